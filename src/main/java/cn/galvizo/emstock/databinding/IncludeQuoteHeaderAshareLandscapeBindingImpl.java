/*
 * Binds a landscape quote header layout to a BanKuaiViewModel. It maps the inflated views, records
 * which observables changed as bits in mDirtyFlags, and in executeBindings recomputes only the
 * texts, colors and visibilities those bits affect. Five observables are watched through local
 * field ids 0–4: the shared theme, the board goods, the selected index, the goods and the loading
 * flag. Their change callbacks set bits 0x1–0x10, setViewModel sets 0x40 and invalidateAll sets
 * 0x80. A nested price binding at slot 18 receives the goods and is invalidated, rebound and given
 * the lifecycle owner along with this one. Clicks on view 17 go through a ClickHandler to the view
 * model's click listener.
 */
package cn.galvizo.emstock.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;
import cn.galvizo.acg.data.protocol.quote.BanKuaiGoods;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.QuoteUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;

public class IncludeQuoteHeaderAshareLandscapeBindingImpl extends IncludeQuoteHeaderAshareLandscapeBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots hold the root and its bound views (indices 0–17) plus the included price
        // layout at index 18, which setIncludes places under root view 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_quote_price_zd_landscape"},
            new int[] {18},
            new int[] {cn.galvizo.ycstock.R.layout.include_quote_price_zd_landscape});
        // A null id table means no view is collected by resource id; every view field below comes
        // from its binding index.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeQuotePriceZdLandscapeBinding binding;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView1;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView12;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView15;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView16;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView17;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView2;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView3;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView4;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView5;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView6;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView7;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView8;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView9;
    /**
     * This is the only click callback, with source id 1, and it is attached to view 17 during the
     * first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public IncludeQuoteHeaderAshareLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 19-entry array indexed as in sIncludes, which the
        // private constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteHeaderAshareLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0–4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        this.binding = (cn.galvizo.emstock.databinding.IncludeQuotePriceZdLandscapeBinding) bindings[18];
        // Registering the included binding as a contained child ties it to this binding, so
        // invalidation and lifecycle calls below can be forwarded to it.
        setContainedBinding(this.binding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared after mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.galvizo.acg.widget.DigitalTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.galvizo.acg.widget.DigitalTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (cn.galvizo.acg.widget.DigitalTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (cn.galvizo.acg.widget.DigitalTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (cn.galvizo.acg.widget.DigitalTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (cn.galvizo.acg.widget.DigitalTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.galvizo.acg.widget.DigitalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.galvizo.acg.widget.DigitalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.galvizo.acg.widget.DigitalTextView) bindings[9];
        this.mboundView9.setTag(null);
        // The root keeps a reference to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback30 = new ClickHandler(this, 1);
        // The first full bind is scheduled here, so the views are filled without any setter having
        // been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x80 appears in every mask tested
                // in executeBindings, so every branch runs regardless of other pending bits.
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated too, so it redraws together with this header.
        binding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending local bit or a pending child binding each count as outstanding work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (binding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two variable ids are accepted; any other id returns false so the caller knows
        // the variable does not belong to this layout.
        if (40 == variableId) {
            setPageListener((cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener) variable);
        }
        else if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.quote.component.BanKuaiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageListener(@Nullable cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener pageListener) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested, and no
        // expression in executeBindings reads it.
        this.mLandscapeState = pageListener;
    }
    public void setViewModel(@Nullable cn.galvizo.acg.act.quote.component.BanKuaiViewModel viewModel) {
        this.mQuoteComponent = viewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except the bare 0x80 one, so a new model re-reads all its
            // observables and re-registers listeners on its fields, while the theme text levels
            // and the click listener are left as they were.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding are told that property 172, the view model, changed.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included price binding follows the same lifecycle.
        binding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true reports that a
        // dirty bit was set and a rebind is needed, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeQuoteComponentBanKuaiGoodsField((androidx.databinding.ObservableField<cn.galvizo.acg.data.protocol.quote.BanKuaiGoods>) object, fieldId);
            case 2 :
                return onChangeQuoteComponentSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeQuoteComponentGoodsField((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
            case 4 :
                return onChangeQuoteComponentIsMarked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; other ids return
        // false so nothing is rebound for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuoteComponentBanKuaiGoodsField(androidx.databinding.ObservableField<cn.galvizo.acg.data.protocol.quote.BanKuaiGoods> QuoteComponentBanKuaiGoodsField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuoteComponentSelectedIndex(androidx.databinding.ObservableInt QuoteComponentSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuoteComponentGoodsField(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> QuoteComponentGoodsField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuoteComponentIsMarked(androidx.databinding.ObservableBoolean QuoteComponentIsMarked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving mid-bind sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so every branch below uses the same instance even if setViewModel
        // runs concurrently.
        BanKuaiViewModel quoteComponent = mQuoteComponent;
        // Defaults here are never written to views by themselves: every setter block below is
        // guarded by a mask contained in the mask that computed its value.
        int theme_textLevel2 = 0;
        int theme_textLevel1 = 0;
        ObservableField<Theme> theme = null;
        Theme themeGet = null;
        ObservableField<BanKuaiGoods> quoteComponentBanKuaiGoodsField = null;
        BanKuaiGoods quoteComponentBanKuaiGoodsFieldGet = null;
        ObservableInt quoteComponentSelectedIndex = null;
        int androidxDatabindingViewDataBindingSafeUnboxQuoteComponentSelectedIndex = 0;
        ObservableField<Goods> quoteComponentGoodsField = null;
        Goods quoteComponentGoodsFieldGet = null;
        String quoteComponentGoodsFieldFormatPrice4 = null;
        String quoteComponentGoodsFieldFormatPrice3 = null;
        String quoteComponentGoodsFieldFormatDivide10000Keep2Vol = null;
        String quoteComponentGoodsFieldFormatAmount = null;
        String quoteComponentGoodsFieldFormatPrice5 = null;
        String quoteComponentGoodsFieldFormatZDF = null;
        String quoteComponentGoodsFieldReportQuarter = null;
        boolean quoteComponentGoodsFieldReportQuarterEmpty = false;
        int quoteComponentGoodsFieldReportQuarterVisibility = 0;
        int quoteComponentGoodsFieldGetColorPrimaryColor = 0;
        int quoteComponentGoodsFieldGetColorByLastClose5 = 0;
        int quoteComponentGoodsFieldGetColorByLastClose4 = 0;
        int quoteComponentGoodsFieldGetColorByLastClose3 = 0;
        boolean quoteComponentBanKuaiGoodsFieldGetShouldShowValue = false;
        String quoteComponentBanKuaiGoodsFieldGetTimeText = null;
        int quoteComponentBanKuaiGoodsFieldGetShouldShowValueViewVISIBLEViewGONE = 0;
        int quoteComponentBanKuaiGoodsFieldGetShouldShowValueViewGONEViewVISIBLE = 0;
        int quoteComponentGetPriceColor = 0;
        String quoteComponentGetBanKuaiText = null;
        ObservableBoolean quoteComponentIsMarked = null;
        boolean quoteComponentIsMarkedGet = false;
        boolean quoteComponentIsMarkedGetNot = false;

        // The two text-level colors are static Theme values, so they are read only on a full
        // invalidate.
        if ((dirtyFlags & 0x80L) != 0) {
                theme_textLevel2 = Theme.t2;
                theme_textLevel1 = Theme.t1;
        }
        // Mask 0xcb covers the theme, board goods, goods, model and full bits. For example, a
        // goods change (0x8) re-reads the theme because the color calls need it.
        if ((dirtyFlags & 0xcbL) != 0) {
                theme = ThemeUtil.currentTheme;
                // Slot 0 is re-pointed at the current theme field, so a later theme switch comes
                // back through onChangeTheme.
                updateRegistration(0, theme);

                if (theme != null) {
                    themeGet = theme.get();
                }
        }

        // The outer guard 0xdf is the union of every model-related bit, skipping all model reads
        // when only unrelated bits are set.
        if ((dirtyFlags & 0xdfL) != 0) {

            // Board goods are read only under 0xcb because only the price color (0xcb) and the
            // stock name (0xca) use them, and 0xca lies inside 0xcb.
            if ((dirtyFlags & 0xcbL) != 0) {

                    if (quoteComponent != null) {
                        quoteComponentBanKuaiGoodsField = quoteComponent.banKuaiGoodsField;
                    }
                    // With a null model this passes null, which drops the listener held in slot 1.
                    updateRegistration(1, quoteComponentBanKuaiGoodsField);

                    if (quoteComponentBanKuaiGoodsField != null) {
                        quoteComponentBanKuaiGoodsFieldGet = quoteComponentBanKuaiGoodsField.get();
                    }
            }
            if ((dirtyFlags & 0xccL) != 0) {

                    if (quoteComponent != null) {
                        quoteComponentSelectedIndex = quoteComponent.selectedIndex;
                    }
                    updateRegistration(2, quoteComponentSelectedIndex);

                    if (quoteComponentSelectedIndex != null) {
                        // The index stays 0 when the model or its selectedIndex is null.
                        androidxDatabindingViewDataBindingSafeUnboxQuoteComponentSelectedIndex = quoteComponentSelectedIndex.get();
                    }
            }
            // 0xcf is the union of the masks that need the goods (0xc8, 0xc9, 0xca, 0xcb and
            // 0xcc), so the value is always fresh for those branches.
            if ((dirtyFlags & 0xcfL) != 0) {

                    if (quoteComponent != null) {
                        quoteComponentGoodsField = quoteComponent.goodsField;
                    }
                    updateRegistration(3, quoteComponentGoodsField);

                    if (quoteComponentGoodsField != null) {
                        quoteComponentGoodsFieldGet = quoteComponentGoodsField.get();
                    }

                // Text is reformatted only for goods, model or full changes, so a theme change
                // (0x1) recolors without reformatting. The numeric second arguments are passed to
                // DataUtils as-is; views 3, 7 and 8 get the 3, 4 and 5 price variants.
                if ((dirtyFlags & 0xc8L) != 0) {
                        quoteComponentGoodsFieldFormatPrice4 = DataUtils.formatPrice(quoteComponentGoodsFieldGet, 4);
                        quoteComponentGoodsFieldFormatPrice3 = DataUtils.formatPrice(quoteComponentGoodsFieldGet, 3);
                        quoteComponentGoodsFieldFormatDivide10000Keep2Vol = DataUtils.formatDivide10000Keep2(quoteComponentGoodsFieldGet, 1032);
                        quoteComponentGoodsFieldFormatAmount = DataUtils.formatAmount(quoteComponentGoodsFieldGet, 8);
                        quoteComponentGoodsFieldFormatPrice5 = DataUtils.formatPrice(quoteComponentGoodsFieldGet, 5);
                        quoteComponentGoodsFieldFormatZDF = DataUtils.formatZDF(quoteComponentGoodsFieldGet, 90);
                        quoteComponentGoodsFieldReportQuarter = DataUtils.formatReportQuarter(quoteComponentGoodsFieldGet);
                        // An empty or null quarter text turns view 16 GONE instead of leaving a
                        // blank label.
                        quoteComponentGoodsFieldReportQuarterEmpty = TextUtils.isEmpty(quoteComponentGoodsFieldReportQuarter);
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(quoteComponentGoodsFieldReportQuarterEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        quoteComponentGoodsFieldReportQuarterVisibility = ((quoteComponentGoodsFieldReportQuarterEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Colors depend on both theme and goods (mask 0xc9), so either change recolors
                // views 3, 7, 8, 15 and 16.
                if ((dirtyFlags & 0xc9L) != 0) {
                        quoteComponentGoodsFieldGetColorPrimaryColor = ColorUtils.getColorByPoM(themeGet, quoteComponentGoodsFieldGet, 1032);
                        quoteComponentGoodsFieldGetColorByLastClose5 = ColorUtils.getColorByLastClose(themeGet, quoteComponentGoodsFieldGet, 5);
                        quoteComponentGoodsFieldGetColorByLastClose4 = ColorUtils.getColorByLastClose(themeGet, quoteComponentGoodsFieldGet, 4);
                        quoteComponentGoodsFieldGetColorByLastClose3 = ColorUtils.getColorByLastClose(themeGet, quoteComponentGoodsFieldGet, 3);
                }
                // Both the time text and the show flag depend on the goods and the selected index,
                // hence mask 0xcc.
                if ((dirtyFlags & 0xccL) != 0) {
                        quoteComponentBanKuaiGoodsFieldGetShouldShowValue = QuoteHeadViewModel.shouldShowValue(quoteComponentGoodsFieldGet, androidxDatabindingViewDataBindingSafeUnboxQuoteComponentSelectedIndex);
                        quoteComponentBanKuaiGoodsFieldGetTimeText = QuoteUtil.formatCrossKlineTime(quoteComponentGoodsFieldGet, androidxDatabindingViewDataBindingSafeUnboxQuoteComponentSelectedIndex);
                    if((dirtyFlags & 0xccL) != 0) {
                        if(quoteComponentBanKuaiGoodsFieldGetShouldShowValue) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // The two visibilities are exact complements: when shouldShowValue is
                        // true, view 17 is VISIBLE and row 11 is GONE, and when it is false the
                        // reverse holds.
                        quoteComponentBanKuaiGoodsFieldGetShouldShowValueViewVISIBLEViewGONE = ((quoteComponentBanKuaiGoodsFieldGetShouldShowValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        quoteComponentBanKuaiGoodsFieldGetShouldShowValueViewGONEViewVISIBLE = ((quoteComponentBanKuaiGoodsFieldGetShouldShowValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xcbL) != 0) {
                        // The price color uses the theme, the goods and the board goods, which is
                        // why mask 0xcb includes bits 0x1, 0x2 and 0x8.
                        quoteComponentGetPriceColor = QuoteHeadViewModel.getPriceColor(themeGet, quoteComponentGoodsFieldGet, quoteComponentBanKuaiGoodsFieldGet);
                }
                if ((dirtyFlags & 0xcaL) != 0) {
                        // The name needs no theme, so its mask 0xca leaves out bit 0x1.
                        quoteComponentGetBanKuaiText = QuoteHeadViewModel.getStockName(quoteComponentGoodsFieldGet, quoteComponentBanKuaiGoodsFieldGet);
                }
            }
            // The loading flag sits outside the goods branch because it depends only on bits 0x10,
            // 0x40 and 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (quoteComponent != null) {
                        quoteComponentIsMarked = quoteComponent.loadingFlag;
                    }
                    updateRegistration(4, quoteComponentIsMarked);

                    if (quoteComponentIsMarked != null) {
                        quoteComponentIsMarkedGet = quoteComponentIsMarked.get();
                    }

                    // View 12 receives the flag and views 13 and 14 its negation, so the two
                    // groups always get opposite values.
                    quoteComponentIsMarkedGetNot = !quoteComponentIsMarkedGet;
            }
        }

        if ((dirtyFlags & 0xc8L) != 0) {
            // The goods are handed to the child first; its own bindings are executed at the end of
            // this method.
            this.binding.setGoods(quoteComponentGoodsFieldGet);
            TextViewBindingAdapter.setText(this.mboundView10, quoteComponentGoodsFieldFormatAmount);
            TextViewBindingAdapter.setText(this.mboundView15, quoteComponentGoodsFieldFormatDivide10000Keep2Vol);
            TextViewBindingAdapter.setText(this.mboundView16, quoteComponentGoodsFieldReportQuarter);
            this.mboundView16.setVisibility(quoteComponentGoodsFieldReportQuarterVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, quoteComponentGoodsFieldFormatPrice3);
            TextViewBindingAdapter.setText(this.mboundView4, quoteComponentGoodsFieldFormatZDF);
            TextViewBindingAdapter.setText(this.mboundView7, quoteComponentGoodsFieldFormatPrice4);
            TextViewBindingAdapter.setText(this.mboundView8, quoteComponentGoodsFieldFormatPrice5);
        }
        // These colors and the click listener depend on nothing observable, so they are applied
        // only on a full invalidate.
        if ((dirtyFlags & 0x80L) != 0) {
            BindAdapters.bindTextColor(this.mboundView1, theme_textLevel2);
            BindAdapters.bindTextColor(this.mboundView10, theme_textLevel1);
            BindAdapters.bindTextColor(this.mboundView12, theme_textLevel2);
            BindAdapters.bindTextColor(this.mboundView13, theme_textLevel2);
            this.mboundView17.setOnClickListener(mCallback30);
            BindAdapters.bindTextColor(this.mboundView2, theme_textLevel2);
            BindAdapters.bindTextColor(this.mboundView4, theme_textLevel1);
            BindAdapters.bindTextColor(this.mboundView5, theme_textLevel2);
            BindAdapters.bindTextColor(this.mboundView6, theme_textLevel2);
            BindAdapters.bindTextColor(this.mboundView9, theme_textLevel2);
        }
        // View 12's text follows the selected index here, while its visibility follows the loading
        // flag further down.
        if ((dirtyFlags & 0xccL) != 0) {
            this.mboundView11.setVisibility(quoteComponentBanKuaiGoodsFieldGetShouldShowValueViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView12, quoteComponentBanKuaiGoodsFieldGetTimeText);
            this.mboundView17.setVisibility(quoteComponentBanKuaiGoodsFieldGetShouldShowValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdapters.bindGoneUnless(this.mboundView12, quoteComponentIsMarkedGet);
            BindingAdapters.bindGoneUnless(this.mboundView13, quoteComponentIsMarkedGetNot);
            BindingAdapters.bindGoneUnless(this.mboundView14, quoteComponentIsMarkedGetNot);
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            BindAdapters.bindTextColor(this.mboundView15, quoteComponentGoodsFieldGetColorPrimaryColor);
            BindAdapters.bindTextColor(this.mboundView16, quoteComponentGoodsFieldGetColorPrimaryColor);
            BindAdapters.bindTextColor(this.mboundView3, quoteComponentGoodsFieldGetColorByLastClose3);
            BindAdapters.bindTextColor(this.mboundView7, quoteComponentGoodsFieldGetColorByLastClose4);
            BindAdapters.bindTextColor(this.mboundView8, quoteComponentGoodsFieldGetColorByLastClose5);
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, quoteComponentGetBanKuaiText);
        }
        if ((dirtyFlags & 0xcbL) != 0) {
            BindAdapters.bindTextColor(this.mboundView17, quoteComponentGetPriceColor);
        }
        // Running the child after this binding's setters lets it pick up the goods set above in
        // the same pass.
        executeBindingsOn(binding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // The model is read at click time, and a null model or a null click listener makes the
        // click do nothing.
        final cn.galvizo.acg.act.quote.component.BanKuaiViewModel viewModel = mQuoteComponent;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            BanKuaiViewModel.OnBanKuaiClickListener viewModelClickListener = viewModel.getClickListener();
            if (viewModelClickListener != null) {
                viewModelClickListener.onBanKuaiClick(callbackArg_0);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
