/*
 * Shows GoodsExpandableItem rows as data-bound views in a multi-type quick adapter. Item type 1
 * maps to item_ashare_recyclerview, and InfoLoadMoreView is the load-more footer. getItemView
 * inflates each row through DataBindingUtil, so the binding stays attached to the row's root.
 * convert then reads that binding back, sets the item into binding variable 99, registers
 * ll_item_root clicks and toggles the row's background view.
 */
package cn.galvizo.acg.act.market.business.ashare;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.widget.pinnedheader.InfoLoadMoreView;
import cn.galvizo.emstock.databinding.ItemAshareRecyclerviewBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HuShenPageAdapter extends BaseMultiItemQuickAdapter<GoodsExpandableItem, BaseViewHolder> {
	public HuShenPageAdapter(List<GoodsExpandableItem> data) {
		super(data);
		addItemType(1, R.layout.item_ashare_recyclerview);
		setLoadMoreView(new InfoLoadMoreView());
	}

	@Override
	protected View getItemView(int layoutResId, final ViewGroup parent) {
		// Inflating through DataBindingUtil rather than the plain inflater is what lets
		// DataBindingUtil.getBinding in convert find this binding; otherwise it would return null.
		ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
		return binding.getRoot();
	}

	@Override
	protected BaseViewHolder createBaseViewHolder(View view) {
		return new BaseViewHolder(view);
	}

	@Override
	protected void convert(final BaseViewHolder helper, GoodsExpandableItem item) {
		ViewDataBinding viewDataBinding = DataBindingUtil.getBinding(helper.itemView);
		helper.addOnClickListener(R.id.ll_item_root);

		viewDataBinding.setVariable(99, item);
		// Only the row at the adapter's last position hides backgroundView. The else branch
		// restores it because recycled holders keep the visibility set for their previous
		// position.
		if (helper.getAdapterPosition() == getItemCount() - 1) {
			((ItemAshareRecyclerviewBinding) viewDataBinding).backgroundView.setVisibility(View.GONE);
		} else {
			((ItemAshareRecyclerviewBinding) viewDataBinding).backgroundView.setVisibility(View.VISIBLE);
		}
		// Applies the new item now rather than on the next frame, so a recycled row does not
		// briefly draw its previous item.
		viewDataBinding.executePendingBindings();
	}
}
