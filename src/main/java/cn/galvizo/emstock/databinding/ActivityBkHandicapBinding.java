/*
 * Abstract binding for a layout whose root is a LinearLayout, holding the ShuJuViewModel variable
 * for a subclass to bind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel;

public abstract class ActivityBkHandicapBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ShuJuViewModel viewModel;

  @NonNull
  public final LinearLayout rootLayout;

  // constructors
  protected ActivityBkHandicapBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout rootLayout
      ) {
    // The field count lets the base class size its listener slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

}
