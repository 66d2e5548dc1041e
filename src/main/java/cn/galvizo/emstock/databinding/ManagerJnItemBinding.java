/*
 * Declares the view and variable slots for an item layout: ten views set once by the constructor
 * and bindable fields that subclasses fill. Two sets of variables are present, mItemHandler,
 * mItemPosition and mJnItem, and mJn, mListener and mPosition. Only the second set has abstract
 * setters here, which subclasses implement.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.JN;
import cn.galvizo.bind.BindDataProvider;

import androidx.annotation.Nullable;
import cn.galvizo.bind.ItemEventListener;
public abstract class ManagerJnItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView tvMain;
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView tvRemain;
  @NonNull
  public final TextView tvTag0;
  @NonNull
  public final TextView tvTag1;
  @NonNull
  public final TextView tvYield;
  @NonNull
  public final TextView tvValue1;
  @NonNull
  public final TextView tvValue2;
  // variables
  @Bindable
  protected BindDataProvider mItemHandler;
  @Bindable
  protected int mItemPosition;
  @Bindable
  protected JN mJnItem;

  /**
   * Parameter order differs from field order: divider is the last argument, after tvValue2, so
   * subclasses must pass it in that position.
   */
  protected ManagerJnItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView tvMain
    , TextView tvDesc
    , TextView tvTitle
    , TextView tvRemain
    , TextView tvTag0
    , TextView tvTag1
    , TextView tvYield
    , TextView tvValue1
    , TextView tvValue2
    , View divider
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMain = tvMain;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.divider = divider;
    this.tvRemain = tvRemain;
    this.tvTag0 = tvTag0;
    this.tvTag1 = tvTag1;
    this.tvYield = tvYield;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

    @Bindable
    protected JN mJn;

    @Bindable
    protected ItemEventListener mListener;

    @Bindable
    protected int mPosition;

    public abstract void setJn(@Nullable JN jn);

    public abstract void setListener(@Nullable ItemEventListener listener);

    public abstract void setPosition(int position);
}
