package cn.galvizo.acg.data.protocol.webapi.godeye;

import cn.galvizo.acg.data.protocol.webapi.StockInfo;

/**
 * A hot-spot block and how many times it made the list.
 */
public class FengkouHotSpotBlockModel {
    public StockInfo bk;
    public int count;
}
