package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.godeye_look.GodEyeLookState;
import cn.galvizo.acg.widget.DashView;
import cn.galvizo.acg.widget.DigitalTextView;

/**
 * Start-node row exposing a dash line, a title, a value, a digital text view and a line view.
 */
public abstract class ItemFengkouFullviewStartnodeBinding extends ViewDataBinding {
  @NonNull
  public final DashView dashView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final DigitalTextView digitalView;

  @NonNull
  public final View lineView;

  /**
   * Only this variable has a setter here, so it is the one callers can set through this type.
   */
  @Bindable
  protected GodEyeLookState mModel;

  /**
   * The view arguments must come in this order, matching the fields assigned below.
   */
  protected ItemFengkouFullviewStartnodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DashView dashView, TextView titleView, TextView valueView,
      DigitalTextView digitalView, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashView = dashView;
    this.titleView = titleView;
    this.valueView = valueView;
    this.digitalView = digitalView;
    this.lineView = lineView;
  }

  public abstract void setModel(@Nullable GodEyeLookState model);
}
