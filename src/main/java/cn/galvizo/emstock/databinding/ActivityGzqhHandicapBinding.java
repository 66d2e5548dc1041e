/*
 * Abstract binding base for the handicap layout that holds the bindable ShuJuViewModel in
 * mHandicap; ActivityGzqhHandicapBindingImpl sets it through setHandicap and renders it.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel;

public abstract class ActivityGzqhHandicapBinding extends ViewDataBinding {
    @Bindable
    protected ShuJuViewModel mHandicap;
    protected ActivityGzqhHandicapBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
