/*
 * Web response whose detail splits history rows into newList and list; the view model shows them
 * in that order.
 */
package cn.galvizo.acg.act.value.detail.pojo;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

public class StockHisResponse extends WebResponse {
    public Detail detail;

    public static class Detail {
        public List<StockHisModel> list;
        public List<StockHisModel> newList;
    }
}
