/*
 * Abstract binding base holding two bindable fields of one view-model type, passing root view and
 * local observable count to ViewDataBinding and leaving setHandicapViewModel to subclasses.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel;

import androidx.annotation.Nullable;
public abstract class ActivityXsbHandicapBinding extends ViewDataBinding {

    @Bindable
    protected ShuJuViewModel mVModel;

    protected ActivityXsbHandicapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel mHandicapViewModel;

    /**
     * This may receive null, and this class declares no setter for mVModel.
     */
    public abstract void setHandicapViewModel(@Nullable cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel handicapViewModel);
}
