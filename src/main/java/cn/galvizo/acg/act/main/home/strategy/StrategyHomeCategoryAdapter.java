/*
 * Shows the strategy categories in a single-layout list. Each row binds one
 * StrategyHomeCategoryItem, which holds a tag model plus a selection flag that the hosting page
 * flips on click.
 */
package cn.galvizo.acg.act.main.home.strategy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import cn.galvizo.acg.act.main.home.strategy.pojo.StrategyTagModel;
import cn.galvizo.acg.share.BaseDatabindingQuickAdapter;
import cn.galvizo.emstock.databinding.ItemStrategyHomeCategoryBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StrategyHomeCategoryAdapter extends BaseDatabindingQuickAdapter<StrategyHomeCategoryAdapter.StrategyHomeCategoryItem, BaseViewHolder> {
    public StrategyHomeCategoryAdapter(@Nullable List<StrategyHomeCategoryItem> data) {
        super(R.layout.item_strategy_home_category, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StrategyHomeCategoryItem item) {
        ItemStrategyHomeCategoryBinding binding = DataBindingUtil.getBinding(helper.itemView);
        binding.setCategory(item);
        binding.executePendingBindings();
    }

    /**
     * selected is an ObservableBoolean so that any layout binding on it redraws when the flag is
     * set, without notifying the adapter. The constructor wraps the plain initial value.
     */
    public static class StrategyHomeCategoryItem {
        public StrategyTagModel tagModel;

        public ObservableBoolean selected;

        public StrategyHomeCategoryItem(StrategyTagModel tagModel, boolean selected) {
            this.tagModel = tagModel;
            this.selected = new ObservableBoolean(selected);
        }
    }
}
