/*
 * Declares the two views a new-user guide screen exposes: a TitleBar and a NoTouchScrollViewPager.
 * Both are assigned once by a subclass through the protected constructor.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.widget.NoTouchScrollViewPager;
import cn.galvizo.sky.libs.bar.TitleBar;

public abstract class ActGuide4NewUserBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final NoTouchScrollViewPager viewPager;

  protected ActGuide4NewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, NoTouchScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }
}
