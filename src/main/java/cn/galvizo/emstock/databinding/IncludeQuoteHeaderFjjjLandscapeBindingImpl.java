/*
 * Binds the landscape quote header layout to a BanKuaiViewModel. It observes the model's
 * goodsField and the shared ThemeUtil.currentTheme, formats goods fields into the text views,
 * colours prices by theme and goods, and hands the goods to the included
 * include_quote_price_zd_landscape binding. Setters and observable callbacks OR bits into
 * mDirtyFlags and request a rebind; executeBindings snapshots and clears them and refreshes only
 * the views whose inputs changed. A single click listener on one LinearLayout forwards taps to the
 * model's OnBanKuaiClickListener.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

/**
 * Implements ClickHandler.ClickCallback for its one ClickHandler; the callback does not inspect
 * the source id.
 */
public class IncludeQuoteHeaderFjjjLandscapeBindingImpl extends IncludeQuoteHeaderFjjjLandscapeBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 view slots; the included layout sits inside slot 0, the root LinearLayout,
        // and its binding is stored in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_quote_price_zd_landscape"},
            new int[] {13},
            new int[] { R.layout.include_quote_price_zd_landscape});
        sViewsWithIds = null;
    }
    /**
     * Dirty bits: 0x1 means the theme changed, 0x2 means goodsField changed, 0x8 means the
     * component model was replaced and 0x10 means full invalidation; setPageData sets no bit. The
     * -1 start is replaced by 0x10 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeQuotePriceZdLandscapeBinding mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView1;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView10;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView11;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView12;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView2;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView3;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView4;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView5;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView6;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView7;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings fills 14 slots from root, with the included binding at slot 13.
     */
    public IncludeQuoteHeaderFjjjLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteHeaderFjjjLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots, 0 for the theme and 1 for goodsField. No views are passed
        // to the base class, because it declares no view fields.
        super(bindingComponent, root, 2
            );
        this.mboundView13 = (cn.galvizo.emstock.databinding.IncludeQuotePriceZdLandscapeBinding) bindings[13];
        // Links the included binding to this one as its parent.
        setContainedBinding(this.mboundView13);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags mapBindings used to find the views are cleared once each view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.galvizo.acg.widget.DigitalTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.galvizo.acg.widget.DigitalTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (cn.galvizo.acg.widget.DigitalTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.galvizo.acg.widget.DigitalTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (cn.galvizo.acg.widget.DigitalTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.galvizo.acg.widget.DigitalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.galvizo.acg.widget.DigitalTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings tests (0x1b, 0x1a, 0x10), so this single
                // bit refreshes every view; assigning it drops the other bits, which add nothing.
                mDirtyFlags = 0x10L;
        }
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 goes to setPageData and id 172 to setComponentModel; any other id returns false.
        if (40 == variableId) {
            setPageData((cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener) variable);
        }
        else if (172 == variableId) {
            setComponentModel((cn.galvizo.acg.act.quote.component.BanKuaiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener; unlike setComponentModel, it sets no dirty bit, sends no property
     * notification and requests no rebind.
     */
    public void setPageData(@Nullable cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener PageData) {
        this.mPageData = PageData;
    }

    /**
     * Stores the model, sets 0x8 and schedules a rebind. With a null model the next pass sees null
     * goods and passes null for slot 1.
     */
    public void setComponentModel(@Nullable cn.galvizo.acg.act.quote.component.BanKuaiViewModel ComponentModel) {
        this.mComponentModel = ComponentModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is ThemeUtil.currentTheme and slot 1 is the model's goodsField, matching the
        // updateRegistration calls; returning true asks ViewDataBinding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeCurrentTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeMComponentModelGoodsField((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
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
    private boolean onChangeMComponentModelGoodsField(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> MComponentModelGoodsField, int fieldId) {
        // Only whole-value changes of goodsField set 0x2; other field ids are ignored.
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
        // Gives the included binding the same lifecycle owner.
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the setters' lock, so changes that arrive
        // mid-pass mark the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BanKuaiViewModel componentModel = mComponentModel;
        // 0x1b joins theme (0x1), goods (0x2), model (0x8) and full (0x10), which are all the
        // inputs of the price colours.
        long goodsOrThemeDirtyFlags = 0x1bL & dirtyFlags;
        Goods goods;
        String priceText4;
        String priceText14;
        String valueRatioText;
        String goodsValueText;
        String priceText5;
        int colorByPoM14;
        String amountText;
        int colorByLastClose4;
        String zdfText;
        int colorByLastClose5;
        int colorByPoM15;
        int colorByPoM124;
        if (goodsOrThemeDirtyFlags != 0L) {
            // read ThemeUtil.currentTheme.get()
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            // Registered on every pass so slot 0 follows whatever observable
            // ThemeUtil.currentTheme holds now.
            updateRegistration(0, themeField);
            Theme theme;
            if (themeField != null) {
                theme = themeField.get();
            } else {
                theme = null;
            }
            // read componentModel.goodsField.get()
            ObservableField<Goods> goodsField;
            if (componentModel != null) {
                goodsField = componentModel.goodsField;
            } else {
                goodsField = null;
            }
            // Slot 1 follows the current model's goodsField; a null model passes null, and nothing
            // is watched in that slot.
            updateRegistration(1, goodsField);
            if (goodsField != null) {
                goods = goodsField.get();
            } else {
                goods = null;
            }
            // 0x1a leaves out the theme bit, so a theme-only change recolours without
            // reformatting. Example: 0x1 & 0x1b is 1, but 0x1 & 0x1a is 0, so these strings stay
            // null and the text block below is skipped.
            if ((dirtyFlags & 0x1aL) != 0L) {
                priceText4 = DataUtils.formatPrice(goods, 4);
                priceText14 = DataUtils.formatPrice(goods, -14);
                valueRatioText = DataUtils.formatValueRatio(goods, 124);
                amountText = DataUtils.formatAmount(goods, 8);
                priceText5 = DataUtils.formatPrice(goods, 5);
                zdfText = DataUtils.formatZDF(goods, -15);
                // Null goods give a null value text; the DataUtils calls above receive null goods
                // as is.
                goodsValueText = goods != null ? goods.getValue(-13) : null;
            } else {
                amountText = null;
                priceText5 = null;
                goodsValueText = null;
                priceText4 = null;
                priceText14 = null;
                valueRatioText = null;
                zdfText = null;
            }
            // The colours need both theme and goods, so they are recomputed for every bit in 0x1b.
            colorByLastClose4 = ColorUtils.getColorByLastClose(theme, goods, 4);
            colorByPoM124 = ColorUtils.getColorByPoM(theme, goods, 124);
            colorByLastClose5 = ColorUtils.getColorByLastClose(theme, goods, 5);
            colorByPoM15 = ColorUtils.getColorByPoM(theme, goods, -15);
            colorByPoM14 = ColorUtils.getColorByPoM(theme, goods, -14);
        } else {
            // These are placeholders: 0x1a and 0x10 both lie inside 0x1b, so when this branch runs
            // every later block is skipped and only the included binding executes.
            goods = null;
            amountText = null;
            colorByPoM14 = 0;
            priceText5 = null;
            goodsValueText = null;
            zdfText = null;
            priceText4 = null;
            colorByLastClose5 = 0;
            colorByPoM124 = 0;
            priceText14 = null;
            valueRatioText = null;
            colorByPoM15 = 0;
            colorByLastClose4 = 0;
        }
        // The static theme colours, the switch background and the click listener are applied only
        // under 0x10, which only invalidateAll sets.
        long themeDirtyFlags = dirtyFlags & 0x10L;
        int textColor1;
        Drawable switchBackground;
        int textColor2;
        if (themeDirtyFlags != 0L) {
            // These values come from static Theme fields, not from the theme observable read
            // above.
            textColor2 = Theme.t2;
            textColor1 = Theme.t1;
            switchBackground = ThemeUtil.getDrawble(Theme.shape_bg_b_3_round);
        } else {
            textColor1 = 0;
            textColor2 = 0;
            switchBackground = null;
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The goods go to the included binding in the same block as the texts, so both show
            // the same goods; a theme-only change skips this block.
            this.mboundView13.setGoods(goods);
            TextViewBindingAdapter.setText(this.mboundView10, goodsValueText);
            TextViewBindingAdapter.setText(this.mboundView11, priceText14);
            TextViewBindingAdapter.setText(this.mboundView12, zdfText);
            TextViewBindingAdapter.setText(this.mboundView3, amountText);
            TextViewBindingAdapter.setText(this.mboundView4, priceText5);
            TextViewBindingAdapter.setText(this.mboundView6, valueRatioText);
            TextViewBindingAdapter.setText(this.mboundView8, priceText4);
        }
        if (themeDirtyFlags != 0L) {
            BindAdapters.bindTextColor(this.mboundView1, textColor2);
            BindAdapters.bindTextColor(this.mboundView10, textColor1);
            BindAdapters.bindTextColor(this.mboundView2, textColor2);
            BindAdapters.bindTextColor(this.mboundView3, textColor1);
            BindAdapters.bindTextColor(this.mboundView5, textColor2);
            BindAdapters.bindTextColor(this.mboundView7, textColor2);
            ViewBindingAdapter.setBackground(this.mboundView9, switchBackground);
            // mboundView9 is the only clickable view, through mCallback4.
            this.mboundView9.setOnClickListener(mCallback4);
        }
        if (goodsOrThemeDirtyFlags != 0L) {
            // The price colours are applied under the same 0x1b mask they were computed under.
            BindAdapters.bindTextColor(this.mboundView11, colorByPoM14);
            BindAdapters.bindTextColor(this.mboundView12, colorByPoM15);
            BindAdapters.bindTextColor(this.mboundView4, colorByLastClose5);
            BindAdapters.bindTextColor(this.mboundView6, colorByPoM124);
            BindAdapters.bindTextColor(this.mboundView8, colorByLastClose4);
        }
        // The included binding executes after the setGoods call above, so it binds the new goods.
        executeBindingsOn(mboundView13);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mComponentModel
        cn.galvizo.acg.act.quote.component.BanKuaiViewModel componentModel = mComponentModel;
        // componentModel != null
        boolean componentModelNotNull = false;
        // componentModel.getClickListener()
        cn.galvizo.acg.act.quote.component.BanKuaiViewModel.OnBanKuaiClickListener clickListener = null;
        // componentModel.getClickListener() != null
        boolean clickListenerNotNull = false;



        // mComponentModel is read once into a local; a null model or a null click listener makes
        // the tap a no-op.
        componentModelNotNull = (componentModel) != (null);
        if (componentModelNotNull) {


            clickListener = componentModel.getClickListener();

            clickListenerNotNull = (clickListener) != (null);
            if (clickListenerNotNull) {


                clickListener.onRelatedClick(callbackArg_0);
            }
        }
    }
}
