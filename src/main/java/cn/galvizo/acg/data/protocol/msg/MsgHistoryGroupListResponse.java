package cn.galvizo.acg.data.protocol.msg;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Answer of the message centre's group lists (message/history/GroupList,
 * Message/UserMessage/GroupList): days, newest first.
 */
public class MsgHistoryGroupListResponse extends WebResponse {
    public Detail detail;

    public static class Detail {
        public boolean end;
        public boolean flush;
        public List<MsgGroup> list;
    }
}
