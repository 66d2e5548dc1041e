/*
 * Binds item_quote_ks_tag_other to a single QuoteKsTagAdapter.TagEntry. It mirrors the other tag
 * bindings and selects R.layout.item_quote_ks_tag_other in the two four-argument style overloads.
 * Callers get an instance from inflate or bind, then call setItem; getItem returns the stored
 * entry.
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

public abstract class ItemQuoteKsTagOtherBinding extends ViewDataBinding {
    /**
     * The one bindable property; null until an entry is stored.
     */
    @Bindable
    protected cn.galvizo.acg.act.quote.component.klinestory.QuoteKsTagAdapter.TagEntry mItem;

    protected ItemQuoteKsTagOtherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract: the subclass for this layout decides which views show the entry.
     */
    public abstract void setItem(@Nullable cn.galvizo.acg.act.quote.component.klinestory.QuoteKsTagAdapter.TagEntry item);

    @Nullable
    public cn.galvizo.acg.act.quote.component.klinestory.QuoteKsTagAdapter.TagEntry getItem() {
        return mItem;
    }

    @NonNull
    public static ItemQuoteKsTagOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteKsTagOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteKsTagOtherBinding>inflateInternal(inflater, R.layout.item_quote_ks_tag_other, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuoteKsTagOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteKsTagOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteKsTagOtherBinding>inflateInternal(inflater, R.layout.item_quote_ks_tag_other, null, false, component);
    }

    /**
     * Binds an existing view of this layout instead of inflating a new one.
     */
    public static ItemQuoteKsTagOtherBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemQuoteKsTagOtherBinding>bind(view);
    }
}
