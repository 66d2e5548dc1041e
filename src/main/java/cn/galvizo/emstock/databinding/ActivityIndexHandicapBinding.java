/*
 * Abstract binding base for a layout bound to ShuJuViewModel: it holds two @Bindable fields of
 * that type and leaves setHandicap to a concrete subclass.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel;

import androidx.annotation.Nullable;
public abstract class ActivityIndexHandicapBinding extends ViewDataBinding {

    @Bindable
    protected ShuJuViewModel pankouModel;

    protected ActivityIndexHandicapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected ShuJuViewModel mHandicap;

    public abstract void setHandicap(@Nullable ShuJuViewModel handicap);
}
