package cn.galvizo.acg.act.godeye_look;

import cn.galvizo.acg.share.model.Goods;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the fengkou full view: type 1 is a day's start node (date, index price and change),
 * type 0 the day's three strongest blocks.
 */
public class FengkouFullviewItem implements MultiItemEntity {
    public static final int TYPE_BK = 0;
    public static final int TYPE_NODE = 1;

    private final int itemType;
    public long date;
    public int price;
    public int changeRate;
    /**
     * Hides the line below the node of the last day.
     */
    public boolean hideLine;
    public GoodsSummary firstSummary;
    public GoodsSummary secondSummary;
    public GoodsSummary thirdSummary;

    public FengkouFullviewItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getChangeRate() {
        return changeRate;
    }

    /**
     * Sign of the change: 1 up, -1 down, 0 flat.
     */
    public int getTrend() {
        return Integer.signum(changeRate);
    }

    /**
     * A block of the day; trend 1 marks one that stays hot from the day before.
     */
    public static class GoodsSummary {
        public Goods goods;
        public int trend;

        public GoodsSummary(Goods goods, int trend) {
            this.goods = goods;
            this.trend = trend;
        }
    }
}
