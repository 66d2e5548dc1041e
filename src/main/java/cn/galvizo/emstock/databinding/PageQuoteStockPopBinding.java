/*
 * Gives typed access to the page_quote_stock_pop layout, which has no id'd views and no bindable
 * variables. Callers create or wrap the tree with inflate or bind and work with it through
 * getRoot().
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

public abstract class PageQuoteStockPopBinding extends ViewDataBinding {
    /**
     * Only the base arguments are needed, since no view fields exist.
     */
    protected PageQuoteStockPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PageQuoteStockPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component applies; with attachToRoot true, the layout joins root during
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteStockPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated only because the component is passed explicitly.
        return ViewDataBinding.<PageQuoteStockPopBinding>inflateInternal(inflater, R.layout.page_quote_stock_pop, root, attachToRoot, component);
    }

    @NonNull
    public static PageQuoteStockPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteStockPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: root's layout parameters are not applied, and the caller attaches
        // the tree.
        return ViewDataBinding.<PageQuoteStockPopBinding>inflateInternal(inflater, R.layout.page_quote_stock_pop, null, false, component);
    }

    public static PageQuoteStockPopBinding bind(@NonNull View view) {
        // An existing binding on view is returned rather than recreated.
        return DataBindingUtil.<PageQuoteStockPopBinding>bind(view);
    }
}
