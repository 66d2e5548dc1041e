/*
 * Binds item_quote_ks_tag_unselect to a single QuoteKsTagAdapter.TagEntry. It repeats the
 * structure of the other tag item bindings with its own layout id. Callers create it through
 * inflate or bind and then set the entry with setItem; getItem reads the field.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class ItemQuoteKsTagUnselectBinding extends ViewDataBinding {
    /**
     * Entry currently bound to this row, or null.
     */
    @Bindable
    protected cn.galvizo.acg.act.quote.component.klinestory.QuoteKsTagAdapter.TagEntry mItem;

    protected ItemQuoteKsTagUnselectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract; the subclass picked for this layout binds the entry to its views.
     */
    public abstract void setItem(@Nullable cn.galvizo.acg.act.quote.component.klinestory.QuoteKsTagAdapter.TagEntry item);

    @Nullable
    public cn.galvizo.acg.act.quote.component.klinestory.QuoteKsTagAdapter.TagEntry getItem() {
        return mItem;
    }

    @NonNull
    public static ItemQuoteKsTagUnselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteKsTagUnselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteKsTagUnselectBinding>inflateInternal(inflater, R.layout.item_quote_ks_tag_unselect, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuoteKsTagUnselectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteKsTagUnselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteKsTagUnselectBinding>inflateInternal(inflater, R.layout.item_quote_ks_tag_unselect, null, false, component);
    }

    /**
     * Works on a view inflated from item_quote_ks_tag_unselect; no new view is created.
     */
    public static ItemQuoteKsTagUnselectBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemQuoteKsTagUnselectBinding>bind(view);
    }
}
