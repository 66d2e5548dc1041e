/*
 * Binds the full-view list's two row kinds through data binding. Each item's getItemType selects a
 * layout: type 0 uses item_fengkou_fullview_bkrect and type 1 uses
 * item_fengkou_fullview_startnode. getItemView creates each row with DataBindingUtil, which is why
 * convert can fetch the binding back from the row view.
 */
package cn.galvizo.acg.act.godeye_look;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.emstock.databinding.ItemFengkouFullviewBkrectBinding;
import cn.galvizo.emstock.databinding.ItemFengkouFullviewStartnodeBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FengkouFullviewAdapter extends BaseMultiItemQuickAdapter<FengkouFullviewItem, BaseViewHolder> {

    public FengkouFullviewAdapter(@Nullable List<FengkouFullviewItem> data) {
        super(data);
        addItemType(0, R.layout.item_fengkou_fullview_bkrect);
        addItemType(1, R.layout.item_fengkou_fullview_startnode);
    }

    @Override
    protected void convert(BaseViewHolder p_holder, FengkouFullviewItem p_item) {
        if (p_item.getItemType() == 0) {
            ItemFengkouFullviewBkrectBinding binding = DataBindingUtil.getBinding(p_holder.itemView);
            // Routes taps on the three cells to the adapter's child click listener, which
            // FengkouFullviewAct handles.
            p_holder.addOnClickListener(R.id.bk1);
            p_holder.addOnClickListener(R.id.bk2);
            p_holder.addOnClickListener(R.id.bk3);
            binding.setModel(p_item);
            // Applies the model now rather than on the next frame, so a recycled row does not
            // briefly show its previous item.
            binding.executePendingBindings();
        } else if (p_item.getItemType() == 1) {
            ItemFengkouFullviewStartnodeBinding binding = DataBindingUtil.getBinding(p_holder.itemView);
            binding.setModel(p_item);
            binding.executePendingBindings();
        }
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding view = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil.inflate yields null for a layout without data binding, and the
        // superclass's plain inflation is used in that case.
        return null == view ? super.getItemView(layoutResId, parent) : view.getRoot();
    }


}
