/*
 * Abstract binding base for a row with left and right icons, title and subtitle text, and a
 * divider. It holds the title, subtitle, icon, divider and hidden flags and a text scale, and
 * declares one setter per value for the generated subclass to implement.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeMinePageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected Drawable mIcon;

  /**
   * The implementation shows the divider only while this is true.
   */
  @Bindable
  protected boolean mShowDivider;

  /**
   * The implementation hides rightIcon while this is true.
   */
  @Bindable
  protected boolean mHidden;

  /**
   * The implementation uses this value directly as the subtitle text size in pixels, and falls
   * back to txt_s4 when it is null or 0.
   */
  @Bindable
  protected Float mTextScale;

  /**
   * The five views arrive already mapped from the layout by the subclass.
   */
  protected IncludeMinePageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, View divider, TextView subtitleView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.divider = divider;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setHidden(boolean Hidden);

  public abstract void setTitle(@Nullable String Title);

  public abstract void setIcon(@Nullable Drawable Icon);

  public abstract void setShowDivider(boolean ShowDivider);

  public abstract void setSubtitle(@Nullable String Subtitle);

  public abstract void setTextScale(@Nullable Float TextScale);
}
