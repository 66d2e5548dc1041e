/*
 * Gives a subclass typed references to the ten views of one grid cell and the bindable state it
 * renders. The constructor only stores the views after the base setup, and the three abstract
 * setters leave it to the subclass how a record, a position and an event listener reach those
 * views. The mode and provider values are declared twice, as mode and provider and as mMode and
 * mProvider, and neither pair is read in this class.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.tv.pojo.Record;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.widget.RoundRectImageView;

import androidx.annotation.Nullable;
/**
 * View references for one grid item, plus the mRecord, mode and provider variables.
 */
public abstract class LiveGridItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectImageView imageCover;

  @NonNull
  public final RoundRectImageView imageBadge;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final View viewFooter;

  @Bindable
  protected Record mRecord;

  @Bindable
  protected int mode;

  @Bindable
  protected BindDataProvider provider;

  /**
   * The argument order follows the field order, cover image first and footer view last, so a
   * subclass must pass the views in this order.
   */
  protected LiveGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectImageView imageCover, RoundRectImageView imageBadge, ImageView imageIcon,
      TextView textTitle, TextView textSubtitle, TextView textTime, TextView textCount,
      View viewDivider, View viewShadow, View viewFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCover = imageCover;
    this.imageBadge = imageBadge;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textTime = textTime;
    this.textCount = textCount;
    this.viewDivider = viewDivider;
    this.viewShadow = viewShadow;
    this.viewFooter = viewFooter;
  }


    @Bindable
    protected int mMode;

    @Bindable
    protected cn.galvizo.bind.BindDataProvider mProvider;

    public abstract void setRecord(@Nullable cn.galvizo.acg.act.tv.pojo.Record record);

    /**
     * No field in this class holds the position, so a subclass must keep it itself.
     */
    public abstract void setPosition(int position);

    /**
     * The listener is typed as a BindDataProvider, the same type as the provider fields.
     */
    public abstract void setEventListener(@Nullable cn.galvizo.bind.BindDataProvider eventListener);
}
