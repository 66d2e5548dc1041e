/*
 * Declares two int binding values, starValue and reasonValue, for a layout with no exposed views;
 * the constructor only passes its arguments on to ViewDataBinding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeHaoguReasonStarBinding extends ViewDataBinding {
  @Bindable
  protected int starValue;

  @Bindable
  protected int reasonValue;

  protected IncludeHaoguReasonStarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
