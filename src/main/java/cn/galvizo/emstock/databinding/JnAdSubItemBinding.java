/*
 * Abstract base for an ad tile binding, holding the AD being shown, its list position and a
 * BindDataProvider as @Bindable fields that a subclass fills through its setters.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import cn.galvizo.bind.BindDataProvider;

public abstract class JnAdSubItemBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected cn.galvizo.comm.pojo.AD mAd;
    @Bindable
    protected int mPosition;
    @Bindable
    protected BindDataProvider mListener;

    protected JnAdSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
