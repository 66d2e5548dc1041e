/*
 * Feeds a list view from a shared list of ListMoreItem, choosing one of two data-bound layouts per
 * row from the item's type. Rows are inflated once, and their binding is kept in the view tag and
 * rebound on every call. Clicking the header area of a type-1 row passes that item's goods info to
 * the listener given to setItemClickListener.
 */
package cn.galvizo.acg.act.market.land.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.GoodsSelectListener;
import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.ItemSectorCategoryLandBinding;
import cn.galvizo.sky.libs.widget.BaseListAdapter;
import cn.galvizo.ycstock.R;

import java.util.List;

public class CategoryAdapter extends BaseListAdapter {
    private List<ListMoreItem> items;
    private GoodsSelectListener itemClickListener;

    public CategoryAdapter(List<ListMoreItem> items, int itemHeight) {
        super(itemHeight);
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
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // ListView requires this to lie between 0 and getViewTypeCount() - 1, so item types other
        // than 0 and 1 are not allowed.
        return items.get(position).getItemType();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        int type = getItemViewType(i);
        // ListView recycles views by view type, so a non-null view already holds a binding of the
        // layout that matches this type.
        if (view == null) {
            ViewDataBinding vdb;
            if (type == 1) {
                // The header layout's plus icon is set once at inflation, to the current theme's
                // minus image.
                vdb = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_sector_category_land, viewGroup, false);
                ((ItemSectorCategoryLandBinding) vdb).ivPlus.setImageResource(ThemeUtil.getTheme().img_sector_minus);
            } else {
                vdb = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_sector_stock_land, viewGroup, false);
            }

            view = vdb.getRoot();
            this.initItemView(1, (ViewGroup) view);
            view.setTag(vdb);
        }

        ListMoreItem item = (ListMoreItem) getItem(i);
        ViewDataBinding binding = (ViewDataBinding) view.getTag();
        binding.setVariable(127, item);
        binding.setVariable(33, 1);
        // The click listener is set again on every bind because a recycled header view may have
        // shown a different item. itemClickListener is read at click time, so a listener set later
        // still applies.
        if (type == 1) {
            ((ItemSectorCategoryLandBinding) binding).llHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onGoodsSelect(item.getGoodsInfo());
                    }
                }
            });
        }
        // Applies the bound variables now, before the view is returned.
        binding.executePendingBindings();
        return view;
    }

    public void setItemClickListener(GoodsSelectListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
