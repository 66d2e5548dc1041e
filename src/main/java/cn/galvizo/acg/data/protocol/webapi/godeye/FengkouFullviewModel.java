package cn.galvizo.acg.data.protocol.webapi.godeye;

import java.util.List;

/**
 * One day of SmartInvestment/FengKou/HotSpotView: the day (milliseconds), the index price and
 * change of that day, and the hot-spot blocks of that day, strongest first.
 */
public class FengkouFullviewModel {
    public long date;
    public int price;
    public int changeRate;
    public List<BlockInfoList> blockInfoList;

    /**
     * colorType 1 marks a block that stays hot from the day before.
     */
    public static class BlockInfoList extends FengkouHotSpotBlockModel {
        public int colorType;
    }
}
