package cn.galvizo.acg.data.protocol.webapi.megatrends;

import cn.galvizo.acg.data.protocol.webapi.StockInfo;

/**
 * Fundamentals of a market index (基本面大势): its PE, PB, ROE and profit growth (conoryoy), as raw
 * scaled numbers.
 */
public class JbmdsMarketModel {
    public StockInfo stock;
    public long pe;
    public long pb;
    public long roe;
    public long conoryoy;
}
