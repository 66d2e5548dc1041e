/*
 * Abstract binding for the footer_stock_pool layout that keeps its root LinearLayout in rootLayout
 * and offers static inflate helpers.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

abstract public class FooterStockPoolBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    protected FooterStockPoolBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static FooterStockPoolBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FooterStockPoolBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root view to a container; the cast relies on the layout mapping to a subclass of this
        // type.
        return (FooterStockPoolBinding)ViewDataBinding.inflateInternal(inflater
        , R.layout.footer_stock_pool, null, false, component);
    }
}
