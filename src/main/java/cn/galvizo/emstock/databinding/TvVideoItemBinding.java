/*
 * Declares the views and bindable variables of a video item layout: ten view references plus a
 * Guandian item, its position and a BindDataProvider listener, all left for a generated subclass
 * to bind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.Guandian;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.widget.RoundRectImageView;

public abstract class TvVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectImageView coverImageView;

  @NonNull
  public final RoundRectImageView avatarView;

  @NonNull
  public final ImageView statusIconView;

  @NonNull
  public final ImageView authorNameView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView topTextView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View maskView;

  @Bindable
  protected Guandian guandian;

  @Bindable
  protected int position;

  @Bindable
  protected BindDataProvider listener;

  /**
   * The subclass passes views already cast from its binding array, and _localFieldCount sets how
   * many observable local fields the base class tracks.
   */
  protected TvVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectImageView coverImageView, RoundRectImageView avatarView, ImageView statusIconView,
      ImageView authorNameView, TextView titleView, TextView topTextView, TextView badgeView,
      TextView statusTextView, View dividerView, View maskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImageView = coverImageView;
    this.avatarView = avatarView;
    this.statusIconView = statusIconView;
    this.authorNameView = authorNameView;
    this.titleView = titleView;
    this.topTextView = topTextView;
    this.badgeView = badgeView;
    this.statusTextView = statusTextView;
    this.dividerView = dividerView;
    this.maskView = maskView;
  }
}
