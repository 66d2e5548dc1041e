package cn.galvizo.acg.act.quote;

/**
 * One level of the order book (买N/卖N): its label, price and volume, with the previous close that
 * colours the price. The header row also carries the open and the price precision.
 */
public class BsMultiLevItem {
    public String label;
    public int level;
    public int price;
    public long volume;
    public int lastClose;
    public int decimal;
    public String openString;
}
