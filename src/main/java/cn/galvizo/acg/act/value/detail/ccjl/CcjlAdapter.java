/*
 * Renders stock history rows mixed with tip rows, choosing a layout for each row by its item type.
 * The constructor links each type code to a layout. convert fills in data only for regular rows,
 * so tip rows show their layout without a model. HisItem holds either a StockHisModel or only a
 * type code.
 */
package cn.galvizo.acg.act.value.detail.ccjl;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.act.value.detail.pojo.StockHisModel;
import cn.galvizo.acg.share.BaseDatabindingMultiItemQuickAdapter;
import cn.galvizo.emstock.databinding.ItemStrategyCcjlBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

class CcjlAdapter extends BaseDatabindingMultiItemQuickAdapter<CcjlAdapter.HisItem, BaseViewHolder> {

    public CcjlAdapter(List<HisItem> data) {
        super(data);
        // HisItem.getItemType must return one of these two codes to match a registered layout.
        addItemType(HisItem.TYPE_ITEM, R.layout.item_strategy_ccjl);
        addItemType(HisItem.TYPE_TIP, R.layout.item_strategy_ccjl_tip);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HisItem item) {
        int itemType = item.getItemType();
        if (itemType == HisItem.TYPE_ITEM) {
            // The binding is read back from the row view, so item_strategy_ccjl must be a data
            // binding layout; executePendingBindings applies the model right away instead of on
            // the next frame.
            ItemStrategyCcjlBinding binding = DataBindingUtil.getBinding(helper.itemView);
            binding.setStockHisModel(item.model);
            binding.executePendingBindings();
        }
    }

    public static class HisItem implements MultiItemEntity {
        public static final int TYPE_ITEM = 0;
        public static final int TYPE_TIP = 1;

        public StockHisModel model;
        public int itemType;

        public HisItem(StockHisModel model) {
            this.model = model;
            this.itemType = TYPE_ITEM;
        }

        /**
         * Tip rows are built with this constructor and keep a null model.
         */
        public HisItem(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
