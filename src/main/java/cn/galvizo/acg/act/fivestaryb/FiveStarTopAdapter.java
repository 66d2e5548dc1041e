/*
 * Shows a list of ReportIndexModel entries, one item_wxyb_top_list row each, by setting each entry
 * on the data binding already attached to its row view.
 */
package cn.galvizo.acg.act.fivestaryb;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.data.protocol.webapi.fivestar.ReportIndexModel;
import cn.galvizo.acg.share.BaseDatabindingQuickAdapter;
import cn.galvizo.emstock.databinding.ItemWxybTopListBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FiveStarTopAdapter extends BaseDatabindingQuickAdapter<ReportIndexModel, BaseViewHolder> {


    public FiveStarTopAdapter(@Nullable List<ReportIndexModel> data) {
        super(R.layout.item_wxyb_top_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ReportIndexModel item) {
        ItemWxybTopListBinding binding = (ItemWxybTopListBinding) DataBindingUtil.getBinding(helper.itemView);
        binding.setItem(item);
        // Applying the binding at once keeps a recycled row from briefly showing its previous
        // entry.
        binding.executePendingBindings();
    }

}
