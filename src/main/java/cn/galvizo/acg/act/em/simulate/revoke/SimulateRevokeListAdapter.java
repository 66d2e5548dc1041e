/*
 * Picks a layout for each SimulateQryInfo item type (4, 5, 6 and 2). Every item view is inflated
 * through data binding, so convert can fetch the binding from the view and set its data.
 */
package cn.galvizo.acg.act.em.simulate.revoke;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo;
import cn.galvizo.acg.widget.pinnedheader.InfoLoadMoreView;
import cn.galvizo.emstock.databinding.ItemSimulateOrderBinding;
import cn.galvizo.emstock.databinding.ItemSimulateRevokeBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Description: 模拟交易撤单Adapter
 */
public class SimulateRevokeListAdapter extends BaseMultiItemQuickAdapter<SimulateQryInfo, BaseViewHolder> {


	public SimulateRevokeListAdapter(List<SimulateQryInfo> data) {
		super(data);
		addItemType(4, R.layout.item_simulate_revoke);
		addItemType(5, R.layout.item_simulate_empty);
		addItemType(6, R.layout.item_simulate_not_revoke_title);
		addItemType(2, R.layout.item_simulate_order);

		setLoadMoreView(new InfoLoadMoreView());
	}

	@Override
	protected void convert(BaseViewHolder holder, SimulateQryInfo info) {
		// Types 4 and 2 get the row's data as binding variable 80. On the last row, type 4 hides
		// its divider and type 2 hides contentView. Types 5 and 6 only flush pending bindings.
		ViewDataBinding binding = DataBindingUtil.getBinding(holder.getConvertView());
        if (info.getItemType() == 4) {
            binding.setVariable(80, info.getData());
            // Visibility is set in both branches because views are recycled and may come from a
            // row where it was hidden.
            if(holder.getAdapterPosition() == getItemCount() - 1){
                ((ItemSimulateRevokeBinding) binding).divider.setVisibility(View.GONE);
            }else {
                ((ItemSimulateRevokeBinding) binding).divider.setVisibility(View.VISIBLE);
            }
        } else if (info.getItemType() == 2) {
            binding.setVariable(80, info.getData());
            if(holder.getAdapterPosition() == getItemCount() - 1){
            	((ItemSimulateOrderBinding) binding).contentView.setVisibility(View.GONE);
            }else {
            	((ItemSimulateOrderBinding) binding).contentView.setVisibility(View.VISIBLE);
			}
        }
		binding.executePendingBindings();
	}

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseViewHolder(view);
    }

	@Override
	protected View getItemView(int layoutResId, ViewGroup parent) {
			ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
			// Layouts without data binding fall back to the base class inflation.
			if (binding == null) {
				return super.getItemView(layoutResId, parent);
			}
			return binding.getRoot();
	}
}
