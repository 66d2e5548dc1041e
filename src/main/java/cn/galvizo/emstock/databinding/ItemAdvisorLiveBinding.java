/*
 * Abstract binding base for a live list item. It exposes the time view and the divider as public
 * fields, so code holding the binding can reach them directly, and it holds the bindable LiveInfo
 * that the subclass writes.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.webapi.advisor.LiveInfo;

public abstract class ItemAdvisorLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeView;

  @NonNull
  public final View divider;

  @Bindable
  protected LiveInfo liveInfo;

  protected ItemAdvisorLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeView = timeView;
    this.divider = divider;
  }
}
