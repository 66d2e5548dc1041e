/*
 * ListView adapter over OptionGoodsItem rows with two row kinds chosen by each item's flag: flag 1
 * is a tips row, and any other value is a regular row. When there is no recycled view, getView
 * inflates a data-binding layout for the kind and stores the binding in the view's tag; it rebinds
 * the item on every call. The mode given at construction sets up regular rows once when they are
 * inflated and is bound into them on each call. Clicks on a tips row's image go to the listener
 * set through setOnItemClickListener.
 */
package cn.galvizo.acg.act.market.option;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.logging.Logger;
import cn.galvizo.emstock.databinding.ItemTipsOptionListviewBinding;
import cn.galvizo.sky.libs.widget.BaseListAdapter;
import cn.galvizo.ycstock.R;

import java.util.List;

public class OptionPageAdapter extends BaseListAdapter {
    private List<OptionGoodsItem> items;
    private OnItemClickListener listener;

    /**
     * Receives the clicked image view and the tips item bound to that row.
     */
    interface OnItemClickListener {
        void onItemClick(View view, OptionGoodsItem item);
    }

    private int mode = 1;

    public OptionPageAdapter(List<OptionGoodsItem> items, int layoutId, int mode) {
        super(layoutId);
        this.items = items;
        this.mode = mode;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a regular row and type 1 a tips row; the ListView recycles views only between
        // rows of the same type, which lets getView cast the tag to that type's binding.
        boolean isTips = getItem(position).getFlag() == 1;
        return isTips ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct values getItemViewType returns, 0 and 1.
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ViewDataBinding binding = null;
        switch (type) {
            case 0:
                if (convertView == null) {
                    Logger.debug("sky-land", "convertView == null OptionPageAdapter:", position);
                    binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_fixedheader_option_listview, parent, false);
                    convertView = binding.getRoot();
                    // initItemView runs only on newly inflated views, so recycled regular rows
                    // keep the mode-based setup done here.
                    initItemView(mode, (ViewGroup) convertView);
                    convertView.setTag(binding);
                }
                binding = (ViewDataBinding) convertView.getTag();
                // data-binding variable ids for the item and the display mode
                binding.setVariable(127, getItem(position));
                binding.setVariable(33, mode);
                binding.executePendingBindings();
                break;
            case 1:
                if (convertView == null) {
                    binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_tips_option_listview, parent, false);
                    convertView = binding.getRoot();
                    convertView.setTag(binding);
                }
                binding = (ItemTipsOptionListviewBinding) convertView.getTag();
                ((ItemTipsOptionListviewBinding)binding).setOption(getItem(position));
                ((ItemTipsOptionListviewBinding)binding).imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener!=null){
                            listener.onItemClick(v,getItem(position));
                        }

                    }
                });

                binding.executePendingBindings();
                break;

        }
        return convertView;
    }


    @Override
    public OptionGoodsItem getItem(int position) {
        return items.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as the id.
        return position;
    }

}
