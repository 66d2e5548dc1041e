package cn.galvizo.acg.act.quote;

/**
 * One row of the tick detail list (item_tickdetail). The row's label comes from index and count
 * (TickDetailAdapter.getTickLabel); price and volume are formatted with digits and preClose, which
 * carry the goods' exchange and category as DataUtils' price and volume formats take them.
 */
public class TickDetailItem {
    /** The tick's time, HHmmss. */
    public int index;
    /** How many ticks the row stands for. */
    public int count = 1;
    public int price;
    public long volume;
    /** The price against the previous close: above 0 up, below 0 down. */
    public int zdp;
    /** The trade direction: above 0 bought at the ask, below 0 sold at the bid, 0 neutral. */
    public int percent;
    public int digits;
    public long preClose;

    public static TickDetailItem from(TickItem tick, int exchange, long category) {
        TickDetailItem item = new TickDetailItem();
        item.index = tick.time;
        item.price = tick.price;
        item.volume = tick.volume;
        item.zdp = Integer.compare(tick.price, tick.lastClose);
        item.percent = tick.direction == 1 ? 1 : (tick.direction == -1 ? -1 : 0);
        item.digits = exchange;
        item.preClose = category;
        return item;
    }
}
