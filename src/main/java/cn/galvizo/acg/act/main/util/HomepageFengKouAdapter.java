package cn.galvizo.acg.act.main.util;

import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.data.protocol.webapi.home.FengKouDto;
import cn.galvizo.acg.share.BaseDatabindingQuickAdapter;
import cn.galvizo.emstock.databinding.ItemHomepageFengkouItemBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The home page's horizontal list of the day's fengkou chances: block, its change and its leading
 * stock; a tap on the content opens the chance's page (handled by the market-info page).
 */
public class HomepageFengKouAdapter extends BaseDatabindingQuickAdapter<FengKouDto, BaseViewHolder> {

    public HomepageFengKouAdapter(List<FengKouDto> data) {
        super(R.layout.item_homepage_fengkou_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FengKouDto item) {
        ItemHomepageFengkouItemBinding binding = DataBindingUtil.getBinding(helper.itemView);
        helper.addOnClickListener(R.id.layout_content);
        if (binding != null) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
