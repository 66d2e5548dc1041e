/*
 * Binds each stock row of the per-stock list by handing the row's goods and the whole item to the
 * row's data-binding object, using the item_list_ge_gu layout.
 */
package cn.galvizo.acg.act.market.suspensionAnalyze.longhulist;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.data.protocol.webapi.longhubang.GeGuListResponse;
import cn.galvizo.acg.share.BaseDatabindingQuickAdapter;
import cn.galvizo.emstock.databinding.ItemListGeGuBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GeGuAdapter extends BaseDatabindingQuickAdapter<GeGuListResponse.GeGuItem, BaseViewHolder> {

    public GeGuAdapter(@Nullable List<GeGuListResponse.GeGuItem> data) {
        super(R.layout.item_list_ge_gu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeGuListResponse.GeGuItem item) {

        // getBinding returns the binding attached to the row view. executePendingBindings applies
        // both values at once, so a recycled row does not briefly show the previous item.
        ItemListGeGuBinding binding = DataBindingUtil.getBinding(helper.itemView);

        binding.setGoods(item.goods);
        binding.setGeGuItem(item);
        binding.executePendingBindings();

    }
}
