package cn.galvizo.acg.data.protocol.webapi.suspension_analysis;

import java.util.List;

/**
 * One limit-up stock of news/MaxRisedAnalyze/NewIndex: limit-up time, board count (bs and its
 * text), hot spot, change, price, reason and tags.
 */
public class MaxRisedStock {
    public int stockId;
    public String stockName;
    public String stockCode;
    public int exchange;
    public long category;
    public String ztTime;
    public int bs;
    public String bsView;
    public String hotSpot;
    public int changeRatio;
    public int newPrice;
    public String reason;
    public List<StockTagEntity> tags;
}
