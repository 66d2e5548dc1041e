/*
 * An abstract binding that holds four views of the multi-stock layout in final public fields,
 * which a subclass fills through the constructor.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.widget.PageSwitcher;

public abstract class ActivityMultistockBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View divider;
    @NonNull
    public final PageSwitcher pageSwitcher;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TitleBar titleBar;


    /**
     * Subclasses must pass the views in this order, which differs from the field order: page
     * switcher, divider, title bar, then status text.
     */
    protected ActivityMultistockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PageSwitcher pageSwitcher, View divider, TitleBar titleBar, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.pageSwitcher = pageSwitcher;
        this.titleBar = titleBar;
        this.statusText = statusText;
    }
}
