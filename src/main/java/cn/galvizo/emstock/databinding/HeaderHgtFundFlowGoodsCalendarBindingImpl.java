/*
 * Shows a formatted day number in the calendar header's text view and colours it from the theme.
 * setDay listens on the passed ObservableInt through slot 1, marks bit 0x2 and schedules a rebind.
 * Value changes come back through onFieldChange to onDayChanged. executeBindings takes and clears
 * the dirty word under the lock, then rewrites the text and applies the colour according to the
 * bits it saw.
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

public class HeaderHgtFundFlowGoodsCalendarBindingImpl extends HeaderHgtFundFlowGoodsCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the calendar container and its icon get id lookups, at slots 2 and 3; the frame root
    // and textDay are matched by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_calendar, 2);
    sViewsWithIds.put(R.id.iv_calendar, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Bit 0x1 is theme, 0x2 day and 0x4 full rebind; invalidateAll in the constructor replaces the
   * starting all-ones value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public HeaderHgtFundFlowGoodsCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4 , sIncludes, sViewsWithIds));
  }

  private HeaderHgtFundFlowGoodsCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local slot count of 2 covers the theme at slot 0 and the day at slot 1 in onFieldChange.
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
    // Any id other than 130 returns false, telling the caller this layout has no such variable.
    if (130 == variableId) {
      setDay((ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDay(@Nullable ObservableInt Day) {
    // Registering lets changes to the day's value trigger rebinds, not only calls to this setter;
    // null unregisters the previous observable.
    updateRegistration(1, Day);
    this.mDay = Day;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Unknown slots return false, so no rebind is requested.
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

    // Runs on the day bit or the full bit (0x6), and a null day is formatted as 0. After only a
    // value change the dirty word is 0x2, so the text is refreshed and the theme colour is left
    // untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      // read day.get(), 0 when no day is set
      dayGet = FundFlowGoodsViewModel.formatDay(day != null ? day.get() : 0);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      themeTextLevel3 = Theme.t3;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.textDay, dayGet);
    }
    // The text colour comes from Theme.t3 and is set only when bit 0x4 was present.
    if ((dirtyFlags & 0x4L) != 0) {
      BindAdapters.bindTextColor(this.textDay, themeTextLevel3);
    }
  }
}
