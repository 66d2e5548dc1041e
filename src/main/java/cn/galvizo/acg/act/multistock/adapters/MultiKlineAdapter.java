/*
 * Binds each K-line row of the item_multi_k layout to its item. The row's chart container gets the
 * item's goods, the layout gets the item itself, and pending bindings run at once so the row shows
 * its data before it is drawn.
 */
package cn.galvizo.acg.act.multistock.adapters;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.act.multistock.items.MultiKlineItem;
import cn.galvizo.acg.share.BaseDatabindingQuickAdapter;
import cn.galvizo.emstock.databinding.ItemMultiKBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MultiKlineAdapter extends BaseDatabindingQuickAdapter<MultiKlineItem, BaseViewHolder> {


    public MultiKlineAdapter(@Nullable List<MultiKlineItem> data) {
        super(R.layout.item_multi_k, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiKlineItem item) {
        // getBinding returns the binding already attached to the row view, so the row must have
        // been inflated through data binding.
        ItemMultiKBinding binding = DataBindingUtil.getBinding(helper.itemView);
        binding.containerKline.setGoods(item.goods);
        binding.setItem(item);
        binding.executePendingBindings();
    }

}
