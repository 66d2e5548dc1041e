package cn.galvizo.acg.data.protocol.webapi.suspension_analysis;

import java.util.List;

/**
 * One block of the limit-up analysis: the block, its reason, its leading stocks and its stocks.
 */
public class MaxRisedBlcok {
    public int blockId;
    public String blockName;
    public String blockCode;
    public int exchange;
    public long category;
    public String reason;
    public List<MaxRisedStock> upMrStockList;
    public List<MaxRisedStock> stockList;
}
