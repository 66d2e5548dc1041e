package cn.galvizo.acg.data.protocol.webapi.ad;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

/**
 * Answer of the pop-up ("bengbeng") advertisement call: the page to show, if any.
 */
public class BengBengAdResponse extends WebResponse {
    public Detail detail;

    public static class Detail {
        public String contentUrl;
    }
}
