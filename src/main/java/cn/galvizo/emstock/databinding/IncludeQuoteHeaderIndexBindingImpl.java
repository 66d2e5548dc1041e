/*
 * Binds a header layout to a QuoteHeadViewModel: text views are filled from the model's current
 * goods through DataUtils formatters, colored from Theme fields and from
 * ColorUtils.getColorByLastClose, a container is shown or hidden from showGuessing, and two views
 * forward clicks to the model's click listener. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose inputs are flagged. The bits are 0x1 showGuessing, 0x2 guessingAdvert, 0x4
 * current theme, 0x8 current goods, 0x10 component and 0x20 full refresh. An included layout
 * binding receives the same component and is rebound inside each pass.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;

/**
 * Implements ClickCallback so the two ClickHandler listeners built in the constructor call back
 * into _internalCallbackOnClick with their source ids.
 */
public class IncludeQuoteHeaderIndexBindingImpl extends IncludeQuoteHeaderIndexBinding implements cn.galvizo.emstock.binding.click.ClickHandler.ClickCallback {

    /**
     * Describes the one layout included under slot 2 (the RelativeLayout headerRow); its binding
     * object lands in slot 22 of the 23-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(2, 
            new String[] {"include_quote_header_zd"},
            new int[] {22},
            new int[] {cn.galvizo.ycstock.R.layout.include_quote_header_zd});
        // No views are looked up by id alone, so every reference below comes from the tagged slots
        // that mapBindings fills.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Receives mCallback1 and a background made from the theme's alternate background color, both
     * set only on a full refresh.
     */
    @NonNull
    private final android.widget.LinearLayout priceBlock;
    @NonNull
    private final AutoShrinkDigitalTextView lastPriceView;
    @NonNull
    private final AutoShrinkDigitalTextView changeView;
    @NonNull
    private final AutoShrinkDigitalTextView highView;
    /**
     * Clicks go to mCallback2; it is VISIBLE only when DataUtils.isShowPanKou returns true for the
     * goods' exchange and category, otherwise GONE.
     */
    @NonNull
    private final android.widget.ImageView expandIcon;
    /**
     * Shown or hidden by bindGoneUnless from the value of component.showGuessing.
     */
    @NonNull
    private final android.widget.LinearLayout expandContainer;
    @NonNull
    private final android.widget.TextView zdLabel;
    @NonNull
    private final android.widget.RelativeLayout headerRow;
    /**
     * Binding of the included layout; it shares this binding's component, lifecycle owner,
     * invalidation and pending-binding checks.
     */
    @Nullable
    private final IncludeQuoteHeaderZdBinding zdBinding;
    @NonNull
    private final AutoShrinkDigitalTextView openView;
    @NonNull
    private final AutoShrinkDigitalTextView closeView;
    @NonNull
    private final AutoShrinkDigitalTextView volumeView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listener for expandIcon, while mCallback1 serves priceBlock; both are ClickHandlers with
     * source ids 2 and 1 that call _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated root once and fills 23 slots with the tagged views and the
     * included binding before the private constructor picks them out.
     */
    public IncludeQuoteHeaderIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteHeaderIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding watches, matching local field ids 0 to 3 in
        // onFieldChange and updateRegistration; ten views from fixed slots go to the base class
        // and the rest are kept in this class's fields.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[21]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[11]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[20]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[17]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[3]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[5]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[9]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[7]
            );
        // The layout tags only serve mapBindings in finding the views, so each one is cleared once
        // its reference is held.
        this.tvTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceBlock = (android.widget.LinearLayout) bindings[1];
        this.priceBlock.setTag(null);
        this.lastPriceView = (AutoShrinkDigitalTextView) bindings[10];
        this.lastPriceView.setTag(null);
        this.changeView = (AutoShrinkDigitalTextView) bindings[12];
        this.changeView.setTag(null);
        this.highView = (AutoShrinkDigitalTextView) bindings[14];
        this.highView.setTag(null);
        this.expandIcon = (android.widget.ImageView) bindings[15];
        this.expandIcon.setTag(null);
        this.expandContainer = (android.widget.LinearLayout) bindings[16];
        this.expandContainer.setTag(null);
        this.zdLabel = (android.widget.TextView) bindings[18];
        this.zdLabel.setTag(null);
        this.headerRow = (android.widget.RelativeLayout) bindings[2];
        this.headerRow.setTag(null);
        this.zdBinding = (IncludeQuoteHeaderZdBinding) bindings[22];
        // Marks the included binding as contained by this one, so its rebinds run as part of this
        // binding's passes.
        setContainedBinding(this.zdBinding);
        this.openView = (AutoShrinkDigitalTextView) bindings[4];
        this.openView.setTag(null);
        this.closeView = (AutoShrinkDigitalTextView) bindings[6];
        this.closeView.setTag(null);
        this.volumeView = (AutoShrinkDigitalTextView) bindings[8];
        this.volumeView.setTag(null);
        this.tvLatest.setTag(null);
        this.tvChange.setTag(null);
        this.tvUnit.setTag(null);
        this.tvOpen.setTag(null);
        this.tvHigh.setTag(null);
        this.tvLow.setTag(null);
        this.tvPrevClose.setTag(null);
        this.tvVolume.setTag(null);
        this.tvAmount.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new cn.galvizo.emstock.binding.click.ClickHandler(this, 2);
        mCallback1 = new cn.galvizo.emstock.binding.click.ClickHandler(this, 1);
        // Starts with a full refresh, replacing the initial all-ones flag value with 0x20, so the
        // first pass applies theme colors and click listeners as well as data.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags: 0x20 alone passes every mask used in executeBindings
     * (0x20, 0x31, 0x32, 0x3c, 0x38, 0x30), so each block runs; the included binding is
     * invalidated too before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        zdBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is still set here or the included binding has work of its
     * own; the lock covers only the read of this binding's flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (zdBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 172 is accepted and routed to setComponent; any other id returns false so
     * the caller knows the variable isn't used by this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setComponent((cn.galvizo.acg.act.quote.component.QuoteHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every data mask of executeBindings, so the next pass rereads showGuessing,
     * guessingAdvert, the theme and currentGoods from the new component and re-registers their
     * observers; notifyPropertyChanged(172) tells outside observers of the change.
     */
    public void setComponent(@Nullable cn.galvizo.acg.act.quote.component.QuoteHeadViewModel Component) {
        this.mComponent = Component;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        zdBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids match the indexes passed to updateRegistration: 0 showGuessing, 1
     * guessingAdvert, 2 the current theme, 3 currentGoods; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComponentShowGuessing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeComponentGuessingAdvert((androidx.databinding.ObservableField<cn.galvizo.acg.data.protocol.webapi.guessconfig.GuessingConfigAdvertModel>) object, fieldId);
            case 2 :
                return onChangeComponentCurrentTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 3 :
                return onChangeComponentCurrentGoods((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with BR._all marks bit 0x1; any other field id returns false and
     * leaves the flags alone. The three handlers below follow the same rule with bits 0x2, 0x4 and
     * 0x8.
     */
    private boolean onChangeComponentShowGuessing(androidx.databinding.ObservableBoolean ComponentShowGuessing, int fieldId) {
        if (fieldId == cn.galvizo.emstock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentGuessingAdvert(androidx.databinding.ObservableField<cn.galvizo.acg.data.protocol.webapi.guessconfig.GuessingConfigAdvertModel> ComponentGuessingAdvert, int fieldId) {
        if (fieldId == cn.galvizo.emstock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentCurrentTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ComponentCurrentTheme, int fieldId) {
        if (fieldId == cn.galvizo.emstock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentCurrentGoods(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> ComponentCurrentGoods, int fieldId) {
        if (fieldId == cn.galvizo.emstock.BR._all) {
            synchronized(this) {
                    // Example: a new goods set on currentGoods gives bit 0x8, which passes the
                    // 0x3c and 0x38 checks, so goods texts, expandIcon visibility and last-close
                    // colors are all refreshed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // both click sources forward to the component's click listener
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Source 1 is the priceBlock listener and 2 the expandIcon listener; the component is read
        // once into a local, and the click is dropped when the component or its click listener is
        // null.
        switch (sourceId) {
            case 1: {
                cn.galvizo.acg.act.quote.component.QuoteHeadViewModel component = mComponent;
                if (component != null) {
                    cn.galvizo.acg.act.quote.component.QuoteHeadViewModel.OnHeadClickListener clickListener = component.getClickListener();
                    if (clickListener != null) {
                        clickListener.onHandicapClick(callbackArg);
                    }
                }
                break;
            }
            case 2: {
                cn.galvizo.acg.act.quote.component.QuoteHeadViewModel component = mComponent;
                if (component != null) {
                    cn.galvizo.acg.act.quote.component.QuoteHeadViewModel.OnHeadClickListener clickListener = component.getClickListener();
                    if (clickListener != null) {
                        clickListener.onHandicapClick(callbackArg);
                    }
                }
                break;
            }
        }
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during the pass
     * sets fresh bits and triggers another pass instead of being lost; the locals below keep their
     * defaults unless a matching block fills them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean componentShowGuessingGet = false;
        double componentGuessingAdvertFallRatioJavaLangDoubleUnboxed = 0;
        cn.galvizo.acg.act.quote.component.QuoteHeadViewModel component = mComponent;
        double componentGuessingAdvertRiseRatioJavaLangDoubleUnboxed = 0;
        java.lang.String componentGuessingAdvertFallRatioR = null;
        java.lang.String componentGuessingAdvertRiseRatioR = null;
        cn.galvizo.acg.helper.theme.Theme componentCurrentThemeGet = null;
        java.lang.String stringFormatPriceComponentCurrentGoods60 = null;
        int ColorUtilsGetColorByLastCloseInt0 = 0;
        int ColorUtilsGetColorByLastCloseInt1 = 0;
        androidx.databinding.ObservableBoolean componentShowGuessing = null;
        cn.galvizo.acg.data.protocol.webapi.guessconfig.GuessingConfigAdvertModel componentGuessingAdvertGet = null;
        java.lang.String stringGetStringValueComponentCurrentGoods76 = null;
        java.lang.String componentGuessingAdvertButtonText = null;
        int ColorUtilsGetColorByLastCloseInt2 = 0;
        java.lang.String stringFormatPriceComponentCurrentGoods50 = null;
        java.lang.String stringFormatPriceComponentCurrentGoods40 = null;
        cn.galvizo.acg.share.model.Goods componentCurrentGoodsGet = null;
        androidx.databinding.ObservableField<cn.galvizo.acg.data.protocol.webapi.guessconfig.GuessingConfigAdvertModel> componentGuessingAdvert = null;
        int componentCurrentGoodsExchangeInt = 0;
        long componentCurrentGoodsCategoryLong = 0;
        androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> componentCurrentGoods = null;
        java.lang.String stringGetStringValueComponentCurrentGoods75 = null;
        boolean componentCurrentGoodsCategoryIsShowPanKouBooleanBoolean = false;
        androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> componentCurrentTheme = null;
        int textLevel2Get = 0;
        int textLevel1Get = 0;
        int textLevel5Get = 0;
        int contentLevel3Get = 0;
        int backgroundAltLevel1Get = 0;
        int contentLevel1Get = 0;
        int componentCurrentGoodsCategoryisShowPanKouBooleanBooleanViewGONEViewVISIBLE = 0;
        java.lang.String stringFormatPriceComponentCurrentGoods30 = null;

        // Theme level colors are static Theme fields read only on a full refresh (0x20); a change
        // of the observed current theme (0x4) doesn't pass this check.
        if ((dirtyFlags & 0x20L) != 0) {



                    // read theme
                    textLevel2Get = cn.galvizo.acg.helper.theme.Theme.textLevel2;
                    // read theme
                    textLevel1Get = cn.galvizo.acg.helper.theme.Theme.textLevel1;
                    // read theme
                    textLevel5Get = cn.galvizo.acg.helper.theme.Theme.textLevel5;
                    // read theme
                    contentLevel3Get = cn.galvizo.acg.helper.theme.Theme.contentLevel3;
                    // read theme
                    backgroundAltLevel1Get = cn.galvizo.acg.helper.theme.Theme.backgroundAltLevel1;
                    // read theme
                    contentLevel1Get = cn.galvizo.acg.helper.theme.Theme.contentLevel1;
        }
        // Runs for 0x4, 0x8, 0x10 or 0x20; it reads the shared ThemeUtil.currentTheme and
        // registers it as local field 2 so its later changes arrive through onFieldChange.
        if ((dirtyFlags & 0x3cL) != 0) {



                    // read cn.galvizo.acg.util.ThemeUtil.currentTheme
                    componentCurrentTheme = cn.galvizo.acg.util.ThemeUtil.currentTheme;
                updateRegistration(2, componentCurrentTheme);


                if (componentCurrentTheme != null) {
                    // read cn.galvizo.acg.util.ThemeUtil.currentTheme.get()
                    componentCurrentThemeGet = componentCurrentTheme.get();
                }
        }
        // Mask 0x31: showGuessing changed, the component changed, or a full refresh; with a null
        // component or observable the value stays false before it reaches bindGoneUnless.
        if ((dirtyFlags & 0x31L) != 0) {

                if (component != null) {
                    // read component.showGuessing
                    componentShowGuessing = component.showGuessing;
                }
                updateRegistration(0, componentShowGuessing);


                if (componentShowGuessing != null) {
                    // read component.showGuessing.get()
                    componentShowGuessingGet = componentShowGuessing.get();
                }
        }
        // Mask 0x32: the advert changed, the component changed, or a full refresh.
        if ((dirtyFlags & 0x32L) != 0) {

                if (component != null) {
                    // read component.guessingAdvert
                    componentGuessingAdvert = component.guessingAdvert;
                }
                updateRegistration(1, componentGuessingAdvert);


                if (componentGuessingAdvert != null) {
                    // read component.guessingAdvert.get()
                    componentGuessingAdvertGet = componentGuessingAdvert.get();
                }


                // With no advert, both ratios stay 0 and the button text stays null. formatPercent
                // still runs, so the ratio views get formatPercent(0) and tvTitle gets null text.
                if (componentGuessingAdvertGet != null) {
                    // read component.guessingAdvert.get().fallRatio
                    componentGuessingAdvertFallRatioJavaLangDoubleUnboxed = componentGuessingAdvertGet.fallRatio;
                    // read component.guessingAdvert.get().riseRatio
                    componentGuessingAdvertRiseRatioJavaLangDoubleUnboxed = componentGuessingAdvertGet.riseRatio;
                    // read component.guessingAdvert.get().buttonText
                    componentGuessingAdvertButtonText = componentGuessingAdvertGet.buttonText;
                }


                    // read QuoteHeadViewModel.formatPercent(component.guessingAdvert.get().fallRatio)
                    componentGuessingAdvertFallRatioR = cn.galvizo.acg.act.quote.component.QuoteHeadViewModel.formatPercent(componentGuessingAdvertFallRatioJavaLangDoubleUnboxed);


                    // read QuoteHeadViewModel.formatPercent(component.guessingAdvert.get().riseRatio)
                    componentGuessingAdvertRiseRatioR = cn.galvizo.acg.act.quote.component.QuoteHeadViewModel.formatPercent(componentGuessingAdvertRiseRatioJavaLangDoubleUnboxed);
        }
        // Same 0x3c mask as the theme block because the last-close colors need both the theme and
        // the goods, so a theme-only change (0x4) still reads the goods here.
        if ((dirtyFlags & 0x3cL) != 0) {

                if (component != null) {
                    // read component.currentGoods
                    componentCurrentGoods = component.currentGoods;
                }
                updateRegistration(3, componentCurrentGoods);


                if (componentCurrentGoods != null) {
                    // read component.currentGoods.get()
                    componentCurrentGoodsGet = componentCurrentGoods.get();
                }
            // Goods texts are formatted only for 0x8, 0x10 or 0x20; for a theme-only change 0x4 &
            // 0x38 is 0, so the texts keep their values and only the colors below are recomputed.
            if((dirtyFlags & 0x38L) != 0) {

                    // read cn.galvizo.acg.util.DataUtils.getValue(component.currentGoods.get(), 75)
                    stringGetStringValueComponentCurrentGoods75 = (cn.galvizo.acg.util.DataUtils.getValue(componentCurrentGoodsGet, 75));
                    // read cn.galvizo.acg.util.DataUtils.getValue(component.currentGoods.get(), 76)
                    stringGetStringValueComponentCurrentGoods76 = (cn.galvizo.acg.util.DataUtils.getValue(componentCurrentGoodsGet, 76));
                    // read cn.galvizo.acg.util.DataUtils.formatAmount(component.currentGoods.get(), 8)
                    stringFormatPriceComponentCurrentGoods30 = (cn.galvizo.acg.util.DataUtils.formatAmount(componentCurrentGoodsGet, 8));
                    // read cn.galvizo.acg.util.DataUtils.formatPrice(component.currentGoods.get(), 4)
                    stringFormatPriceComponentCurrentGoods40 = (cn.galvizo.acg.util.DataUtils.formatPrice(componentCurrentGoodsGet, 4));
                    // read cn.galvizo.acg.util.DataUtils.formatPrice(component.currentGoods.get(), 5)
                    stringFormatPriceComponentCurrentGoods50 = (cn.galvizo.acg.util.DataUtils.formatPrice(componentCurrentGoodsGet, 5));
                    // read cn.galvizo.acg.util.DataUtils.formatPrice(component.currentGoods.get(), 3)
                    stringFormatPriceComponentCurrentGoods60 = (cn.galvizo.acg.util.DataUtils.formatPrice(componentCurrentGoodsGet, 3));


                // With null goods, category and exchange stay 0 and isShowPanKou is asked about
                // those zeros.
                if (componentCurrentGoodsGet != null) {
                    // read component.currentGoods.get().getCategory()
                    componentCurrentGoodsCategoryLong = componentCurrentGoodsGet.getCategory();
                    // read component.currentGoods.get().getExchange()
                    componentCurrentGoodsExchangeInt = componentCurrentGoodsGet.getExchange();
                }


                    // read cn.galvizo.acg.util.DataUtils.isShowPanKou(exchange, category)
                    componentCurrentGoodsCategoryIsShowPanKouBooleanBoolean = cn.galvizo.acg.util.DataUtils.isShowPanKou(componentCurrentGoodsExchangeInt, componentCurrentGoodsCategoryLong);
                if((dirtyFlags & 0x38L) != 0) {
                    if(componentCurrentGoodsCategoryIsShowPanKouBooleanBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read cn.galvizo.acg.util.DataUtils.isShowPanKou(exchange, category) ? View.VISIBLE : View.GONE
                    componentCurrentGoodsCategoryisShowPanKouBooleanBooleanViewGONEViewVISIBLE = ((componentCurrentGoodsCategoryIsShowPanKouBooleanBoolean) ? (View.VISIBLE) : (View.GONE));
            }


                    // read cn.galvizo.acg.util.ColorUtils.getColorByLastClose(cn.galvizo.acg.util.ThemeUtil.currentTheme.get(), component.currentGoods.get(), 5)
                    ColorUtilsGetColorByLastCloseInt0 = cn.galvizo.acg.util.ColorUtils.getColorByLastClose(componentCurrentThemeGet, componentCurrentGoodsGet, 5);


                    // read cn.galvizo.acg.util.ColorUtils.getColorByLastClose(cn.galvizo.acg.util.ThemeUtil.currentTheme.get(), component.currentGoods.get(), 4)
                    ColorUtilsGetColorByLastCloseInt1 = cn.galvizo.acg.util.ColorUtils.getColorByLastClose(componentCurrentThemeGet, componentCurrentGoodsGet, 4);


                    // read cn.galvizo.acg.util.ColorUtils.getColorByLastClose(cn.galvizo.acg.util.ThemeUtil.currentTheme.get(), component.currentGoods.get(), 3)
                    ColorUtilsGetColorByLastCloseInt2 = cn.galvizo.acg.util.ColorUtils.getColorByLastClose(componentCurrentThemeGet, componentCurrentGoodsGet, 3);
        }
        // Theme colors, the priceBlock background and both click listeners are applied only on a
        // full refresh, which the constructor triggers through invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvTitle, (textLevel5Get));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.priceBlock, androidx.databinding.adapters.Converters.convertColorToDrawable((backgroundAltLevel1Get)));
            this.priceBlock.setOnClickListener(mCallback1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.changeView, (textLevel1Get));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.highView, (contentLevel3Get));
            this.expandIcon.setOnClickListener(mCallback2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.zdLabel, (textLevel5Get));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.volumeView, (contentLevel1Get));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvLatest, (textLevel2Get));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvChange, (textLevel2Get));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvUnit, (textLevel5Get));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvOpen, (textLevel5Get));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvHigh, (textLevel5Get));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvLow, (textLevel2Get));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvPrevClose, (textLevel2Get));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvVolume, (textLevel2Get));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvAmount, (textLevel2Get));
        }
        // Advert values go to tvTitle (button text), tvOpen (formatted fall ratio) and tvHigh
        // (formatted rise ratio).
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, componentGuessingAdvertButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpen, componentGuessingAdvertFallRatioR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHigh, componentGuessingAdvertRiseRatioR);
        }
        // The six goods views take the DataUtils results from the 0x38 block, and expandIcon takes
        // the VISIBLE or GONE choice made there.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastPriceView, stringFormatPriceComponentCurrentGoods60);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeView, stringFormatPriceComponentCurrentGoods30);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highView, stringGetStringValueComponentCurrentGoods76);
            this.expandIcon.setVisibility(componentCurrentGoodsCategoryisShowPanKouBooleanBooleanViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openView, stringFormatPriceComponentCurrentGoods40);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeView, stringFormatPriceComponentCurrentGoods50);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeView, stringGetStringValueComponentCurrentGoods75);
        }
        // Colors come from getColorByLastClose with the current theme and goods: argument 3 for
        // lastPriceView, 4 for openView and 5 for closeView.
        if ((dirtyFlags & 0x3cL) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.lastPriceView, ColorUtilsGetColorByLastCloseInt2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.openView, ColorUtilsGetColorByLastCloseInt1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.closeView, ColorUtilsGetColorByLastCloseInt0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.expandContainer, componentShowGuessingGet);
        }
        // The included binding gets the component only when the component changes or on a full
        // refresh.
        if ((dirtyFlags & 0x30L) != 0) {

            zdBinding.setComponent(component);
        }
        // Runs the included binding's pending bindings now, so both layouts update within the same
        // pass.
        executeBindingsOn(zdBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
