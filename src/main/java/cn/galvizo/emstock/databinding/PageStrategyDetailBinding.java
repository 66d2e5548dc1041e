/*
 * Declares the public view fields and the bindable detail model of the strategy detail page; a
 * generated subclass supplies the binding logic.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.value.detail.StrategyDetailViewModel;
import cn.galvizo.acg.act.value.detail.view.StudyWebViewLayout;
import cn.galvizo.sky.libs.widget.PageSwitcher;
import cn.galvizo.sky.libs.widget.TabPageIndicator;

public abstract class PageStrategyDetailBinding extends ViewDataBinding {
  @NonNull
  public final HeaderStrategyDetailBinding headerBinding;

  @NonNull
  public final TabPageIndicator tabIndicator;

  @NonNull
  public final StudyWebViewLayout studyWebView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PageSwitcher pageSwitcher;

  /**
   * Kept here so the subclass's setDetailModel can store it and its executeBindings can read it.
   */
  @Bindable
  protected StrategyDetailViewModel detailModel;

  /**
   * Only stores the views handed over from the subclass's bindings array; the local field count
   * sizes the observable slots in ViewDataBinding.
   */
  protected PageStrategyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderStrategyDetailBinding headerBinding, TabPageIndicator tabIndicator,
      StudyWebViewLayout studyWebView, LinearLayout contentLayout, PageSwitcher pageSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.tabIndicator = tabIndicator;
    this.studyWebView = studyWebView;
    this.contentLayout = contentLayout;
    this.pageSwitcher = pageSwitcher;
  }

  /**
   * Implemented by the subclass, which stores the model and requests a rebind.
   */
  public abstract void setDetailModel(@Nullable StrategyDetailViewModel detailModel);
}
