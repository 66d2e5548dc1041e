/*
 * Declares the abstract binding for the personalization setting screen: it exposes the switch and
 * title bar views and holds the bindable ObservableBoolean that the subclass applies to the
 * switch.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.ind.SwitchView;
import cn.galvizo.sky.libs.bar.TitleBar;

public abstract class ActPrivacyPersonalizationSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected ObservableBoolean switchState;

  protected ActPrivacyPersonalizationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchView switchView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.titleBar = titleBar;
  }

  /**
   * The subclass registers the observable, stores it and schedules a rebind.
   */
  public abstract void setSwitchState(@Nullable ObservableBoolean switchState);
}
