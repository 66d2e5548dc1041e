/*
 * Abstract binding that exposes one LinearLayout, containerLayout, which a subclass passes in once
 * at construction along with the root view and the observable slot count.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewStrategyCustomBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout containerLayout;

  protected EmptyViewStrategyCustomBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout containerLayout
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }

}
