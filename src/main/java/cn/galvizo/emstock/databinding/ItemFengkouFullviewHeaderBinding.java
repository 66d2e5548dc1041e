/*
 * Abstract binding type for a header row that exposes two TextViews and a bindable observable
 * string; concrete subclasses implement setHeaderData.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFengkouFullviewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @Bindable
  protected ObservableField<String> mHeaderText;

  /**
   * _localFieldCount is passed up unchanged as the number of observable slots a subclass may
   * register.
   */
  protected ItemFengkouFullviewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  public abstract void setHeaderData(@Nullable ObservableField<String> headerData);
}
