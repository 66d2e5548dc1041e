/*
 * Multi-type adapter for the positions list: it maps six item types to layouts, inflates rows
 * through data binding where the layout allows, and in convert gives each row's SecuShare to the
 * binding of type 7, 10 and 12 rows. Title types 9, 11 and 13 get no data. selectedPosition is
 * written by SimulatePositionsAct.toggleExpand and compared for each position row to decide
 * whether its buy view shows.
 */
package cn.galvizo.acg.act.em.simulate.positions;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo;
import cn.galvizo.acg.widget.pinnedheader.InfoLoadMoreView;
import cn.galvizo.emstock.databinding.ItemSimulateLoanBinding;
import cn.galvizo.emstock.databinding.ItemSimulatePositionsBinding;
import cn.galvizo.emstock.databinding.ItemSimulateRefundBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import nano.SecuShareResponse.SecuShare_Response.SecuShare;

/**
 * 模拟持仓列表Adapter
 */
public class SimulatePositionsAdapter extends BaseMultiItemQuickAdapter<SimulateQryInfo, BaseViewHolder> {
    /**
     * Holds a data index, not an adapter position; -1 means no row is expanded.
     */
    public int selectedPosition = -1; // 展开持仓整体数据的位置

    public SimulatePositionsAdapter(List<SimulateQryInfo> data) {
        super(data);
        addItemType(7, R.layout.item_simulate_positions);
        addItemType(13, R.layout.item_simulate_positions_title);

        addItemType(9, R.layout.item_simulate_loan_title);
        addItemType(10, R.layout.item_simulate_loan);

        addItemType(11, R.layout.item_simulate_refund_title);
        addItemType(12, R.layout.item_simulate_refund);

        setLoadMoreView(new InfoLoadMoreView());
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // DataBindingUtil.inflate returns null for a layout without data binding, and then the
        // base class inflates the plain view.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        return binding.getRoot();
    }

    @Override
    protected void convert(BaseViewHolder helper, SimulateQryInfo item) {
        // Every item's data is cast to SecuShare before the type switch, title rows included.
        SecuShare data = (SecuShare) item.getData();
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.getConvertView());
        switch (item.getItemType()) {
            case 7: // 持仓
                ItemSimulatePositionsBinding positionsBinding = (ItemSimulatePositionsBinding) binding;
                positionsBinding.setSecuShare(data);

                // Registering these ids routes their clicks to the OnItemChildClickListener in
                // SimulatePositionsAct.
                helper.addOnClickListener(R.id.iv_hint); // 扩股退市提示
                helper.addOnClickListener(R.id.ll_item_positions_content); //展开箭头
                helper.addOnClickListener(R.id.iv_item_positions_buy); // 买入按钮
                helper.addOnClickListener(R.id.iv_item_positions_sell); // 卖出按钮
                helper.addOnClickListener(R.id.iv_item_positions_quote); // 看盘按钮
                helper.addOnClickListener(R.id.iv_item_positions_detail); // 跳转到详情页面
                // The adapter position counts header rows, so the header count is taken off before
                // comparing; e.g. with 1 header, adapter position 3 matches selectedPosition 2.
                if (helper.getAdapterPosition() - getHeaderLayoutCount() == selectedPosition) {
                    positionsBinding.mIvBuy.setVisibility(View.VISIBLE);
                } else {
                    positionsBinding.mIvBuy.setVisibility(View.GONE);
                }
                break;

            case 10: // 借款
                ItemSimulateLoanBinding loanBinding = (ItemSimulateLoanBinding) binding;
                loanBinding.setData(data);
                break;

            case 12: // 还款
                ItemSimulateRefundBinding refundBinding = (ItemSimulateRefundBinding) binding;
                refundBinding.setShare(data);
                break;
        }
        // 调用executePendingBindings以重组
        binding.executePendingBindings();
    }
}
