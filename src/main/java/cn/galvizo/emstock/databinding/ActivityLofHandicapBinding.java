/*
 * Abstract binding base that holds two bindable ShuJuViewModel fields, mHandicap and
 * mHandicapModel. Subclasses must implement setHandicapModel, and the constructor passes the
 * observable slot count to ViewDataBinding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel;

import androidx.annotation.Nullable;
public abstract class ActivityLofHandicapBinding extends ViewDataBinding {
  @Bindable
  protected ShuJuViewModel mHandicap;

  protected ActivityLofHandicapBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }


    @Bindable
    protected cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel mHandicapModel;

    /**
     * Implementations decide how the model reaches the views; no setter for mHandicap is declared
     * here.
     */
    public abstract void setHandicapModel(@Nullable cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel handicapModel);
}
