/*
 * Binds item_quote_ks_fhzs to four string properties. firstValue and secondValue have getters; key
 * and value have setters only. Creation goes through the static inflate overloads or bind, and
 * each of them ends in ViewDataBinding or DataBindingUtil and returns the subclass for this
 * layout.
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

public abstract class ItemQuoteKsFhzsBinding extends ViewDataBinding {
    /**
     * Null until a string is stored; the setter allows null.
     */
    @Bindable
    protected String mFirstValue;

    @Bindable
    protected String mSecondValue;

    protected ItemQuoteKsFhzsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract; the subclass applies the string to whichever view the layout binds it to.
     */
    public abstract void setFirstValue(@Nullable String firstValue);

    @Nullable
    public String getFirstValue() {
        return mFirstValue;
    }

    public abstract void setSecondValue(@Nullable String secondValue);

    @Nullable
    public String getSecondValue() {
        return mSecondValue;
    }

    @NonNull
    public static ItemQuoteKsFhzsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteKsFhzsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteKsFhzsBinding>inflateInternal(inflater, R.layout.item_quote_ks_fhzs, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuoteKsFhzsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteKsFhzsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteKsFhzsBinding>inflateInternal(inflater, R.layout.item_quote_ks_fhzs, null, false, component);
    }

    /**
     * Returns the binding for a view that was inflated from this layout.
     */
    public static ItemQuoteKsFhzsBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemQuoteKsFhzsBinding>bind(view);
    }

    /**
     * Written through setKey; no getter is declared for it.
     */
    @Bindable
    protected String mKey;

    public abstract void setKey(@Nullable String key);

    /**
     * Same pattern as mKey, paired with setValue.
     */
    @Bindable
    protected String mValue;

    public abstract void setValue(@Nullable String value);
}
