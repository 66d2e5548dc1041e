/*
 * Binds every row of FengkouStrongBKAct's list from the single data-binding layout
 * item_fengkou_strong_bk. getItemView creates each row with DataBindingUtil so that convert can
 * fetch its binding.
 */
package cn.galvizo.acg.act.godeye_look;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.emstock.databinding.ItemFengkouStrongBkBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FengkouStrongBKAdapter extends BaseQuickAdapter<FengkouStrongBKItem, BaseViewHolder> {

    public FengkouStrongBKAdapter(@Nullable List<FengkouStrongBKItem> data) {
        super(R.layout.item_fengkou_strong_bk, data);
    }

    @Override
    protected void convert(BaseViewHolder p_holder, FengkouStrongBKItem p_item) {
        ItemFengkouStrongBkBinding binding = DataBindingUtil.getBinding(p_holder.itemView);
        binding.setItem(p_item);
        // These four ids are the ones FengkouStrongBKAct's child click handler switches on; a view
        // not registered here never reaches that handler.
        p_holder.addOnClickListener(R.id.tv_zdf);
        p_holder.addOnClickListener(R.id.tv_bkname);
        p_holder.addOnClickListener(R.id.tv_sub_bk1);
        p_holder.addOnClickListener(R.id.tv_sub_bk2);
        // Evaluates the binding now, so a recycled row shows the new item before it is drawn.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding view = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Falls back to the superclass's plain inflation when DataBindingUtil yields null for a
        // layout without data binding.
        return null == view ? super.getItemView(layoutResId, parent) : view.getRoot();
    }


}
