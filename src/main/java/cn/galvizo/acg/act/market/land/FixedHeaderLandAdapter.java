/*
 * Turns a list of ListMoreItem rows into data-bound row views and reuses each inflated row by
 * keeping its binding in the view's tag. The row height goes to the base adapter. The column count
 * lays out each new row's children through initItemView and is also bound into every row together
 * with its item.
 */
package cn.galvizo.acg.act.market.land;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.sky.libs.widget.BaseListAdapter;
import cn.galvizo.ycstock.R;

import java.util.List;

public class FixedHeaderLandAdapter extends BaseListAdapter {
    private List<ListMoreItem> items;
    private int columnCount = 1;


    public FixedHeaderLandAdapter(List<ListMoreItem> list
            , int itemHeight
            , int columnCount) {
        super(itemHeight);
        items = list;
        this.columnCount = columnCount;
    }


    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewDataBinding binding;
        // A recycled view already carries its binding, so inflation and initItemView run only once
        // per created row.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_fixedheader_listview_land, viewGroup, false);
            view = binding.getRoot();
            initItemView(columnCount, (ViewGroup) view);
            view.setTag(binding);
        } else {
            binding = (ViewDataBinding) view.getTag();

        }

        binding.setVariable(127, getItem(i));
        binding.setVariable(33, columnCount);

        // Applies the new variables now, so a recycled row never shows the previous item's values
        // while it is laid out.
        binding.executePendingBindings();

        return view;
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
