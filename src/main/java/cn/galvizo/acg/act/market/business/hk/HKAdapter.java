/*
 * Shows the HK market board as a flat list of section headers (type 0) and goods rows (type 1),
 * inflating each row through data binding and filling it in convert. Headers get a title, an
 * expand or collapse icon and two click targets, while goods rows get the item bound and one click
 * target. toggleExpand opens or closes a section by data index, shifting it past header views
 * before calling the base adapter's expand or collapse.
 */
package cn.galvizo.acg.act.market.business.hk;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.IncludeSectionMoreBinding;
import cn.galvizo.emstock.databinding.ItemAshareRecyclerviewBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HKAdapter extends BaseMultiItemQuickAdapter<GoodsExpandableItem, BaseViewHolder> {

    public HKAdapter(List<GoodsExpandableItem> data) {
        super(data);
        // 0: section header, 1: goods row
        addItemType(0, R.layout.include_section_more);
        addItemType(1, R.layout.item_ashare_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsExpandableItem item) {
        // This works only because getItemView inflates every row with DataBindingUtil; a view
        // inflated any other way has no binding, and this would be null.
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.getConvertView());
        switch (item.getItemType()) {
            case 1:
                binding.setVariable(99, item);
                helper.addOnClickListener(R.id.ll_item_root);
                // Adapter position counts header views just as getItemCount does, so only the very
                // last row hides backgroundView.
                if (helper.getAdapterPosition() == getItemCount() - 1) {
                    ((ItemAshareRecyclerviewBinding) binding).backgroundView.setVisibility(View.GONE);
                } else {
                    ((ItemAshareRecyclerviewBinding) binding).backgroundView.setVisibility(View.VISIBLE);
                }
                break;

            case 0:
                binding.setVariable(128, item.getTitle());
                helper.addOnClickListener(R.id.iv_section_more);
                helper.addOnClickListener(R.id.rl_section_root);
                ThemeUtil.getTheme();
                // Chooses the theme's expand or collapse image from the item's isExpanded flag.
                helper.setImageResource(R.id.iv_section_state, item.isExpanded() ? Theme.img_icon_expand : Theme.img_icon_collapse);
                if (helper.getAdapterPosition() == getItemCount() - 1) {
                    ((IncludeSectionMoreBinding) binding).divider.setVisibility(View.GONE);
                } else {
                    ((IncludeSectionMoreBinding) binding).divider.setVisibility(View.VISIBLE);
                }

                break;
        }
        binding.executePendingBindings();
    }

    public void toggleExpand(int position, boolean isExpand) {
        if (isExpand) {
            // isExpand is the state before the tap, so true closes the section and false opens it.
            // The base expand and collapse take adapter positions, so the header view count is
            // added: data index 2 with one header view becomes 3. The item flag is set and the
            // whole list redrawn only when the call returns 0.
            int ret = collapse(position + getHeaderLayoutCount(), false);
            if (ret == 0) {
                getData().get(position).setExpanded(false);
                notifyDataSetChanged();
            }
        } else {
            int ret = expand(position + getHeaderLayoutCount(), false);
            if (ret == 0) {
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
        // Inflating through DataBindingUtil attaches a binding to the root, which convert later
        // fetches with getBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        return binding.getRoot();
    }
}
