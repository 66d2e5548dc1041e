/*
 * Wraps one watchlist Goods as a trend-list row with a single view type and a check on the stock's
 * category value.
 */
package cn.galvizo.acg.act.multistock.items;

import android.text.TextUtils;

import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DataUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FsItem implements MultiItemEntity {
    public Goods goods;

    public FsItem() {
    }

    public FsItem(Goods g) {
        goods = g;
    }

    /**
     * Reads field 1065 as a digit string; empty or non-numeric values give false, otherwise it is
     * true when DataUtils matches category 2 or 4.
     */
    public boolean hasValidCategory() {
        String category = goods.getValue(1065);
        if (!TextUtils.isEmpty(category) && TextUtils.isDigitsOnly(category)) {
            long icategory = DataUtils.convertToLong(category);
            if (DataUtils.isCategory(icategory, 2L) || DataUtils.isCategory(icategory, 4L)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
