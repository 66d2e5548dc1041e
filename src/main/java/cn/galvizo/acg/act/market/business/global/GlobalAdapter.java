/*
 * Renders the global-market list as a RecyclerView adapter with three row types: collapsible
 * section headers and two kinds of goods rows, each inflated through data binding. convert fills a
 * row from its GoodsExpandableItem and registers the child click ids that the hosting page
 * handles. It also hides the divider on the last row. toggleExpanded flips a section between
 * expanded and collapsed, shifting the data index by the number of header views.
 */
package cn.galvizo.acg.act.market.business.global;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.IncludeSectionMoreBinding;
import cn.galvizo.emstock.databinding.ItemGlobalBinding;
import cn.galvizo.emstock.databinding.ItemGlobalRmbpjBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GlobalAdapter extends BaseMultiItemQuickAdapter<GoodsExpandableItem, BaseViewHolder> {
    public GlobalAdapter(List<GoodsExpandableItem> data) {
        super(data);
        // 0: section header, 1: global goods, 2: RMB quote goods
        addItemType(0, R.layout.include_section_more);
        // These type ids must match the values GlobalDataModel passes to setItemType, since the
        // type picks the layout and the binding class that convert casts to.
        addItemType(1, R.layout.item_global);
        addItemType(2, R.layout.item_global_rmbpj);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Inflating through DataBindingUtil attaches a binding to the root view. Without it,
        // DataBindingUtil.getBinding in convert would return null for every row.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater,
                layoutResId, parent, false);
        return binding.getRoot();
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsExpandableItem item) {
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.getConvertView());
        switch (helper.getItemViewType()) {
            case 0:
                binding.setVariable(128, item.getTitle());
                // These child ids reach the page's OnItemChildClickListener, which opens the
                // list-more page for the icon and toggles the section for the row.
                helper.addOnClickListener(R.id.iv_section_more);
                helper.addOnClickListener(R.id.rl_section_root);
                boolean isExpanded = item.isExpanded();
                ThemeUtil.getTheme();
                // The arrow icon follows the item's stored expanded flag, which toggleExpanded
                // updates after a successful expand or collapse.
                helper.setImageResource(R.id.iv_section_state, isExpanded ? Theme.img_icon_expand : Theme.img_icon_collapse);
                // Only the row at the adapter's last position hides its divider; e.g. with
                // getItemCount() of 10, only the row at position 9 does.
                if (helper.getAdapterPosition() == getItemCount() - 1) {
                    ((IncludeSectionMoreBinding) binding).divider.setVisibility(View.GONE);
                } else {
                    ((IncludeSectionMoreBinding) binding).divider.setVisibility(View.VISIBLE);
                }
                break;
            case 1: {
                binding.setVariable(38, item.getGoods());
                helper.addOnClickListener(R.id.ll_item_global);
                // The flag image is found by goods id; e.g. goods id 1000 loads the file 1000.png
                // from the flag folder.
                Uri uri = Uri.parse("https://cdn.example/images/flag/" + item.getGoods().getGoodsId() + ".png");
                ((ItemGlobalBinding) binding).ivFlag.setImageURI(uri);
                if (helper.getAdapterPosition() == getItemCount() - 1) {
                    ((ItemGlobalBinding) binding).lineView.setVisibility(View.GONE);
                } else {
                    ((ItemGlobalBinding) binding).lineView.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 2: {
                binding.setVariable(38, item.getGoods());
                helper.addOnClickListener(R.id.ll_item_global);
                // Same steps as type 1, but cast to the binding of the RMB quote row layout.
                Uri uri = Uri.parse("https://cdn.example/images/flag/" + item.getGoods().getGoodsId() + ".png");
                ((ItemGlobalRmbpjBinding) binding).ivFlag.setImageURI(uri);
                if (helper.getAdapterPosition() == getItemCount() - 1) {
                    ((ItemGlobalRmbpjBinding) binding).lineView.setVisibility(View.GONE);
                } else {
                    ((ItemGlobalRmbpjBinding) binding).lineView.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
        // Applies the bound values now rather than on the next frame, so a recycled row does not
        // briefly show the previous item's data.
        binding.executePendingBindings();
    }

    /**
     * isExpanded is the section's current state, so true collapses it. pos is a data index, and
     * the header view count is added before calling collapse or expand. The stored flag changes
     * and the list redraws only when that call returns 0.
     */
    public void toggleExpanded(int pos, boolean isExpanded) {
        if (isExpanded) {
            int result = collapse(pos + getHeaderLayoutCount(), false);
            if (result == 0) {
                getData().get(pos).setExpanded(false);
                notifyDataSetChanged();
            }
        } else {
            int result = expand(pos + getHeaderLayoutCount(), false);
            if (result == 0) {
                getData().get(pos).setExpanded(true);
                notifyDataSetChanged();
            }
        }
    }
}
