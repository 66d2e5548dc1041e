/*
 * Binds the quote header layout to a QuoteHeadViewModel. It watches the model's currentGoods
 * observable and the shared ThemeUtil.currentTheme observable, formats goods fields into the text
 * views, colours prices from theme and goods, and shows or hides one image by
 * DataUtils.isShowPanKou. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind; executeBindings later snapshots those bits and updates just the views whose
 * inputs changed. The included include_quote_header_zd binding gets the same model and is
 * invalidated, lifecycle-bound and executed together with this one. Three click listeners route
 * taps to the model's OnHeadClickListener.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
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
 * Implements ClickHandler.ClickCallback; the ClickHandler listeners are built with this object and
 * source ids 1 to 3, which are the cases _internalCallbackOnClick switches on.
 */
public class IncludeQuoteHeaderFjjjBindingImpl extends IncludeQuoteHeaderFjjjBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the number of view slots mapBindings fills; the include_quote_header_zd layout
        // sits inside slot 1, the RelativeLayout, and its binding is stored in slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"include_quote_header_zd"},
            new int[] {15},
            new int[] { R.layout.include_quote_header_zd});
        sViewsWithIds = null;
    }
    /**
     * Dirty bits: 0x1 means the theme observable changed, 0x2 means currentGoods changed, 0x4
     * means the header model was replaced and 0x8 means full invalidation. The -1 start marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeQuoteHeaderZdBinding mboundView15;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView11;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView12;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView13;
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks root and collects the 16 views and the included binding into one array,
     * laid out as sIncludes describes; the private constructor then casts each slot into its
     * field.
     */
    public IncludeQuoteHeaderFjjjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteHeaderFjjjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: updateRegistration uses slot 0 for the theme and
        // slot 1 for currentGoods, so watching another observable needs this count raised.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each view's tag is cleared once the view is held in a field, removing the marker
        // mapBindings used to find it.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (cn.galvizo.emstock.databinding.IncludeQuoteHeaderZdBinding) bindings[15];
        // Links the included binding to this one as its parent.
        setContainedBinding(this.mboundView15);
        this.mboundView11 = (cn.galvizo.acg.widget.DigitalTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.galvizo.acg.widget.DigitalTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (cn.galvizo.acg.widget.DigitalTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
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
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // The listeners are created first so they already exist when the first binding pass
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies inside every mask executeBindings tests (0xf,
                // 0xe, 0xc, 0x8), so this one bit alone refreshes every view and the other bits
                // add nothing.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending while this binding or the included one still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 172 is routed to setHeaderModel; any other id is rejected with false.
        if (172 == variableId) {
            setHeaderModel((cn.galvizo.acg.act.quote.component.QuoteHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks 0x4 and schedules a rebind. A null model is allowed: the next pass
     * then sees null goods and passes null for slot 1.
     */
    public void setHeaderModel(@Nullable cn.galvizo.acg.act.quote.component.QuoteHeadViewModel HeaderModel) {
        this.mHeaderModel = HeaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for ThemeUtil.currentTheme and 1
        // for the model's currentGoods. Returning true makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeCurrentTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeBCurrentGoods((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeCurrentTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeCurrentTheme, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBCurrentGoods(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> BCurrentGoods, int fieldId) {
        // Only a whole-value change of currentGoods sets 0x2; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes under the same lifecycle owner.
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the same lock the setters use, so a change that
        // arrives while views are being updated sets fresh bits for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass uses one model reference.
        QuoteHeadViewModel headerModel = mHeaderModel;
        String priceText4;
        String priceText14;
        String amountText;
        String goodsValueText;
        String valueRatioText;
        String zdfText;
        int colorByLastClose5;
        int panKouVisibility;
        int colorByLastClose4;
        int colorByPoM124;
        int colorByPoM15;
        int colorByPoM14;
        String priceText5;
        // Any of the four bits (0xf) re-reads theme and goods and recomputes the price colours,
        // but only the bits in 0xe (goods, model, full) also reformat the texts. Example: a
        // theme-only change gives 0x1; 0x1 & 0xf is non-zero, so colours are recomputed, while 0x1
        // & 0xe is 0, so the strings stay null and are never applied.
        if ((dirtyFlags & 0xfL) != 0L) {
            // read ThemeUtil.currentTheme.get()
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            // Registering on every pass keeps the listener attached to the theme observable
            // currently held in ThemeUtil.currentTheme.
            updateRegistration(0, themeField);
            Theme theme;
            if (themeField != null) {
                theme = themeField.get();
            } else {
                theme = null;
            }
            // read headerModel.currentGoods.get()
            ObservableField<Goods> currentGoodsField;
            if (headerModel != null) {
                currentGoodsField = headerModel.currentGoods;
            } else {
                currentGoodsField = null;
            }
            // Registering slot 1 on each pass moves the listener to the current model's
            // currentGoods; with a null model it passes null, and nothing is watched in that slot.
            updateRegistration(1, currentGoodsField);
            Goods goods;
            if (currentGoodsField != null) {
                goods = currentGoodsField.get();
            } else {
                goods = null;
            }
            long goodsDirtyFlags = dirtyFlags & 0xeL;
            if (goodsDirtyFlags != 0L) {
                // goods may be null when there is no model or no current goods; it is handed to
                // DataUtils as is.
                priceText4 = DataUtils.formatPrice(goods, 4);
                priceText14 = DataUtils.formatPrice(goods, -14);
                valueRatioText = DataUtils.formatValueRatio(goods, 124);
                amountText = DataUtils.formatAmount(goods, 8);
                priceText5 = DataUtils.formatPrice(goods, 5);
                zdfText = DataUtils.formatZDF(goods, -15);
                long category;
                int exchange;
                // Without goods, exchange and category fall back to 0 before isShowPanKou decides
                // visibility.
                if (goods != null) {
                    category = goods.getCategory();
                    goodsValueText = goods.getValue(-13);
                    exchange = goods.getExchange();
                } else {
                    goodsValueText = null;
                    exchange = 0;
                    category = 0L;
                }
                // read DataUtils.isShowPanKou(exchange, category)
                boolean showPanKou = DataUtils.isShowPanKou(exchange, category);
                if (goodsDirtyFlags != 0L) {
                    dirtyFlags |= showPanKou ? 0x20L : 0x10L;
                }
                // The image is shown only when isShowPanKou is true; otherwise GONE removes it
                // from the layout.
                panKouVisibility = showPanKou ? View.VISIBLE : View.GONE;
            } else {
                // These nulls are placeholders only: the setText block below uses the same 0xe
                // mask, so they never reach the views.
                goodsValueText = null;
                amountText = null;
                priceText4 = null;
                priceText14 = null;
                valueRatioText = null;
                priceText5 = null;
                zdfText = null;
                panKouVisibility = 0;
            }
            // The colours depend on both theme and goods, so they are recomputed for any of the
            // four bits, including a theme-only change.
            colorByLastClose4 = ColorUtils.getColorByLastClose(theme, goods, 4);
            colorByPoM124 = ColorUtils.getColorByPoM(theme, goods, 124);
            colorByLastClose5 = ColorUtils.getColorByLastClose(theme, goods, 5);
            colorByPoM15 = ColorUtils.getColorByPoM(theme, goods, -15);
            colorByPoM14 = ColorUtils.getColorByPoM(theme, goods, -14);
        } else {
            // With none of 0xf set, every later block is skipped and only the included binding is
            // executed.
            goodsValueText = null;
            amountText = null;
            colorByLastClose4 = 0;
            colorByPoM124 = 0;
            colorByPoM14 = 0;
            valueRatioText = null;
            panKouVisibility = 0;
            colorByPoM15 = 0;
            priceText5 = null;
            zdfText = null;
            priceText4 = null;
            priceText14 = null;
            colorByLastClose5 = 0;
        }
        // The fixed theme colours, the backgrounds and the click listeners are applied only under
        // 0x8, which only invalidateAll sets; a change of the theme observable (0x1) alone does
        // not reapply them.
        long themeDirtyFlags = dirtyFlags & 0x8L;
        int textColor1;
        int backgroundColor1;
        Drawable relatedBackground;
        int textColor2;
        if (themeDirtyFlags != 0L) {
            // These values come from static Theme fields, not from the theme read from the
            // observable above.
            textColor2 = Theme.t2;
            textColor1 = Theme.t1;
            backgroundColor1 = Theme.b_1;
            relatedBackground = ThemeUtil.getDrawble(Theme.shape_bg_b_3_round);
        } else {
            textColor1 = 0;
            relatedBackground = null;
            textColor2 = 0;
            backgroundColor1 = 0;
        }
        // batch finished
        if (themeDirtyFlags != 0L) {
            // The root background is a colour converted into a drawable; the root, mboundView10
            // and the image become clickable through ids 1, 2 and 3.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor1));
            this.rootLayout.setOnClickListener(mCallback1);
            ViewBindingAdapter.setBackground(this.mboundView10, relatedBackground);
            this.mboundView10.setOnClickListener(mCallback2);
            BindAdapters.bindTextColor(this.mboundView11, textColor1);
            this.mboundView14.setOnClickListener(mCallback3);
            BindAdapters.bindTextColor(this.mboundView2, textColor2);
            BindAdapters.bindTextColor(this.mboundView3, textColor2);
            BindAdapters.bindTextColor(this.mboundView4, textColor1);
            BindAdapters.bindTextColor(this.mboundView6, textColor2);
            BindAdapters.bindTextColor(this.mboundView7, textColor2);
        }
        // Under 0xc the model is passed to the included binding when it is replaced or on full
        // invalidation, but not when only goods or the theme change.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.mboundView15.setComponent(headerModel);
        }
        // Example: setHeaderModel sets 0x4, and 0x4 & 0xe is non-zero, so all seven texts and the
        // image visibility are updated from the new model's goods.
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, goodsValueText);
            TextViewBindingAdapter.setText(this.mboundView12, priceText14);
            TextViewBindingAdapter.setText(this.mboundView13, zdfText);
            this.mboundView14.setVisibility(panKouVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, amountText);
            TextViewBindingAdapter.setText(this.mboundView5, priceText4);
            TextViewBindingAdapter.setText(this.mboundView8, valueRatioText);
            TextViewBindingAdapter.setText(this.mboundView9, priceText5);
        }
        // The price colours are applied under the same 0xf mask they were computed under.
        if ((dirtyFlags & 0xfL) != 0L) {
            BindAdapters.bindTextColor(this.mboundView12, colorByPoM14);
            BindAdapters.bindTextColor(this.mboundView13, colorByPoM15);
            BindAdapters.bindTextColor(this.mboundView5, colorByLastClose4);
            BindAdapters.bindTextColor(this.mboundView8, colorByPoM124);
            BindAdapters.bindTextColor(this.mboundView9, colorByLastClose5);
        }
        // The included binding executes last, after it has received the model above.
        executeBindingsOn(mboundView15);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Each case reads mHeaderModel into a local and checks both it and its click listener for
        // null; if either is missing, the tap does nothing.
        switch(sourceId) {
            // Id 1 is the root layout; it and id 3 both end in onHandicapClick.
            case 1: {
                // localize variables for thread safety
                // headerModel != null
                boolean headerModelNotNull = false;
                // headerModel.getClickListener() != null
                boolean clickListenerNotNull = false;
                // headerModel
                cn.galvizo.acg.act.quote.component.QuoteHeadViewModel headerModel = mHeaderModel;
                // headerModel.getClickListener()
                cn.galvizo.acg.act.quote.component.QuoteHeadViewModel.OnHeadClickListener clickListener = null;



                headerModelNotNull = (headerModel) != (null);
                if (headerModelNotNull) {


                    clickListener = headerModel.getClickListener();

                    clickListenerNotNull = (clickListener) != (null);
                    if (clickListenerNotNull) {


                        clickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            }
            // Id 2 is mboundView10, the only source that calls onRelatedClick.
            case 2: {
                // localize variables for thread safety
                // headerModel != null
                boolean headerModelNotNull = false;
                // headerModel.getClickListener() != null
                boolean clickListenerNotNull = false;
                // headerModel
                cn.galvizo.acg.act.quote.component.QuoteHeadViewModel headerModel = mHeaderModel;
                // headerModel.getClickListener()
                cn.galvizo.acg.act.quote.component.QuoteHeadViewModel.OnHeadClickListener clickListener = null;



                headerModelNotNull = (headerModel) != (null);
                if (headerModelNotNull) {


                    clickListener = headerModel.getClickListener();

                    clickListenerNotNull = (clickListener) != (null);
                    if (clickListenerNotNull) {


                        clickListener.onRelatedClick(callbackArg_0);
                    }
                }
                break;
            }
            // Id 3 is the image mboundView14, whose visibility follows isShowPanKou; while the
            // image is GONE it cannot be tapped.
            case 3: {
                // localize variables for thread safety
                // headerModel != null
                boolean headerModelNotNull = false;
                // headerModel.getClickListener() != null
                boolean clickListenerNotNull = false;
                // headerModel
                cn.galvizo.acg.act.quote.component.QuoteHeadViewModel headerModel = mHeaderModel;
                // headerModel.getClickListener()
                cn.galvizo.acg.act.quote.component.QuoteHeadViewModel.OnHeadClickListener clickListener = null;



                headerModelNotNull = (headerModel) != (null);
                if (headerModelNotNull) {


                    clickListener = headerModel.getClickListener();

                    clickListenerNotNull = (clickListener) != (null);
                    if (clickListenerNotNull) {


                        clickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
