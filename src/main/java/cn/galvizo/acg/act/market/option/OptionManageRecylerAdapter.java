/*
 * Adapts OptionSelectItem rows for a draggable list that uses the item_optional_manage layout with
 * data binding. getItemView inflates each row through DataBindingUtil, so convert can later fetch
 * that binding from the row's view and set the item on it. Layouts that are not binding layouts
 * fall back to the base inflation.
 */
package cn.galvizo.acg.act.market.option;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OptionManageRecylerAdapter extends BaseItemDraggableAdapter<OptionSelectItem, BaseViewHolder> {
    public OptionManageRecylerAdapter(List<OptionSelectItem> data) {
        super(R.layout.item_optional_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionSelectItem item) {
        // Registering the check and stick views lets the adapter's child-click listener receive
        // taps on them.
        helper.addOnClickListener(R.id.ll_item_check)
                .addOnClickListener(R.id.ll_item_stick);

        // This depends on getItemView having inflated the row through DataBindingUtil.
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.getConvertView());
        // 99 is the generated BR id of the layout's item variable
        binding.setVariable(99, item);
        // Applying the bindings now means a recycled row shows its new item right away, not on the
        // next frame.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil.inflate returns null when the layout has no data-binding root.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        return binding.getRoot();
    }
}
