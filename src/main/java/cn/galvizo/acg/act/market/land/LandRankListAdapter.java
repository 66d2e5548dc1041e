/*
 * Adapts a list of ListMoreItem rows for the landscape ranking list and renders each row through
 * data binding. getView inflates a row only when no recycled view is given, runs initItemView once
 * for that new row and stores the binding in the view's tag. It then binds the item and the mode
 * to the row and applies them at once.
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

/**
 * 介绍;横屏排行榜下面列表的adapter
 */
public class LandRankListAdapter extends BaseListAdapter {

    /**
     * The caller's list is stored by reference, so getCount and getItem always reflect its current
     * contents.
     */
    private List<ListMoreItem> items;
    /**
     * The default of 1 is always replaced by the constructor's value. The same mode is used both
     * to build new rows and as a binding variable.
     */
    private int mode = 1;

    public LandRankListAdapter(List<ListMoreItem> list, int itemId, int mode) {
        super(itemId);
        items = list;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ListMoreItem getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id, so ids are not stable across changes to the list.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewDataBinding binding;
        // Only new rows are inflated and passed to initItemView. Recycled rows get their binding
        // back from the tag set below, so the per-row setup runs once per view and not once per
        // bind.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.item_fixedheader_listview_listmore_land, viewGroup, false);
            view = binding.getRoot();

            initItemView(mode, (ViewGroup) view);

            view.setTag(binding);
        } else {
            binding = (ViewDataBinding) view.getTag();
        }

        //数据：127 为列表项变量，33 为模式变量
        binding.setVariable(127, getItem(i));
        binding.setVariable(33, mode);
        // Applies the variables now rather than on the next frame, so a recycled row never shows
        // the previous item's values.
        binding.executePendingBindings();

        return view;
    }

}
