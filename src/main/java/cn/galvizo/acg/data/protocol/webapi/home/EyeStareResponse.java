package cn.galvizo.acg.data.protocol.webapi.home;

import java.util.List;

import cn.galvizo.acg.data.protocol.webapi.StockInfo;
import cn.galvizo.acg.data.protocol.webapi.WebResponse;

/**
 * The market watch ("eye") overview: rise/fall counts and the sector tags along the index line.
 */
public class EyeStareResponse extends WebResponse {

    public Detail detail;

    public static class Detail {
        public Market market;
        public List<HqTag> hqTag;
    }

    public static class Market {
        public int rise;
        public int fall;
        public int riseTop;
        public int fallBottom;
    }

    public static class HqTag {
        //分钟 HHmm
        public int time;
        //1 红, 2 绿
        public int color;
        public StockInfo block;
    }
}
