/*
 * Declares the six view references of the web-view layout and its two bindable flags, showWebView
 * and showProgress, which a subclass sets and turns into view visibility. The base class itself
 * only stores the views it is given and exposes a getter for showWebView.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.widget.WebViewEx;

public abstract class LayoutWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final WebViewEx webView;

  @Bindable
  protected boolean showWebView;

  @Bindable
  protected boolean showProgress;

  /**
   * The views arrive already cast from the inflated layout, and _localFieldCount tells the base
   * binding how many observable fields it tracks.
   */
  protected LayoutWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameTop, FrameLayout frameBottom, ConstraintLayout constraintRoot,
      TextView textTip, ImageView imageIcon, WebViewEx webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.constraintRoot = constraintRoot;
    this.textTip = textTip;
    this.imageIcon = imageIcon;
    this.webView = webView;
  }

  public abstract void setShowWebView(boolean showWebView);

  public boolean getShowWebView() {
    return this.showWebView;
  }

  public abstract void setShowProgress(boolean showProgress);

}
