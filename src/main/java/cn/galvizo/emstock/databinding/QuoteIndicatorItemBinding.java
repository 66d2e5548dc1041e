/*
 * Base binding for a quote-indicator row; it declares no view fields and only holds three bindable
 * inputs, a NavItem, its position and an ItemEventListener.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.pojo.NavItem;

public abstract class QuoteIndicatorItemBinding extends ViewDataBinding {

    @Bindable
    protected NavItem navItem;
    @Bindable
    protected int position;
    @Bindable
    protected cn.galvizo.bind.ItemEventListener listener;

    protected QuoteIndicatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
