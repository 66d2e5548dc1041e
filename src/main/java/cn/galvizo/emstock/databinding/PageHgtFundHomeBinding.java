/*
 * Binding for page_hgt_fund_home that gives direct references to the layout's PageSwitcher and
 * TitleBar. The inflate overloads create the view tree from the layout and wrap it, while bind
 * wraps a tree inflated elsewhere. Either way, the constructor fills both fields once and they are
 * final. No binding variables are declared, so the caller drives the two widgets directly.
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

public abstract class PageHgtFundHomeBinding extends ViewDataBinding {
    /**
     * Typed as PageSwitcher, so that widget's own methods are callable without a cast.
     */
    @NonNull
    public final cn.galvizo.sky.libs.widget.PageSwitcher pageswitcher;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    protected PageHgtFundHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.sky.libs.widget.PageSwitcher pageswitcher
        , cn.galvizo.sky.libs.bar.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageswitcher = pageswitcher;
        this.titleBar = titleBar;
    }

    @NonNull
    public static PageHgtFundHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageHgtFundHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageHgtFundHomeBinding>inflateInternal(inflater, R.layout.page_hgt_fund_home, root, attachToRoot, component);
    }

    @NonNull
    public static PageHgtFundHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageHgtFundHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageHgtFundHomeBinding>inflateInternal(inflater, R.layout.page_hgt_fund_home, null, false, component);
    }

    /**
     * Expects the root of a page_hgt_fund_home view tree. If that view already has a binding, that
     * binding is returned rather than a new one.
     */
    public static PageHgtFundHomeBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageHgtFundHomeBinding>bind(view);
    }
}
