/*
 * Binds simulated-trading query records to a RecyclerView, picking one of five layouts by each
 * item's type. Rows are inflated through data binding so that convert can fetch the binding from
 * the row's view and set the item's data on it. Deal rows (type 1) register child click targets
 * and show their action area only when their data index equals selectedPosition, which the list
 * page updates. Type 8 rows show a "more" area only at the last adapter position.
 */
package cn.galvizo.acg.act.em.simulate.query;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo;
import cn.galvizo.emstock.databinding.ItemSimulateDealBinding;
import cn.galvizo.emstock.databinding.ItemSimulateDealShenduBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SimulateQueryListAdapter extends BaseMultiItemQuickAdapter<SimulateQryInfo, BaseViewHolder> {
    /**
     * Holds the data index (headers excluded) of the expanded deal row, or -1 when none is
     * expanded. The list page sets it when a row is toggled and resets it on each new query.
     */
    public int selectedPosition = -1;   //选中的item的索引

    public SimulateQueryListAdapter(List<SimulateQryInfo> data) {
        super(data);
        // The keys are the values returned by each item's getItemType; for example, type 1 rows
        // use the deal layout and type 3 rows the transfer-flow layout.
        addItemType(-100, R.layout.item_simulate_reset_sp);
        addItemType(1, R.layout.item_simulate_deal);
        addItemType(2, R.layout.item_simulate_order);
        addItemType(3, R.layout.item_simulate_transfer_flow);
        addItemType(8, R.layout.item_simulate_deal_shendu);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SimulateQryInfo item) {

        // This lookup depends on getItemView inflating through DataBindingUtil, which attaches a
        // binding to the row root.
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.getConvertView());
        binding.setVariable(80, item.getData());
        // Only a deal row gets child click ids; the page's OnItemChildClickListener receives
        // clicks from these three views.
        if (item.getItemType() == 1 && binding instanceof ItemSimulateDealBinding) {
            ItemSimulateDealBinding dealBinding = (ItemSimulateDealBinding) binding;

            helper.addOnClickListener(R.id.ll_item_positions_content);
            helper.addOnClickListener(R.id.iv_item_positions_quote);
            helper.addOnClickListener(R.id.iv_item_positions_detail);

            // Header rows are subtracted so the adapter position compares with a data index; with
            // one header, adapter position 4 matches selectedPosition 3.
            if (helper.getAdapterPosition() - getHeaderLayoutCount() == selectedPosition) {
                dealBinding.layoutActions.setVisibility(View.VISIBLE);
            } else {
                dealBinding.layoutActions.setVisibility(View.GONE);
            }
        }

        if (item.getItemType() == 8 && binding instanceof ItemSimulateDealShenduBinding) {
            ItemSimulateDealShenduBinding shenduBinding = (ItemSimulateDealShenduBinding) binding;

            // The "more" area and its click target are given only to the row at the last adapter
            // position; every other type 8 row hides it, so a recycled row does not keep it.
            if (helper.getAdapterPosition() == getItemCount() - 1) {
                shenduBinding.layoutMore.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.tv_item_moni_more);
            } else {
                shenduBinding.layoutMore.setVisibility(View.GONE);
            }
        }

        // Applies the new variable at once, so a recycled row does not show the previous item's
        // data while waiting for the next frame.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // The binding is not attached to the parent, because the RecyclerView adds item views
        // itself.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);

        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }

        return binding.getRoot();
    }
}
