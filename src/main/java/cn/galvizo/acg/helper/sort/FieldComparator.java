/*
 * Orders SortItem entries: nulls and fixed items are settled first, then either by each goods id's
 * position in a given id array or by one field value read from the goods. The field path compares
 * the values as numbers when both parse, falls back to a case-insensitive string compare
 * otherwise, and multiplies by the sign of sortOrder so a negative order reverses it. The
 * constructor decides the path: the id-array one fills goodsIndex and leaves field null.
 */
package cn.galvizo.acg.helper.sort;

import android.util.SparseArray;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.Util;

import java.util.Comparator;

/**
 * 按字段排序的comparator
 * 
 */
public class FieldComparator implements Comparator<SortItem> {
	protected FieldModel field;
	/**
	 * Only its sign is used, and 0 counts as ascending like 1.
	 */
	protected int sortOrder = 1;
	protected SparseArray<Integer> goodsIndex;

	public FieldComparator(FieldModel field, int order) {
		this.field = field;
		this.sortOrder = order;
	}

	@Override
	public int compare(SortItem lhs, SortItem rhs) {
		if (lhs == null && rhs == null) {
			return 0;
		} else if (lhs == null) {
			// Null items go first when ascending and last when descending; with order -1 this
			// returns 1, placing lhs after rhs.
			return sign(sortOrder) * -1;
		} else if (rhs == null) {
			return sign(sortOrder);
		} else if (lhs.isFixed() && rhs.isFixed()) {
			return 0;
		} else if (lhs.isFixed()) {
			return -1;
		} else if (rhs.isFixed()) {
			return 1;
		}

		final Goods lg = lhs.getGoods();
		final Goods rg = rhs.getGoods();

		if (lg == null && rg == null) {
			return 0;
		} else if (lg == null) {
			return sign(sortOrder) * -1;
		} else if (rg == null) {
			return sign(sortOrder);
		}

		if (goodsIndex != null) {
			Integer lidx = goodsIndex.get(lg.getGoodsId());
			Integer ridx = goodsIndex.get(rg.getGoodsId());
			// Ids missing from the array sort ahead of listed ones, and the order sign is not
			// applied here.
			if (lidx == null && ridx == null) {
				return 0;
			} else if (lidx == null) {
				return -1;
			} else if (ridx == null) {
				return 1;
			} else {
				return lidx.compareTo(ridx);
			}
		} else if (field != null){

			final String lv = lg.getValue(field.getParam());
			final String rv = rg.getValue(field.getParam());
			if (lv == null && rv == null) {
				return 0;
			} else if (lv == null) {
				return sign(sortOrder) * -1;
			} else if (rv == null) {
				return sign(sortOrder);
			}

			try {
				double lvd = Double.parseDouble(lv);
				double rvd = Double.parseDouble(rv);
                // For these params 1 ranks highest and -1 lowest; lvd 1 against rvd 5 returns
                // sign(sortOrder), so 1 sorts after 5 when ascending, and other pairs fall through
                // to the numeric compare.
                if (DataUtils.isCpxParam(field.getParam())) {
                    if (lvd == rvd) return 0;
                    else if (lvd == 1 || rvd == -1) return sign(sortOrder);
                    else if (lvd == -1 || rvd == 1) return -1 * sign(sortOrder);
                }
				return ((Double) (lvd)).compareTo((Double) (rvd)) * sign(sortOrder);
			} catch(Exception e) {
				e.printStackTrace();
				// Reached when either value fails to parse as a number.
				return lv.compareToIgnoreCase(rv) * sign(sortOrder);
			}
		}
		return 0;
	}

	/**
	 * When Util.isEmpty holds, goodsIndex stays null and field is null too, so items past the null
	 * checks compare equal.
	 */
	public FieldComparator(int[] goodsIds) {
		if (!Util.isEmpty(goodsIds)) {
			goodsIndex = new SparseArray<Integer>(goodsIds.length);
			for (int i = 0; i < goodsIds.length; i++) {
				goodsIndex.put(goodsIds[i], i);
			}
		}
	}

	private static int sign(int v) {
		return v >= 0 ? 1 : -1;
	}
}
