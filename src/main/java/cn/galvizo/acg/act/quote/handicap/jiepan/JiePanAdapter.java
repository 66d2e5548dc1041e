/*
 * Feeds a ListView with JiePan items, one data-bound item_jiepan row per entry. The adapter keeps
 * the list it was given as its data, so the owner changes the rows by editing that same list and
 * then calling notifyDataSetChanged. getView reuses a recycled row's binding from its view tag and
 * hides the divider on the final row only.
 */
package cn.galvizo.acg.act.quote.handicap.jiepan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.data.protocol.webapi.jiepan.JiePanResponse;
import cn.galvizo.emstock.databinding.ItemJiepanBinding;
import cn.galvizo.ycstock.R;

import java.util.List;

public class JiePanAdapter extends BaseAdapter {
    /**
     * Held as given; getCount treats a null list as empty.
     */
    private List<JiePanResponse.JiePanItem> items;

    public JiePanAdapter(List<JiePanResponse.JiePanItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the row slot, not the item, when the
        // list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ItemJiepanBinding binding = null;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding =
                    DataBindingUtil.inflate(
                            inflater, R.layout.item_jiepan, parent, false);

            convertView = binding.getRoot();
            // The binding is stored as the tag so a recycled convertView can hand it back below
            // without inflating again.
            convertView.setTag(binding);
        }

        binding = (ItemJiepanBinding) convertView.getTag();
        // 80 is the item layout's binding variable id
        binding.setVariable(80, getItem(i));

        // the last row shows no divider
        if (i == getCount() - 1) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }

        // Pushes the bound values onto the row's views now, before the row is returned and
        // measured, instead of waiting for the next frame.
        binding.executePendingBindings();

        return convertView;
    }
}
