package cn.galvizo.acg.data.protocol.webapi;

/**
 * Stock/GangZiTrend/Outline: a one-line summary of the Stock Connect holdings and the page that
 * tells more.
 */
public class GangZiTrendResponse extends WebResponse {

    public Outline detail;

    public static class Outline {
        public String summary;
        public String targetUrl;
    }
}
