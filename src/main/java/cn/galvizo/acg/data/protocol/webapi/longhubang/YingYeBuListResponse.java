package cn.galvizo.acg.data.protocol.webapi.longhubang;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Answer of longhu/business/DepartList: one page of brokerage branches.
 */
public class YingYeBuListResponse extends WebResponse {
    public Detail detail;

    public static class Detail {
        public boolean end;
        public boolean flush;
        public List<YingYeBuContent> list;
    }

    /**
     * One branch: id, name, tags, times on the list, stock bought, buy and sell sums.
     */
    public static class YingYeBuContent {
        public String departId;
        public String departName;
        public List<String> departTag;
        public int topCount;
        public int buySecuCode;
        public double buySum;
        public double saleSum;
    }
}
