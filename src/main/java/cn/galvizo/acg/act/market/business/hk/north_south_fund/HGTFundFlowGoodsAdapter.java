package cn.galvizo.acg.act.market.business.hk.north_south_fund;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import cn.galvizo.acg.share.BaseDatabindingQuickAdapter;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.emstock.BR;
import cn.galvizo.ycstock.R;

/**
 * Rows of HGTFundFlowGoodsPage, one layout per list (tabType): 1 active stocks, 2 net buy, 3 net
 * sell, 4 holdings, 5 net buy industries. A tap on a row or on an industry's top stock goes to the
 * page's OnItemChildClickListener.
 */
public class HGTFundFlowGoodsAdapter extends BaseDatabindingQuickAdapter<HgtFundFlowGoodsItem, BaseViewHolder> {

    public HGTFundFlowGoodsAdapter(int tabType, List<HgtFundFlowGoodsItem> data) {
        super(layoutOf(tabType), data);
    }

    private static int layoutOf(int tabType) {
        switch (tabType) {
            case 2:
                return R.layout.item_hgt_fund_content_top_buy;
            case 3:
                return R.layout.item_hgt_fund_content_top_sell;
            case 4:
                return R.layout.item_hgt_fund_content_top_share;
            case 5:
                return R.layout.item_hgt_fund_content_top_industry;
            default:
                return R.layout.item_hgt_fund_content_top10;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HgtFundFlowGoodsItem item) {
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            // Every row binding takes its item under the same variable id.
            binding.setVariable(BR.model, item);
            binding.executePendingBindings();
        }
        // Without product "3" the row shows the lock mask; its unlock goes to the page (clUnLock).
        helper.getView(R.id.clUnLock).setVisibility(Auth.checkPermission("3") ? View.GONE : View.VISIBLE);
        // Only the industry rows have a top-stock area; a missing view is skipped.
        helper.addOnClickListener(R.id.ll_item_root, R.id.layout_stock_related, R.id.clUnLock);
    }
}
