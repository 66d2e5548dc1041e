/*
 * Abstract binding for act_financial_hg_tab that exposes a TabPageIndicator, a PageSwitcher and a
 * TitleBar, and builds instances by inflating the layout or binding an existing view. The
 * overloads that take no component look up DataBindingUtil's default component and pass it to the
 * deprecated overloads, which call inflateInternal.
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

public abstract class ActFinancialHgTabBinding extends ViewDataBinding {
    /**
     * Widget types are referenced by fully qualified name. The fields are final and are set only
     * in the constructor.
     */
    @NonNull
    public final cn.galvizo.sky.libs.widget.TabPageIndicator indicator;

    @NonNull
    public final cn.galvizo.sky.libs.widget.PageSwitcher pageSwitcher;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    protected ActFinancialHgTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.sky.libs.widget.TabPageIndicator indicator
        , cn.galvizo.sky.libs.widget.PageSwitcher pageSwitcher
        , cn.galvizo.sky.libs.bar.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.pageSwitcher = pageSwitcher;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActFinancialHgTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach choice through; with attachToRoot true, the
        // inflated root is added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActFinancialHgTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActFinancialHgTabBinding>inflateInternal(inflater, R.layout.act_financial_hg_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ActFinancialHgTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActFinancialHgTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent is given, so the returned root is not attached to
        // anything.
        return ViewDataBinding.<ActFinancialHgTabBinding>inflateInternal(inflater, R.layout.act_financial_hg_tab, null, false, component);
    }

    public static ActFinancialHgTabBinding bind(@NonNull View view) {
        // Gives back the binding stored on the view when present, otherwise creates one.
        return DataBindingUtil.<ActFinancialHgTabBinding>bind(view);
    }
}
