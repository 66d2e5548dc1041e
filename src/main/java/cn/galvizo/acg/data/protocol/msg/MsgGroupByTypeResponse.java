package cn.galvizo.acg.data.protocol.msg;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Answer of Message/UserMessage/GroupByType: one type's messages by day.
 */
public class MsgGroupByTypeResponse extends WebResponse {
    public Detail detail;

    public static class Detail {
        public boolean end;
        public boolean flush;
        public List<MsgGroupByType> list;
    }
}
