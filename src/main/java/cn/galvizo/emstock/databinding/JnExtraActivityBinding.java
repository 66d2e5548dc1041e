/*
 * Abstract data-binding base for the extra screen's layout. The constructor passes the binding
 * component, root and local-field count to ViewDataBinding and keeps five non-null views as public
 * finals for callers. The bindable vm is written only through setVm, which an implementing class
 * must supply.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.galvizo.acg.act.jn.vm.JNExtraVm;
import cn.galvizo.sky.libs.bar.TitleBar;

public abstract class JnExtraActivityBinding extends ViewDataBinding {
  protected JnExtraActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBar titleBar, View dividerTop, View dividerBottom,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.viewPager = viewPager;
  }

  @Bindable
  protected JNExtraVm vm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Abstract so the implementing class can mark its own dirty bit and request a rebind whenever
   * the model is replaced.
   */
  public abstract void setVm(@Nullable JNExtraVm vm);
}
