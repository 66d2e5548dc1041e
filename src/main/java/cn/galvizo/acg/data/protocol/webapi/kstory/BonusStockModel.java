package cn.galvizo.acg.data.protocol.webapi.kstory;

import java.util.List;

/**
 * Dividend and bonus-share outlook of a stock: the rank of the chance of a cash dividend and of a
 * share bonus, and the past plans as key/value pairs.
 */
public class BonusStockModel {
    public int latentBonusProbRank;
    public int latentGiveStockProbRank;
    public List<BonusStockModelItem> packs;

    public static class BonusStockModelItem {
        public String key;
        public String value;
    }
}
