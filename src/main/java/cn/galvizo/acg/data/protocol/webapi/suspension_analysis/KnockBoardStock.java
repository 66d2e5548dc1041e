package cn.galvizo.acg.data.protocol.webapi.suspension_analysis;

import java.util.List;

/**
 * One stock of news/KnockBoard/Index, with its sealing figures, its leading stock (cock stock)
 * and its tags.
 */
public class KnockBoardStock {
    public int stockId;
    public String stockName;
    public String stockCode;
    public int exchange;
    public long category;
    public int riseSpeed;
    public int kbRiseRatio;
    public int fdRatio;
    public int jjRiseRatio;
    public int jdRiseRatio;
    public long dtwme;
    public long ztwme;
    public String fbTime;
    public String hotSpot;
    public int cockStockId;
    public String cockStockName;
    public String cockStockCode;
    public String reason;
    public List<StockTagEntity> tags;
}
