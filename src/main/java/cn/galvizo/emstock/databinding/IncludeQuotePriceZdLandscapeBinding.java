/*
 * Abstract binding for include_quote_price_zd_landscape. Its static inflate and bind entry points
 * produce a concrete instance, and callers hand that instance a Goods through setGoods. Each
 * non-deprecated inflate overload delegates to a deprecated one, passing the default binding
 * component. Every inflate path ends in inflateInternal with this layout's resource id.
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

public abstract class IncludeQuotePriceZdLandscapeBinding extends ViewDataBinding {
    /** The goods the including layout passes in; no view of this layout binds it. */
    @Nullable
    protected cn.galvizo.acg.share.model.Goods mGoods;

    /**
     * The local field count comes from the subclass and sizes the base class's table of observed
     * fields.
     */
    protected IncludeQuotePriceZdLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeQuotePriceZdLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the returned root
        // view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeQuotePriceZdLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeQuotePriceZdLandscapeBinding>inflateInternal(inflater, R.layout.include_quote_price_zd_landscape, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeQuotePriceZdLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeQuotePriceZdLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout parameters from a container and is not
        // attached anywhere.
        return ViewDataBinding.<IncludeQuotePriceZdLandscapeBinding>inflateInternal(inflater, R.layout.include_quote_price_zd_landscape, null, false, component);
    }

    public static IncludeQuotePriceZdLandscapeBinding bind(@NonNull View view) {
        // The view must be the root of this layout. A binding already stored on that view is
        // returned instead of a new one.
        return DataBindingUtil.<IncludeQuotePriceZdLandscapeBinding>bind(view);
    }

    /**
     * In the shown subclass, each call raises the dirty bit and schedules a rebind, even when the
     * same object is passed again.
     */
    public abstract void setGoods(@Nullable cn.galvizo.acg.share.model.Goods goods);
}
