/*
 * Feeds a list of TipTomorrowItem rows to a ListView, one data-bound row per item. Each row view
 * keeps its generated binding in its tag, so a recycled view is rebound without being inflated
 * again. The last row hides its divider.
 */
package cn.galvizo.acg.act.quote.handicap.tiptomorrow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import cn.galvizo.emstock.databinding.ItemTipTomorrowBinding;
import cn.galvizo.ycstock.R;

import java.util.List;

public class TipTomorrowAdapter extends BaseAdapter {
    private List<TipTomorrowItem> items;

    public TipTomorrowAdapter(List<TipTomorrowItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            ItemTipTomorrowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_tip_tomorrow, parent, false);
            convertView = binding.getRoot();
            // Keeping the binding as the tag is what lets a recycled convertView skip inflation
            // and go straight to the getTag cast below.
            convertView.setTag(binding);
        }
        ItemTipTomorrowBinding binding = (ItemTipTomorrowBinding) convertView.getTag();
        // 80 is the generated binding variable id of the item
        binding.setVariable(80, getItem(position));
        // With three items, rows 0 and 1 show the divider and row 2 hides it. The else branch is
        // needed because a recycled view may arrive with its divider already hidden.
        if (position == getCount() - 1) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
        // Applies the new item at once rather than on the next frame, so a recycled row never
        // briefly shows its previous item.
        binding.executePendingBindings();
        return convertView;
    }
}
