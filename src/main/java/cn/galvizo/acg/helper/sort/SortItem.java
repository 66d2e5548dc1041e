/*
 * Gives FieldComparator the goods to compare and whether the item is pinned first.
 */
package cn.galvizo.acg.helper.sort;

import cn.galvizo.acg.share.model.Goods;

/**
 * 方便排序
 * 
 */
public interface SortItem {
	Goods getGoods();

	boolean isFixed();
}
