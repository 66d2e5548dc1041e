/*
 * Holds the views of one news row (container, title, auto-shrinking summary, time and a divider
 * view) as final fields set once by a subclass through the constructor, plus the bindable
 * NewsItemEntity the layout binds.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.info.news.NewsItemEntity;
import cn.galvizo.acg.widget.AutoShrinkTextView;

public abstract class ItemOptionNewsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AutoShrinkTextView summaryView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final View divider;

  /**
   * Bindable news item; no setter for it is declared in this class.
   */
  @Bindable
  protected NewsItemEntity mNewsItem;

  protected ItemOptionNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView titleView, AutoShrinkTextView summaryView, TextView timeView,
      View divider) {
    // _localFieldCount tells the base class how many observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.summaryView = summaryView;
    this.timeView = timeView;
    this.divider = divider;
  }
}
