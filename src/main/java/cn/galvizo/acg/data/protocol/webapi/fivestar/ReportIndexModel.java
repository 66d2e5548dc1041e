package cn.galvizo.acg.data.protocol.webapi.fivestar;

import cn.galvizo.acg.data.protocol.webapi.StockInfo;

import java.util.List;

/**
 * One five-star research report: its id, the page it opens, the stock it rates, its tags and its
 * publish time (milliseconds).
 */
public class ReportIndexModel {
    public String reportid;
    public String title;
    public String url;
    public StockInfo stock;
    public List<FiveStarTagModel> tags;
    public long publDate;
}
