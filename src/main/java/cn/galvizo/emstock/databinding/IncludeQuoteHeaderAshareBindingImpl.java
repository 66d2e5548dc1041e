/*
 * Binds a QuoteHeadViewModel, held in headerData, to the views of a quote header layout and passes
 * three view clicks to that model's click listener. Six observables are registered in slots 0 to
 * 5: the shared ThemeUtil.currentTheme plus five observable fields of headerData. A change in one
 * of them makes onFieldChange set its bit in mDirtyFlags, setQuoteComponent sets bit 0x40 and
 * invalidateAll sets bit 0x80. executeBindings takes and clears those bits, then recomputes and
 * applies only the groups of values whose masks overlap them. Last, it hands headerData to the
 * included zd header binding and runs that binding. Three ClickHandler instances are built with
 * ids 1, 2 and 3, which are the ids _internalCallbackOnClick switches on.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing ClickHandler.ClickCallback is what lets this binding pass itself to each
 * ClickHandler built in the constructor.
 */
public class IncludeQuoteHeaderAshareBindingImpl extends IncludeQuoteHeaderAshareBinding implements cn.galvizo.emstock.binding.click.ClickHandler.ClickCallback {

    /**
     * Layout includes for the 33-slot binding array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size, 33, must match the count passed to mapBindings in the public constructor;
        // indexes 0 to 32 are read from bindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The include_quote_header_zd layout sits inside the view at index 2 (rootLayout), and its
        // binding object is stored at index 31.
        sIncludes.setIncludes(2, 
            new String[] {"include_quote_header_zd"},
            new int[] {31},
            new int[] {cn.galvizo.ycstock.R.layout.include_quote_header_zd});
        // Views found by resource id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.iv_hide lands at index 32, which the private constructor passes to the superclass
        // as its ImageView.
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.iv_hide, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout headerContainer;
    /**
     * Receives mCallback1 and the theme's backgroundAltLevel1 color on a full invalidation.
     */
    @NonNull
    private final android.widget.LinearLayout backgroundLayout;
    /**
     * Shows lowValue, coloured by closeColor, rather than the value its name suggests.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView priceText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView changeText;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView volumeText;
    @NonNull
    private final android.widget.LinearLayout volumeLayout;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView openText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView highText;
    /**
     * Shown only when isMarked is false, through bindGoneUnless with isNotMarked.
     */
    @NonNull
    private final android.widget.LinearLayout turnoverLayout;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView lowText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView closeText;
    /**
     * Shows the StockName text in PriceColor, receives mCallback2, and is visible only when
     * showValue is true.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView amplitudeText;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Shown only when the pan kou is visible and the selected tab is not -200; a click on it goes
     * to case 3.
     */
    @NonNull
    private final android.widget.ImageView hideIcon;
    /**
     * Binding of the included layout at index 31; its invalidation, pending state, lifecycle owner
     * and component all follow this binding's.
     */
    @Nullable
    private final IncludeQuoteHeaderZdBinding zdHeaderBinding;
    @NonNull
    private final android.view.View topDivider;
    @NonNull
    private final android.widget.LinearLayout statsLayout;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView turnoverRateText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView dealAmountText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView peText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView capText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView floatCapText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView pbText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView ratioText;
    @NonNull
    private final android.view.View bottomDivider;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView limitUpText;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView sideTextOne;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView sideTextTwo;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView sideTextThree;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView sideTextFour;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView sideTextFive;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Listener for backgroundLayout, routed as source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listener for amplitudeText, routed as source id 2; mCallback3 serves hideIcon as id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Maps the inflated view tree into the 33-slot array, then hands that array to the private
     * constructor.
     */
    public IncludeQuoteHeaderAshareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of bindings to its view type; an index here that disagrees with the layout
     * fails with a ClassCastException at construction.
     */
    private IncludeQuoteHeaderAshareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching updateRegistration ids 0 to 5 and the
        // cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            );
        // container is the superclass field set from bindings[21]; clearing the tag on it and on
        // every view below removes the tag that mapBindings used to locate it.
        this.container.setTag(null);
        this.headerContainer = (android.widget.LinearLayout) bindings[0];
        this.headerContainer.setTag(null);
        this.backgroundLayout = (android.widget.LinearLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        this.priceText = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[10];
        this.priceText.setTag(null);
        this.changeText = (cn.galvizo.acg.widget.DigitalTextView) bindings[11];
        this.changeText.setTag(null);
        this.volumeText = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[12];
        this.volumeText.setTag(null);
        this.volumeLayout = (android.widget.LinearLayout) bindings[13];
        this.volumeLayout.setTag(null);
        this.openText = (cn.galvizo.acg.widget.DigitalTextView) bindings[14];
        this.openText.setTag(null);
        this.highText = (cn.galvizo.acg.widget.DigitalTextView) bindings[15];
        this.highText.setTag(null);
        this.turnoverLayout = (android.widget.LinearLayout) bindings[16];
        this.turnoverLayout.setTag(null);
        this.lowText = (cn.galvizo.acg.widget.DigitalTextView) bindings[17];
        this.lowText.setTag(null);
        this.closeText = (cn.galvizo.acg.widget.DigitalTextView) bindings[18];
        this.closeText.setTag(null);
        this.amplitudeText = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[19];
        this.amplitudeText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.hideIcon = (android.widget.ImageView) bindings[20];
        this.hideIcon.setTag(null);
        // The included binding is not a View, so it is registered with setContainedBinding instead
        // of having its tag cleared.
        this.zdHeaderBinding = (IncludeQuoteHeaderZdBinding) bindings[31];
        setContainedBinding(this.zdHeaderBinding);
        this.topDivider = (android.view.View) bindings[22];
        this.topDivider.setTag(null);
        this.statsLayout = (android.widget.LinearLayout) bindings[23];
        this.statsLayout.setTag(null);
        this.turnoverRateText = (cn.galvizo.acg.widget.DigitalTextView) bindings[24];
        this.turnoverRateText.setTag(null);
        this.dealAmountText = (cn.galvizo.acg.widget.DigitalTextView) bindings[25];
        this.dealAmountText.setTag(null);
        this.peText = (cn.galvizo.acg.widget.DigitalTextView) bindings[26];
        this.peText.setTag(null);
        this.capText = (cn.galvizo.acg.widget.DigitalTextView) bindings[27];
        this.capText.setTag(null);
        this.floatCapText = (cn.galvizo.acg.widget.DigitalTextView) bindings[28];
        this.floatCapText.setTag(null);
        this.pbText = (cn.galvizo.acg.widget.DigitalTextView) bindings[29];
        this.pbText.setTag(null);
        this.ratioText = (cn.galvizo.acg.widget.DigitalTextView) bindings[3];
        this.ratioText.setTag(null);
        this.bottomDivider = (android.view.View) bindings[30];
        this.bottomDivider.setTag(null);
        this.limitUpText = (cn.galvizo.acg.widget.DigitalTextView) bindings[4];
        this.limitUpText.setTag(null);
        this.sideTextOne = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[5];
        this.sideTextOne.setTag(null);
        this.sideTextTwo = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[6];
        this.sideTextTwo.setTag(null);
        this.sideTextThree = (cn.galvizo.acg.widget.DigitalTextView) bindings[7];
        this.sideTextThree.setTag(null);
        this.sideTextFour = (cn.galvizo.acg.widget.DigitalTextView) bindings[8];
        this.sideTextFour.setTag(null);
        this.sideTextFive = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[9];
        this.sideTextFive.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback3 = new cn.galvizo.emstock.binding.click.ClickHandler(this, 3);
        mCallback1 = new cn.galvizo.emstock.binding.click.ClickHandler(this, 1);
        mCallback2 = new cn.galvizo.emstock.binding.click.ClickHandler(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80, so the first
        // executeBindings pass runs every block.
        invalidateAll();
    }

    /**
     * A full invalidation sets only bit 0x80, which is enough, because every mask tested in
     * executeBindings except the 0x800 check includes 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment discards any bits already pending, since 0x80 covers them all.
                mDirtyFlags = 0x80L;
        }
        // Invalidates the included binding as well, so the nested layout is rebound on the same
        // pass.
        zdHeaderBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or the included zd binding still has work
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (zdHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only variable id 172 is accepted. Any other id leaves the binding unchanged and returns
     * false, so the caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setQuoteComponent((cn.galvizo.acg.act.quote.component.QuoteHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x40 so every block that reads headerData recomputes, notifies
     * observers of id 172 and schedules a rebind.
     */
    public void setQuoteComponent(@Nullable cn.galvizo.acg.act.quote.component.QuoteHeadViewModel QuoteComponent) {
        this.headerData = QuoteComponent;
        synchronized(this) {
            // Uses an OR so that bits already pending, such as a theme change, survive until the
            // next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(172);
        // Calls the superclass version directly to schedule the next executeBindings pass.
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included binding so that both share one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        zdHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 theme, 1
     * banKuaiGoods, 2 selectedTab, 3 currentGoods, 4 isTrendVisible and 5 isMarked. Unknown slots
     * return false, and no rebind is requested for them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onBanKuaiGoodsChanged((androidx.databinding.ObservableField<cn.galvizo.acg.data.protocol.quote.BanKuaiGoods>) object, fieldId);
            case 2 :
                return onIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onGoodsChanged((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
            case 4 :
                return onPanKouFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onExpandedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each on*Changed handler reacts only to fieldId 0, the whole-value notification that
     * ObservableField, ObservableInt and ObservableBoolean send when set. It sets that slot's bit
     * and returns true so the superclass schedules a rebind.
     */
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBanKuaiGoodsChanged(androidx.databinding.ObservableField<cn.galvizo.acg.data.protocol.quote.BanKuaiGoods> BanKuaiGoodsChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIndexChanged(androidx.databinding.ObservableInt IndexChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsChanged(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> GoodsChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPanKouFlagChanged(androidx.databinding.ObservableBoolean PanKouFlagChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpandedChanged(androidx.databinding.ObservableBoolean ExpandedChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes values group by group from the dirty bits, using 0x80 full, 0x40 headerData, 0x8
     * goods, 0x4 tab, 0x2 banKuaiGoods, 0x1 theme, 0x10 trend and 0x20 marked. For example, a
     * theme change alone (0x1) passes the 0xcb, 0xc9 and 0xcf tests. Theme, goods, banKuaiGoods,
     * the colors and PriceColor are recomputed, while the text formatting under 0xc8 is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the bits and clearing them under the lock means that a change arriving while
        // views are being set marks a fresh bit and leads to another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass uses the same instance even if setQuoteComponent
        // runs meanwhile.
        cn.galvizo.acg.act.quote.component.QuoteHeadViewModel QuoteComponent = this.headerData;
        // Every local starts at null, 0 or false. Each is only applied to a view under the same
        // mask that computes it, so these defaults reach a view only when headerData or Goods is
        // null.
        int textLevel2 = 0;
        int backgroundLevel1 = 0;
        int lineLevel2 = 0;
        int textLevel1 = 0;
        int backgroundLevel2 = 0;
        int backgroundAltLevel1 = 0;
        cn.galvizo.acg.helper.theme.Theme Theme = null;
        cn.galvizo.acg.data.protocol.quote.BanKuaiGoods BanKuaiGoods = null;
        cn.galvizo.acg.share.model.Goods Goods = null;
        int selectedTab = 0;
        java.lang.String StockName = null;
        int PriceColor = 0;
        java.lang.String priceValue = null;
        java.lang.String turnoverVolumeValue = null;
        java.lang.String volumeValue = null;
        java.lang.String dealAmountValue = null;
        java.lang.String capValue = null;
        java.lang.String pbValue = null;
        java.lang.String dealAmountValue1 = null;
        java.lang.String lowValue = null;
        java.lang.String changePercentValue = null;
        java.lang.String closeValue = null;
        int closeVisibility = 0;
        int caHuiColor = 0;
        int dealAmountColor = 0;
        int closeColor = 0;
        int lowColor = 0;
        int turnoverColor = 0;
        boolean showValue = false;
        java.lang.String openValue = null;
        boolean panKouVisible = false;
        int volumeLayoutVisibility = 0;
        int openCloseVisibility = 0;
        boolean isTrendVisible = false;
        boolean isMarked = false;
        boolean isNotMarked = false;
        boolean tabAllowsHideIcon = false;
        int panKouVisibility1 = 0;

        // These colors come from static Theme fields, so they are read and applied only on a full
        // invalidation. A change of currentTheme alone (0x1) does not re-run this block.
        if ((dirtyFlags & 0x80L) != 0) {
                textLevel2 = cn.galvizo.acg.helper.theme.Theme.t2;
                backgroundLevel1 = cn.galvizo.acg.helper.theme.Theme.b1;
                lineLevel2 = cn.galvizo.acg.helper.theme.Theme.l2;
                textLevel1 = cn.galvizo.acg.helper.theme.Theme.t1;
                backgroundLevel2 = cn.galvizo.acg.helper.theme.Theme.b2;
                backgroundAltLevel1 = cn.galvizo.acg.helper.theme.Theme.backgroundAltLevel1;
        }
        // The theme is read whenever a later value that depends on it, such as the colors or
        // PriceColor, will be recomputed.
        if ((dirtyFlags & 0xcbL) != 0) {
                // read ThemeUtil.currentTheme
                androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> themeField = cn.galvizo.acg.util.ThemeUtil.currentTheme;
                // Registering slot 0 on each such pass keeps the theme change listener attached to
                // the current ObservableField.
                updateRegistration(0, themeField);
                if (themeField != null) {
                    // read ThemeUtil.currentTheme.get()
                    Theme = themeField.get();
                }
        }
        // 0xff covers the eight bits, so this block is entered for any change to the model, its
        // fields or the theme.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xcbL) != 0) {
                    androidx.databinding.ObservableField<cn.galvizo.acg.data.protocol.quote.BanKuaiGoods> headerDataBanKuaiGoods = null;
                if (QuoteComponent != null) {
                    // read headerData.banKuaiGoods
                    headerDataBanKuaiGoods = QuoteComponent.banKuaiGoods;
                }
                // Registration runs even when headerData is null, so slot 1 always follows the
                // field of the current model.
                updateRegistration(1, headerDataBanKuaiGoods);
                if (headerDataBanKuaiGoods != null) {
                    // read headerData.banKuaiGoods.get()
                    BanKuaiGoods = headerDataBanKuaiGoods.get();
                }
            }
            if ((dirtyFlags & 0xccL) != 0) {
                    androidx.databinding.ObservableInt headerDataSelectedTab = null;
                if (QuoteComponent != null) {
                    // read headerData.selectedTab
                    headerDataSelectedTab = QuoteComponent.selectedTab;
                }
                updateRegistration(2, headerDataSelectedTab);
                if (headerDataSelectedTab != null) {
                    // read headerData.selectedTab.get()
                    selectedTab = headerDataSelectedTab.get();
                }
            }
            // currentGoods is re-read for any of the theme, banKuaiGoods, tab or goods bits,
            // because values computed from Goods also depend on those inputs.
            if ((dirtyFlags & 0xcfL) != 0) {
                    androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> headerDataCurrentGoods = null;
                if (QuoteComponent != null) {
                    // read headerData.currentGoods
                    headerDataCurrentGoods = QuoteComponent.currentGoods;
                }
                updateRegistration(3, headerDataCurrentGoods);
                if (headerDataCurrentGoods != null) {
                    // read headerData.currentGoods.get()
                    Goods = headerDataCurrentGoods.get();
                }
                // Text values depend only on Goods, so they are formatted only when the goods, the
                // model or everything changed. The integer passed with each call is handed to
                // DataUtils as given.
                if ((dirtyFlags & 0xc8L) != 0) {
                        priceValue = cn.galvizo.acg.util.DataUtils.formatPrice(Goods, 4);
                        turnoverVolumeValue = cn.galvizo.acg.util.DataUtils.formatPrice(Goods, 3);
                        volumeValue = cn.galvizo.acg.util.DataUtils.formatDivide10000Keep2(Goods, 1032);
                        dealAmountValue = cn.galvizo.acg.util.DataUtils.formatAmount(Goods, 8);
                        capValue = cn.galvizo.acg.util.DataUtils.formatVolume(Goods, 161);
                        pbValue = cn.galvizo.acg.util.DataUtils.formatAmount(Goods, 160);
                        dealAmountValue1 = cn.galvizo.acg.util.DataUtils.formatPrice(Goods, 6);
                        lowValue = cn.galvizo.acg.util.DataUtils.formatPrice(Goods, 5);
                        changePercentValue = cn.galvizo.acg.util.DataUtils.formatZDF(Goods, 90);
                        closeValue = cn.galvizo.acg.util.DataUtils.formatReportQuarter(Goods);
                        // closeText is hidden when formatReportQuarter returns null or an empty
                        // string.
                        boolean closeValueEmpty = android.text.TextUtils.isEmpty(closeValue);
                    // These bits record the chosen branch in the local copy only; mDirtyFlags is
                    // not touched.
                    if ((dirtyFlags & 0xc8L) != 0) {
                        if (closeValueEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // hide the report quarter when there is none
                        closeVisibility = ((closeValueEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                // Colors depend on both the theme and the goods, so they use 0xc9 and not the
                // text-only mask.
                if ((dirtyFlags & 0xc9L) != 0) {
                        caHuiColor = cn.galvizo.acg.util.ColorUtils.getColorByPoM(Theme, Goods, 1032);
                        dealAmountColor = cn.galvizo.acg.util.ColorUtils.getColorByPoM(Theme, Goods, 84);
                        closeColor = cn.galvizo.acg.util.ColorUtils.getColorByLastClose(Theme, Goods, 5);
                        lowColor = cn.galvizo.acg.util.ColorUtils.getColorByLastClose(Theme, Goods, 4);
                        turnoverColor = cn.galvizo.acg.util.ColorUtils.getColorByLastClose(Theme, Goods, 3);
                }
                // showValue and openValue depend on both the goods and the selected tab.
                if ((dirtyFlags & 0xccL) != 0) {
                        showValue = cn.galvizo.acg.act.quote.component.QuoteHeadViewModel.shouldShowValue(Goods, selectedTab);
                        openValue = cn.galvizo.acg.util.QuoteUtil.formatCrossKlineTime(Goods, selectedTab);
                    if ((dirtyFlags & 0xccL) != 0) {
                        if (showValue) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
                        int exchange = 0;
                        long category = 0;
                    // With no Goods, exchange and category stay 0, and those zeros go to
                    // isShowPanKou.
                    if (Goods != null) {
                        // read headerData.currentGoods.category
                        category = Goods.getCategory();
                        // read headerData.currentGoods.exchange
                        exchange = Goods.getExchange();
                    }
                        // The two visibilities are exact opposites. For example, showValue true
                        // makes amplitudeText VISIBLE and volumeLayout GONE, and false does the
                        // reverse.
                        openCloseVisibility = ((showValue) ? (View.VISIBLE) : (View.GONE));
                        volumeLayoutVisibility = ((showValue) ? (View.GONE) : (View.VISIBLE));
                        panKouVisible = cn.galvizo.acg.util.DataUtils.isShowPanKou(exchange, category);
                    if ((dirtyFlags & 0xccL) != 0) {
                        if (panKouVisible) {
                                // Bit 0x800 is set only when the pan kou is visible; the check
                                // further down uses it to decide whether to read the tab.
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                // The price color needs theme, goods and banKuaiGoods, which are bits 0x1, 0x8 and
                // 0x2 plus the model and full bits.
                if ((dirtyFlags & 0xcbL) != 0) {
                        PriceColor = cn.galvizo.acg.act.quote.component.QuoteHeadViewModel.getPriceColor(Theme, Goods, BanKuaiGoods);
                }
                // The name needs only the goods and banKuaiGoods, so a theme change does not
                // re-read it.
                if ((dirtyFlags & 0xcaL) != 0) {
                        StockName = cn.galvizo.acg.act.quote.component.QuoteHeadViewModel.getStockName(Goods, BanKuaiGoods);
                }
            }
            // The trend flag is read only for its own bit or when the model or everything changed.
            if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.databinding.ObservableBoolean headerDataIsTrendVisible = null;
                if (QuoteComponent != null) {
                    // read headerData.isTrendVisible
                    headerDataIsTrendVisible = QuoteComponent.isTrendVisible;
                }
                updateRegistration(4, headerDataIsTrendVisible);
                if (headerDataIsTrendVisible != null) {
                    // read headerData.isTrendVisible.get()
                    isTrendVisible = headerDataIsTrendVisible.get();
                }
            }
            // isMarked is read under its own bit. isNotMarked is kept beside it so that the
            // opposing views switch in the same pass.
            if ((dirtyFlags & 0xe0L) != 0) {
                    androidx.databinding.ObservableBoolean headerDataIsMarked = null;
                if (QuoteComponent != null) {
                    // read headerData.isMarked
                    headerDataIsMarked = QuoteComponent.isMarked;
                }
                updateRegistration(5, headerDataIsMarked);
                if (headerDataIsMarked != null) {
                    // read headerData.isMarked.get()
                    isMarked = headerDataIsMarked.get();
                }

                    // read !isMarked
                    isNotMarked = !isMarked;
            }
        }
        // Bit 0x800 is present only when panKouVisible was true in this pass; otherwise
        // tabAllowsHideIcon stays false, and the ternary below yields false anyway.
        if ((dirtyFlags & 0x800L) != 0) {
                // read selectedTab != -200
                tabAllowsHideIcon = selectedTab != -200;
        }
        // For example, panKouVisible true with selectedTab 0 makes hideIcon VISIBLE, while
        // selectedTab -200 or panKouVisible false makes it GONE.
        if ((dirtyFlags & 0xccL) != 0) {
                // the hide icon needs both the pan kou and a tab other than -200
                boolean hideIconShown = ((panKouVisible) ? (tabAllowsHideIcon) : (false));
            if ((dirtyFlags & 0xccL) != 0) {
                if (hideIconShown) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                panKouVisibility1 = ((hideIconShown) ? (View.VISIBLE) : (View.GONE));
        }
        // The container's visibility is driven only by isTrendVisible, through bindGoneUnless.
        if ((dirtyFlags & 0xd0L) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.container, isTrendVisible);
        }
        // Click listeners are attached only here, on a full invalidation. They are set once by the
        // constructor's invalidateAll and again on each later invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundAltLevel1));
            this.backgroundLayout.setOnClickListener(mCallback1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.changeText, textLevel2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.volumeText, textLevel1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.openText, textLevel2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.highText, textLevel2);
            this.amplitudeText.setOnClickListener(mCallback2);
            this.hideIcon.setOnClickListener(mCallback3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(lineLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statsLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundLevel1));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.turnoverRateText, textLevel1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.peText, textLevel1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.capText, textLevel1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.floatCapText, textLevel1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.pbText, textLevel1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.ratioText, textLevel2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundLevel2));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.limitUpText, textLevel2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.sideTextTwo, textLevel1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.sideTextThree, textLevel2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.sideTextFour, textLevel2);
        }
        // The pairing of views to values is set here and does not follow their names. For example,
        // priceText gets lowValue, lowText gets volumeValue and sideTextFive gets priceValue.
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, lowValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeText, dealAmountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowText, volumeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeText, closeValue);
            this.closeText.setVisibility(closeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealAmountText, dealAmountValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capText, capValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pbText, pbValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sideTextOne, turnoverVolumeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sideTextTwo, changePercentValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sideTextFive, priceValue);
        }
        // Each color goes with the text set above. For example, lowText and closeText share
        // caHuiColor, and priceText uses closeColor.
        if ((dirtyFlags & 0xc9L) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.priceText, closeColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.lowText, caHuiColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.closeText, caHuiColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.dealAmountText, dealAmountColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.sideTextOne, turnoverColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.sideTextFive, lowColor);
        }
        // volumeLayout, amplitudeText, openText's text and hideIcon all change together whenever
        // the goods or the tab changes.
        if ((dirtyFlags & 0xccL) != 0) {
            this.volumeLayout.setVisibility(volumeLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openText, openValue);
            this.amplitudeText.setVisibility(openCloseVisibility);
            this.hideIcon.setVisibility(panKouVisibility1);
        }
        // openText is shown only when the quote is marked, while highText and turnoverLayout are
        // shown only when it is not.
        if ((dirtyFlags & 0xe0L) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.openText, isMarked);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.highText, isNotMarked);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.turnoverLayout, isNotMarked);
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amplitudeText, StockName);
        }
        if ((dirtyFlags & 0xcbL) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.amplitudeText, PriceColor);
        }
        // The included binding gets the model only when headerData was replaced or everything was
        // invalidated, not on changes to the model's fields.
        if ((dirtyFlags & 0xc0L) != 0) {
                this.zdHeaderBinding.setComponent(QuoteComponent);
        }
        // Runs the included binding's pending work at the end of every pass, after this binding's
        // own views are set.
        executeBindingsOn(zdHeaderBinding);
    }

    /**
     * Each click reads headerData and its click listener at the moment of the click, so a model or
     * listener set later is still used. If either is null, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                cn.galvizo.acg.act.quote.component.QuoteHeadViewModel QuoteComponent = this.headerData;
                if (QuoteComponent != null) {
                    // read headerData.onHeadClickListener
                    cn.galvizo.acg.act.quote.component.QuoteHeadViewModel.OnHeadClickListener headerDataOnHeadClickListener = QuoteComponent.getClickListener();
                    if (headerDataOnHeadClickListener != null) {
                        // Source id 1 (backgroundLayout) and id 3 (hideIcon) both call
                        // onHandicapClick with the clicked view.
                        headerDataOnHeadClickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                cn.galvizo.acg.act.quote.component.QuoteHeadViewModel QuoteComponent = this.headerData;
                if (QuoteComponent != null) {
                    // read headerData.onHeadClickListener
                    cn.galvizo.acg.act.quote.component.QuoteHeadViewModel.OnHeadClickListener headerDataOnHeadClickListener = QuoteComponent.getClickListener();
                    if (headerDataOnHeadClickListener != null) {
                        // Source id 2 (amplitudeText) is the only one that calls onBanKuaiClick.
                        headerDataOnHeadClickListener.onBanKuaiClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                cn.galvizo.acg.act.quote.component.QuoteHeadViewModel QuoteComponent = this.headerData;
                if (QuoteComponent != null) {
                    // read headerData.onHeadClickListener
                    cn.galvizo.acg.act.quote.component.QuoteHeadViewModel.OnHeadClickListener headerDataOnHeadClickListener = QuoteComponent.getClickListener();
                    if (headerDataOnHeadClickListener != null) {
                        headerDataOnHeadClickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThemeUtil.currentTheme
        flag 1 (0x2L): headerData.banKuaiGoods
        flag 2 (0x4L): headerData.selectedTab
        flag 3 (0x8L): headerData.currentGoods
        flag 4 (0x10L): headerData.isTrendVisible
        flag 5 (0x20L): headerData.isMarked
        flag 6 (0x40L): headerData
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
