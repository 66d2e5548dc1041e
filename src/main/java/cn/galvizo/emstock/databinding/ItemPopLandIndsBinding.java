/*
 * Base binding for a row of the item_pop_land_inds layout, with a divider view and an
 * AutoShrinkTextView for the name. It holds bindable inputs for selected position, an observable
 * list of GroupInd items, an observable count, an observable list of check states, an index offset
 * and a position. The static inflate methods build the row from its layout resource, and callers
 * then pass data in through the abstract setters.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.ind.GroupInd;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import cn.galvizo.ycstock.R;

public abstract class ItemPopLandIndsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AutoShrinkTextView nameTextView;

  @Bindable
  protected Integer mSelectedPosition;

  @Bindable
  protected ObservableArrayList<GroupInd> mGroupInds;

  @Bindable
  protected ObservableInt mCount;

  @Bindable
  protected ObservableArrayList<Boolean> mCheckStates;

  @Bindable
  protected int mIndexOffset;

  protected ItemPopLandIndsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AutoShrinkTextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.nameTextView = nameTextView;
  }

  public abstract void setSelectedPosition(@Nullable Integer selectedPosition);

  public abstract void setGroupInds(@Nullable ObservableArrayList<GroupInd> groupInds);

  public abstract void setCount(@Nullable ObservableInt count);

  public abstract void setCheckStates(@Nullable ObservableArrayList<Boolean> checkStates);

  @Nullable
  public Integer getSelectedPosition() {
    // Returns the boxed value as last stored, so it is null until a selected position is set.
    return mSelectedPosition;
  }

  @NonNull
  public static ItemPopLandIndsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopLandIndsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns an unattached view, so the caller must add
    // it and supply layout params.
    return ViewDataBinding.<ItemPopLandIndsBinding>inflateInternal(inflater, R.layout.item_pop_land_inds, null, false, component);
  }

    @Bindable
    protected int mPosition;

    /**
     * Unlike the other setters, the position is a primitive int and cannot be null.
     */
    public abstract void setPosition(int position);
}
