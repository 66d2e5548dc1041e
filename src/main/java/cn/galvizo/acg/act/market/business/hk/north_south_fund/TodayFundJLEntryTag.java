package cn.galvizo.acg.act.market.business.hk.north_south_fund;

/**
 * Data carried by each point of the today fund-flow lines, read back by TodayFundJLMarkerView.
 * index is the line (0 Shanghai, 1 Shenzhen, 2 total), time the trade minute as HHmm.
 */
public class TodayFundJLEntryTag {
    public final int index;
    public final String name;
    public final int time;
    public final long value;

    public TodayFundJLEntryTag(int index, String name, int time, long value) {
        this.index = index;
        this.name = name;
        this.time = time;
        this.value = value;
    }
}
