/*
 * Binds each node model to one list row by handing the whole item to the row's binding, then
 * flushing it at once so recycled rows show the new item immediately.
 */
package cn.galvizo.acg.act.quote.component.klinestory.other;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.data.protocol.webapi.kstory.YeJiExpertNodeModel;
import cn.galvizo.acg.share.BaseDatabindingQuickAdapter;
import cn.galvizo.emstock.databinding.ItemQuoteKsYjygBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuoteKsYjyqAdapter extends BaseDatabindingQuickAdapter<YeJiExpertNodeModel, BaseViewHolder> {
    public QuoteKsYjyqAdapter(@Nullable List<YeJiExpertNodeModel> data) {
        super(R.layout.item_quote_ks_yjyg, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, YeJiExpertNodeModel item) {
        final ItemQuoteKsYjygBinding binding = DataBindingUtil.getBinding(helper.itemView);
        binding.setItem(item);
        binding.executePendingBindings();
    }
}
