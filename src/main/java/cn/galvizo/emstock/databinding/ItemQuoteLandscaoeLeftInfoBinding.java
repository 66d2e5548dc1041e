/*
 * Binding type for item_quote_landscaoe_left_info that declares no variables and no view fields,
 * so it offers only the inflate and bind entry points. Each entry point returns the subclass for
 * this layout, created through ViewDataBinding or DataBindingUtil.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class ItemQuoteLandscaoeLeftInfoBinding extends ViewDataBinding {
    /**
     * Local field count and root come from the subclass; this class adds no state of its own.
     */
    protected ItemQuoteLandscaoeLeftInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemQuoteLandscaoeLeftInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteLandscaoeLeftInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteLandscaoeLeftInfoBinding>inflateInternal(inflater, R.layout.item_quote_landscaoe_left_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuoteLandscaoeLeftInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteLandscaoeLeftInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteLandscaoeLeftInfoBinding>inflateInternal(inflater, R.layout.item_quote_landscaoe_left_info, null, false, component);
    }

    /**
     * Returns the binding for an existing view of this layout, for callers that inflated it some
     * other way.
     */
    public static ItemQuoteLandscaoeLeftInfoBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemQuoteLandscaoeLeftInfoBinding>bind(view);
    }
}
