/*
 * News page response: detail wraps the news items with the server's end and flush flags.
 */
package cn.galvizo.acg.data.protocol.webapi.advisor;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

public class NewsListResponse extends WebResponse {

    /**
     * detail : {"end":true,"list":[],"flush":true}
     */
    public Detail detail;

    public static class Detail {
        public boolean end;
        public boolean flush;
        public List<NewsInfo> list;
    }
}
