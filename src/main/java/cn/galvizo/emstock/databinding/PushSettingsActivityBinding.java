/*
 * Declares the binding for the push settings screen. It exposes the title bar and holds the
 * settings view model as bindable state, written through the abstract setter.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.my.push.vm.PushSettingsVm;
import cn.galvizo.sky.libs.bar.TitleBar;

public abstract class PushSettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected PushSettingsVm pushSettingsVm;

  /**
   * Only the title bar is passed in as a looked-up view.
   */
  protected PushSettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setPushSettingsVm(@Nullable PushSettingsVm pushSettingsVm);
}
