/*
 * Holds the two public views of a page, a tab indicator and a page switcher, which
 * PageBussinessBindingImpl casts from its bindings array and passes in.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PageBussinessBinding extends ViewDataBinding {
    // views
    @NonNull
    public final cn.galvizo.sky.libs.widget.TabPageIndicator tabIndicator;
    @NonNull
    public final cn.galvizo.sky.libs.widget.PageSwitcher pageSwitcher;

    protected PageBussinessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.sky.libs.widget.TabPageIndicator tabIndicator
        , cn.galvizo.sky.libs.widget.PageSwitcher pageSwitcher
    ) {
        // ViewDataBinding sizes its observable registrations by this slot count.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIndicator = tabIndicator;
        this.pageSwitcher = pageSwitcher;
    }
}
