/*
 * Binds an ETF quote header layout to a QuoteHeadViewModel. It observes the global theme and the
 * model's currentGoods, fills four text views with prices, an amount and a ratio, and colours the
 * data views. An icon is shown only when DataUtils.isShowPanKou accepts the goods' exchange and
 * category. The root layout and the icon both forward clicks through ClickHandler to the model's
 * click listener. Bits in mDirtyFlags decide what each executeBindings pass redoes, and the
 * included header binding gets the same model and is flushed at the end.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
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

public class IncludeQuoteHeaderEtfBindingImpl extends IncludeQuoteHeaderEtfBinding implements ClickHandler.ClickCallback {

    /**
     * One included layout: the header binding sits inside the RelativeLayout at index 1 and is
     * mapped to bindings slot 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 theme field changed, 2 goods field changed, 4 view model replaced, 8 full
     * invalidation. The field is read and written only under synchronized (this).
     */
    private long mDirtyFlags;
    /**
     * Both click callbacks are created once in the constructor: mCallback3 carries id 1 for the
     * root and mCallback4 carries id 2 for the icon.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @Nullable
    private final IncludeQuoteHeaderZdBinding mboundView11;
    @NonNull
    private final ImageView mboundView10;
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

    public IncludeQuoteHeaderEtfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private IncludeQuoteHeaderEtfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the theme and 1 for the goods.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView11 = (IncludeQuoteHeaderZdBinding) bindings[11];
        this.setContainedBinding(this.mboundView11);
        this.mboundView2 = (DigitalTextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (DigitalTextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (AutoShrinkDigitalTextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (AutoShrinkDigitalTextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (DigitalTextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (DigitalTextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (AutoShrinkDigitalTextView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (AutoShrinkDigitalTextView) bindings[9];
        this.mboundView9.setTag((Object) null);
        this.setRootTag(root);
        // The ids 1 and 2 let _internalCallbackOnClick tell the root and the icon apart; both
        // callbacks exist before the first bind attaches them.
        this.mCallback3 = new ClickHandler(this, 1);
        this.mCallback4 = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    /**
     * Sets only bit 8, which masks 15, 14, 12 and 8 all include, so the next pass redoes
     * everything, including the listeners and the background.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.mboundView11.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView11.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is ThemeUtil.currentTheme and slot 1 is the model's currentGoods, as registered in
     * executeBindings; other slots are ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onThemeChanged((ObservableField) object, fieldId);
            case 1:
                return this.onGoodsChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A whole-field change (fieldId 0) sets bit 1 and returns true to schedule a rebind; other ids
     * are ignored.
     */
    private boolean onThemeChanged(ObservableField<Theme> themeObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onGoodsChanged(ObservableField<Goods> goodsObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Only id 172, the header view model, is accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (172 == variableId) {
            this.setComponent((QuoteHeadViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 4 falls under masks 15, 14 and 12, so a new model refreshes the texts, the icon
     * visibility, the colours and the nested binding's model.
     */
    public void setComponent(@Nullable QuoteHeadViewModel component) {
        this.headerComponent = component;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(172);
        this.requestRebind();
    }

    /**
     * Snapshots and clears the bits, then applies masks. Mask 15 re-registers the observables and
     * recomputes the data colours. Mask 14 (not a theme-only change) reformats the texts and the
     * icon visibility. Mask 12 passes the model to the nested binding, and mask 8 sets the
     * background, the listeners and the Theme colours. For example, a goods change gives flags 2:
     * 2&15 and 2&14 are non-zero, while 2&12 and 2&8 are zero, so the nested model and the
     * listeners are left as they are.
     */
    protected void executeBindings() {
        String strBind = null;
        String strBind1 = null;
        String strBind11 = null;
        String strBind3 = null;
        Goods goods = null;
        int colorByPoM2 = 0;
        int colorByLastClose2 = 0;
        int colorByLastClose3 = 0;
        Theme theme = null;
        ObservableField<Goods> goodsField = null;
        int visibility = 0;

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QuoteHeadViewModel header = this.headerComponent;
        long layoutChangeFlag = dirtyFlags & 15L;
        if (layoutChangeFlag != 0L) {
            ObservableField<Theme> mCurrentTheme = ThemeUtil.currentTheme;
            this.updateRegistration(0, mCurrentTheme);
            if (mCurrentTheme != null) {
                theme = mCurrentTheme.get();
            }

            if (header != null) {
                goodsField = header.currentGoods;
            }

            this.updateRegistration(1, goodsField);
            if (goodsField != null) {
                goods = goodsField.get();
            }

            if ((dirtyFlags & 14L) != 0L) {
                strBind1 = DataUtils.formatPrice(goods, 4);
                strBind11 = DataUtils.formatValueRatio(goods, 124);
                strBind3 = DataUtils.formatAmount(goods, 8);
                strBind = DataUtils.formatPrice(goods, 5);
                // With no goods, exchange 0 and category 0 are passed to the check instead.
                boolean showPanKou = DataUtils.isShowPanKou(goods != null ? goods.getExchange() : 0, goods != null ? goods.getCategory() : 0L);
                if ((dirtyFlags & 14L) != 0L) {
                    if (showPanKou) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // GONE, unlike INVISIBLE, leaves no space for the icon when the check fails.
                visibility = showPanKou ? View.VISIBLE : View.GONE;
            }
            // These colours are computed on every relevant pass, so a theme-only change recolours
            // the data views even though their texts are left alone.
            colorByLastClose2 = ColorUtils.getColorByLastClose(theme, goods, 4);
            // Uses getColorByPoM with the same code 124 that formats mboundView8's ratio text, not
            // the last-close rule.
            colorByPoM2 = ColorUtils.getColorByPoM(theme, goods, 124);
            colorByLastClose3 = ColorUtils.getColorByLastClose(theme, goods, 5);
        }
        int color1 = 0;
        int color2 = 0;
        int drawableColor = 0;
        // The Theme colours and the background colour are read only on full invalidation.
        if ((dirtyFlags & 8L) != 0L) {
            color1 = Theme.t2;
            color2 = Theme.t1;
            drawableColor = Theme.backgroundAltLevel1;
        }

        if ((dirtyFlags & 8L) != 0L) {
            Drawable backGroundDrawable = Converters.convertColorToDrawable(drawableColor);
            ViewBindingAdapter.setBackground(this.mboundView0, backGroundDrawable);
            // Listeners are attached here, so they are in place only after the first pass that
            // follows invalidateAll.
            this.mboundView0.setOnClickListener(this.mCallback3);
            this.mboundView10.setOnClickListener(this.mCallback4);
            BindAdapters.bindTextColor(this.mboundView2, color1);
            BindAdapters.bindTextColor(this.mboundView3, color1);
            BindAdapters.bindTextColor(this.mboundView4, color2);
            BindAdapters.bindTextColor(this.mboundView6, color1);
            BindAdapters.bindTextColor(this.mboundView7, color1);
        }

        if ((dirtyFlags & 14L) != 0L) {
            this.mboundView10.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.mboundView4, strBind3);
            TextViewBindingAdapter.setText(this.mboundView5, strBind1);
            TextViewBindingAdapter.setText(this.mboundView8, strBind11);
            TextViewBindingAdapter.setText(this.mboundView9, strBind);
        }

        // The nested header follows this model and is not handed the goods directly.
        if ((dirtyFlags & 12L) != 0L) {
            this.mboundView11.setComponent(header);
        }

        if (layoutChangeFlag != 0L) {
            BindAdapters.bindTextColor(this.mboundView5, colorByLastClose2);
            BindAdapters.bindTextColor(this.mboundView8, colorByPoM2);
            BindAdapters.bindTextColor(this.mboundView9, colorByLastClose3);
        }

        ViewDataBinding.executeBindingsOn(this.mboundView11);
    }

    /**
     * Both source ids call the model's onHandicapClick with the clicked view. Nothing happens when
     * the model or its listener is null, and unknown ids are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        QuoteHeadViewModel header;
        QuoteHeadViewModel.OnHeadClickListener clickListener;
        switch (sourceId) {
            case 1:
                header = this.headerComponent;
                if (header != null) {
                    clickListener = header.getClickListener();
                    if (clickListener != null) {
                        clickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            case 2:
                header = this.headerComponent;
                if (header != null) {
                    clickListener = header.getClickListener();
                    if (clickListener != null) {
                        clickListener.onHandicapClick(callbackArg_0);
                    }
                }
                break;
            default:
        }

    }

    static {
        // Twelve slots: eleven views of this layout plus the included binding in slot 11.
        int layoutCount = 12;
        sIncludes = new ViewDataBinding.IncludedLayouts(layoutCount);
        sIncludes.setIncludes(1, new String[]{"include_quote_header_zd"}, new int[]{11}, new int[]{R.layout.include_quote_header_zd});
        sViewsWithIds = null;
    }
}
