/*
 * Typed binding for the quote footer bar layout. It exposes the bar's item container and a
 * GoodsHeaderViewModel slot. Its static factories either inflate R.layout.layout_quote_footerbar
 * or bind to a root that has already been inflated. The concrete subclass supplies setViewModel,
 * and getViewModel reads back whatever was last stored in mViewModel.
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
import cn.galvizo.acg.act.quote.component.GoodsHeaderViewModel;
import android.widget.LinearLayout;
import cn.galvizo.ycstock.R;

public abstract class LayoutQuoteFooterbarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemContainer;

    @Bindable
    protected GoodsHeaderViewModel mViewModel;

    /**
     * The views arrive already resolved from the layout, and this constructor only stores them.
     * The local field count goes straight to ViewDataBinding.
     */
    protected LayoutQuoteFooterbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
    }

    public abstract void setViewModel(@Nullable GoodsHeaderViewModel viewModel);

    @Nullable
    public GoodsHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutQuoteFooterbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutQuoteFooterbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutQuoteFooterbarBinding>inflateInternal(inflater, R.layout.layout_quote_footerbar, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutQuoteFooterbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutQuoteFooterbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutQuoteFooterbarBinding>inflateInternal(inflater, R.layout.layout_quote_footerbar, null, false, component);
    }

    /**
     * The view passed in should be the root of a layout_quote_footerbar inflation.
     */
    public static LayoutQuoteFooterbarBinding bind(@NonNull View view) {
        return DataBindingUtil.<LayoutQuoteFooterbarBinding>bind(view);
    }
}
