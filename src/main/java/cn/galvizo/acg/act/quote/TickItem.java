package cn.galvizo.acg.act.quote;

/**
 * One tick of the trade detail (逐笔): time, price, volume and the buy/sell direction, with the
 * previous close that colours the price.
 */
public class TickItem {
    public int time;
    public int price;
    public long volume;
    public int direction;
    public int lastClose;
}
