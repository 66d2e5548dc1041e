/*
 * Carries one page of branches in detail's list, with its paging flags, beside the inherited
 * result status.
 */
package cn.galvizo.acg.data.protocol.webapi;

import java.util.List;

/**
 * Answer of stock/security/DepartList: one page of brokerage branches with their income figures.
 */
public class DepartListResponse extends WebResponse {
    public Detail detail;

    public static class Detail {
        public boolean end;
        public boolean flush;
        public List<DepartItem> list;
    }

    public static class DepartItem {
        public String id;
        public String name;
        /**
         * Boxed, so these stay null when absent, unlike the int counts, which default to 0.
         */
        public Double changeRatio;
        public Double successRatio;
        public int maxBuyCount;
        public int followBuyCount;
        public int activeness;
        public Integer star;
    }
}
