/*
 * Abstract base that exposes a tab page's page switcher and title bar as public final fields,
 * assigned once by a subclass constructor.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.widget.PageSwitcher;

public abstract class PageOptionmanageTabBinding extends ViewDataBinding {
    @NonNull
    public final PageSwitcher pageSwitcher;
    @NonNull
    public final TitleBar titleBar;
    
    /**
     * _localFieldCount sizes the observable slots a subclass may register.
     */
    protected PageOptionmanageTabBinding(Object _bindingComponent, View _root, int _localFieldCount, PageSwitcher pageSwitcher, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageSwitcher = pageSwitcher;
        this.titleBar = titleBar;
        
    }
    
}
