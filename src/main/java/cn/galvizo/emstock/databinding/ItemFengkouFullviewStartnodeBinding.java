/*
 * Abstract binding for a start-node row. It exposes a dash line, date and value text views and an
 * indicator view, and keeps a bindable FengkouFullviewItem that subclasses supply through
 * setModel.
 */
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

public abstract class ItemFengkouFullviewStartnodeBinding extends ViewDataBinding {





  @Bindable
  protected cn.galvizo.acg.act.godeye_look.FengkouFullviewItem model;

  @NonNull
  public final cn.galvizo.acg.widget.DashView dashView;

  @NonNull
  public final android.widget.TextView dateView;

  @NonNull
  public final android.widget.TextView valueView;

  @NonNull
  public final android.view.View indicatorView;

  /**
   * The views arrive already looked up by the concrete binding. This constructor only stores them
   * and passes the observable slot count up to ViewDataBinding.
   */
  protected ItemFengkouFullviewStartnodeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , cn.galvizo.acg.widget.DashView dashView
      , android.widget.TextView dateView
      , android.widget.TextView valueView
      , android.view.View indicatorView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.dashView = dashView;
      this.dateView = dateView;
      this.valueView = valueView;
      this.indicatorView = indicatorView;
  }

  public abstract void setModel(@Nullable cn.galvizo.acg.act.godeye_look.FengkouFullviewItem model);
}
