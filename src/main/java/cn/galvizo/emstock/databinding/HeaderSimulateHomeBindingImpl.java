/*
 * Keeps the views of a header layout in step with a SimulateHomeViewModel and with
 * ThemeUtil.currentTheme. Five observables are watched through numbered slots: first trade date,
 * zone, account detail, current theme and yield rate. A change to any of them sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, recomputes only the values whose inputs are marked, and writes texts, text colors,
 * visibility and backgrounds to the views. Bit 0x20 marks a new view model and 0x40 a full
 * refresh; both appear in every mask, so either one reruns all dependent work.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.em.simulate.home.SimulateHomeViewModel;
import cn.galvizo.acg.act.em.simulate.zone.pojo.Zone;
import cn.galvizo.acg.data.protocol.simulate.SimulateUtil;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;

import nano.FundAccountDetailsResponse;

/**
 * Holds two kinds of view: the views the base class HeaderSimulateHomeBinding exposes by name, and
 * the views stored here as mboundViewN, where N is the view's index in the bindings array. It also
 * holds the dirty-bit state that drives every rebind.
 */
public class HeaderSimulateHomeBindingImpl extends HeaderSimulateHomeBinding {

    /**
     * No included layouts are merged into this one, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by resource id rather than by a binding tag. Each id maps to its slot
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 65, 66 and 67 are later passed to the base class as two header LinearLayouts and
        // the ChartView.
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.ll_header_simulate_home_syl, 65);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.ll_header_simulate_home_chart, 66);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.cv_simulate, 67);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final View mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final View mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView37;
    @NonNull
    private final TextView mboundView38;
    @NonNull
    private final View mboundView39;
    @NonNull
    private final TextView mboundView40;
    @NonNull
    private final TextView mboundView41;
    @NonNull
    private final View mboundView42;
    @NonNull
    private final TextView mboundView43;
    @NonNull
    private final TextView mboundView44;
    @NonNull
    private final View mboundView45;
    @NonNull
    private final TextView mboundView46;
    @NonNull
    private final TextView mboundView47;
    @NonNull
    private final View mboundView48;
    @NonNull
    private final TextView mboundView49;
    @NonNull
    private final TextView mboundView50;
    @NonNull
    private final View mboundView51;
    @NonNull
    private final TextView mboundView52;
    @NonNull
    private final TextView mboundView53;
    @NonNull
    private final View mboundView54;
    @NonNull
    private final TextView mboundView56;
    @NonNull
    private final TextView mboundView58;
    @NonNull
    private final TextView mboundView60;
    @NonNull
    private final TextView mboundView62;
    @NonNull
    private final TextView mboundView64;
    @NonNull
    private final RelativeLayout mboundView8;
    /**
     * Holds one bit per pending input: 0x1 first trade date, 0x2 zone, 0x4 account detail, 0x8
     * current theme, 0x10 yield rate, 0x20 view model, 0x40 full refresh. Bits from 0x80 upward
     * are never stored here; executeBindings sets them only on its local copy. Every read and
     * write goes through synchronized (this). invalidateAll in the constructor overwrites the
     * initial value with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 68-slot array indexed 0 to 67, one slot for each bound or
     * id-looked-up view. The private constructor then unpacks that array.
     */
    public HeaderSimulateHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // The 68 passed here must stay one larger than the highest index used below, which is 67.
        // Otherwise the casts from the bindings array would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }

