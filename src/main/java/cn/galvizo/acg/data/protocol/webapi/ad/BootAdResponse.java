package cn.galvizo.acg.data.protocol.webapi.ad;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Answer of the boot advertisement list, kept as a file between starts.
 */
public class BootAdResponse extends WebResponse {
    public Detail detail;

    public static class Detail {
        public List<BootAdInfo> list;
    }
}
