/*
 * Binds a list of plain strings, the reset records, to rows inflated as data-binding layouts.
 * getItemView inflates each row through DataBindingUtil so that convert can later fetch that
 * binding from the row view and set the row's string on it.
 */
package cn.galvizo.acg.act.em.simulate.transfer;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.emstock.databinding.ItemResetRecordBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SimulateResetRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SimulateResetRecordAdapter(List<String> data) {
        super(R.layout.item_reset_record, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        ItemResetRecordBinding binding = DataBindingUtil.getBinding(helper.getConvertView());
        // executePendingBindings applies the new string at once, so a recycled row does not keep
        // showing its old text until the next frame.
        binding.setVariable(117, item);
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // When data binding yields no binding, the base adapter's own inflation is used instead.
        if (null == binding) {
            return super.getItemView(layoutResId, parent);
        }
        return binding.getRoot();
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseViewHolder(view);
    }
}
