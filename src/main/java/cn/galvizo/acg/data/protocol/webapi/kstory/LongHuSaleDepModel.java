package cn.galvizo.acg.data.protocol.webapi.kstory;

/**
 * One branch of a stock's dragon-tiger record: its name and the amounts it bought and sold.
 */
public class LongHuSaleDepModel {
    public String saleDepName;
    public double buyAmount;
    public double saleAmount;
}
