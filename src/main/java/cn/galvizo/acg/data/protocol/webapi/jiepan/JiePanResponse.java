package cn.galvizo.acg.data.protocol.webapi.jiepan;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Answer of stock/security/jiepan: the stock's intraday commentary (解盘) events.
 */
public class JiePanResponse extends WebResponse {
    public Detail detail;

    public static class Detail {
        public List<JiePanItem> list;
    }

    public static class JiePanItem {
        public String title;
        public String content;
    }
}
