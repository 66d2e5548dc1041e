package cn.galvizo.acg.act.market;

import cn.galvizo.acg.share.model.Goods;

/**
 * Called when a row of a sector list picks a stock.
 */
public interface GoodsSelectListener {
	void onGoodsSelect(Goods goods);
}
