/*
 * Declares the bindable state for an editable URL row: the TestUrl being edited, its list position
 * and the listener that receives row clicks, all bound by the Impl subclass.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.debug.pojo.TestUrl;
import cn.galvizo.bind.BindDataProvider;

public abstract class ItemInterfaceConfigItemBinding extends ViewDataBinding {
    @Bindable
    protected TestUrl testUrl;
    @Bindable
    protected int position;
    @Bindable
    protected BindDataProvider listener;

    protected ItemInterfaceConfigItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
