/*
 * Shows SuspensionFieldItem rows through data binding. getItemView inflates each row with
 * DataBindingUtil, so convert can find the binding on the row view, set the item and bind it at
 * once.
 */
package cn.galvizo.acg.act.market.suspensionAnalyze.dabanshenqi;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.suspensionAnalyze.item.SuspensionFieldItem;
import cn.galvizo.emstock.databinding.ItemDabanshenqiListBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DabanshenqiAdapter extends BaseQuickAdapter<SuspensionFieldItem, BaseViewHolder> {
    public DabanshenqiAdapter(List<SuspensionFieldItem> data) {
        super(R.layout.item_dabanshenqi_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuspensionFieldItem item) {
        ItemDabanshenqiListBinding binding = DataBindingUtil.getBinding(helper.getConvertView());
        // A click anywhere on the ll_root view is reported through the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.ll_root);
        binding.setVariable(80, item);
        // Binding runs now rather than on the next frame, so a recycled row never shows the
        // previous item's data.
        binding.executePendingBindings();
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // When inflation yields no binding, the plain view is used, and it carries no binding.
        return binding == null ? super.getItemView(layoutResId, parent) : binding.getRoot();
    }
}
