/*
 * Abstract base for an empty-state home layout binding: it holds the bindable listener, index and
 * Empty values that a subclass assigns, and its constructor only forwards the local
 * observable-field count to ViewDataBinding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.value.chosen.pojo.Empty;
import cn.galvizo.bind.BindDataProvider;

public abstract class HomeCljxEmptyBinding extends ViewDataBinding {

    @Bindable
    protected BindDataProvider listener;
    @Bindable
    protected int index;
    @Bindable
    protected Empty empty;

    protected HomeCljxEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
