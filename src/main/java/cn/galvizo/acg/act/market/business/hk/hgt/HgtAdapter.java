/*
 * Displays a flat list of expandable goods entries as group header rows (type 0) and goods rows
 * (type 1). Every row is inflated through data binding, so convert can fetch the binding back from
 * the row view. Header rows get a title, a theme icon for the expanded state and two clickable
 * children. toggleGroup opens or closes a group by its data index.
 */
package cn.galvizo.acg.act.market.business.hk.hgt;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.IncludeSectionMoreBinding;
import cn.galvizo.emstock.databinding.ItemAshareRecyclerviewBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HgtAdapter extends BaseMultiItemQuickAdapter<GoodsExpandableItem, BaseViewHolder> {

    public HgtAdapter(List<GoodsExpandableItem> data) {

        super(data);

        // 0: group header, 1: goods item
        addItemType(0, R.layout.include_section_more);
        addItemType(1, R.layout.item_ashare_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsExpandableItem item) {
        // Only non-null because getItemView inflates through DataBindingUtil; a plain inflate
        // would leave no binding to fetch here.
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.getConvertView());
        switch (item.getItemType()) {
            case 0:
                binding.setVariable(128, item.getTitle());
                helper.addOnClickListener(R.id.iv_section_more);
                helper.addOnClickListener(R.id.rl_section_root);
                helper.setImageResource(R.id.iv_section_state, item.isExpanded() ? ThemeUtil.getTheme().img_icon_expand : ThemeUtil.getTheme().img_icon_collapse);
                // getItemCount includes added header views, so only the last adapter row hides its
                // divider; with one header and 5 items, only position 5 does.
                if (helper.getAdapterPosition() == getItemCount() - 1) {
                    ((IncludeSectionMoreBinding) binding).divider.setVisibility(View.GONE);
                } else {
                    ((IncludeSectionMoreBinding) binding).divider.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                binding.setVariable(99, item);
                helper.addOnClickListener(R.id.ll_item_root);
                if (helper.getAdapterPosition() == getItemCount() - 1) {
                    ((ItemAshareRecyclerviewBinding) binding).backgroundView.setVisibility(View.GONE);
                } else {
                    ((ItemAshareRecyclerviewBinding) binding).backgroundView.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Applies the new variables now instead of on the next frame, so a recycled row does not
        // briefly show the previous item.
        binding.executePendingBindings();
    }

    /**
     * isExpanded is the group's current state, and position is a data index that gets the header
     * count added back, so data 3 with one header becomes 4. If no child rows moved (an empty
     * group), the flag is flipped by hand and the list redrawn so the icon still changes.
     */
    public void toggleGroup(final int position, boolean isExpanded) {
        if (isExpanded) {
            int expandCount = collapse(position + getHeaderLayoutCount(), false);
            if (expandCount == 0) {
                getData().get(position).setExpanded(false);
                notifyDataSetChanged();
            }
        } else {
            int count = expand(position + getHeaderLayoutCount(), false);
            if (count == 0) {
                getData().get(position).setExpanded(true);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {

        return DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false).getRoot();
    }
}
