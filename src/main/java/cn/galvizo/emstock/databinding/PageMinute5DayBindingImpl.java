/*
 * Binds a five-day minute-chart page. On a full invalidation, theme colors and drawables go onto
 * four text views. The view model's fullScreen and btnsBottomFlag observables drive arrowIcon's
 * bottom margin and its enter- or exit-fullscreen image. Changes are kept as bits in mDirtyFlags:
 * 0x1 theme slot, 0x2 fullScreen, 0x4 btnsBottomFlag, 0x8 view model, 0x10 full invalidation.
 * executeBindings reads and clears those bits and updates only the views whose inputs changed.
 * Observables are registered with updateRegistration during each pass, so a later change to one
 * returns through onFieldChange.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.quote.MinuteDataModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class PageMinute5DayBindingImpl extends PageMinute5DayBinding {

  @Nullable private static final androidx.databinding.ViewDataBinding.IncludedLayouts  sIncludes;
  @Nullable private static final android.util.SparseIntArray  sViewsWithIds;
  static {
    sIncludes = null;
    // No included layouts here; the chart and aim views have ids but no expressions, so they get
    // fixed slots 6 and 7.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.page_minute_cv, 6);
    sViewsWithIds.put(R.id.page_minute_aim, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // every binding starts out dirty
  private long mDirtyFlags = -1L;

  public PageMinute5DayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills 8 slots: 0 to 5 for views tagged in the
    // layout, and 6 and 7 for the two views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PageMinute5DayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 observable slots match the three cases of onFieldChange. Views are passed by position,
    // and several share the TextView type, so order matters.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (cn.galvizo.sky.libs.chart.AimView) bindings[7]
        , (cn.galvizo.sky.libs.chart.ChartView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.priceText.setTag(null);
    this.arrowIcon.setTag(null);
    this.minuteTimeText.setTag(null);
    this.minuteTopPriceText.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.topVolText.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit, so the first pass applies every theme value and both
    // fullscreen-dependent bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x10 alone satisfies every mask executeBindings tests
        // (0x10, 0x1e and 0x1a).
        mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 172 is the binding variable id of the view model
    if (172 == variableId) {
      setViewModel((cn.galvizo.acg.act.quote.MinuteDataModel) variable);
    }
    else {
      // Any other id is not used by this layout, and false tells the caller the variable was not
      // taken.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.galvizo.acg.act.quote.MinuteDataModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 makes the next pass re-read both observables from the new model and re-register
      // them.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(172);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        case 1 :
            return onFlagTwoChange((androidx.databinding.ObservableBoolean) object, fieldId);
        case 2 :
            return onFlagThreeChange((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onThemeChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeOb, int fieldId) {
    switch (fieldId) {
      // Field id 0 means the whole observable changed, as ObservableBoolean reports a new value.
      // Returning true makes the base class schedule a rebind.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onFlagTwoChange(androidx.databinding.ObservableBoolean fullScreen, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onFlagThreeChange(androidx.databinding.ObservableBoolean btnsBottomFlag, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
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
      // Flags are copied and cleared under the lock, so a change that arrives while views are
      // updated sets fresh bits and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MinuteDataModel viewModel = mViewModel;
    boolean viewModelFullScreenGet = false;
    int themeB1;
    int themeT5;
    int themeShapeBorderT1BgB1;
    int themeC1;
    Drawable shapeBgC1RadiusDrawable;

    // Theme values are static ints read only on full invalidation. Otherwise the locals get
    // placeholders that the matching block below never uses.
    if ((dirtyFlags & 0x10L) != 0) {
        // read Theme.b1
        themeB1 = Theme.b1;
        // read Theme.t5
        themeT5 = Theme.t5;
        // read Theme.shape_bg_c1_radius
        int themeShapeBgC1Radius = Theme.shape_bg_c1_radius;
        // read Theme.shape_border_t1_bg_b1
        themeShapeBorderT1BgB1 = Theme.shape_border_t1_bg_b1;
        // read Theme.c1
        themeC1 = Theme.c1;
        shapeBgC1RadiusDrawable = ThemeUtil.getDrawble(themeShapeBgC1Radius);
    } else {
        themeB1 = 0;
        themeT5 = 0;
        shapeBgC1RadiusDrawable = null;
        themeShapeBorderT1BgB1 = 0;
        themeC1 = 0;
    }
    int minutePageOprateBtnsBottom;
    // 0x1e covers fullScreen, btnsBottomFlag, the model and full invalidation; any of these means
    // re-reading both observables.
    if ((dirtyFlags & 0x1eL) != 0) {
        ObservableBoolean viewModelFullScreen;
        ObservableBoolean viewModelBtnsBottomFlag;
        // A null model leaves both observables null, so fullScreen reads as false and the
        // enter-fullscreen icon is chosen.
        if (viewModel != null) {
            viewModelFullScreen = viewModel.fullScreen;
            viewModelBtnsBottomFlag = viewModel.btnsBottomFlag;
        } else {
            viewModelBtnsBottomFlag = null;
            viewModelFullScreen = null;
        }
        // Passing null to updateRegistration drops the slot's earlier listener, so a replaced or
        // cleared model stops triggering rebinds.
        updateRegistration(1, viewModelFullScreen);
        updateRegistration(2, viewModelBtnsBottomFlag);
        if (viewModelFullScreen != null) {
            viewModelFullScreenGet = viewModelFullScreen.get();
        } else {
            viewModelFullScreenGet = false;
        }
        // The icon depends on fullScreen, the model and full invalidation (0x1a), not on
        // btnsBottomFlag. Example: if only btnsBottomFlag changed, dirtyFlags is 0x4, the margin
        // is recomputed and the image is left alone.
        if ((dirtyFlags & 0x1aL) != 0) {
            // mark which fullscreen icon has to be loaded
            if (viewModelFullScreenGet) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        // A null btnsBottomFlag counts as false; the last two arguments are always false here.
        minutePageOprateBtnsBottom = Util.getMinutePageOprateBtnsBottom(viewModelFullScreenGet,
                viewModelBtnsBottomFlag != null ? viewModelBtnsBottomFlag.get() : false, false, false);
    } else {
        minutePageOprateBtnsBottom = 0;
    }
    // At most one of 0x20 and 0x40 is set in a pass, so only the drawable that will be shown is
    // loaded.
    Drawable enterFullscreenDrawable = (dirtyFlags & 0x20L) != 0 ? ThemeUtil.getDrawble(Theme.img_quote_enter_fullscreen) : null;
    Drawable exitFullscreenDrawable = (dirtyFlags & 0x40L) != 0 ? ThemeUtil.getDrawble(Theme.img_quote_exit_fullscreen) : null;
    long arrowIconFlags = dirtyFlags & 0x1aL;
    Drawable arrowIconDrawable = null;
    if (arrowIconFlags != 0) {
        // Example: setViewModel with fullScreen true gives 0x8, then 0x48 after the branch above.
        // arrowIconFlags is 0x8, so the exit-fullscreen drawable is bound.
        arrowIconDrawable = viewModelFullScreenGet ? exitFullscreenDrawable : enterFullscreenDrawable;
    }
    if ((dirtyFlags & 0x10L) != 0) {
        ViewBindingAdapter.setBackground(this.priceText, shapeBgC1RadiusDrawable);
        BindAdapters.bindTextColor(this.priceText, themeT5);
        ViewBindingAdapter.setBackground(this.minuteTimeText, Converters.convertColorToDrawable(themeB1));
        BindAdapters.bindTextColor(this.minuteTimeText, themeC1);
        // This theme value goes through setBackgroundResource and so is treated as a resource id,
        // while b1 above is wrapped as a color drawable.
        this.minuteTopPriceText.setBackgroundResource(themeShapeBorderT1BgB1);
        BindAdapters.bindTextColor(this.minuteTopPriceText, themeC1);
        this.topVolText.setBackgroundResource(themeShapeBorderT1BgB1);
        BindAdapters.bindTextColor(this.topVolText, themeC1);
    }
    if ((dirtyFlags & 0x1eL) != 0) {
        BindingAdapters.bindMarginBottom(this.arrowIcon, minutePageOprateBtnsBottom);
    }
    if (arrowIconFlags != 0) {
        BindingAdapters.bindScaledImageDrawable(this.arrowIcon, arrowIconDrawable, null);
    }
  }
}
