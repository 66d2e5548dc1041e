package cn.galvizo.acg.data.protocol.webapi.kstory;

/**
 * One day of northbound holdings: shares held (value1) and the stock's price (value2).
 */
public class GangZiTrendItemModel {
    public long time;
    public double value1;
    public double value2;
}
