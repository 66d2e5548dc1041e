/*
 * Base binding for a layout with one tip TextView. It passes the component, root and observable
 * field count up to ViewDataBinding and keeps the view in a public final field.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StrategyBottomTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipText;

  protected StrategyBottomTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipText = tipText;
  }
}
