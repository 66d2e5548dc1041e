/*
 * Abstract binding for the header_fengkou_fullview layout. It exposes the layout's RecyclerView
 * and title TextView, and its static factories inflate that layout through the data binding
 * runtime.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.ycstock.R;

public abstract class HeaderFengkouFullviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView strongRecyclerView;

  @NonNull
  public final TextView titleView;

  protected HeaderFengkouFullviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView strongRecyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.strongRecyclerView = strongRecyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static HeaderFengkouFullviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderFengkouFullviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach set to false, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<HeaderFengkouFullviewBinding>inflateInternal(inflater, R.layout.header_fengkou_fullview, null, false, component);
  }
}
