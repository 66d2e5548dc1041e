/*
 * Abstract binding for a bottom info panel that holds five views and three bindable values:
 * expanded, goods and loading. The views are two frames, a loading layout, a tab bar and a proxy
 * for a lazily inflated stub. Subclasses implement the setters.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar;

public abstract class IncludeQuoteBottomInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tabIndicatorContainer;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout loadLayout;

  @NonNull
  public final ExtendedTabBar tabBar;

  /**
   * The stub's view and binding exist only after it inflates, so callers hold this proxy in the
   * meantime.
   */
  @NonNull
  public final ViewStubProxy webViewStub;

  @Bindable
  protected boolean expanded;

  /**
   * goods has no abstract setter here; the subclass adds setGoods itself.
   */
  @Bindable
  protected Goods goods;

  @Bindable
  protected boolean loading;

  protected IncludeQuoteBottomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tabIndicatorContainer, FrameLayout contentContainer, LinearLayout loadLayout,
      ExtendedTabBar tabBar, ViewStubProxy webViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicatorContainer = tabIndicatorContainer;
    this.contentContainer = contentContainer;
    this.loadLayout = loadLayout;
    this.tabBar = tabBar;
    this.webViewStub = webViewStub;
  }

  public abstract void setExpanded(boolean expanded);

  /**
   * Returns the last stored value and reads no view.
   */
  public boolean isExpanded() {
    return expanded;
  }

  public abstract void setLoading(boolean loading);
}
