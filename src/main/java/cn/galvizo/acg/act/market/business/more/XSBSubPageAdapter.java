/*
 * A list adapter with two row types: type 0 is a section header and type 1 is a goods row. Both
 * are inflated through data binding so convert can fetch each row's binding. convert registers the
 * child click ids that XSBSubPage switches on, fills binding variables, and hides the divider or
 * background on the list's last row. setSectionExpanded toggles a section through the base
 * adapter's expand and collapse calls.
 */
package cn.galvizo.acg.act.market.business.more;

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

public class XSBSubPageAdapter extends BaseMultiItemQuickAdapter<GoodsExpandableItem,
        BaseViewHolder> {
    public XSBSubPageAdapter(List<GoodsExpandableItem> data) {
        super(data);
        // Types 0 and 1 must match the item types the GoodsExpandableItem data reports; type 0 is
        // also the header type given to the pinned decoration.
        addItemType(0, R.layout.include_section_more);
        addItemType(1, R.layout.item_ashare_recyclerview);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsExpandableItem item) {
        // getBinding finds a binding only because getItemView inflates every row through
        // DataBindingUtil.
        ViewDataBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                // These ids become the view ids seen by XSBSubPage's item click listener.
                baseViewHolder.addOnClickListener(R.id.iv_section_more);
                baseViewHolder.addOnClickListener(R.id.rl_section_root);
                binding.setVariable(128, item.getTitle());
                // The icon follows the item's expanded flag, which is why setSectionExpanded must
                // keep that flag current.
                baseViewHolder.setImageResource(R.id.iv_section_state, item.isExpanded() ?
                        ThemeUtil.getTheme().img_icon_expand : ThemeUtil.getTheme().img_icon_collapse);
                // Compares the adapter position with the last index; with 5 items, only position 4
                // loses its divider.
                if (baseViewHolder.getAdapterPosition() == getItemCount() - 1) {
                    ((IncludeSectionMoreBinding) binding).divider.setVisibility(View.GONE);
                } else {
                    ((IncludeSectionMoreBinding) binding).divider.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                baseViewHolder.addOnClickListener(R.id.ll_item_root);
                binding.setVariable(99, item);
                if (baseViewHolder.getAdapterPosition() == getItemCount() - 1) {
                    ((ItemAshareRecyclerviewBinding) binding).backgroundView.setVisibility(View.GONE);
                } else {
                    ((ItemAshareRecyclerviewBinding) binding).backgroundView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
        // Applies the variables set above immediately rather than at the next frame, so the
        // recycled row never shows stale values.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        return binding.getRoot();
    }

    /**
     * 切换Section的展开与收起
     *
     * @param position 列表中的位置
     * @param expand   当前是否已展开，true 则收起，否则展开
     */
    public void setSectionExpanded(int position, boolean expand) {
        // The argument is the section's current state: true collapses the section, false expands
        // it.
        if (expand) {
            // expand and collapse take adapter positions, so the header view count is added to the
            // data index; e.g. with one header view, data index 3 becomes 4. When the call reports
            // 0 changed items, the flag is set here and the whole list redrawn, so a section with
            // no children still switches its icon.
            if (collapse(getHeaderLayoutCount() + position, false) == 0) {
                getData().get(position).setExpanded(false);
                notifyDataSetChanged();
            }
        } else {
            if (expand(getHeaderLayoutCount() + position, false) == 0) {
                getData().get(position).setExpanded(true);
                notifyDataSetChanged();
            }
        }
    }
}
