package cn.galvizo.acg.act.quote.cmfb;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.share.BaseDatabindingQuickAdapter;
import cn.galvizo.emstock.databinding.ItemCmfbXsBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Shows each restriction row, a String array, through data binding. The row's adapter position is
 * passed as its rank, and that position counts any header views added to the adapter. Only the
 * last data row before the footers is marked selected.
 */
public class XSCMAdapter extends BaseDatabindingQuickAdapter<String[], BaseViewHolder> {
    public XSCMAdapter(@Nullable List<String[]> data) {
        super(R.layout.item_cmfb_xs, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String[] item) {
        ItemCmfbXsBinding binding = DataBindingUtil.getBinding(helper.itemView);
        binding.setLabels(item);
        binding.setSelected(helper.getAdapterPosition() == getItemCount() - getFooterLayoutCount() - 1);
        binding.setRankValue(helper.getAdapterPosition());
    }
}
