/*
 * A trade mark on a K-line: its period time key, traded price, forward-adjusted price, and whether
 * it was a buy.
 */
package cn.galvizo.acg.widget.chart.signal;

/**
 * K 线上的一笔成交标注：所在周期的时间键、成交价、前复权成交价与买卖方向。
 */
public class BusinessPoint {
    public long time;
    public float price;
    public float adjustedPrice;
    public boolean buy;

    public BusinessPoint(long time, float price, float adjustedPrice, boolean buy) {
        this.time = time;
        this.price = price;
        this.adjustedPrice = adjustedPrice;
        this.buy = buy;
    }
}
