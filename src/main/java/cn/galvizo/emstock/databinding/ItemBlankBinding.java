/*
 * Abstract binding base for a blank item layout; it only declares three bindable slots, an
 * arbitrary data object, an int index and a BindDataProvider, for an implementation to fill.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.BindDataProvider;

public abstract class ItemBlankBinding extends ViewDataBinding {
    @Bindable
    protected Object mData;
    @Bindable
    protected int mIndex;
    @Bindable
    protected BindDataProvider mBindingItem;

    protected ItemBlankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
