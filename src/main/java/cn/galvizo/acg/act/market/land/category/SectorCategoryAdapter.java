/*
 * Turns a list of ListMoreItem rows into data-bound landscape row views and passes taps on a row's
 * header area to an optional listener as goods selections.
 */
package cn.galvizo.acg.act.market.land.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.act.market.GoodsSelectListener;
import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.ItemSectorCategoryLandBinding;
import cn.galvizo.sky.libs.widget.BaseListAdapter;
import cn.galvizo.ycstock.R;

import java.util.List;

/**
 * Land 布局 列表适配器
 */
public class SectorCategoryAdapter extends BaseListAdapter {
	/**
	 * Stored by reference, so changes the owner makes to this list appear after
	 * notifyDataSetChanged.
	 */
	private List<ListMoreItem> items;
	private GoodsSelectListener listener;

	public SectorCategoryAdapter(List<ListMoreItem> items, int columns) {
		super(columns);
		this.items = items;
	}

	/**
	 * Does nothing when no listener has been set.
	 */
	private void notifyItemClicked(ListMoreItem item, View view) {
		if (listener != null) {
			listener.onGoodsSelect(item.getGoodsInfo());
		}
	}
	@Override
	public int getCount() {
		return items.size();
	}
	@Override
	public long getItemId(int i) {
		return i;
	}
	@Override
	public ListMoreItem getItem(int i) {
		return items.get(i);
	}
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A row is inflated only when no recycled view is given; its binding is kept in the view's
		// tag and reused on later calls.
		if (view == null) {
			ItemSectorCategoryLandBinding itemSectorCategoryLandBinding = (ItemSectorCategoryLandBinding)
					DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sector_category_land,
							parent, false);
			view = itemSectorCategoryLandBinding.getRoot();
			initItemView(1, (ViewGroup) view);
			view.setTag(itemSectorCategoryLandBinding);
		}
		final ListMoreItem item = getItem(position);

		ItemSectorCategoryLandBinding binding = (ItemSectorCategoryLandBinding) view.getTag();
		binding.setViewModel(item);

		ThemeUtil.getTheme();
		binding.ivPlus.setImageResource(Theme.img_sector_plus);

		// The click listener is set again on every bind, so a recycled row reports the item it now
		// shows.
		binding.llHeader.setOnClickListener((view1)-> {
			notifyItemClicked(item, view1);
		});

		// Applies the new item to the views right away, so a recycled row does not briefly show
		// its old data.
		binding.executePendingBindings();
		return view;
	}

	public void setListener(GoodsSelectListener listener) {
		this.listener = listener;
	}
}
