/*
 * Turns a list of ListMoreItem rows into ListView rows with two layouts chosen by item type. Type
 * 1 rows get the sector-category layout, a themed icon and a click handler on their container; all
 * other rows get the stock layout. Views are recycled through the binding stored in the view's
 * tag. Each call rebinds the current item and executes the bindings at once, so the row shows its
 * current data immediately.
 */
package cn.galvizo.acg.act.market.business.sector.stock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.GoodsSelectListener;
import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.ItemSectorCategoryBinding;
import cn.galvizo.sky.libs.widget.BaseListAdapter;
import cn.galvizo.ycstock.R;

import java.util.List;

public class SectorStockAdapter extends BaseListAdapter {
    /**
     * The list is held by reference, so getCount follows changes made to the same list by its
     * owner.
     */
    private List<ListMoreItem> goodsList;

    private GoodsSelectListener itemClickListener;

    public SectorStockAdapter(List<ListMoreItem> goodsList, int itemWidth) {
        super(itemWidth);
        this.goodsList = goodsList;
    }

    @Override
    public int getCount() {
        return goodsList.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions rather than goods.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView requires getItemViewType to return 0 or 1 here.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Any item type other than 1 maps to 0, keeping the value within the two declared view
        // types.
        return goodsList.get(position).getItemType() == 1 ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding;
        int itemType = getItemViewType(position);
        // Only new views are inflated; ListView recycles views by view type, so a convertView
        // already holds a binding of the matching layout.
        if (convertView == null) {
            if (itemType == 1) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sector_category, parent, false);
                ((ItemSectorCategoryBinding) binding).iconView.setImageResource(ThemeUtil.getTheme().img_sector_minus);
            } else {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sector_stock, parent, false);
            }

            convertView = binding.getRoot();
            initItemView(1, (ViewGroup) convertView);
            convertView.setTag(binding);
        }

        ListMoreItem item = (ListMoreItem) getItem(position);
        binding = (ViewDataBinding) convertView.getTag();
        binding.setVariable(127, item);
        binding.setVariable(33, 1);

        // The listener is reattached on every bind, so a recycled row reports its current item;
        // without a listener set, clicks do nothing.
        if (itemType == 1) {
            ((ItemSectorCategoryBinding) binding).container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onGoodsSelect(item.getGoodsInfo());
                    }
                }
            });
        }

        // Binding now, not on the next frame, keeps a recycled row from briefly showing the
        // previous item.
        binding.executePendingBindings();

        return convertView;
    }

    public void setItemClickListener(GoodsSelectListener listener) {
        this.itemClickListener = listener;
    }
}
