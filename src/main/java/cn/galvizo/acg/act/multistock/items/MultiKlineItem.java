/*
 * Wraps one watchlist Goods as a K-line row, adding a chart type label and a category check.
 */
package cn.galvizo.acg.act.multistock.items;

import android.text.TextUtils;

import cn.galvizo.acg.act.multistock.MultiStockCache;
import cn.galvizo.acg.data.QuoteChartTypeName;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DataUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiKlineItem implements MultiItemEntity {
    public Goods goods;

    public MultiKlineItem() {
    }

    public MultiKlineItem(Goods g) {
        goods = g;
    }

    /**
     * Looks up the label for MultiStockCache's visible count, falling back to an empty string when
     * none is stored.
     */
    public String getTypeName() {
        return QuoteChartTypeName.typeName.get(MultiStockCache.getVisibleCount(), "");
    }

    /**
     * Only a digits-only value of field 1065 can pass, and it then passes when DataUtils matches
     * category 2 or 4.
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
