package cn.galvizo.acg.data.protocol.webapi.longhubang;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Answer of longhu/business/StockAndDepartSearch: stocks and branches matching the text.
 */
public class LongHuSearchResponse extends WebResponse {
    public List<SearchResultItem> detail;

    /**
     * A stock (isStock, stockId) or a branch (departId), with its name.
     */
    public static class SearchResultItem {
        public boolean isStock;
        public int stockId;
        public String departId;
        public String name;
    }
}
