/*
 * Declares the views of a screen with two star images, a title and subtitle, an empty-state text,
 * and two recycler lists inside a pull-to-refresh layout. It also holds a nested binding for a
 * no-permission mask layout. A subclass passes every view in through the protected constructor,
 * and the fields stay fixed after that.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.sky.libs.bar.TitleBar;

import com.jingchen.pulltorefresh.PullToRefreshLayout;

public abstract class ActFiveStarYbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStarBottom;

  @NonNull
  public final ImageView ivStarTop;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds a binding object for an included layout rather than a single view, so the mask's own
   * views are reached through it.
   */
  @NonNull
  public final WxybNoPermissionMaskBinding noPermissionMask;

  @NonNull
  public final PullToRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  protected ActFiveStarYbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStarTop, ImageView ivStarBottom, LinearLayout contentLayout,
      WxybNoPermissionMaskBinding noPermissionMask, PullToRefreshLayout pullToRefresh,
      RecyclerView recyclerView, RecyclerView secondRecyclerView, TitleBar titleBar,
      TextView tvTitle, TextView tvSubtitle, TextView tvEmpty) {
    // The parameter order differs from the field order, for example ivStarTop comes before
    // ivStarBottom. A caller must match the parameter list, not the field list.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStarTop = ivStarTop;
    this.ivStarBottom = ivStarBottom;
    this.contentLayout = contentLayout;
    this.noPermissionMask = noPermissionMask;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvEmpty = tvEmpty;
  }
}
