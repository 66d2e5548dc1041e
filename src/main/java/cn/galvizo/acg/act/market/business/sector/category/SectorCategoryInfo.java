/*
 * List adapter that shows ListMoreItem rows from a list supplied by the caller and reports a tap
 * on a row's container as a goods selection. getView inflates each row's binding once and keeps it
 * in the view's tag for reuse. On every call it rebinds the item, the theme icon and the click
 * handler. setGoodsClickListener can be called at any time, because the listener is read only when
 * a tap happens.
 */
package cn.galvizo.acg.act.market.business.sector.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.act.market.GoodsSelectListener;
import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.ItemSectorCategoryBinding;
import cn.galvizo.sky.libs.widget.BaseListAdapter;
import cn.galvizo.ycstock.R;

import java.util.List;

public class SectorCategoryInfo extends BaseListAdapter {
	private List<ListMoreItem> items;
	private GoodsSelectListener goodsClickListener;
	/**
	 * Keeps the given list itself rather than a copy, so changes to it show after
	 * notifyDataSetChanged.
	 */
	public SectorCategoryInfo(List<ListMoreItem> items, int layoutId) {
		super(layoutId);
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Ids are just positions, so an id does not follow its item when the list changes.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		// Only fresh rows are inflated and passed to initItemView; recycled rows reuse the binding
		// stored as the tag.
		if (view == null) {
			ItemSectorCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_sector_category, viewGroup, false);
			view = binding.getRoot();
			initItemView(1, (ViewGroup) binding.getRoot());
			view.setTag(binding);
		}

		ListMoreItem item = (ListMoreItem) getItem(i);
		ItemSectorCategoryBinding binding = (ItemSectorCategoryBinding) view.getTag();
		binding.setVariable(127, getItem(i));
		binding.setVariable(33,1);
		// The icon is set on every bind rather than once, so a theme switch followed by
		// notifyDataSetChanged updates recycled rows too.
		binding.iconView.setImageResource(ThemeUtil.getTheme().img_sector_plus);
		binding.container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (goodsClickListener!=null){
					goodsClickListener.onGoodsSelect(item.getGoodsInfo());
				}
			}
		});
		binding.executePendingBindings();
		return view;
	}

	public void setGoodsClickListener(GoodsSelectListener goodsClickListener) {
		this.goodsClickListener = goodsClickListener;
	}
}
