/*
 * Shows the rows of a suspension-analysis list in three layouts (view types 0, 1 and 2), inflating
 * each row through data binding so that convert can fetch the row's binding again and hand it the
 * item. Section headers (type 1) get a fresh HeaderFilterBar on every bind, which is filed by the
 * section's goodCode so the page can fetch it later through getTextStyle when a header label is
 * tapped. That bar's listener writes the chosen field and sort type back into the SectionItem, so
 * the sort state survives rebinding and is restored on the next bind.
 */
package cn.galvizo.acg.act.market.suspensionAnalyze.analysis;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import core.base.lib.app.widget.HeaderFilterBar;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.suspensionAnalyze.item.SectionItem;
import cn.galvizo.acg.act.market.suspensionAnalyze.item.SuspensionBaseItem;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.ItemDabanshenqiHeaderBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuspensionAnalysisAdapter extends BaseMultiItemQuickAdapter<SuspensionBaseItem, BaseViewHolder> {
    /**
     * Keyed by SectionItem.goodCode; a later bind of a header with the same code replaces the
     * earlier bar.
     */
    private Map<String, HeaderFilterBar> textStyles = new HashMap<>();
    public SuspensionAnalysisAdapter(List<SuspensionBaseItem> data) {
        super(data);

        // The item's own type picks the layout: 0 list row, 1 section header with sortable
        // columns, 2 section header with three sub-goods labels.
        addItemType(0, R.layout.item_dabanshenqi_list);
        addItemType(1, R.layout.item_dabanshenqi_header);
        addItemType(2, R.layout.item_suspension_section_header);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which is what
        // lets DataBindingUtil.getBinding find it in convert.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            // A layout without a data-binding root yields no binding, so plain inflation is used
            // instead.
            return super.getItemView(layoutResId, parent);
        }
        return binding.getRoot();
    }

    @Override
    protected void convert(BaseViewHolder helper, SuspensionBaseItem item) {
        // Type 0 rows only need the binding update at the end; the other types also register child
        // views so clicks reach the page's OnItemChildClickListener.
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
        switch (helper.getItemViewType()) {
            case 1:
                bindHeader((ItemDabanshenqiHeaderBinding) binding, (SectionItem) item);
                helper.addOnClickListener(R.id.tv_header_lable0)
                        .addOnClickListener(R.id.tv_header_lable1)
                        .addOnClickListener(R.id.tv_header_lable2)
                        .addOnClickListener(R.id.tv_header_lable3);
                break;
            case 2:
                helper.addOnClickListener(R.id.tv_subgoods_0)
                        .addOnClickListener(R.id.tv_subgoods_1)
                        .addOnClickListener(R.id.tv_subgoods_2);
                break;
        }
        // The item goes to binding variable 80, and pending bindings are run at once so the
        // recycled row shows the new item right away rather than on the next frame.
        binding.setVariable(80, item);
        binding.executePendingBindings();

    }

    /**
     * 绑定标题
     */
    private void bindHeader(ItemDabanshenqiHeaderBinding binding, SectionItem sectionItem) {
        if (sectionItem != null && sectionItem.fields != null && sectionItem.fields.size() >= 4) {
            // Every colour is set to the same theme t3 and the asc/desc texts are empty, so the
            // selected, ascending and descending states only differ in what the bar itself draws.
            HeaderFilterBar textStyle = new HeaderFilterBar();
            textStyles.put(sectionItem.goodCode, textStyle);
            textStyle.setNormalColor(ThemeUtil.getTheme().t3);
            textStyle.setSelectedColor(ThemeUtil.getTheme().t3);
            textStyle.setArrowColor(ThemeUtil.getTheme().t3);
            textStyle.setAscColor(ThemeUtil.getTheme().t3);
            textStyle.setDescColor(ThemeUtil.getTheme().t3);
            textStyle.setAscText("");
            textStyle.setDescText("");


            TextView[] tvs = new TextView[] {binding.secondColumnTitle, binding.thirdColumnTitle, binding.fourthColumnTitle};

            for (int i = 0; i < 3; i++) {
                // Column i uses field i + 1 and sortModes[i]; for example i = 0 maps fields.get(1)
                // onto secondColumnTitle with sortModes[0].
                FieldModel f = sectionItem.fields.get(i + 1);
                // The tag keeps the FieldModel on the view so the select listener can turn the
                // tapped TextView back into its field.
                tvs[i].setTag(R.id.HeraderView_header_itemview_tag, f);
                textStyle.addItem(tvs[i], sectionItem.sortModes[i], f.getName());
                // The saved sort is restored only on the column whose param equals sortField's
                // param; a sortField whose param is -99999 marks no column.
                if (sectionItem.sortField != null &&
                        sectionItem.sortField.getParam() != -99999 &&
                        sectionItem.sortField.getParam() == f.getParam()) {
                    textStyle.setSortState(tvs[i], sectionItem.sortType);
                }
            }
            textStyle.setOnFilterSelectListener(new HeaderFilterBar.FilterSelectListener() {
                @Override
                public void onFilterSelected(TextView view, int pos) {
                    // Writing the selection into the item is what lets later binds and the page's
                    // sortItems call see the new field and direction.
                    sectionItem.sortField = (FieldModel) view.getTag(R.id.HeraderView_header_itemview_tag);
                    sectionItem.sortType = pos;
                }
            });
        }

    }

    /**
     * Returns null when no header with this goodCode has bound yet, or when it bound with too few
     * fields.
     */
    public HeaderFilterBar getTextStyle(String goodCode) {
        if (textStyles != null && textStyles.containsKey(goodCode)) {
            return textStyles.get(goodCode);
        }
        return null;
    }
}
