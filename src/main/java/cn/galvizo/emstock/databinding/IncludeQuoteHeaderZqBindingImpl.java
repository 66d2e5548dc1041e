/*
 * Binds a quote header layout to a QuoteHeadViewModel. Prices, an amount and a formatted
 * getValue(94) value from the model's current Goods go into text views, colored through ColorUtils
 * from ThemeUtil.currentTheme, and an image is shown or hidden by DataUtils.isShowPanKou.
 * setHeaderModel, invalidateAll and changes to the theme or to headerModel.currentGoods each set a
 * bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, and
 * it recomputes and applies only the values whose masks match. The model is also handed to an
 * included header binding, which follows this one for invalidation, lifecycle owner and pending
 * bindings, while clicks on the root and on the image both reach the model's click listener.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

public class IncludeQuoteHeaderZqBindingImpl extends IncludeQuoteHeaderZqBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 16 slots mapBindings fills; the view at index 1 (panel) includes
        // include_quote_header_zd, and that child binding is stored at slot 15 rather than as a
        // plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
            new String[] {"include_quote_header_zd"},
            new int[] {15},
            new int[] {R.layout.include_quote_header_zd});
        // No views are looked up by id alone; every field below comes from a binding-tag slot.
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 theme, 0x2 current goods, 0x4 header model, 0x8 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final RelativeLayout panel;
    @NonNull
    private final DigitalTextView mboundView10;
    @Nullable
    private final IncludeQuoteHeaderZdBinding mboundView1;
    @NonNull
    private final DigitalTextView mboundView11;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView12;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView13;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final DigitalTextView mboundView2;
    @NonNull
    private final DigitalTextView mboundView3;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView4;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView5;
    @NonNull
    private final DigitalTextView mboundView6;
    @NonNull
    private final DigitalTextView mboundView7;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView8;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Source 1 is attached to the root container and source 2 to mboundView14, both only during a
     * full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public IncludeQuoteHeaderZqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tagged views under root and fills a 16-slot array by binding
        // index, which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteHeaderZqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the theme field and 1 for the model's currentGoods,
        // matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            );
        this.container = (LinearLayout) bindings[0];
        // Binding tags from the layout are cleared once each view is captured; setRootTag below
        // then tags the root with this binding.
        this.container.setTag(null);
        this.panel = (RelativeLayout) bindings[1];
        this.panel.setTag(null);
        this.mboundView10 = (DigitalTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView1 = (IncludeQuoteHeaderZdBinding) bindings[15];
        // setContainedBinding links the child to this binding, so its rebind requests go through
        // here.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (DigitalTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AutoShrinkDigitalTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AutoShrinkDigitalTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (DigitalTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (DigitalTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AutoShrinkDigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AutoShrinkDigitalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (DigitalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (DigitalTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AutoShrinkDigitalTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AutoShrinkDigitalTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        // The ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on.
        mCallback1 = new ClickHandler(this, 1);
        // Sets the full-rebind bit so the first executeBindings pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x8 alone is enough because every mask
                // executeBindings tests (0xf, 0x9, 0xe, 0xc, 0x8) contains it; this also replaces
                // the initial -1L.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its views are fully rebound when executeBindingsOn runs
        // it.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a bit is waiting here or in the included child; either means a rebind is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id 172 is accepted; any other id returns false so the caller knows nothing was
        // set.
        if (172 == variableId) {
            setHeaderModel((QuoteHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderModel(@Nullable QuoteHeadViewModel headerModel) {
        this.mHeaderModel = headerModel;
        synchronized(this) {
            // 0x4 makes the next pass re-register currentGoods from the new model, rebuild the
            // texts (0xe), hand the model to the child (0xc) and redo last-close colors, but skips
            // normalColor (0x9).
            mDirtyFlags |= 0x4L;
        }
        // Notifies under the same id 172 that setVariable accepts.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included child observes with the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for ThemeUtil.currentTheme and 1
        // for headerModel.currentGoods.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeState((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onChangeHeaderModelCurrentGoods((ObservableField<Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeState(ObservableField<Theme> ThemeState, int fieldId) {
        // ObservableField.set reports its change with field id 0; any other id is ignored and
        // returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderModelCurrentGoods(ObservableField<Goods> HeaderModelCurrentGoods, int fieldId) {
        // Same rule as the theme handler; 0x2 rebuilds texts and last-close colors but not
        // normalColor.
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
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one model even if setHeaderModel runs meanwhile.
        QuoteHeadViewModel headerModel = mHeaderModel;
        String amountText;
        String lbText;
        int panKouVisibility;
        int colorByLastClose4;
        int colorByLastClose3;
        String priceText4;
        String priceText3;
        String priceText5;
        int normalColor;
        int colorByLastClose5;

        // Any dirty bit redoes registration: slot 0 keeps the theme field, and slot 1 follows the
        // current model's currentGoods, so a new model moves the listener and a null model clears
        // the slot.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            updateRegistration(0, themeField);
            Theme themeState;
            if (themeField != null) {
                themeState = themeField.get();
            } else {
                themeState = null;
            }
            ObservableField<Goods> currentGoodsField;
            if (headerModel != null) {
                currentGoodsField = headerModel.currentGoods;
            } else {
                currentGoodsField = null;
            }
            updateRegistration(1, currentGoodsField);
            // normalColor is computed only on theme or full rebind (0x9); otherwise 0 stays and is
            // never applied, since the matching apply block also tests 0x9.
            normalColor = (dirtyFlags & 0x9L) != 0 ? ColorUtils.getNormalColor(themeState) : 0;
            Goods headerModelCurrentGoods;
            if (currentGoodsField != null) {
                headerModelCurrentGoods = currentGoodsField.get();
            } else {
                headerModelCurrentGoods = null;
            }
            // Example: a currentGoods change sets 0x2; 0x2 & 0xe = 0x2 rebuilds the texts, while
            // 0x2 & 0x9 = 0 leaves normalColor alone.
            long goodsFlags = dirtyFlags & 0xeL;
            if (goodsFlags != 0) {
                priceText4 = DataUtils.formatPrice(headerModelCurrentGoods, 4);
                priceText3 = DataUtils.formatPrice(headerModelCurrentGoods, 3);
                amountText = DataUtils.formatAmount(headerModelCurrentGoods, 8);
                priceText5 = DataUtils.formatPrice(headerModelCurrentGoods, 5);
                long headerModelCurrentGoodsGetCategory;
                String volumeValue;
                int headerModelCurrentGoodsGetExchange;
                if (headerModelCurrentGoods != null) {
                    headerModelCurrentGoodsGetCategory = headerModelCurrentGoods.getCategory();
                    headerModelCurrentGoodsGetExchange = headerModelCurrentGoods.getExchange();
                    volumeValue = headerModelCurrentGoods.getValue(94);
                } else {
                    // With no goods, category and exchange fall back to 0 and the getValue(94)
                    // result to null before they reach DataUtils.
                    headerModelCurrentGoodsGetCategory = 0L;
                    headerModelCurrentGoodsGetExchange = 0;
                    volumeValue = null;
                }
                boolean showPanKou = DataUtils.isShowPanKou(headerModelCurrentGoodsGetExchange, headerModelCurrentGoodsGetCategory);
                lbText = DataUtils.formatLB(volumeValue);
                if (goodsFlags != 0) {
                    dirtyFlags |= showPanKou ? 0x20L : 0x10L;
                }
                // Applied to mboundView14, the image that carries click source 2.
                panKouVisibility = showPanKou ? View.VISIBLE : View.GONE;
            } else {
                // Placeholders only: the apply block below uses the same 0xe mask, so these values
                // never reach a view.
                panKouVisibility = 0;
                amountText = null;
                lbText = null;
                priceText4 = null;
                priceText3 = null;
                priceText5 = null;
            }
            // Last-close colors depend on both theme and goods, so they are redone for any bit in
            // 0xf, including a theme change alone.
            colorByLastClose4 = ColorUtils.getColorByLastClose(themeState, headerModelCurrentGoods, 4);
            colorByLastClose5 = ColorUtils.getColorByLastClose(themeState, headerModelCurrentGoods, 5);
            colorByLastClose3 = ColorUtils.getColorByLastClose(themeState, headerModelCurrentGoods, 3);
        } else {
            // Nothing dirty: every apply block below tests a mask inside 0xf, so none of these
            // defaults is written.
            panKouVisibility = 0;
            amountText = null;
            colorByLastClose3 = 0;
            priceText4 = null;
            lbText = null;
            colorByLastClose4 = 0;
            colorByLastClose5 = 0;
            priceText5 = null;
            priceText3 = null;
            normalColor = 0;
        }
        long allFlags = dirtyFlags & 0x8L;
        int colorBackgroundLevel1;
        int colorTextLevel2;
        int colorTextLevel1;
        // Theme.t2, Theme.t1 and backgroundLevel1 are read only on a full rebind (0x8); a theme
        // change alone does not re-run this block.
        if (allFlags != 0) {
            colorTextLevel2 = Theme.t2;
            colorTextLevel1 = Theme.t1;
            colorBackgroundLevel1 = Theme.backgroundLevel1;
        } else {
            colorTextLevel2 = 0;
            colorTextLevel1 = 0;
            colorBackgroundLevel1 = 0;
        }
        // batch bind
        if (allFlags != 0) {
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(colorBackgroundLevel1));
            // Listeners are attached here, once per full rebind, not on each data change.
            this.container.setOnClickListener(mCallback1);
            BindAdapters.bindTextColor(this.mboundView10, colorTextLevel2);
            BindAdapters.bindTextColor(this.mboundView11, colorTextLevel2);
            BindAdapters.bindTextColor(this.mboundView13, colorTextLevel1);
            this.mboundView14.setOnClickListener(mCallback2);
            BindAdapters.bindTextColor(this.mboundView2, colorTextLevel2);
            BindAdapters.bindTextColor(this.mboundView3, colorTextLevel2);
            BindAdapters.bindTextColor(this.mboundView4, colorTextLevel1);
            BindAdapters.bindTextColor(this.mboundView6, colorTextLevel2);
            BindAdapters.bindTextColor(this.mboundView7, colorTextLevel2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The child gets the model on a model change or full rebind (0xc), not on goods or
            // theme changes.
            this.mboundView1.setHeaderModel(headerModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, priceText3);
            this.mboundView14.setVisibility(panKouVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, amountText);
            TextViewBindingAdapter.setText(this.mboundView5, lbText);
            TextViewBindingAdapter.setText(this.mboundView8, priceText4);
            TextViewBindingAdapter.setText(this.mboundView9, priceText5);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            BindAdapters.bindTextColor(this.mboundView12, colorByLastClose3);
            BindAdapters.bindTextColor(this.mboundView8, colorByLastClose4);
            BindAdapters.bindTextColor(this.mboundView9, colorByLastClose5);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindAdapters.bindTextColor(this.mboundView5, normalColor);
        }
        // The included child's pending bindings run after this binding's own, whatever the flags
        // were.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both sources call the same onHandicapClick with the clicked view. With no model or no
        // listener the click is dropped.
        switch(sourceId) {
            case 1: {
                QuoteHeadViewModel headerModel = mHeaderModel;
                if (headerModel != null) {
                    QuoteHeadViewModel.OnHeadClickListener headerClickListener = headerModel.getClickListener();
                    if (headerClickListener != null) {
                        headerClickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                QuoteHeadViewModel headerModel = mHeaderModel;
                if (headerModel != null) {
                    QuoteHeadViewModel.OnHeadClickListener headerClickListener = headerModel.getClickListener();
                    if (headerClickListener != null) {
                        headerClickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
