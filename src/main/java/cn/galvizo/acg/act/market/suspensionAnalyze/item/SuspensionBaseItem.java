/*
 * Gives list items a type for a multi-type adapter and sort defaults: no goods, and not fixed.
 */
package cn.galvizo.acg.act.market.suspensionAnalyze.item;

import cn.galvizo.acg.share.model.Goods;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import cn.galvizo.acg.helper.sort.SortItem;

public abstract class SuspensionBaseItem implements MultiItemEntity, SortItem {

	@Override
	public Goods getGoods() {
		return null;
	}

	@Override
	public boolean isFixed() {
		return false;
	}

}
