/*
 * Holds the view references and bindable variables for a layout with time, icon, name, status and
 * action texts between two dividers. A subclass passes the views in through the constructor and
 * binds them. The three bindable variables (a YuYueItem, an int status and a data provider) are
 * stored here for that subclass to read when it binds.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.tv.pojo.YuYueItem;
import cn.galvizo.bind.BindDataProvider;

public abstract class LiveYueBinding extends ViewDataBinding {

  @Bindable
  protected YuYueItem mYuYueItem;

  @Bindable
  protected int mStatus;

  @Bindable
  protected BindDataProvider mProvider;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * Each view argument is assigned once to a final field, after ViewDataBinding has received the
   * root and the count of observable slots it may track.
   */
  protected LiveYueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, ImageView ivIcon, TextView tvName, TextView tvStatus, TextView tvAction,
      View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvAction = tvAction;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }
}
