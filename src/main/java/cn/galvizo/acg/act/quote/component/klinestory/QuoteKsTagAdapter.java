/*
 * Multi-type adapter for the date tag row: each TagEntry's itemType picks one of four layouts, and
 * the row's data binding receives the entry itself.
 */
package cn.galvizo.acg.act.quote.component.klinestory;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryKeyDays;
import cn.galvizo.acg.share.BaseDatabindingMultiItemQuickAdapter;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * K线故事 Tag Adapter
 */
public class QuoteKsTagAdapter extends BaseDatabindingMultiItemQuickAdapter<QuoteKsTagAdapter.TagEntry, BaseViewHolder> {
    public QuoteKsTagAdapter(List<TagEntry> data) {
        super(data);
        // Types 0 to 3 match the values refreshTagList assigns: 0 is the marker for a selected day
        // without a story, 1 and 2 are a story on the selected day split by flag, and 3 is any
        // other tag.
        this.addItemType(0, R.layout.item_quote_ks_tag_current);
        this.addItemType(1, R.layout.item_quote_ks_tag_shangbang);
        this.addItemType(2, R.layout.item_quote_ks_tag_other);
        this.addItemType(3, R.layout.item_quote_ks_tag_unselect);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QuoteKsTagAdapter.TagEntry item) {
        // The entry is set on the row's binding by numeric variable id, and the bindings run
        // immediately so the row shows this entry before it is drawn.
        ViewDataBinding viewDataBinding = DataBindingUtil.getBinding(helper.itemView);
        viewDataBinding.setVariable(80, item);
        viewDataBinding.executePendingBindings();
    }

    public static class TagEntry implements MultiItemEntity {

        /**
         * Set by refreshTagList; it must be one of the four types registered in the constructor.
         */
        public int itemType;
        public KStoryKeyDays.KeyStoryItem item;

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
