/*
 * Declares a category row binding holding the row's item, its position and the event handler that
 * receives clicks; all three are bindable fields set by the implementation.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.pojo.NavItem;

public abstract class CourseCategoryPopItemBinding extends ViewDataBinding {
    @Bindable
    protected NavItem navItem;
    @Bindable
    protected int position;
    @Bindable
    protected BindDataProvider eventHandler;

    protected CourseCategoryPopItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
