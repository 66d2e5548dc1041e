package cn.galvizo.acg.data.protocol.webapi.option;

import cn.galvizo.acg.data.protocol.webapi.StockInfo;
import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Hot picks of the option (watch) screen: a subtitle and the recommended stocks.
 */
public class OptionHotRecommendResponse extends WebResponse {
    public Detail detail;

    public static class Detail {
        public String subTitle;
        public List<StockInfo> topStockList;
    }
}
