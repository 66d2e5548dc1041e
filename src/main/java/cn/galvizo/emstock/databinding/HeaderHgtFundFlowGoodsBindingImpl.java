/*
 * Binds an observable day number to a text view inside a frame layout and colours it with a theme
 * text colour. setDay registers the observable in slot 1, raises a dirty bit and asks for a
 * rebind. Later value changes arrive through onFieldChange and raise the same bit. executeBindings
 * clears the flag word under the lock and updates only the parts whose bits were set.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.market.business.hk.north_south_fund.FundFlowGoodsViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class HeaderHgtFundFlowGoodsBindingImpl extends HeaderHgtFundFlowGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The calendar layout and icon are located by resource id at slots 2 and 3; textDay at slot 1
    // and the root at slot 0 are found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_calendar, 2);
    sViewsWithIds.put(R.id.iv_calendar, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Bits: 0x1 theme, 0x2 day, 0x4 full rebind; the constructor's invalidateAll replaces the
   * initial all-ones value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public HeaderHgtFundFlowGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4 , sIncludes, sViewsWithIds));
  }

  private HeaderHgtFundFlowGoodsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local slots match onFieldChange: 0 for a theme field and 1 for the day.
    super(bindingComponent, root, 2
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textDay.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (130 == variableId) {
      setDay((ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDay(@Nullable ObservableInt Day) {
    // Slot 1 lets a later day.set(...) reach onDayChanged; passing null removes the earlier
    // registration.
    updateRegistration(1, Day);
    this.mDay = Day;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 130 is the same id that setVariable accepts for the day.
    notifyPropertyChanged(130);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onThemeChanged((ObservableField<Theme>) object, fieldId);
      case 1 :
        return onDayChanged((ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onThemeChanged(ObservableField<Theme> theme,
      int fieldId) {
    // fieldId 0 is the whole-value change these observables report; other ids return false and
    // leave the flags alone.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onDayChanged(ObservableInt Day, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableInt day = mDay;
    String dayGet = null;
    int themeTextLevel3 = 0;

    // 0x6 is the day bit or the full bit, and a missing day is formatted as 0. After setDay only,
    // the flags are 0x2, so the text is rewritten but the colour is not.
    if ((dirtyFlags & 0x6L) != 0) {
      // read day.get(), 0 when no day is set
      dayGet = FundFlowGoodsViewModel.formatDay(day != null ? day.get() : 0);
    }
    // The theme colour is read and applied only on a full rebind, bit 0x4.
    if ((dirtyFlags & 0x4L) != 0) {
        themeTextLevel3 = Theme.t3;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.textDay, dayGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      BindAdapters.bindTextColor(this.textDay, themeTextLevel3);
    }
  }
}
