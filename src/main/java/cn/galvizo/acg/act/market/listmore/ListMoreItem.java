/*
 * Pairs one Goods with the column FieldModel list, so a row can show the goods' values per column;
 * it also reports an item type for multi-type lists.
 */
package cn.galvizo.acg.act.market.listmore;

import cn.galvizo.acg.helper.sort.SortItem;
import cn.galvizo.acg.share.model.Goods;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ListMoreItem implements MultiItemEntity, SortItem {
	private Goods goods;
	private List<FieldModel> fields;

	public ListMoreItem(Goods goods, List<FieldModel> fields) {
		this.goods = goods;
		this.fields = fields;
	}

	@Override
	public Goods getGoods() {
		return goods;
	}

	@Override
	public boolean isFixed() {
		// Always false, so no row of this kind is ever treated as fixed.
		return false;
	}

	/**
	 * Returns the same Goods object as getGoods.
	 */
	public Goods getGoodsInfo() {
		return goods;
	}

	public List<FieldModel> getFields() {
		return fields;
	}

	private int itemType = 0;

	public void setItemType(int type) {
		this.itemType = type;
	}

	@Override
	public int getItemType() {
		return itemType;
	}
}
