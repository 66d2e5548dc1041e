/*
 * Declares the base binding for a chart tab bar layout. It holds a tab view model and a tab click
 * listener as bindable fields and leaves their setters abstract for a subclass.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar;
import cn.galvizo.acg.widget.extendedtabbar.TabBarViewModel;

public abstract class ViewQuoteChartTabbarBinding extends ViewDataBinding {
    @Bindable
    protected TabBarViewModel mTabItem;
    @Bindable
    protected ExtendedTabBar.OnTabClickListener mTabBarTab;

    /**
     * Passes the count of local observable slots straight to ViewDataBinding; this binding
     * declares no view fields of its own.
     */
    protected ViewQuoteChartTabbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setTabBarTab(@Nullable cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar.OnTabClickListener TabBarTab);
    public abstract void setTabItem(@Nullable cn.galvizo.acg.widget.extendedtabbar.TabBarViewModel TabItem);
}
