/*
 * Adapter for the overflow goods list: each row binds one Goods to the more-tabs layout, with no
 * click handling here.
 */
package cn.galvizo.acg.act.message;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.share.BaseDatabindingQuickAdapter;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.emstock.databinding.ItemOptionAnswerTabsMoreBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OptionAnswerTabMoreAdapter extends BaseDatabindingQuickAdapter<Goods, BaseViewHolder> {


    public OptionAnswerTabMoreAdapter(@Nullable List<Goods> data) {
        super(R.layout.item_option_answer_tabs_more, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        // The binding is fetched from the item view rather than inflated here, and
        // executePendingBindings applies it at once.
        ItemOptionAnswerTabsMoreBinding binding = (ItemOptionAnswerTabsMoreBinding) DataBindingUtil.getBinding(helper.itemView);
        binding.setItem(item);
        binding.executePendingBindings();
    }


}
