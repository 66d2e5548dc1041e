/*
 * Abstract binding with no view fields that declares two @Bindable ShuJuViewModel fields,
 * handicapViewModel and mPankou, and leaves setPankou for a subclass to implement.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel;

import androidx.annotation.Nullable;
public abstract class ActivityEtfHandicapBinding extends ViewDataBinding {
  @Bindable
  protected ShuJuViewModel handicapViewModel;

  protected ActivityEtfHandicapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    @Bindable
    protected cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel mPankou;

    public abstract void setPankou(@Nullable cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel pankou);
}
