package cn.galvizo.acg.data.protocol.webapi.jiepan;

import java.util.List;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

/**
 * stock/security/jiepan: the day's review notes of one stock.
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
