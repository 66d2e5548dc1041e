/*
 * Abstract binding base for a list row built from a JXJN record. ViewDataBinding receives the
 * binding component, root and local-field count, and the rest of the constructor only stores the
 * views. Besides item and listener, it declares mData and mClickListener. The abstract setData,
 * setPosition and setClickListener are the way callers hand a row its data.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.JXJN;
import cn.galvizo.bind.BindDataProvider;

import androidx.annotation.Nullable;
/**
 * Base type for a JXJN row with six text views, all non-null finals set once in the constructor.
 * item, mPosition and listener are bindable, and their setters are left to implementing classes.
 */
public abstract class JnJxjnItemBinding extends ViewDataBinding {
  /**
   * Implementers must pass the views in title, price, change, volume, rate, amount order, because
   * each argument is stored by position.
   */
  protected JnJxjnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView priceText, TextView changeText, TextView volumeText,
      TextView rateText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.priceText = priceText;
    this.changeText = changeText;
    this.volumeText = volumeText;
    this.rateText = rateText;
    this.amountText = amountText;
  }

  @Bindable
  protected JXJN item;

  @Bindable
  protected int mPosition;

  @Bindable
  protected BindDataProvider listener;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView amountText;

    /**
     * Shares item's type; which of the two fields setData writes is decided by the implementing
     * class.
     */
    @Bindable
    protected cn.galvizo.acg.act.main.pojo.JXJN mData;

    /**
     * Shares listener's type and is likewise filled only by the implementing setter.
     */
    @Bindable
    protected cn.galvizo.bind.BindDataProvider mClickListener;

    public abstract void setData(@Nullable cn.galvizo.acg.act.main.pojo.JXJN data);

    /**
     * Takes a primitive int, so an unset position cannot be null.
     */
    public abstract void setPosition(int position);

    public abstract void setClickListener(@Nullable cn.galvizo.bind.BindDataProvider clickListener);
}
