/*
 * Inflates the page_quote_ks_yjyq layout and exposes its RecyclerView. No bindable variables are
 * declared, so anything shown in the list must be supplied through recyclerView directly. Use
 * inflate to create the view tree, or bind to wrap one that already exists.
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

public abstract class PageQuoteKsYjyqBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The only id'd view is the RecyclerView, passed after the observable-field count.
     */
    protected PageQuoteKsYjyqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PageQuoteKsYjyqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and adds the views to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteKsYjyqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageQuoteKsYjyqBinding>inflateInternal(inflater, R.layout.page_quote_ks_yjyq, root, attachToRoot, component);
    }

    @NonNull
    public static PageQuoteKsYjyqBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree without a parent; the caller attaches getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteKsYjyqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageQuoteKsYjyqBinding>inflateInternal(inflater, R.layout.page_quote_ks_yjyq, null, false, component);
    }

    public static PageQuoteKsYjyqBinding bind(@NonNull View view) {
        // Returns any existing binding on view rather than creating a new one.
        return DataBindingUtil.<PageQuoteKsYjyqBinding>bind(view);
    }
}
