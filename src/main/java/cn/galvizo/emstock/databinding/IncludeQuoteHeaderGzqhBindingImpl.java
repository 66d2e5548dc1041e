/*
 * Binds a quote header layout to a QuoteHeadViewModel. It fills text views with formatted fields
 * of the view model's current Goods, colors the price views through ColorUtils under the current
 * Theme, shows or hides an image based on the goods' exchange and category, and forwards clicks on
 * the root and on that image to the view model's click listener. Setters and observable-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and updates only the views whose inputs changed. An included header layout is
 * held as a child binding that gets the same view model, lifecycle owner and invalidations.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

/**
 * Implements ClickCallback so the two ClickHandler listeners route clicks back into
 * _internalCallbackOnClick with source id 1 or 2.
 */
public class IncludeQuoteHeaderGzqhBindingImpl extends IncludeQuoteHeaderGzqhBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots. Slot 15 is filled by inflating include_quote_header_zd inside the
        // view at slot 1, which is why mboundView15 holds a binding rather than a view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"include_quote_header_zd"},
            new int[] {15},
            new int[] {R.layout.include_quote_header_zd});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView10;
    /**
     * Child binding for the included layout. Invalidation, pending checks, lifecycle owner and
     * executeBindings are all passed on to it.
     */
    @Nullable
    private final IncludeQuoteHeaderZdBinding mboundView15;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView11;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView12;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView2;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView3;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView4;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView5;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView6;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView7;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView8;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 goes on the root layout and mCallback2 on the image at slot 14. Both are created
     * once in the constructor and attached only during a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 marks a theme-field change, 0x2 a goods-field change, 0x4 a new view model and 0x8 a
     * full invalidation. The starting value -1 sets every bit until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    public IncludeQuoteHeaderGzqhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteHeaderGzqhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields tracked: slot 0 for the theme and slot 1 for
        // the goods field, matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag was only needed by mapBindings to find this view, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.galvizo.acg.widget.DigitalTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (cn.galvizo.acg.widget.DigitalTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (IncludeQuoteHeaderZdBinding) bindings[15];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView15);
        this.mboundView2 = (cn.galvizo.acg.widget.DigitalTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.galvizo.acg.widget.DigitalTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.galvizo.acg.widget.DigitalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.galvizo.acg.widget.DigitalTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        // Marks everything dirty and schedules the first bind, so the views are filled even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 on its own enters every block in executeBindings,
                // because each mask tested there (0xf, 0xe, 0xc, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if the included binding has dirty bits, even when this one has
        // none.
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 selects the view model. Any other id is rejected with false, so the caller can tell
        // the variable does not belong to this binding.
        if (172 == variableId) {
            setViewModel((QuoteHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QuoteHeadViewModel ViewModel) {
        // The field is read in executeBindings and again at click time. Bit 0x4 makes the next
        // pass re-read goods from it and hand it to the included binding.
        this.quoteHeaderData = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 is ThemeUtil.currentTheme
        // and 1 is the view model's currentGoods.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeField((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeGoodsField((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeField(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeField, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends when it is set. Any
        // other id is ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsField(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> GoodsField, int fieldId) {
        // Same rule as the theme callback, but it sets bit 0x2, which also triggers the text
        // refresh in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a change that arrives
            // mid-bind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuoteHeadViewModel viewModel = quoteHeaderData;
        String price3Text = null;
        String price4Text = null;
        String price5Text = null;
        String dateText = null;
        String valueText = null;
        String amountText = null;
        int panKouVisibility = 0;
        int price3Color = 0;
        int price4Color = 0;
        int price5Color = 0;
        int textLevel1 = 0;
        int textLevel2 = 0;
        int backgroundLevel1 = 0;

        // Every kind of change enters here. Theme and goods are re-read and their registrations
        // renewed each time, so a replaced view model or a null goods field moves or drops the
        // listener.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            updateRegistration(0, currentTheme);
            Theme theme = currentTheme != null ? currentTheme.get() : null;
            ObservableField<Goods> currentGoods = viewModel != null ? viewModel.currentGoods : null;
            updateRegistration(1, currentGoods);
            // With no view model, or an empty field, goods is null and is passed on as null to the
            // formatters and color helpers.
            Goods goods = currentGoods != null ? currentGoods.get() : null;

            // A pure theme change skips the texts. For example, dirtyFlags 0x1 gives 0x1 & 0xe =
            // 0, so only the price colors below are recomputed.
            if ((dirtyFlags & 0xeL) != 0) {
                // The numeric arguments are passed to DataUtils exactly as given.
                price4Text = DataUtils.formatPrice(goods, 4);
                price3Text = DataUtils.formatPrice(goods, 3);
                dateText = DataUtils.formatDateY_M_D(goods, 1003);
                valueText = DataUtils.getValue(goods, 81);
                amountText = DataUtils.formatAmount(goods, 8);
                price5Text = DataUtils.formatPrice(goods, 5);

                long currentGoodsCategory = 0;
                int currentGoodsExchange = 0;
                // A null goods leaves exchange and category at 0 for the isShowPanKou check.
                if (goods != null) {
                    currentGoodsCategory = goods.getCategory();
                    currentGoodsExchange = goods.getExchange();
                }

                boolean showPanKou = DataUtils.isShowPanKou(currentGoodsExchange, currentGoodsCategory);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (showPanKou) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // GONE rather than INVISIBLE, so a hidden image takes no space in the layout.
                panKouVisibility = showPanKou ? View.VISIBLE : View.GONE;
            }
            // Colors depend on both theme and goods, so they are recomputed for any dirty bit.
            price4Color = ColorUtils.getColorByLastClose(theme, goods, 4);
            price5Color = ColorUtils.getColorByLastClose(theme, goods, 5);
            price3Color = ColorUtils.getColorByLastClose(theme, goods, 3);
        }
        // The text and background levels are static Theme values. They are read only on a full
        // invalidation (bit 0x8), not when the theme field changes.
        if ((dirtyFlags & 0x8L) != 0) {
            textLevel2 = Theme.textLevel2;
            textLevel1 = Theme.textLevel1;
            backgroundLevel1 = Theme.backgroundLevel1;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners stay valid after the view model is replaced, because they read
            // quoteHeaderData at click time instead of capturing it here.
            this.mboundView0.setOnClickListener(mCallback1);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundLevel1));
            BindAdapters.bindTextColor(this.mboundView10, textLevel2);
            BindAdapters.bindTextColor(this.mboundView11, textLevel2);
            BindAdapters.bindTextColor(this.mboundView12, textLevel1);
            BindAdapters.bindTextColor(this.mboundView13, textLevel1);
            this.mboundView14.setOnClickListener(mCallback2);
            BindAdapters.bindTextColor(this.mboundView2, textLevel2);
            BindAdapters.bindTextColor(this.mboundView3, textLevel2);
            BindAdapters.bindTextColor(this.mboundView5, textLevel1);
            BindAdapters.bindTextColor(this.mboundView6, textLevel2);
            BindAdapters.bindTextColor(this.mboundView7, textLevel2);
        }
        // Example: setViewModel sets 0x4, and 0x4 & 0xc is not 0, so the included binding gets the
        // new view model. A goods change alone (0x2) skips this step.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView15.setComponent(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The texts and visibility come from values computed under the 0xe check above, so the
            // two masks must stay the same.
            TextViewBindingAdapter.setText(this.mboundView12, dateText);
            TextViewBindingAdapter.setText(this.mboundView13, valueText);
            this.mboundView14.setVisibility(panKouVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, price3Text);
            TextViewBindingAdapter.setText(this.mboundView5, amountText);
            TextViewBindingAdapter.setText(this.mboundView8, price4Text);
            TextViewBindingAdapter.setText(this.mboundView9, price5Text);
        }
        // Applied after the setText calls and for any dirty bit, so a theme switch recolors the
        // prices without resetting their text.
        if ((dirtyFlags & 0xfL) != 0) {
            BindAdapters.bindTextColor(this.mboundView4, price3Color);
            BindAdapters.bindTextColor(this.mboundView8, price4Color);
            BindAdapters.bindTextColor(this.mboundView9, price5Color);
        }
        // Flushes the included binding's own pending changes after it may have received a new
        // component above.
        executeBindingsOn(mboundView15);
    }

    // both click sources forward to the view model's click listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // quoteHeaderData != null
        boolean quoteHeaderDataJavaLangObjectNull = false;
        // quoteHeaderData
        cn.galvizo.acg.act.quote.component.QuoteHeadViewModel quoteHeaderData = null;
        // quoteHeaderData.getClickListener()
        cn.galvizo.acg.act.quote.component.QuoteHeadViewModel.OnHeadClickListener quoteHeaderDataGetClickListener = null;
        // quoteHeaderData.getClickListener() != null
        boolean quoteHeaderDataGetClickListenerJavaLangObjectNull = false;

        // Source 1 is the root layout and source 2 is the image. If the view model or its listener
        // is null, the click does nothing; otherwise the clicked view is passed to
        // onHandicapClick.
        switch(sourceId) {
            case 1: {
                // quoteHeaderData
                quoteHeaderData = this.quoteHeaderData;
                // quoteHeaderData != null
                quoteHeaderDataJavaLangObjectNull = (quoteHeaderData) != (null);
                if (quoteHeaderDataJavaLangObjectNull) {
                    // quoteHeaderData.getClickListener()
                    quoteHeaderDataGetClickListener = quoteHeaderData.getClickListener();
                    // quoteHeaderData.getClickListener() != null
                    quoteHeaderDataGetClickListenerJavaLangObjectNull = (quoteHeaderDataGetClickListener) != (null);
                    if (quoteHeaderDataGetClickListenerJavaLangObjectNull) {
                        quoteHeaderDataGetClickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // quoteHeaderData
                quoteHeaderData = this.quoteHeaderData;
                // quoteHeaderData != null
                quoteHeaderDataJavaLangObjectNull = (quoteHeaderData) != (null);
                if (quoteHeaderDataJavaLangObjectNull) {
                    // quoteHeaderData.getClickListener()
                    quoteHeaderDataGetClickListener = quoteHeaderData.getClickListener();
                    // quoteHeaderData.getClickListener() != null
                    quoteHeaderDataGetClickListenerJavaLangObjectNull = (quoteHeaderDataGetClickListener) != (null);
                    if (quoteHeaderDataGetClickListenerJavaLangObjectNull) {
                        quoteHeaderDataGetClickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
