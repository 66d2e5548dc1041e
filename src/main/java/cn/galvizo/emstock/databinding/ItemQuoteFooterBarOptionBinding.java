/*
 * Binds the item_quote_footer_bar_option layout to a selected flag and exposes the layout's
 * FrameLayout as container. The static inflate overloads and bind create instances through
 * ViewDataBinding and DataBindingUtil. Afterwards a caller hands a flag object to setSelected and
 * can read it back with getSelected.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class ItemQuoteFooterBarOptionBinding extends ViewDataBinding {
    /**
     * Final view reference, assigned once in the constructor.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * Held as an ObservableBoolean, so one mutable flag object can be shared with the caller;
     * getSelected returns that same reference, not a copied boolean.
     */
    @Bindable
    protected ObservableBoolean mSelected;

    protected ItemQuoteFooterBarOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Accepts null as well as a flag instance.
     */
    public abstract void setSelected(@Nullable ObservableBoolean selected);

    @Nullable
    public ObservableBoolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static ItemQuoteFooterBarOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteFooterBarOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteFooterBarOptionBinding>inflateInternal(inflater, R.layout.item_quote_footer_bar_option, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuoteFooterBarOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteFooterBarOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteFooterBarOptionBinding>inflateInternal(inflater, R.layout.item_quote_footer_bar_option, null, false, component);
    }

    /**
     * Works on a view already inflated from item_quote_footer_bar_option; it does not inflate
     * anything itself.
     */
    public static ItemQuoteFooterBarOptionBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemQuoteFooterBarOptionBinding>bind(view);
    }
}