    private HeaderSimulateHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Passes the named views to the base class together with 5, the number of observable
        // slots. The 5 matches cases 0 to 4 in onFieldChange and the slots passed to
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 5
                , (cn.galvizo.sky.libs.chart.ChartView) bindings[67]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[55]
                , (android.widget.LinearLayout) bindings[61]
                , (android.widget.LinearLayout) bindings[63]
                , (android.widget.LinearLayout) bindings[59]
                , (android.widget.LinearLayout) bindings[57]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[66]
                , (android.widget.LinearLayout) bindings[65]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (android.view.View) bindings[28]
        );
        // Resets the tag that marked this view in the inflated layout so mapBindings could find
        // it. The named views are already reachable through the base-class fields set by the super
        // call.
        this.tvHeaderYield.setTag(null);
        this.ivYieldArrow.setTag(null);
        this.llTopBtn1.setTag(null);
        this.llTopBtn2.setTag(null);
        this.llTopBtn3.setTag(null);
        this.llTopBtn4.setTag(null);
        this.llTopBtn5.setTag(null);
        this.ivZoneTag.setTag(null);
        // Each unbound-name view is cast out of the array by index. A layout whose view type at
        // that index differs fails here with a ClassCastException at construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.view.View) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.view.View) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.view.View) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.view.View) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (android.widget.TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.view.View) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.TextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.view.View) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView56 = (android.widget.TextView) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView58 = (android.widget.TextView) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView60 = (android.widget.TextView) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView62 = (android.widget.TextView) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView64 = (android.widget.TextView) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvYieldRate.setTag(null);
        this.tvFirstTradeDate.setTag(null);
        this.tvHeaderTotalCapital.setTag(null);
        this.tvHeaderTitle.setTag(null);
        this.tvTransfer.setTag(null);
        this.tvTodayPl.setTag(null);
        this.tvZoneStat.setTag(null);
        this.tvZoneTitle.setTag(null);
        this.tvMarketValue.setTag(null);
        this.tvMarketValueLabel.setTag(null);
        this.tvYlText.setTag(null);
        this.tvLeftTab.setTag(null);
        this.tvUsableBalance.setTag(null);
        this.tvUsableBalanceLabel.setTag(null);
        this.tvRightTab.setTag(null);
        this.tvMonthYield.setTag(null);
        this.tvMonthYieldLabel.setTag(null);
        this.tvTotalYieldUnit.setTag(null);
        this.tvTotalProfit.setTag(null);
        this.tvTotalProfitLabel.setTag(null);
        this.tvTotalYield.setTag(null);
        this.tvTotalCapital.setTag(null);
        this.tvTotalCapitalLabel.setTag(null);
        this.vDivider.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first pass with 0x40, so theme colors and all texts are written even
        // before a view model is set. With a null view model every observable read yields null or
        // zero, and accountDetail reaches Util.isNotEmpty as null.
        invalidateAll();
    }

    /**
     * Replaces the bits instead of OR-ing them. 0x40 alone is enough because every low-bit mask
     * tested in executeBindings (0x61, 0x62, 0x64, 0x6c, 0x70, 0x78, 0x7c, 0x7f) contains it.
     * requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, between a change notification or setViewModel
     * and the next executeBindings, which clears the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 172, the same id setViewModel reports through
     * notifyPropertyChanged. The value is cast to SimulateHomeViewModel, so another type under
     * that id throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (172 == variableId) {
            setViewModel((SimulateHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x20, which is part of every view-model-dependent mask. The next pass therefore
     * re-reads each of the view model's observables and re-registers slots 0, 1, 2 and 4 on the
     * new instance's fields. 0x20 does not include 0x40, so theme colors and drawables are not
     * reapplied here.
     */
    @Override
    public void setViewModel(@Nullable SimulateHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the view model variable changed, then asks for a
        // rebind. The field is assigned first so the pass that follows reads the new instance.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in a slot changes. localFieldId is the slot number that
     * executeBindings gave to updateRegistration, and the cast in each case must match the type
     * registered in that slot. true requests a rebind; any slot outside 0 to 4 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFirstTradeDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelZone((androidx.databinding.ObservableField<Zone>) object, fieldId);
            case 2:
                return onChangeViewModelAccountDetail((androidx.databinding.ObservableField<nano.FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail>) object, fieldId);
            case 3:
                return onChangeThemeCurrentTheme((androidx.databinding.ObservableField<Theme>) object, fieldId);
            case 4:
                return onChangeViewModelYieldRate((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, which the data binding library uses when the whole observable value is
     * replaced, marks bit 0x1. Notifications for any other field id return false and schedule
     * nothing. The four handlers below follow the same pattern with 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelFirstTradeDate(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstTradeDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Marks 0x2, which drives the zone title, the stat text and the visibility of the three zone
     * views through mask 0x62.
     */
    private boolean onChangeViewModelZone(androidx.databinding.ObservableField<Zone> ViewModelZone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Marks 0x4. Both the account texts (mask 0x64) and their colors (mask 0x6c) depend on this
     * bit.
     */
    private boolean onChangeViewModelAccountDetail(androidx.databinding.ObservableField<nano.FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail> ViewModelAccountDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Marks 0x8. The masks that include it (0x7c, 0x6c, 0x78) recompute only the account and yield
     * colors, not the static theme colors of the 0x40 block.
     */
    private boolean onChangeThemeCurrentTheme(androidx.databinding.ObservableField<Theme> ThemeCurrentTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Marks 0x10, which reformats the yield rate text (mask 0x70) and recolors it (mask 0x78).
     */
    private boolean onChangeViewModelYieldRate(androidx.databinding.ObservableInt ViewModelYieldRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Turns the dirty bits into view updates in one pass. Each value is computed only when one of
     * its input bits is set and otherwise keeps a null or zero default. Each group of views is
     * written under the same mask, so views are touched only when their inputs were recomputed in
     * this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step. A notification that arrives during the
        // pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once for the whole pass. When it is null, every observable read below yields null,
        // and the view model's own formatting and color methods are skipped.
        SimulateHomeViewModel viewModel = mViewModel;
        int colorT3;
        int colorC5;
        int colorT4;
        int colorB2;
        int imgSylDown;
        Drawable sylDownDrawable;
        int colorL2;
        Drawable transferDrawable;
        int colorB1;
        int shapeBgSimulateTopBtn;
        int colorT1;
        int colorT5;
        // Only a full refresh reads the theme colors, the top-button shape resource and the two
        // drawables from Theme's static fields. Otherwise they stay zero or null and the matching
        // block near the end is skipped.
        if ((dirtyFlags & 0x40L) != 0L) {
            colorL2 = Theme.l2;
            colorT3 = Theme.t3;
            colorC5 = Theme.c5;
            int iconTransfer = Theme.icon_transfer;
            colorB1 = Theme.b1;
            colorT4 = Theme.t4;
            colorT1 = Theme.t1;
            colorB2 = Theme.b2;
            colorT5 = Theme.t5;
            imgSylDown = Theme.img_syl_down;
            shapeBgSimulateTopBtn = Theme.shape_bg_simulate_top_btn;
            transferDrawable = ThemeUtil.getDrawble(iconTransfer);
            sylDownDrawable = ThemeUtil.getDrawble(imgSylDown);
        } else {
            colorL2 = 0;
            colorT3 = 0;
            imgSylDown = 0;
            colorC5 = 0;
            transferDrawable = null;
            colorB1 = 0;
            colorT4 = 0;
            colorB2 = 0;
            colorT1 = 0;
            colorT5 = 0;
            shapeBgSimulateTopBtn = 0;
            sylDownDrawable = null;
        }
        Theme theme;
        // Every color derived from account detail or yield rate needs the current theme. Mask 0x7c
        // covers full refresh, view model, yield rate, theme and account detail.
        if ((dirtyFlags & 0x7cL) != 0L) {
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            // Registers slot 3 on ThemeUtil.currentTheme, so a later theme switch reaches
            // onChangeThemeCurrentTheme and sets 0x8. If currentTheme is null, theme stays null
            // and is passed on as null.
            updateRegistration(3, currentTheme);
            if (currentTheme != null) {
                theme = currentTheme.get();
            } else {
                theme = null;
            }
        } else {
            theme = null;
        }
        int glyield;
        long currpl;
        boolean hasAccountDetail;
        String ylText;
        FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail accountDetail;
        String yieldRateText;
        String firstTradeDate;
        int monthyield;
        int yieldRateColor;
        String zoneStatText;
        String zoneTitle;
        long todaypl;
        long totalProfit;
        int currPlColor;
        int monthYieldColor;
        int totalProfitColor;
        int glyieldColor;
        int todayPlColor;
        boolean zoneVisible;
        // 0x7f is any input bit at all. Inside this branch each value group checks its own
        // narrower mask.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x61 means full refresh, new view model or a first trade date change.
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField<String> viewModelFirstTradeDate;
                if (viewModel != null) {
                    viewModelFirstTradeDate = viewModel.firstTradeDate;
                } else {
                    viewModelFirstTradeDate = null;
                }
                // Slot 0 is registered before reading, so after setViewModel the listener follows
                // the new view model's field.
                updateRegistration(0, viewModelFirstTradeDate);
                if (viewModelFirstTradeDate != null) {
                    firstTradeDate = viewModelFirstTradeDate.get();
                } else {
                    firstTradeDate = null;
                }
            } else {
                firstTradeDate = null;
            }
            // 0x62 means full refresh, new view model or a zone change. A null zone leaves both
            // the title and the stat text null.
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableField<Zone> viewModelZone;
                if (viewModel != null) {
                    viewModelZone = viewModel.zone;
                } else {
                    viewModelZone = null;
                }
                updateRegistration(1, viewModelZone);
                Zone zone;
                if (viewModelZone != null) {
                    zone = viewModelZone.get();
                } else {
                    zone = null;
                }
                if (zone != null) {
                    zoneTitle = zone.getTitle();
                    zoneStatText = zone.getStatTxt();
                } else {
                    zoneStatText = null;
                    zoneTitle = null;
                }
                // Visibility follows the title alone: a zone with a stat text but an empty title
                // gives false. Util.isEmpty decides what counts as empty.
                zoneVisible = !Util.isEmpty(zoneTitle);
            } else {
                zoneVisible = false;
                zoneStatText = null;
                zoneTitle = null;
            }
            // 0x6c means full refresh, new view model, theme change or account detail change. The
            // theme is included because the colors below depend on it, even though the raw figures
            // do not.
            if ((dirtyFlags & 0x6cL) != 0L) {
                ObservableField<FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail> viewModelAccountDetail;
                if (viewModel != null) {
                    viewModelAccountDetail = viewModel.accountDetail;
                } else {
                    viewModelAccountDetail = null;
                }
                updateRegistration(2, viewModelAccountDetail);
                if (viewModelAccountDetail != null) {
                    accountDetail = viewModelAccountDetail.get();
                } else {
                    accountDetail = null;
                }
                long startCapital;
                long totalCapital;
                // Missing detail falls back to zeros, so the colors below are then computed for
                // zero figures.
                if (accountDetail != null) {
                    currpl = accountDetail.getCurrpl();
                    monthyield = accountDetail.getMonthyield();
                    todaypl = accountDetail.getTodaypl();
                    startCapital = accountDetail.getStartcpt();
                    totalCapital = accountDetail.getTotalcpt();
                    glyield = accountDetail.getGlyield();
                } else {
                    monthyield = 0;
                    todaypl = 0L;
                    glyield = 0;
                    currpl = 0L;
                    startCapital = 0L;
                    totalCapital = 0L;
                }
                // Each color comes from ColorUtils.getColorByPoM, given the current theme
                // (possibly null) and one figure.
                currPlColor = ColorUtils.getColorByPoM(theme, currpl);
                monthYieldColor = ColorUtils.getColorByPoM(theme, monthyield);
                todayPlColor = ColorUtils.getColorByPoM(theme, todaypl);
                // Total profit is derived, not read. For example, a total capital of 1,200,000 and
                // a start capital of 1,000,000 give 200,000. A total below the start gives a
                // negative value, which goes to getColorByPoM the same way.
                totalProfit = totalCapital - startCapital;
                glyieldColor = ColorUtils.getColorByPoM(theme, glyield);
                totalProfitColor = ColorUtils.getColorByPoM(theme, totalProfit);
                // The texts and the has-detail choice depend only on 0x64 (full refresh, view
                // model, account detail). A theme-only change skips them, and the texts on screen
                // stay as they are.
                long detailFlags = dirtyFlags & 0x64L;
                if (detailFlags != 0L) {
                    // Util.isNotEmpty decides whether the figures or common_no_data_text are shown
                    // in every account text.
                    hasAccountDetail = Util.isNotEmpty(accountDetail);
                    // pick the value or the no-data branch of each text below
                    if (hasAccountDetail) {
                        // Each text choice owns a pair of bits: an odd-position bit (0x80, 0x200,
                        // ...) for the no-data branch and the next bit up (0x100, 0x400, ...) for
                        // the value branch. These bits exist only in the local dirtyFlags. With
                        // detail present, only the value bits are added, so each formatted text
                        // below gets built.
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L
                                | 0x400000L | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L | 0x100000000L
                                | 0x400000000L | 0x1000000000L;
                    } else {
                        // Without detail only the no-data bits are added. None of the value masks
                        // below match them, so no formatting runs and the texts are later replaced
                        // with common_no_data_text.
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L
                                | 0x200000L | 0x800000L | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L
                                | 0x200000000L | 0x800000000L;
                    }
                    // Missing detail gives itvtdays 0, matching the zero todaypl chosen above.
                    int itvtdays;
                    if (accountDetail != null) {
                        itvtdays = accountDetail.getItvtdays();
                    } else {
                        itvtdays = 0;
                    }
                    // ylText is built from itvtdays and today's profit and loss whenever 0x64 is
                    // set, even without detail, in which case both are zero. Unlike the other
                    // account texts, it is never replaced by the no-data string.
                    ylText = SimulateUtil.getYlText(itvtdays, todaypl);
                } else {
                    // Reached when only the theme changed. Here false does not mean no data: no
                    // branch bit is set and detailTextFlags is zero, so no account text is
                    // written.
                    hasAccountDetail = false;
                    ylText = null;
                }
            } else {
                // The account-detail group was unaffected, so figures, colors and texts keep their
                // defaults and are not written.
                ylText = null;
                accountDetail = null;
                monthyield = 0;
                glyieldColor = 0;
                glyield = 0;
                todaypl = 0L;
                totalProfit = 0L;
                totalProfitColor = 0;
                hasAccountDetail = false;
                currPlColor = 0;
                monthYieldColor = 0;
                todayPlColor = 0;
                currpl = 0L;
            }
            // 0x78 means full refresh, new view model, theme change or yield rate change.
            if ((dirtyFlags & 0x78L) != 0L) {
                ObservableInt viewModelYieldRate;
                if (viewModel != null) {
                    viewModelYieldRate = viewModel.yieldRate;
                } else {
                    viewModelYieldRate = null;
                }
                // Registers slot 4 so later yield rate changes set 0x10.
                updateRegistration(4, viewModelYieldRate);
                int yieldRateValue;
                if (viewModelYieldRate != null) {
                    yieldRateValue = viewModelYieldRate.get();
                } else {
                    yieldRateValue = 0;
                }
                // The color uses both the theme and the value. With no view model, the color is 0
                // and the text is null, and both are still written to tvYieldRate when their masks
                // match.
                if (viewModel != null) {
                    yieldRateColor = viewModel.getYieldColor(theme, yieldRateValue);
                } else {
                    yieldRateColor = 0;
                }
                // The text does not depend on the theme. Mask 0x70 excludes 0x8, so a theme switch
                // recolors the rate without reformatting it.
                if ((dirtyFlags & 0x70L) != 0L && viewModel != null) {
                    yieldRateText = viewModel.formatYield(yieldRateValue);
                } else {
                    yieldRateText = null;
                }
            } else {
                yieldRateText = null;
                yieldRateColor = 0;
            }
        } else {
            // No input bit is set: every value takes its default and every write below is skipped.
            zoneVisible = false;
            ylText = null;
            accountDetail = null;
            todayPlColor = 0;
            glyieldColor = 0;
            totalProfitColor = 0;
            glyield = 0;
            currPlColor = 0;
            monthYieldColor = 0;
            monthyield = 0;
            firstTradeDate = null;
            yieldRateColor = 0;
            yieldRateText = null;
            zoneTitle = null;
            zoneStatText = null;
            hasAccountDetail = false;
            todaypl = 0L;
            totalProfit = 0L;
            currpl = 0L;
        }
        String totalYieldText;
        // Built only when detail exists, through either of its two value bits. The result feeds
        // both the header yield and tvTotalYield.
        if ((dirtyFlags & 0x44000000L) != 0L) {
            totalYieldText = SimulateUtil.formatRate(glyield);
        } else {
            totalYieldText = null;
        }
        // 0x100 is the value bit for the month yield. Without detail the text stays null until it
        // is swapped for the no-data string.
        String monthYieldText = (dirtyFlags & 0x100L) != 0L ? SimulateUtil.formatRate(monthyield) : null;
        // The frozen balance is read straight from accountDetail, falling back to 0 if
        // accountDetail is null, and formatted with formatPrice.
        String frozenBalanceText = (dirtyFlags & 0x400000000L) != 0L
                ? SimulateUtil.formatPrice(accountDetail != null ? accountDetail.getFrozenbalances() : 0L) : null;
        String todayPlText;
        // Today's profit and loss text has two value bits in its mask because it backs two views,
        // tvTodayPl and mboundView38. It uses formatAmount rather than formatPrice.
        if ((dirtyFlags & 0x1000040000L) != 0L) {
            todayPlText = SimulateUtil.formatAmount(todaypl);
        } else {
            todayPlText = null;
        }
        // Uses the derived totalProfit from above rather than a field of accountDetail.
        String totalProfitText = (dirtyFlags & 0x10000000L) != 0L ? SimulateUtil.formatPrice(totalProfit) : null;
        long totalcpt;
        String totalCapitalText;
        // Total capital is read again because the earlier totalCapital local is scoped to the 0x6c
        // block. It is needed for its own texts (0x500000) or as the second argument of
        // formatCangWei for the position text (0x10000).
        if ((dirtyFlags & 0x510000L) != 0L) {
            if (accountDetail != null) {
                totalcpt = accountDetail.getTotalcpt();
            } else {
                totalcpt = 0L;
            }
            if ((dirtyFlags & 0x500000L) != 0L) {
                totalCapitalText = SimulateUtil.formatPrice(totalcpt);
            } else {
                totalCapitalText = null;
            }
        } else {
            totalcpt = 0L;
            totalCapitalText = null;
        }
        String positionText;
        String marketValueText;
        // Total market value feeds two texts: the position text (0x10000) and the market value
        // text (0x4000 or 0x100000000).
        if ((dirtyFlags & 0x100014000L) != 0L) {
            long totalmkt;
            if (accountDetail != null) {
                totalmkt = accountDetail.getTotalmkt();
            } else {
                totalmkt = 0L;
            }
            // formatCangWei receives totalmkt and totalcpt. Both are loaded in this pass because
            // 0x10000 is also part of the mask at the total capital step.
            positionText = (dirtyFlags & 0x10000L) != 0L ? SimulateUtil.formatCangWei(totalmkt, totalcpt) : null;
            if ((dirtyFlags & 0x100004000L) != 0L) {
                marketValueText = SimulateUtil.formatAmount(totalmkt);
            } else {
                marketValueText = null;
            }
        } else {
            marketValueText = null;
            positionText = null;
        }
        // The current profit and loss uses formatAmount and is shown in mboundView41.
        String currPlText = (dirtyFlags & 0x400L) != 0L ? SimulateUtil.formatAmount(currpl) : null;
        // The usable balance has two value bits because it backs two views, mboundView50 and
        // tvUsableBalance.
        String usableBalanceText = (dirtyFlags & 0x1001000L) != 0L
                ? SimulateUtil.formatPrice(accountDetail != null ? accountDetail.getUsablebalances() : 0L) : null;
        // Same 0x64 test as detailFlags. The low bits of dirtyFlags are unchanged by the branch
        // bits OR-ed in above, so the result agrees.
        long detailTextFlags = dirtyFlags & 0x64L;
        String usableBalanceDisplayText;
        String usableBalanceDetailText;
        String marketValueDisplayText;
        String todayPlDisplayText;
        String totalCapitalDisplayText;
        String headerYieldText;
        // Swaps each text for common_no_data_text when detail is missing, taking the string from
        // the resources of the view that will show it. Where one value backs two views, each view
        // gets its own variable so both can be resolved separately.
        if (detailTextFlags != 0L) {
            if (!hasAccountDetail) {
                monthYieldText = tvMonthYield.getResources().getString(cn.galvizo.ycstock.R.string.common_no_data_text);
            }
            if (!hasAccountDetail) {
                currPlText = mboundView41.getResources().getString(cn.galvizo.ycstock.R.string.common_no_data_text);
            }
            // mboundView50 gets its own copy of the usable balance text; tvUsableBalance gets
            // another below.
            usableBalanceDetailText = hasAccountDetail ? usableBalanceText
                    : mboundView50.getResources().getString(cn.galvizo.ycstock.R.string.common_no_data_text);
            marketValueDisplayText = hasAccountDetail ? marketValueText
                    : this.tvMarketValue.getResources().getString(cn.galvizo.ycstock.R.string.common_no_data_text);
            if (!hasAccountDetail) {
                positionText = mboundView44.getResources().getString(cn.galvizo.ycstock.R.string.common_no_data_text);
            }
            todayPlDisplayText = hasAccountDetail ? todayPlText
                    : tvTodayPl.getResources().getString(cn.galvizo.ycstock.R.string.common_no_data_text);
            totalCapitalDisplayText = hasAccountDetail ? totalCapitalText
                    : tvTotalCapital.getResources().getString(cn.galvizo.ycstock.R.string.common_no_data_text);
            if (!hasAccountDetail) {
                // totalCapitalText goes to tvHeaderTotalCapital, while totalCapitalDisplayText,
                // chosen just above, goes to tvTotalCapital.
                totalCapitalText = tvHeaderTotalCapital.getResources()
                        .getString(cn.galvizo.ycstock.R.string.common_no_data_text);
            }
            usableBalanceDisplayText = hasAccountDetail ? usableBalanceText
                    : tvUsableBalance.getResources().getString(cn.galvizo.ycstock.R.string.common_no_data_text);
            // tvHeaderYield takes the total yield text through its own variable. totalYieldText
            // itself goes to tvTotalYield and is swapped separately below.
            if (hasAccountDetail) {
                headerYieldText = totalYieldText;
            } else {
                headerYieldText = tvHeaderYield.getResources().getString(cn.galvizo.ycstock.R.string.common_no_data_text);
            }
            if (!hasAccountDetail) {
                totalProfitText = tvTotalProfit.getResources().getString(cn.galvizo.ycstock.R.string.common_no_data_text);
            }
            if (!hasAccountDetail) {
                totalYieldText = tvTotalYield.getResources().getString(cn.galvizo.ycstock.R.string.common_no_data_text);
            }
            if (!hasAccountDetail) {
                marketValueText = mboundView47.getResources().getString(cn.galvizo.ycstock.R.string.common_no_data_text);
            }
            if (!hasAccountDetail) {
                frozenBalanceText = mboundView53.getResources()
                        .getString(cn.galvizo.ycstock.R.string.common_no_data_text);
            }
            if (!hasAccountDetail) {
                todayPlText = mboundView38.getResources().getString(cn.galvizo.ycstock.R.string.common_no_data_text);
            }
        } else {
            positionText = null;
            todayPlText = null;
            headerYieldText = null;
            marketValueText = null;
            currPlText = null;
            usableBalanceDetailText = null;
            frozenBalanceText = null;
            marketValueDisplayText = null;
            todayPlDisplayText = null;
            usableBalanceDisplayText = null;
            monthYieldText = null;
            totalProfitText = null;
            totalCapitalDisplayText = null;
            totalYieldText = null;
            totalCapitalText = null;
        }
        // Applies theme colors, backgrounds and drawables only on a full refresh. They stay as set
        // until invalidateAll runs again, even when ThemeUtil.currentTheme changes.
        if ((dirtyFlags & 0x40L) != 0L) {
            TextViewBindingAdapter.setDrawableRight(tvHeaderYield, sylDownDrawable);
            BindingAdapters.bindScaledImageResource(ivYieldArrow, imgSylDown, null);
            llTopBtn1.setBackgroundResource(shapeBgSimulateTopBtn);
            llTopBtn2.setBackgroundResource(shapeBgSimulateTopBtn);
            this.llTopBtn3.setBackgroundResource(shapeBgSimulateTopBtn);
            this.llTopBtn4.setBackgroundResource(shapeBgSimulateTopBtn);
            llTopBtn5.setBackgroundResource(shapeBgSimulateTopBtn);
            // The root background is colorB2 converted to a drawable. The same conversion gives
            // the divider-like views colorC5 or colorL2.
            ViewBindingAdapter.setBackground(mboundView0, Converters.convertColorToDrawable(colorB2));
            BindAdapters.bindTextColor(mboundView10, colorT3);
            BindAdapters.bindTextColor(mboundView11, colorT3);
            BindAdapters.bindTextColor(mboundView12, colorT3);
            ViewBindingAdapter.setBackground(mboundView13, Converters.convertColorToDrawable(colorC5));
            BindAdapters.bindTextColor(mboundView14, colorT3);
            ViewBindingAdapter.setBackground(mboundView15, Converters.convertColorToDrawable(colorL2));
            // Builds the background of mboundView16 with Drawables.setViewBackground from colorB1
            // and the px20 dimension, with the remaining arguments zero or null.
            Drawables.setViewBackground(mboundView16, 0, colorB1, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    mboundView16.getResources().getDimension(cn.galvizo.ycstock.R.dimen.px20), 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, 0);
            // Label-style texts get colorT3 and value-style texts colorT1. The five texts inside
            // the top buttons get colorT4.
            BindAdapters.bindTextColor(mboundView3, colorT3);
            BindAdapters.bindTextColor(mboundView37, colorT3);
            ViewBindingAdapter.setBackground(mboundView39, Converters.convertColorToDrawable(colorL2));
            BindAdapters.bindTextColor(mboundView40, colorT3);
            ViewBindingAdapter.setBackground(mboundView42, Converters.convertColorToDrawable(colorL2));
            BindAdapters.bindTextColor(mboundView43, colorT3);
            BindAdapters.bindTextColor(mboundView44, colorT1);
            ViewBindingAdapter.setBackground(mboundView45, Converters.convertColorToDrawable(colorL2));
            BindAdapters.bindTextColor(mboundView46, colorT3);
            BindAdapters.bindTextColor(mboundView47, colorT1);
            ViewBindingAdapter.setBackground(mboundView48, Converters.convertColorToDrawable(colorL2));
            BindAdapters.bindTextColor(mboundView49, colorT3);
            BindAdapters.bindTextColor(mboundView50, colorT1);
            ViewBindingAdapter.setBackground(mboundView51, Converters.convertColorToDrawable(colorL2));
            BindAdapters.bindTextColor(mboundView52, colorT3);
            BindAdapters.bindTextColor(mboundView53, colorT1);
            ViewBindingAdapter.setBackground(mboundView54, Converters.convertColorToDrawable(colorL2));
            BindAdapters.bindTextColor(mboundView56, colorT4);
            BindAdapters.bindTextColor(mboundView58, colorT4);
            BindAdapters.bindTextColor(mboundView60, colorT4);
            BindAdapters.bindTextColor(mboundView62, colorT4);
            BindAdapters.bindTextColor(mboundView64, colorT4);
            // mboundView8 gets the same shape resource as the five top buttons.
            mboundView8.setBackgroundResource(shapeBgSimulateTopBtn);
            BindAdapters.bindTextColor(tvFirstTradeDate, colorT3);
            BindAdapters.bindTextColor(tvHeaderTotalCapital, colorT1);
            BindAdapters.bindTextColor(tvHeaderTitle, colorT3);
            TextViewBindingAdapter.setDrawableLeft(tvTransfer, transferDrawable);
            BindAdapters.bindTextColor(tvTransfer, colorT3);
            BindAdapters.bindTextColor(tvZoneStat, colorT5);
            // tvZoneStat uses a fixed color constant instead of a Theme field, together with the
            // px5 dimension. Only its text color follows the theme.
            Drawables.setViewBackground(tvZoneStat, 0, -34506, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    tvZoneStat.getResources().getDimension(cn.galvizo.ycstock.R.dimen.px5), 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, 0);
            BindAdapters.bindTextColor(this.tvZoneTitle, colorT5);
            BindAdapters.bindTextColor(this.tvMarketValue, colorT1);
            BindAdapters.bindTextColor(tvMarketValueLabel, colorT3);
            BindAdapters.bindTextColor(tvYlText, colorT3);
            BindAdapters.bindTextColor(tvLeftTab, colorT3);
            // Both tabs use colorB2 and the same two 10.0F values in setViewBackground, so
            // changing one tab's look means changing both calls.
            Drawables.setViewBackground(tvLeftTab, 0, colorB2, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 10.0F, 10.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, 0);
            BindAdapters.bindTextColor(tvUsableBalance, colorT1);
            BindAdapters.bindTextColor(tvUsableBalanceLabel, colorT3);
            BindAdapters.bindTextColor(this.tvRightTab, colorT3);
            Drawables.setViewBackground(this.tvRightTab, 0, colorB2, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 10.0F, 10.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, 0);
            BindAdapters.bindTextColor(tvMonthYieldLabel, colorT3);
            BindAdapters.bindTextColor(tvTotalProfitLabel, colorT3);
            BindAdapters.bindTextColor(tvTotalCapital, colorT1);
            BindAdapters.bindTextColor(tvTotalCapitalLabel, colorT3);
            // Unlike the other divider views, vDivider is colored with setBackgroundColor directly
            // rather than through a converted drawable.
            vDivider.setBackgroundColor(colorL2);
        }
        // Writes all account texts together, only when 0x64 was set. ylText goes to both
        // mboundView37 and tvYlText.
        if (detailTextFlags != 0L) {
            TextViewBindingAdapter.setText(tvHeaderYield, headerYieldText);
            TextViewBindingAdapter.setText(mboundView37, ylText);
            TextViewBindingAdapter.setText(mboundView38, todayPlText);
            TextViewBindingAdapter.setText(mboundView41, currPlText);
            TextViewBindingAdapter.setText(mboundView44, positionText);
            TextViewBindingAdapter.setText(mboundView47, marketValueText);
            TextViewBindingAdapter.setText(mboundView50, usableBalanceDetailText);
            TextViewBindingAdapter.setText(mboundView53, frozenBalanceText);
            TextViewBindingAdapter.setText(tvHeaderTotalCapital, totalCapitalText);
            TextViewBindingAdapter.setText(tvTodayPl, todayPlDisplayText);
            TextViewBindingAdapter.setText(this.tvMarketValue, marketValueDisplayText);
            TextViewBindingAdapter.setText(tvYlText, ylText);
            TextViewBindingAdapter.setText(tvUsableBalance, usableBalanceDisplayText);
            TextViewBindingAdapter.setText(tvMonthYield, monthYieldText);
            TextViewBindingAdapter.setText(tvTotalProfit, totalProfitText);
            TextViewBindingAdapter.setText(tvTotalYield, totalYieldText);
            TextViewBindingAdapter.setText(tvTotalCapital, totalCapitalDisplayText);
        }
        // Colors are written under 0x6c, so a theme switch recolors these views without touching
        // their texts. glyieldColor is shared by tvHeaderYield, tvTotalYieldUnit and tvTotalYield.
        if ((dirtyFlags & 0x6cL) != 0L) {
            BindAdapters.bindTextColor(tvHeaderYield, glyieldColor);
            BindAdapters.bindTextColor(mboundView38, todayPlColor);
            BindAdapters.bindTextColor(mboundView41, currPlColor);
            BindAdapters.bindTextColor(tvTodayPl, todayPlColor);
            BindAdapters.bindTextColor(tvMonthYield, monthYieldColor);
            BindAdapters.bindTextColor(tvTotalYieldUnit, glyieldColor);
            BindAdapters.bindTextColor(tvTotalProfit, totalProfitColor);
            BindAdapters.bindTextColor(tvTotalYield, glyieldColor);
        }
        // The zone tag, stat and title are shown or hidden together by zoneVisible, while their
        // texts are written regardless of visibility.
        if ((dirtyFlags & 0x62L) != 0L) {
            BindingAdapters.bindGoneUnless(this.ivZoneTag, zoneVisible);
            BindingAdapters.bindGoneUnless(tvZoneStat, zoneVisible);
            TextViewBindingAdapter.setText(tvZoneStat, zoneStatText);
            BindingAdapters.bindGoneUnless(this.tvZoneTitle, zoneVisible);
            TextViewBindingAdapter.setText(this.tvZoneTitle, zoneTitle);
        }
        // The yield rate text is written only under 0x70, which excludes theme changes.
        if ((dirtyFlags & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(this.tvYieldRate, yieldRateText);
        }
        // The yield rate color is written under 0x78, which includes theme changes.
        if ((dirtyFlags & 0x78L) != 0L) {
            BindAdapters.bindTextColor(this.tvYieldRate, yieldRateColor);
        }
        // The first trade date text is null when the view model or its observable is missing.
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(tvFirstTradeDate, firstTradeDate);
        }
    }
}
