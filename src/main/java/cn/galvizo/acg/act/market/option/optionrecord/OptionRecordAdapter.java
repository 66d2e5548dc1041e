/*
 * Binds each OptionRecordModel to a row inflated from item_optional_record through data binding,
 * and registers child click handlers for the add-note and view-others views. The single editMode
 * flag is pushed into each row's expanded variable at bind time, so rows already on screen change
 * only after they are rebound.
 */
package cn.galvizo.acg.act.market.option.optionrecord;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.emstock.databinding.ItemOptionalRecordBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OptionRecordAdapter extends BaseQuickAdapter<OptionRecordModel, BaseViewHolder> {
    private boolean editMode = false;

    public OptionRecordAdapter(@Nullable List<OptionRecordModel> data) {
        super(R.layout.item_optional_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionRecordModel item) {
        helper.addOnClickListener(R.id.tv_add_note);
        helper.addOnClickListener(R.id.tv_view_others);

        // A binding exists here because getItemView inflated the row through DataBindingUtil.
        ItemOptionalRecordBinding binding = DataBindingUtil.getBinding(helper.itemView);
        binding.setOptionRecordModel(item);
        binding.setExpanded(editMode);
        // Applies the values at once, so a recycled row does not keep the previous item's values
        // until the next frame.
        binding.executePendingBindings();
    }

    public void setEditMode(boolean isEditMode)
    {
        this.editMode = isEditMode;
    }

    /**
     * inflate一个view 优先使用DataBinding
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means the layout is not a data-binding layout, so plain inflation is used
        // instead.
        return binding == null ? super.getItemView(layoutResId, parent) : binding.getRoot();
    }

}
