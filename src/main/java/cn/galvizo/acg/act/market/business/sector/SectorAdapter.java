/*
 * Shows expandable sector rows: type 0 items are section headers and type 1 items are sector
 * goods. Each row is inflated through data binding, so `convert` can fetch its binding, set the
 * item's data, and show or hide the last-row divider. `setSectionExpanded` toggles a section and
 * falls back to a flag update plus a full refresh when nothing moves.
 */
package cn.galvizo.acg.act.market.business.sector;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.IncludeSectionMoreBinding;
import cn.galvizo.emstock.databinding.ItemSectorBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SectorAdapter extends BaseMultiItemQuickAdapter<GoodsExpandableItem, BaseViewHolder> {
    public SectorAdapter(List<GoodsExpandableItem> data) {
        super(data);
        // View type 0 uses the section header layout, and type 1 uses the sector row layout.
        addItemType(0, R.layout.include_section_more);
        addItemType(1, R.layout.item_sector);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // The view is inflated through `DataBindingUtil` so that `getBinding` in `convert` can
        // find the binding on this view.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        return dataBinding.getRoot();
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsExpandableItem item) {

        ViewDataBinding mDataBinding = DataBindingUtil.getBinding(helper.getConvertView());
        switch (helper.getItemViewType()) {
            case 0:
                // Binding variable ids 128 and 38 are used as they stand; the casts below rely on
                // each view type using its own layout.
                mDataBinding.setVariable(128, item.getTitle());
                helper.addOnClickListener(R.id.iv_section_more);
                helper.addOnClickListener(R.id.rl_section_root);
                boolean isSectionExpanded = item.isExpanded();
                Theme theme = ThemeUtil.getTheme();
                helper.setImageResource(R.id.iv_section_state, isSectionExpanded ? theme.img_icon_expand : theme.img_icon_collapse);
                // The final adapter row hides its divider, and every other row shows it again
                // because views are recycled.
                if (helper.getAdapterPosition() == getItemCount() - 1) {
                    ((IncludeSectionMoreBinding) mDataBinding).divider.setVisibility(View.GONE);
                } else {
                    ((IncludeSectionMoreBinding) mDataBinding).divider.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                mDataBinding.setVariable(38, item.getGoods());
                helper.addOnClickListener(R.id.ll_item_sector);
                if (helper.getAdapterPosition() == getItemCount() - 1) {
                    ((ItemSectorBinding) mDataBinding).backgroundView.setVisibility(View.GONE);
                } else {
                    ((ItemSectorBinding) mDataBinding).backgroundView.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Pending bindings run now, so a recycled row never shows the previous item's data.
        mDataBinding.executePendingBindings();
    }

    /**
     * `isExpanded` is the section's current state, and the opposite action is applied at its
     * adapter position (with one header, position 2 becomes 3). When no rows were added or
     * removed, the flag is flipped by hand and the whole list is redrawn.
     */
    public void setSectionExpanded(int position, boolean isExpanded) {
        if (isExpanded) {
            if (collapse(position + getHeaderLayoutCount(), false) == 0) {
                getData().get(position).setExpanded(false);
                notifyDataSetChanged();
            }
        } else {
            if (expand(position + getHeaderLayoutCount(), false) == 0) {
                getData().get(position).setExpanded(true);
                notifyDataSetChanged();
            }
        }

    }
}
