/*
 * Binds a history fund-flow panel to an HkHistoryFundViewModel: a trend title picked from
 * flowDirection, three value/colour pairs pushed into the included header binding, and Theme
 * values on the fixed text views and dividers. Setters and observable callbacks only set bits in
 * mDirtyFlags under a lock. executeBindings snapshots and clears those bits, recomputes only the
 * values whose masks match, and writes the results. Each header value falls back to a formatted
 * amount from a second view-model field when its own text is empty.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.market.business.hk.north_south_fund.HkHistoryFundViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.bind.BindAdapters;

public class LayoutHkHistoryFundJlFlowBindingImpl extends LayoutHkHistoryFundJlFlowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots; the root (slot 0) includes the header layout, whose binding is placed
        // in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"include_header_info_hgt_fund_pager"}
            , new int[] {7}
            , new int[] {cn.galvizo.ycstock.R.layout.include_header_info_hgt_fund_pager});
        // Slots 8 and 9 are located by view id and become the icon and chart handed to the base
        // class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.icon_tips, 8);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.mp_chart, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeHeaderInfoHgtFundPagerBinding headerInfo;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.view.View firstDivider;
    @NonNull
    private final android.widget.TextView secondText;
    @NonNull
    private final android.view.View secondDivider;
    @NonNull
    private final android.widget.TextView thirdText;

    /**
     * Bits 0x1 to 0x80 mark changed observables (registration ids 0 to 7), 0x100 marks a new view
     * model and 0x200 a full refresh. Higher bits are set only on the local copy inside
     * executeBindings, to record which side of an empty check was taken. Starting at -1 keeps
     * every bit set until the constructor's invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;
    public LayoutHkHistoryFundJlFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 10-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutHkHistoryFundJlFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable fields; it must cover every id passed to
        // updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[8]
            , (cn.galvizo.acg.fix3rd.FixBarChart) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read to find this view.
        this.rootLayout.setTag(null);
        this.headerInfo = (cn.galvizo.emstock.databinding.IncludeHeaderInfoHgtFundPagerBinding) bindings[7];
        // Registers the header as a child binding so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.headerInfo);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.firstDivider = (android.view.View) bindings[3];
        this.firstDivider.setTag(null);
        this.secondText = (android.widget.TextView) bindings[4];
        this.secondText.setTag(null);
        this.secondDivider = (android.view.View) bindings[5];
        this.secondDivider.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[6];
        this.thirdText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which with bit 0x200 computes and writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every recompute mask in
                // executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        // The header's own state is reset too, since this pass will set all of its fields.
        headerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding as well.
        if (headerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 is the only variable id accepted; any other id leaves state untouched and returns
        // false.
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.market.business.hk.north_south_fund.HkHistoryFundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.market.business.hk.north_south_fund.HkHistoryFundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 appears in each of the four primary masks, so swapping the view model
            // recomputes the trend title and all three header pairs.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header binding observes with the same owner.
        headerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the ids passed to updateRegistration in executeBindings: flowDirection
        // 0, sixthSummary 1, firstSummary 2, fourthSummary 3, ThemeUtil.currentTheme 4,
        // secondSummary 5, thirdSummary 6 and fifthSummary 7. Changing one side without the other
        // routes a change to the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onTrendChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onNetBuyChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 5 :
                return onFiveDayChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onTenDayChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onCurrentDayChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTrendChanged(androidx.databinding.ObservableInt ViewModelTrend, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, marks the bit; any other id is
        // ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNetBuyChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNetBuy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAmountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeUtilCurrentTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFiveDayChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFiveDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTenDayChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTenDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onCurrentDayChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits that callbacks set during this pass survive
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HkHistoryFundViewModel viewModel = this.mViewModel;
        int themeT1;
        int themeC3;
        int themeC1;
        int themeT3;
        // On a full refresh the four Theme values are loaded. Otherwise they start at 0, only t3
        // may be loaded later, and the fixed-view writes at the end are skipped because they use
        // the same bit.
        if ((dirtyFlags & 0x200L) != 0) {
            themeT1 = Theme.t1;
            themeT3 = Theme.t3;
            themeC3 = Theme.c3;
            themeC1 = Theme.c1;
        } else {
            themeT1 = 0;
            themeT3 = 0;
            themeC3 = 0;
            themeC1 = 0;
        }
        boolean netBuyEmpty;
        String title;
        boolean titleEmpty;
        boolean currentDayEmpty;
        String currentDay;
        String netBuy;
        String trendTitle;
        // 0x3ff covers every request bit, so a pass with no new work skips all view-model reads.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableInt viewModelSelectedIndex = viewModel != null ? viewModel.flowDirection : null;
                updateRegistration(0, viewModelSelectedIndex);
                // A null view model or observable counts as 0, so only index 1 picks the first
                // title; anything else picks the second.
                boolean north = (viewModelSelectedIndex != null ? viewModelSelectedIndex.get() : 0) == 1;
                dirtyFlags |= north ? 0x200000L : 0x100000L;
                trendTitle = north ? "北上净买额趋势" : "南下净买额趋势";
            } else {
                trendTitle = null;
            }
            // 0x352 combines the view-model, full-refresh, sixthSummary, thirdSummary and theme
            // bits, because the net-buy colour depends on all of them.
            if ((dirtyFlags & 0x352L) != 0) {
                ObservableField<String> viewModelNetBuy = viewModel != null ? viewModel.sixthSummary : null;
                updateRegistration(1, viewModelNetBuy);
                netBuy = viewModelNetBuy != null ? viewModelNetBuy.get() : null;
                netBuyEmpty = Util.isEmpty(netBuy);
                // 0x800 (empty) later triggers reading thirdSummary for the colour; 0x400
                // (non-empty) loads Theme.t3 instead.
                dirtyFlags |= netBuyEmpty ? 0x800L : 0x400L;
                if ((dirtyFlags & 0x342L) != 0) {
                    // The text branch bit uses the narrower 0x342 mask, which leaves out the theme
                    // bit, because only the colour depends on the theme.
                    dirtyFlags |= netBuyEmpty ? 0x20000L : 0x10000L;
                }
            } else {
                netBuy = null;
                netBuyEmpty = false;
            }
            if ((dirtyFlags & 0x31cL) != 0) {
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.fourthSummary : null;
                updateRegistration(3, viewModelTitle);
                title = viewModelTitle != null ? viewModelTitle.get() : null;
                titleEmpty = Util.isEmpty(title);
                // Example: a change to firstSummary alone sets 0x4, which hits both 0x30c and
                // 0x31c, so the title text and colour are both redone. A theme change sets 0x10,
                // which hits only 0x31c, so just the colour is redone.
                if ((dirtyFlags & 0x30cL) != 0) {
                    dirtyFlags |= titleEmpty ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x31cL) != 0) {
                    dirtyFlags |= titleEmpty ? 0x800000L : 0x400000L;
                }
            } else {
                title = null;
                titleEmpty = false;
            }
            if ((dirtyFlags & 0x3b0L) != 0) {
                ObservableField<String> viewModelCurrentDay = viewModel != null ? viewModel.fifthSummary : null;
                updateRegistration(7, viewModelCurrentDay);
                currentDay = viewModelCurrentDay != null ? viewModelCurrentDay.get() : null;
                currentDayEmpty = Util.isEmpty(currentDay);
                // Same pattern for the subtitle: 0x3a0 drives the text branch, and 0x3b0, which
                // adds the theme bit, drives the colour branch.
                if ((dirtyFlags & 0x3a0L) != 0) {
                    dirtyFlags |= currentDayEmpty ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x3b0L) != 0) {
                    dirtyFlags |= currentDayEmpty ? 0x80000L : 0x40000L;
                }
            } else {
                currentDay = null;
                currentDayEmpty = false;
            }
        } else {
            currentDay = null;
            netBuy = null;
            trendTitle = null;
            title = null;
            currentDayEmpty = false;
            netBuyEmpty = false;
            titleEmpty = false;
        }
        String amount;
        String formattedAmount;
        // firstSummary is read only when the title text is empty, either for the formatted text
        // (0x2000) or for the colour (0x800000).
        if ((dirtyFlags & 0x802000L) != 0) {
            ObservableField<String> viewModelAmount = viewModel != null ? viewModel.firstSummary : null;
            updateRegistration(2, viewModelAmount);
            amount = viewModelAmount != null ? viewModelAmount.get() : null;
            formattedAmount = (dirtyFlags & 0x2000L) != 0 ? DataUtils.formatAmount(amount) : null;
        } else {
            amount = null;
            formattedAmount = null;
        }
        cn.galvizo.acg.helper.theme.Theme ThemeUtilCurrentTheme;
        int amountColor;
        // The shared ThemeUtil.currentTheme is registered and read only when some colour comes
        // from an amount: an empty title (0x800000), an empty subtitle (0x80000) or an empty
        // description (0x800).
        if ((dirtyFlags & 0x880800L) != 0) {
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            updateRegistration(4, currentTheme);
            ThemeUtilCurrentTheme = currentTheme != null ? currentTheme.get() : null;
            // ColorUtils.getColorByPoM receives the current theme and the raw, unformatted amount
            // string.
            amountColor = (dirtyFlags & 0x800000L) != 0 ? ColorUtils.getColorByPoM(ThemeUtilCurrentTheme, amount) : 0;
        } else {
            ThemeUtilCurrentTheme = null;
            amountColor = 0;
        }
        int fiveDayColor;
        String formattedFiveDay;
        // secondSummary backs the subtitle only when fifthSummary is empty.
        if ((dirtyFlags & 0x88000L) != 0) {
            ObservableField<String> viewModelFiveDay = viewModel != null ? viewModel.secondSummary : null;
            updateRegistration(5, viewModelFiveDay);
            String fiveDay = viewModelFiveDay != null ? viewModelFiveDay.get() : null;
            formattedFiveDay = (dirtyFlags & 0x8000L) != 0 ? DataUtils.formatAmount(fiveDay) : null;
            fiveDayColor = (dirtyFlags & 0x80000L) != 0 ? ColorUtils.getColorByPoM(ThemeUtilCurrentTheme, fiveDay) : 0;
        } else {
            formattedFiveDay = null;
            fiveDayColor = 0;
        }
        // Any non-empty branch (0x400000, 0x40000 or 0x400) needs Theme.t3, even when the
        // full-refresh bit is absent.
        if ((dirtyFlags & 0x440400L) != 0) {
            themeT3 = Theme.t3;
        }
        int netBuyColor;
        String formattedTenDay;
        // thirdSummary backs the description: its colour under 0x800 and its formatted text under
        // 0x20000.
        if ((dirtyFlags & 0x20800L) != 0) {
            ObservableField<String> viewModelTenDay = viewModel != null ? viewModel.thirdSummary : null;
            updateRegistration(6, viewModelTenDay);
            String tenDay = viewModelTenDay != null ? viewModelTenDay.get() : null;
            netBuyColor = (dirtyFlags & 0x800L) != 0 ? ColorUtils.getColorByPoM(ThemeUtilCurrentTheme, tenDay) : 0;
            formattedTenDay = (dirtyFlags & 0x20000L) != 0 ? DataUtils.formatAmount(tenDay) : null;
        } else {
            formattedTenDay = null;
            netBuyColor = 0;
        }
        // A non-empty text from the view model replaces the formatted amount and its sign colour
        long netBuyColorFlags = dirtyFlags & 0x352L;
        if (netBuyColorFlags != 0) {
            if (!netBuyEmpty) {
                netBuyColor = themeT3;
            }
        } else {
            netBuyColor = 0;
        }
        // Title text falls back to the formatted firstSummary only when fourthSummary is empty;
        // when the mask does not match, nothing is written.
        long titleFlags = dirtyFlags & 0x30cL;
        if (titleFlags != 0) {
            if (titleEmpty) {
                title = formattedAmount;
            }
        } else {
            title = null;
        }
        long currentDayFlags = dirtyFlags & 0x3a0L;
        String currentDayValue;
        if (currentDayFlags != 0) {
            // Example: with fifthSummary empty and secondSummary present, the subtitle is the
            // formatted secondSummary; a non-empty fifthSummary is shown unchanged.
            currentDayValue = currentDayEmpty ? formattedFiveDay : currentDay;
        } else {
            currentDayValue = null;
        }
        long netBuyFlags = dirtyFlags & 0x342L;
        // netBuy and formattedTenDay are both computed whenever 0x342 matches, so whichever branch
        // is picked here has a fresh value.
        String netBuyValue = netBuyFlags != 0 ? (netBuyEmpty ? formattedTenDay : netBuy) : null;
        long currentDayColorFlags = dirtyFlags & 0x3b0L;
        int currentDayColor = currentDayColorFlags != 0 ? (!currentDayEmpty ? themeT3 : fiveDayColor) : 0;
        long titleColorFlags = dirtyFlags & 0x31cL;
        int titleColor = titleColorFlags != 0 ? (!titleEmpty ? themeT3 : amountColor) : 0;
        // Each header setter runs only when its own mask matched, so unchanged header fields keep
        // their previous values.
        if (titleFlags != 0) {
            headerInfo.setTitle(title);
        }
        if (currentDayFlags != 0) {
            headerInfo.setSubtitle(currentDayValue);
        }
        if (netBuyFlags != 0) {
            headerInfo.setDescription(netBuyValue);
        }
        if (titleColorFlags != 0) {
            headerInfo.setTitleColor(titleColor);
        }
        if (currentDayColorFlags != 0) {
            headerInfo.setSubtitleColor(currentDayColor);
        }
        if (netBuyColorFlags != 0) {
            headerInfo.setDescriptionColor(netBuyColor);
        }
        // The fixed header labels and the Theme values for the static views are written only on a
        // full refresh.
        if ((dirtyFlags & 0x200L) != 0) {
                headerInfo.setValue("当日净买额");
                headerInfo.setUnit("5日净买额");
                headerInfo.setLabel("10日净买额");
                BindAdapters.bindTextColor(titleText, themeT1);
                ViewBindingAdapter.setBackground(this.firstDivider, Converters.convertColorToDrawable(themeC1));
                BindAdapters.bindTextColor(secondText, themeT3);
                ViewBindingAdapter.setBackground(this.secondDivider, Converters.convertColorToDrawable(themeC3));
                BindAdapters.bindTextColor(thirdText, themeT3);
                BindAdapters.bindTextColor(valueText, themeT1);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(titleText, trendTitle);
        }
        // Runs the header's pending bindings now, after this pass has queued its new values, so
        // both layouts update in one pass.
        executeBindingsOn(headerInfo);
    }
}
