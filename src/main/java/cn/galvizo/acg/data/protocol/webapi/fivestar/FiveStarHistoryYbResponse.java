/*
 * Carries one page of older reports in detail's list, with its paging flags, in the shared
 * ReportIndexModel form.
 */
package cn.galvizo.acg.data.protocol.webapi.fivestar;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Answer of SmartInvestment/FiveStar/History: one page of older reports.
 */
public class FiveStarHistoryYbResponse extends WebResponse {
    public Detail detail;

    public static class Detail {
        public boolean end;
        public boolean flush;
        public List<ReportIndexModel> list;
    }
}
