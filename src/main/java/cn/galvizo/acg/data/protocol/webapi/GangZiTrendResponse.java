package cn.galvizo.acg.data.protocol.webapi;

/**
 * Answer of the Hong Kong connect (gangzi) outline call: a summary text and the page it links to.
 */
public class GangZiTrendResponse extends WebResponse {
    public Detail detail;

    public static class Detail {
        public String summary;
        public String targetUrl;
    }
}
