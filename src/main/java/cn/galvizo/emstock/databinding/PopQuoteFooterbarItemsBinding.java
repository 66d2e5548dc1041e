/*
 * Binds the pop_quote_footerbar_items layout, whose one named view is the rootLayout LinearLayout,
 * and declares no bindable variables. The inflate overloads and bind return an instance through
 * the data binding library, and the constructor stores rootLayout once. Callers then work with
 * that LinearLayout directly.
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

public abstract class PopQuoteFooterbarItemsBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor; it is the only view this binding exposes.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * The _localFieldCount passed to super sets how many observable fields the base class tracks
     * for this layout.
     */
    protected PopQuoteFooterbarItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates with the default component. If root is null, attachToRoot has nothing to attach to
     * and the view is returned detached.
     */
    @NonNull
    public static PopQuoteFooterbarItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant taking an explicit component; all other overloads end up here or in the
     * two-argument one.
     */
    @NonNull
    @Deprecated
    public static PopQuoteFooterbarItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopQuoteFooterbarItemsBinding>inflateInternal(inflater, R.layout.pop_quote_footerbar_items, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the returned view is detached and its root layout parameters are not
     * applied.
     */
    @NonNull
    public static PopQuoteFooterbarItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopQuoteFooterbarItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopQuoteFooterbarItemsBinding>inflateInternal(inflater, R.layout.pop_quote_footerbar_items, null, false, component);
    }

    /**
     * Returns the binding already attached to the view if there is one, rather than inflating the
     * same layout again.
     */
    public static PopQuoteFooterbarItemsBinding bind(@NonNull View view) {
        return DataBindingUtil.<PopQuoteFooterbarItemsBinding>bind(view);
    }
}
