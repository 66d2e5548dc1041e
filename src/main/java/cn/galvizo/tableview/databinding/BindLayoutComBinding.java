/*
 * Declares the variables a bound layout exposes: an arbitrary payload, its row position and a
 * BindDataProvider. Wiring these to views is left to the subclass, which receives the binding
 * component and the root.
 */
package cn.galvizo.tableview.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.BindDataProvider;

public abstract class BindLayoutComBinding extends ViewDataBinding {
    @Bindable
    protected Object mPayload;
    @Bindable
    protected int mPosition;
    @Bindable
    protected BindDataProvider mListener;

    protected BindLayoutComBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
