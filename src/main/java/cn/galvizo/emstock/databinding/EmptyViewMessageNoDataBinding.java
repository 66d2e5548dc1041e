/*
 * Declares the binding type for the no-data message layout: it holds the bindable message string,
 * leaves setMessage to a subclass, and inflates the layout through ViewDataBinding.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

public abstract class EmptyViewMessageNoDataBinding extends ViewDataBinding {
  @Bindable
  protected String mMessage;

  protected EmptyViewMessageNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable String message);

  @NonNull
  public static EmptyViewMessageNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewMessageNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the caller adds the root to a
    // container itself.
    return ViewDataBinding.<EmptyViewMessageNoDataBinding>inflateInternal(inflater, R.layout.empty_view_message_no_data, null, false, component);
  }
}
