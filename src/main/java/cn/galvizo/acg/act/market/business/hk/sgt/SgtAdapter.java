/*
 * Binds a list with two row types: type 0 rows are section headers with more and state icons, and
 * type 1 rows are goods items. Every row view is inflated through data binding, so convert can
 * fetch the binding from the row's view, set the item's variable and apply it at once.
 * setSectionExpanded toggles a section through the base adapter's expand and collapse, then
 * updates the item's flag itself.
 */
package cn.galvizo.acg.act.market.business.hk.sgt;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.IncludeSectionMoreBinding;
import cn.galvizo.emstock.databinding.ItemAshareRecyclerviewBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SgtAdapter
		extends BaseMultiItemQuickAdapter<GoodsExpandableItem, BaseViewHolder> {
	public SgtAdapter(List<GoodsExpandableItem> data) {
		super(data);
		addItemType(0, R.layout.include_section_more);
		addItemType(1, R.layout.item_ashare_recyclerview);
	}

	@Override
	protected BaseViewHolder createBaseViewHolder(View view) {
		return new BaseViewHolder(view);
	}

	/**
	 * Inflating through DataBindingUtil attaches a binding to the root view; without it,
	 * DataBindingUtil.getBinding in convert would find no binding for the row.
	 */
	@Override
	protected View getItemView(int layoutResId, ViewGroup parent) {
		return DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false).getRoot();
	}

	@Override
	protected void convert(BaseViewHolder helper, GoodsExpandableItem item) {
		ViewDataBinding binding = DataBindingUtil.getBinding(helper.getConvertView());
		switch (item.getItemType()) {
			case 0: {
				binding.setVariable(128, item.getTitle());
				helper.addOnClickListener(R.id.iv_section_more);
				helper.addOnClickListener(R.id.rl_section_root);
				boolean expanded = item.isExpanded();
				ThemeUtil.getTheme();
				helper.setImageResource(
						R.id.iv_section_state,
						expanded
								? Theme.img_icon_expand
								: Theme.img_icon_collapse);

				if (helper.getAdapterPosition() == getItemCount() - 1) {// 最后一个section隐藏divider。
					((IncludeSectionMoreBinding) binding).divider.setVisibility(View.GONE);
				} else {
					((IncludeSectionMoreBinding) binding).divider.setVisibility(View.VISIBLE);
				}
				break;
			}
			case 1: {
				binding.setVariable(99, item);
				helper.addOnClickListener(R.id.ll_item_root);

				if (helper.getAdapterPosition() == getItemCount() - 1) {// 最后一个item隐藏backgroundView。
					((ItemAshareRecyclerviewBinding) binding).backgroundView.setVisibility(View.GONE);
				} else {
					((ItemAshareRecyclerviewBinding) binding).backgroundView.setVisibility(
							View.VISIBLE);
				}
				break;
			}
			default:
				break;
		}
		// Applying the binding now means a recycled row shows the new item's values in this pass
		// instead of on a later frame.
		binding.executePendingBindings();
	}

	/**
	 * isExpanded is the section's current state, so true collapses it and false expands it. pos is
	 * a data index; adding the header count turns it into the adapter position that expand and
	 * collapse take. The item's flag is flipped and the whole list redrawn only when that call
	 * returns 0.
	 */
	public void setSectionExpanded(int pos, boolean isExpanded) {
		if (isExpanded) {// section expanded, do collapse.
			if (collapse(pos + getHeaderLayoutCount(), false) == 0) {
				((GoodsExpandableItem) getData().get(pos)).setExpanded(false);
				notifyDataSetChanged();
			}
		} else {// section collapsed, do expand.
			if (expand(pos + getHeaderLayoutCount(), false) == 0) {
				((GoodsExpandableItem) getData().get(pos)).setExpanded(true);
				notifyDataSetChanged();
			}
		}
	}
}
