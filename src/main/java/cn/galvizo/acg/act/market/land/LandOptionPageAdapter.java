/*
 * Adapter that shows option goods rows in landscape, one row per list entry, each row height
 * passed to the base class. A new row view is inflated through data binding, prepared with
 * initItemView, and given its binding as the tag, so recycled views skip inflation. Every getView
 * call then binds the item and the page index and runs the bindings at once.
 */
package cn.galvizo.acg.act.market.land;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.logging.Logger;

import cn.galvizo.acg.act.market.option.OptionGoodsItem;
import cn.galvizo.sky.libs.widget.BaseListAdapter;
import cn.galvizo.ycstock.R;

import java.util.List;

public class LandOptionPageAdapter extends BaseListAdapter {

	/** 列表数据 */
	private List<OptionGoodsItem> options;
	private int pageIndex = 1;
	public LandOptionPageAdapter(List<OptionGoodsItem> optioner, int itemHeight, int spIndex) {
		super(itemHeight);
		this.options = optioner;
		// Whatever spIndex the caller passes replaces the default of 1.
		this.pageIndex = spIndex;
	}


	@Override
	public int getCount() {
		return options.size();
	}

	@Override
	public OptionGoodsItem getItem(int position) {
		return options.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewDataBinding binding;

		if (convertView == null) {
			final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
			binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_fixedheader_option_listview_land, parent, false);
			convertView = binding.getRoot();
			// initItemView runs only for newly inflated rows. Recycled rows keep the layout it
			// prepared.
			initItemView(pageIndex, (ViewGroup) convertView);
			convertView.setTag(binding);
			Logger.debug("sky-land","convertView == null LandOptionPageAdapter:", position);

		} else {
			binding = (ViewDataBinding) convertView.getTag();
		}
		// setup data：127 为条目数据，33 为页索引
		binding.setVariable(127, getItem(position));
		binding.setVariable(33, pageIndex);
		// The bindings run at once so the row shows this position's data before the view is
		// returned, not on the next frame.
		binding.executePendingBindings();
		return convertView;
	}

}
