/*
 * Abstract base for a row with no views beyond its root. It holds an untyped data value, an index
 * and a listener for its subclass to store.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.BindDataProvider;

/**
  *数据绑定辅助类
  *
  */
public abstract class HomeUnknowBinding extends ViewDataBinding {
    @Bindable protected Object data;
    @Bindable protected int index;
    @Bindable protected BindDataProvider listener;

    protected HomeUnknowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
