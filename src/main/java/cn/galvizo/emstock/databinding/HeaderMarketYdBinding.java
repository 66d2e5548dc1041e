/*
 * Provides inflate and bind entry points for the header_market_yd layout, which exposes no views
 * or variables beyond the root. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and the shorter ones first fill in DataBindingUtil's default component.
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

public abstract class HeaderMarketYdBinding extends ViewDataBinding {
    /**
     * With no child fields to store, the constructor only forwards the component, root and local
     * field count to ViewDataBinding.
     */
    protected HeaderMarketYdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HeaderMarketYdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderMarketYdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderMarketYdBinding>inflateInternal(inflater, R.layout.header_market_yd, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderMarketYdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller adds the returned root to a
     * hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static HeaderMarketYdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderMarketYdBinding>inflateInternal(inflater, R.layout.header_market_yd, null, false, component);
    }

    public static HeaderMarketYdBinding bind(@NonNull View view) {
        return DataBindingUtil.<HeaderMarketYdBinding>bind(view);
    }
}
