/*
 * Binds each intraday row of the item_multi_fs layout to its item. The chart container gets the
 * item's goods, the layout gets the item, and executePendingBindings applies the values at once
 * rather than on the next frame.
 */
package cn.galvizo.acg.act.multistock.adapters;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.act.multistock.items.FsItem;
import cn.galvizo.acg.share.BaseDatabindingQuickAdapter;
import cn.galvizo.emstock.databinding.ItemMultiFsBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MultifsAdapter extends BaseDatabindingQuickAdapter<FsItem, BaseViewHolder> {


    public MultifsAdapter(@Nullable List<FsItem> data) {
        super(R.layout.item_multi_fs, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FsItem item) {
        // Reuses the binding attached to the recycled row view instead of inflating a new one.
        ItemMultiFsBinding binding = DataBindingUtil.getBinding(helper.itemView);
        binding.container.setGoods(item.goods);
        binding.setItem(item);
        binding.executePendingBindings();
    }
}
