/*
 * Base binding for a screen with a title bar and a FrameLayout container. It holds both views in
 * public final fields along with a bindable view model. The subclass implements setViewModel and
 * decides whether setting it marks anything dirty.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.value.chosen.StrategyChosenAtyVm;
import cn.galvizo.sky.libs.bar.TitleBar;

public abstract class StrategyChosenAtyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected StrategyChosenAtyVm viewModel;

  /**
   * The views arrive already cast by the subclass from its mapped bindings array.
   */
  protected StrategyChosenAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable StrategyChosenAtyVm viewModel);
}
