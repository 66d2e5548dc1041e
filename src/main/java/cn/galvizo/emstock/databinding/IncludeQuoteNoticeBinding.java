/*
 * Declares the binding type for the include_quote_notice layout, which has no exposed views or
 * variables. The static inflate overloads are the ways to build the layout, all ending in
 * inflateInternal with the layout id. bind attaches a binding to a view that is already inflated.
 * Any binding logic belongs to a concrete subclass.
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

public abstract class IncludeQuoteNoticeBinding extends ViewDataBinding {
    /**
     * Passes the subclass's local field count to ViewDataBinding; this class keeps no state of its
     * own.
     */
    protected IncludeQuoteNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeQuoteNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeQuoteNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new view is added to root; otherwise root only provides
        // layout parameters.
        return ViewDataBinding.<IncludeQuoteNoticeBinding>inflateInternal(inflater, R.layout.include_quote_notice, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeQuoteNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeQuoteNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and left detached.
        return ViewDataBinding.<IncludeQuoteNoticeBinding>inflateInternal(inflater, R.layout.include_quote_notice, null, false, component);
    }

    public static IncludeQuoteNoticeBinding bind(@NonNull View view) {
        // Reuses a binding already on the view when one exists.
        return DataBindingUtil.<IncludeQuoteNoticeBinding>bind(view);
    }
}
