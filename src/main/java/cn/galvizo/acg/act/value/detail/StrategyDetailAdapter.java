/*
 * Feeds a list view with stock-pool rows and tips rows, choosing each row's layout from the item's
 * own getPosition value, 0 for a stock row and 1 for a tips row. getCount caps the list at six
 * rows unless both the expanded and the permission flags are true. setHasPermission refreshes the
 * list, but setExpanded does not call notifyDataSetChanged. Each row view keeps its binding in its
 * tag so recycled rows skip inflation, and stock rows receive the item, the adapter style and the
 * expanded flag through data binding.
 */
package cn.galvizo.acg.act.value.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.act.value.detail.stockpool.StockPoolItem;
import cn.galvizo.emstock.databinding.ItemFixedheaderListviewStrategyStockPoolBinding;
import cn.galvizo.emstock.databinding.ItemTipsStrategyListviewBinding;
import cn.galvizo.sky.libs.widget.BaseListAdapter;
import cn.galvizo.ycstock.R;

import java.util.List;

public class StrategyDetailAdapter extends BaseListAdapter {
	private List<StockPoolItem> items;
	private boolean expanded;
	private boolean hasPermission;
	
	public StrategyDetailAdapter(List<StockPoolItem> items, int position, int style){
		super(position);
		this.setStyle(style);
		this.items = items;
	}
	
	@Override
	public int getViewTypeCount(){
		// Must cover every value getItemViewType returns, here 0 and 1, so each recycled view gets
		// back a layout of its own type.
		return 2;
	}
	
	@Override
	public int getItemViewType(int position){
		return getItem(position).getPosition();
	}

	// Collapsed lists show at most 6 rows; without the pool's right the list never expands
	@Override
	public int getCount() {
		// Example: with 10 items, collapsed or without permission gives 6, and expanded with
		// permission gives 10; with 4 items both give 4.
		return expanded && hasPermission ? items.size() : Math.min(items.size(), 6);
	}

	/**
	 * Whether the user has the stock pool's right; set by the page from its view model.
	 */
	public void setHasPermission(boolean hasPermission) {
		this.hasPermission = hasPermission;
		notifyDataSetChanged();
	}

	@Override
	public StockPoolItem getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void setExpanded(boolean expanded){
		this.expanded = expanded;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		switch (type) {
		case 0:
			if(convertView == null){
				ItemFixedheaderListviewStrategyStockPoolBinding binding = DataBindingUtil.inflate(
						LayoutInflater.from(parent.getContext()),R.layout.item_fixedheader_listview_strategy_stock_pool,parent,false);
				convertView = binding.getRoot();
				// initItemView runs only on a fresh inflation. Recycled rows keep the columns set up
				// then.
				initItemView(getStyle(), (ViewGroup) convertView);
				convertView.setTag(binding);
			}
			// The tag holds the binding for both fresh and recycled views, and the per-type
			// recycling keeps this cast matching the layout.
			ItemFixedheaderListviewStrategyStockPoolBinding binding = (ItemFixedheaderListviewStrategyStockPoolBinding) convertView.getTag();
			binding.setListMoreItem( getItem(position));
			// setPosition receives the adapter style, not the row index.
			binding.setPosition(getStyle());
			// The row's selected variable mirrors the expanded flag, so rows redraw in their
			// expanded form on the next getView.
			binding.setSelected(expanded);
			binding.executePendingBindings();
			break;
		case 1:
			if(convertView == null){
				ItemTipsStrategyListviewBinding tipBinding = DataBindingUtil.inflate(
						LayoutInflater.from(parent.getContext()),R.layout.item_tips_strategy_listview,parent,false);
				convertView = tipBinding.getRoot();
				convertView.setTag(tipBinding);
			}
			ItemTipsStrategyListviewBinding tipBinding = (ItemTipsStrategyListviewBinding) convertView.getTag();
			// The tips row binds no item data; this call only flushes the layout's own pending
			// bindings.
			tipBinding.executePendingBindings();
			break;
		default:
			break;
		}
		return convertView;
	}
	
	
}
