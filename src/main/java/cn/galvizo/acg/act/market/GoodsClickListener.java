package cn.galvizo.acg.act.market;

import android.view.View;

import cn.galvizo.acg.share.model.Goods;

/**
 * Called when a stock or index cell of a market page is tapped.
 */
public interface GoodsClickListener {
	void onGoodsClick(View view, Goods goods);
}
