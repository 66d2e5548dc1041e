/*
 * Binds a quote header layout to a QuoteHeadViewModel. It formats four price fields of the model's
 * current goods into text views, colors three of them against the last close under the app-wide
 * theme, shows or hides an image view by the goods' exchange and category, and sends two clicks to
 * the model's head click listener. Setters and observable callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. An included header binding gets the same view model and is
 * invalidated, rebound and given the lifecycle owner along with this one.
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

public class IncludeQuoteHeaderGjqhBindingImpl extends IncludeQuoteHeaderGjqhBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views are looked up by id alone; every bound view comes from the tagged
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Child binding for the included layout. It receives the view model here and is invalidated,
     * checked for pending work and executed from the matching methods of this class.
     */
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeQuoteHeaderZdBinding mboundView11;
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
    /**
     * Both listeners are built in the constructor with source ids 1 and 2, and
     * _internalCallbackOnClick tells them apart by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    // 0x1: theme, 0x2: current goods, 0x4: quote header data, 0x8: full rebind
    private long mDirtyFlags = -1L;

    static {
        //@formatter:off
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Slot 1, the RelativeLayout, hosts the included include_quote_header_zd layout, whose
        // binding lands in slot 11. 12 is the total slot count passed to mapBindings.
        sIncludes.setIncludes(1,
                new String[]{"include_quote_header_zd"},
                new int[]{11},
                new int[]{cn.galvizo.ycstock.R.layout.include_quote_header_zd});
        sViewsWithIds = null;
        //@formatter:on
    }

    public IncludeQuoteHeaderGjqhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 12-entry array, one entry per slot, which
        // the private constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteHeaderGjqhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local observable ids 0 and 1, which executeBindings uses for the theme
        // field and the current goods field.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (cn.galvizo.emstock.databinding.IncludeQuoteHeaderZdBinding) bindings[11];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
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
        // Ties this binding to the root view so the binding can later be found from the root.
        setRootTag(root);
        // listeners
        this.mCallback31 = new ClickHandler(this, 1);
        this.mCallback32 = new ClickHandler(this, 2);
        // Marks everything dirty, so the first pass sets the background, the listeners and all
        // texts and colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The full-rebind bit 0x8 alone is enough, because
                // every mask tested in executeBindings (0xf, 0xe, 0xc, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so it rebinds fully even if its own inputs did not change.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting for a settled view
        // waits for both bindings.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 is the only variable id this binding accepts. Any other id leaves state untouched
        // and returns false, so the caller knows the value was not applied.
        if (172 == variableId) {
            setQuoteHeaderData((cn.galvizo.acg.act.quote.component.QuoteHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuoteHeaderData(@Nullable cn.galvizo.acg.act.quote.component.QuoteHeadViewModel QuoteHeaderData) {
        this.mQuoteHeaderData = QuoteHeaderData;
        synchronized(this) {
            // Bit 0x4 drives the text, visibility and color updates and, together with 0x8, the
            // hand-off to the included binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding's observation tied to the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is the theme field
        // and 1 is the current goods field.
        switch (localFieldId) {
            case 0 :
                return onChangeVMThemeField((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeQuoteHeaderDataCurrentGoods((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMThemeField(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> VMThemeField, int fieldId) {
        // Field id 0 means the whole observable value changed. Only then is theme bit 0x1 set and
        // true returned, which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuoteHeaderDataCurrentGoods(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> QuoteHeaderDataCurrentGoods, int fieldId) {
        // Follows the same rule for the goods field, setting bit 0x2.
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
        long goodsCategory;
        // Flags are copied and cleared under the lock. A change that arrives while binding runs
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            goodsCategory = 0L;
            mDirtyFlags = 0;
        }
        // Read once so every step of this pass sees the same view model.
        QuoteHeadViewModel quoteHeaderData = mQuoteHeaderData;
        String formattedField4;
        String formattedField119;
        int panKouVisibility;
        int colorField4;
        int colorField5;
        int colorField3;
        String formattedField3;
        String formattedField5;
        // 0xf means any input changed. Both observables are registered again on each such pass, so
        // a new view model's goods field replaces the old subscription. A null model registers
        // null for id 1.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            updateRegistration(0, themeField);
            Theme theme = null;
            if (themeField != null) {
                theme = themeField.get();
            }
            ObservableField<Goods> quoteHeaderDataCurrentGoods = null;
            if (quoteHeaderData != null) {
                quoteHeaderDataCurrentGoods = quoteHeaderData.currentGoods;
            }
            updateRegistration(1, quoteHeaderDataCurrentGoods);
            Goods quoteHeaderDataCurrentGoodsGet = null;
            if (quoteHeaderDataCurrentGoods != null) {
                quoteHeaderDataCurrentGoodsGet = quoteHeaderDataCurrentGoods.get();
            }
            // 0xe covers goods, model or full rebind, which is every case except a theme-only
            // change. Example: a theme switch gives dirtyFlags 0x1. Since 0x1 & 0xe is 0,
            // formatting is skipped here and again at the text step, and only the three colors
            // below are recomputed and applied.
            long goodsDirtyFlags = dirtyFlags & 0xeL;
            if (goodsDirtyFlags != 0) {
                formattedField4 = DataUtils.formatPrice(quoteHeaderDataCurrentGoodsGet, 4);
                formattedField3 = DataUtils.formatPrice(quoteHeaderDataCurrentGoodsGet, 3);
                formattedField5 = DataUtils.formatPrice(quoteHeaderDataCurrentGoodsGet, 5);
                formattedField119 = DataUtils.formatPrice(quoteHeaderDataCurrentGoodsGet, 119);
                // With no goods, exchange and category stay 0, and isShowPanKou decides using
                // those defaults.
                int goodsExchange = 0;
                if (quoteHeaderDataCurrentGoodsGet != null) {
                    goodsCategory = quoteHeaderDataCurrentGoodsGet.getCategory();
                    goodsExchange = quoteHeaderDataCurrentGoodsGet.getExchange();
                }
                boolean showPanKou = DataUtils.isShowPanKou(goodsExchange, goodsCategory);
                if (goodsDirtyFlags != 0) {
                    dirtyFlags |= showPanKou ? 0x20L : 0x10L;
                }
                // Sets VISIBLE or GONE for the image view, which also carries the second click
                // listener.
                panKouVisibility = showPanKou ? View.VISIBLE : View.GONE;
            } else {
                panKouVisibility = 0;
                formattedField119 = null;
                formattedField4 = null;
                formattedField3 = null;
                formattedField5 = null;
            }
            // Colors are computed whenever any bit is set, including theme-only changes, because
            // they depend on both the theme and the goods.
            colorField4 = ColorUtils.getColorByLastClose(theme, quoteHeaderDataCurrentGoodsGet, 4);
            colorField5 = ColorUtils.getColorByLastClose(theme, quoteHeaderDataCurrentGoodsGet, 5);
            colorField3 = ColorUtils.getColorByLastClose(theme, quoteHeaderDataCurrentGoodsGet, 3);
        } else {
            panKouVisibility = 0;
            colorField4 = 0;
            colorField5 = 0;
            colorField3 = 0;
            formattedField5 = null;
            formattedField119 = null;
            formattedField3 = null;
            formattedField4 = null;
        }
        // Bit 0x8 is set only by invalidateAll. So the background, click listeners and fixed theme
        // text colors are applied on the first pass and on explicit full invalidations, not on
        // data changes.
        long rebindAllFlags = dirtyFlags & 0x8L;
        int textColor1;
        int textColor2;
        int backgroundColor;
        if (rebindAllFlags != 0) {
            textColor2 = Theme.t2;
            textColor1 = Theme.t1;
            backgroundColor = Theme.backgroundAltLevel1;
        } else {
            textColor2 = 0;
            backgroundColor = 0;
            textColor1 = 0;
        }
        if (rebindAllFlags != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
            this.mboundView0.setOnClickListener(mCallback31);
            this.mboundView10.setOnClickListener(mCallback32);
            BindAdapters.bindTextColor(this.mboundView2, textColor2);
            BindAdapters.bindTextColor(this.mboundView3, textColor2);
            BindAdapters.bindTextColor(this.mboundView5, textColor1);
            BindAdapters.bindTextColor(this.mboundView6, textColor2);
            BindAdapters.bindTextColor(this.mboundView7, textColor2);
        }
        // View 4 shows field 3, view 5 field 119, view 8 field 4 and view 9 field 5.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView10.setVisibility(panKouVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, formattedField3);
            TextViewBindingAdapter.setText(this.mboundView5, formattedField119);
            TextViewBindingAdapter.setText(this.mboundView8, formattedField4);
            TextViewBindingAdapter.setText(this.mboundView9, formattedField5);
        }
        // 0xc means the view model is passed to the included binding only when the model was
        // replaced or on a full rebind. A change to just the goods or the theme does not pass it.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setQuoteHeaderData(quoteHeaderData);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Views 4, 8 and 9 get colors computed against the last close for the same fields they
            // display. View 5 keeps the fixed t1 color set above.
            BindAdapters.bindTextColor(this.mboundView4, colorField3);
            BindAdapters.bindTextColor(this.mboundView8, colorField4);
            BindAdapters.bindTextColor(this.mboundView9, colorField5);
        }
        // Runs after the hand-off above, so the included binding binds with the current view model
        // in this same pass.
        executeBindingsOn(mboundView11);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once. A null model or a null listener makes the click do nothing.
        QuoteHeadViewModel quoteHeaderData = mQuoteHeaderData;

        switch(sourceId) {
            // Source 1 is the root layout's listener and source 2 is the image view's. Both call
            // onHandicapClick with the clicked view.
            case 1: {
                boolean quoteHeaderDataJavaLangObjectNull = false;

                quoteHeaderDataJavaLangObjectNull = (quoteHeaderData) != (null);
                if (quoteHeaderDataJavaLangObjectNull) {
                    QuoteHeadViewModel.OnHeadClickListener headerClickListener = quoteHeaderData.getClickListener();
                    if (headerClickListener != null) {
                        headerClickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                boolean quoteHeaderDataJavaLangObjectNull_1 = false;

                quoteHeaderDataJavaLangObjectNull_1 = (quoteHeaderData) != (null);
                if (quoteHeaderDataJavaLangObjectNull_1) {
                    QuoteHeadViewModel.OnHeadClickListener headerClickListener = quoteHeaderData.getClickListener();
                    if (headerClickListener != null) {
                        headerClickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
