/*
 * Declares the base binding for an indicator item. It holds three bindable values, a nav item, a
 * style provider and a position, that a subclass sets through its setters.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.pojo.NavItem;

public abstract class IndicatorItemBinding extends ViewDataBinding {
    @Bindable
    protected NavItem mNavItem;
	@Bindable
	protected BindDataProvider mIndicatorStyle;
	@Bindable
	protected int position;

    protected IndicatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                                   ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
