package cn.galvizo.acg.data.protocol.webapi.home;

import cn.galvizo.acg.data.protocol.webapi.StockInfo;
import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Answer of the index "eye" overview: the market's rise/fall counts and the day's tagged blocks.
 */
public class EyeStareResponse extends WebResponse {
    public Detail detail;

    public static class Detail {
        public Market market;
        public List<HqTag> hqTag;
    }

    /**
     * Counts of rising and falling stocks and of limit-ups and limit-downs.
     */
    public static class Market {
        public int rise;
        public int fall;
        public int riseTop;
        public int fallBottom;
    }

    /**
     * A block tagged at a minute of the day (time HHmm); color 1 red, 2 green.
     */
    public static class HqTag {
        public int time;
        public int color;
        public StockInfo block;
    }
}
