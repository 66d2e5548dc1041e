/*
 * Supplies rows for a list view from a list of ListMoreItem: it inflates the data-bound row layout
 * once per new view, then binds the row's item and the display mode on every call.
 */
package cn.galvizo.acg.act.market.listmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.sky.libs.widget.BaseListAdapter;
import cn.galvizo.ycstock.R;

import java.util.List;

public class ListMoreAdapter extends BaseListAdapter {
	private int mode = 1;

	public ListMoreAdapter(List<ListMoreItem> items, int itemWidth, int mode) {
		super(itemWidth);
		this.items = items;
		this.mode = mode;
	}

	private List<ListMoreItem> items;

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		View conview = view;
		// The binding is stored as the view's tag, so recycled views skip inflation and
		// initItemView.
		if (conview == null) {
			ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_fixedheader_listview, viewGroup, false);
			conview = dataBinding.getRoot();
			initItemView(mode, (ViewGroup) conview);
			conview.setTag(dataBinding);
		}
		ViewDataBinding dataBinding = (ViewDataBinding) conview.getTag();
		// binding variable ids: item model and view mode
		dataBinding.setVariable(127, getItem(i));
		dataBinding.setVariable(33, mode);
		// Applies the bindings right away, so a recycled row does not show the previous item's
		// values.
		dataBinding.executePendingBindings();
		return conview;
	}

	@Override
	public ListMoreItem getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}
}
