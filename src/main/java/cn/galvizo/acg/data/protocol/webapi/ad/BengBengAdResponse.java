package cn.galvizo.acg.data.protocol.webapi.ad;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

/**
 * The pop-up ad answer: the page to show (contentUrl, empty for none); result.viewState is what
 * the next request reports.
 */
public class BengBengAdResponse extends WebResponse {

    public Detail detail;

    public static class Detail {
        public String contentUrl;
    }
}
