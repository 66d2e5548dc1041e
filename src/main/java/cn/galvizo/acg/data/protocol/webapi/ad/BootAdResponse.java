package cn.galvizo.acg.data.protocol.webapi.ad;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * The boot ad config, cached as it comes by BootAdManager.
 */
public class BootAdResponse extends WebResponse {

    public Detail detail;

    public static class Detail {
        public List<BootAdInfo> list;
    }
}
