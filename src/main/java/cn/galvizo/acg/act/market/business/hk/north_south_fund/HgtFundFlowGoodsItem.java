package cn.galvizo.acg.act.market.business.hk.north_south_fund;

import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.share.model.GoodsExpandableItem;

/**
 * One row of HGTFundFlowGoodsPage. The goods is the row's stock (or, on the industry list, the
 * industry); the related goods is the industry's top stock. Amounts are in yuan, ratios and
 * shares in 1/100 percent (DataUtils.formatValueRatio), as the row bindings read them.
 */
public class HgtFundFlowGoodsItem extends GoodsExpandableItem {
    /** Goods value ids of the active-stock rows (item_hgt_fund_content_top10): buy, sell and net amount. */
    public static final int BUY_AMOUNT = -40001;
    public static final int SELL_AMOUNT = -40002;
    public static final int NET_AMOUNT = -40003;

    /** 净买额 of the buy list. */
    public long netInflow;
    /** 连买天数 of the buy list. */
    public int consecutiveBuyDays;
    /** 新增占比 / 总占比 of the buy list. */
    public int valueRatio;
    public int changeRatio;

    /** 净卖额 of the sell list, its 连卖天数 and its share. */
    public long shareAmount;
    public int connectDays;
    public int sellShare;

    /** 持股榜: amount held and its share of the supply. */
    public long buyAmount;
    public int shareSupply;

    /** Industry list: inflow, outflow and consecutive days. */
    public long inMoney;
    public long outMoney;
    public int continuousDays;

    public Goods getIndustryGoods() {
        return getGoods();
    }

    public Goods getTopGoods() {
        return getRelatedGoods();
    }
}
