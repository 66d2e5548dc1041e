package cn.galvizo.acg.data.protocol.webapi.fivestar;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Answer of SmartInvestment/FiveStar/JinRiJingXuan: today's picked reports.
 */
public class FiveStarTodayYbResponse extends WebResponse {
    public List<ReportIndexModel> detail;
}
