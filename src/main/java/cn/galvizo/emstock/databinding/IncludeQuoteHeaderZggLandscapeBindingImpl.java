/*
 * Binds a landscape quote header to a BanKuaiViewModel. Price, amount and change texts and price
 * colors come from the model's goods field and the current theme, and the same Goods is passed to
 * the included price layout at slot 13. Setters and observable callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings then copies and clears those bits and updates only the
 * affected views. The landscape handler is accepted by setVariable but is only stored.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class IncludeQuoteHeaderZggLandscapeBindingImpl extends IncludeQuoteHeaderZggLandscapeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits are 0x1 for the theme field, 0x2 for the goods field, 0x8 when the view
     * model is replaced and 0x10 for full invalidation; nothing in this class sets 0x4. The
     * all-ones start value is replaced with 0x10 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Binding of the include at slot 13, which sits in the root layout at index 0. It is driven
     * through setGoods, not through the view model.
     */
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeQuotePriceZdLandscapeBinding mContainedBinding13;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView1;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView mboundView10;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView11;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView12;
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

    static {
        // There are fourteen slots: indices 0 to 12 hold views and 13 holds the include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[]{"include_quote_price_zd_landscape"},
                new int[]{13},
                new int[]{R.layout.include_quote_price_zd_landscape});
        sViewsWithIds = null;
    }

    public IncludeQuoteHeaderZggLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private IncludeQuoteHeaderZggLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are tracked: id 0 for the theme field and id 1 for the model's goods
        // field. These match onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
        );
        this.mContainedBinding13 = (cn.galvizo.emstock.databinding.IncludeQuotePriceZdLandscapeBinding) bindings[13];
        setContainedBinding(this.mContainedBinding13);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.galvizo.acg.widget.DigitalTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.galvizo.acg.widget.DigitalTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[12];
        this.mboundView12.setTag(null);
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
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Full invalidation makes the first pass fill texts, static colors, price colors and the
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 alone satisfies every mask in executeBindings (0x1b, 0x1a and 0x10), so it
            // refreshes every view.
            mDirtyFlags = 0x10L;
        }
        // The include is invalidated as well, so a full refresh also redraws it.
        mContainedBinding13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (mContainedBinding13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 40 sets the landscape handler, id 172 sets the view model, and any other id returns
        // false. A value of the wrong type for its id throws ClassCastException.
        if (40 == variableId) {
            setLandscapeHandler((cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener) variable);
        } else if (172 == variableId) {
            setQuoteComponent((cn.galvizo.acg.act.quote.component.BanKuaiViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLandscapeHandler(@Nullable cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener LandscapeHandler) {
        // Only stores the handler. No dirty bit, property notification or rebind follows, and
        // executeBindings does not read it.
        this.mLandscapeHandler = LandscapeHandler;
    }

    public void setQuoteComponent(@Nullable cn.galvizo.acg.act.quote.component.BanKuaiViewModel QuoteComponent) {
        this.mQuoteComponent = QuoteComponent;
        synchronized (this) {
            // Bit 0x8 makes the next pass reread goodsField from the new model, then rewrite texts
            // and colors and pass the new goods to the include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares the same lifecycle owner.
        mContainedBinding13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots given to updateRegistration. Returning true asks for a rebind,
        // and any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            case 1:
                return onGoodsChanged((ObservableField<Goods>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> Theme, int fieldId) {
        // fieldId 0 means the field's whole value changed. Any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onGoodsChanged(ObservableField<Goods> Goods, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // update set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BanKuaiViewModel quoteComponent = mQuoteComponent;
        String priceText4 = null;
        // Starts as null because setGoods reads it after the recompute block, where it may not
        // have been assigned.
        Goods goods = null;
        String priceText3;
        String amountText;
        String zdfText;
        int priceColor3;
        String priceText5;
        int priceColor4;
        int priceColor5;

        // Mask 0x1b covers theme 0x1, goods 0x2, model 0x8 and full 0x10. Any of these rereads
        // both observables and recomputes the three price colors.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read ThemeUtil.currentTheme
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            // Registering on every pass keeps the theme field observed, so a later change reaches
            // onFieldChange with id 0.
            updateRegistration(0, currentTheme);
            Theme theme;
            if (currentTheme != null) {
                theme = currentTheme.get();
            } else {
                theme = null;
            }
            // read quoteComponent.goodsField
            ObservableField<Goods> goodsField;
            if (quoteComponent != null) {
                goodsField = quoteComponent.goodsField;
            } else {
                goodsField = null;
            }
            // Registering slot 1 again follows the new model's goods field after a swap. When the
            // model or its field is null, nothing is observed in that slot.
            updateRegistration(1, goodsField);
            if (goodsField != null) {
                goods = goodsField.get();
            } else {
                goods = null;
            }

            // Mask 0x1a leaves out the theme bit. A theme-only change (dirty 0x1) leaves the texts
            // and the include alone and only recolors the prices below.
            if ((dirtyFlags & 0x1aL) != 0) {
                priceText4 = DataUtils.formatPrice(goods, 4);
                priceText3 = DataUtils.formatPrice(goods, 3);
                amountText = DataUtils.formatAmount(goods, 54);
                priceText5 = DataUtils.formatPrice(goods, 5);
                zdfText = DataUtils.formatZDF(goods, 90);
            } else {
                zdfText = null;
                priceText3 = null;
                amountText = null;
                priceText5 = null;
            }

            // Views 3, 7 and 8 get the colors computed with 3, 4 and 5, the same arguments that
            // formatted their texts.
            priceColor4 = ColorUtils.getColorByLastClose(theme, goods, 4);
            priceColor5 = ColorUtils.getColorByLastClose(theme, goods, 5);
            priceColor3 = ColorUtils.getColorByLastClose(theme, goods, 3);
        } else {
            priceText4 = null;
            priceText5 = null;
            zdfText = null;
            priceText3 = null;
            amountText = null;
            priceColor3 = 0;
            priceColor4 = 0;
            priceColor5 = 0;
        }

        int textLevel1;
        int textLevel2;
        if ((dirtyFlags & 0x10L) != 0) {
            // static theme colors, bound only on full invalidation
            textLevel2 = Theme.textLevel2;
            textLevel1 = Theme.textLevel1;
        } else {
            textLevel1 = 0;
            textLevel2 = 0;
        }
        // The include receives the goods in the same pass as the texts, and only when goods, model
        // or a full refresh changed.
        if ((dirtyFlags & 0x1aL) != 0) {
            mContainedBinding13.setGoods(goods);
            TextViewBindingAdapter.setText(this.mboundView11, amountText);
            TextViewBindingAdapter.setText(this.mboundView3, priceText3);
            TextViewBindingAdapter.setText(this.mboundView4, zdfText);
            TextViewBindingAdapter.setText(this.mboundView7, priceText4);
            TextViewBindingAdapter.setText(this.mboundView8, priceText5);
        }
        // Views 3, 7 and 8 get no static color here, because their color comes from the price
        // below.
        if ((dirtyFlags & 0x10L) != 0) {
            BindAdapters.bindTextColor(this.mboundView1, textLevel2);
            BindAdapters.bindTextColor(this.mboundView10, textLevel2);
            BindAdapters.bindTextColor(this.mboundView11, textLevel1);
            BindAdapters.bindTextColor(this.mboundView12, textLevel1);
            BindAdapters.bindTextColor(this.mboundView2, textLevel2);
            BindAdapters.bindTextColor(this.mboundView4, textLevel1);
            BindAdapters.bindTextColor(this.mboundView5, textLevel2);
            BindAdapters.bindTextColor(this.mboundView6, textLevel2);
            BindAdapters.bindTextColor(this.mboundView9, textLevel2);
        }
        // Price colors are rewritten on any change, including theme-only ones.
        if ((dirtyFlags & 0x1bL) != 0) {
            BindAdapters.bindTextColor(this.mboundView3, priceColor3);
            BindAdapters.bindTextColor(this.mboundView7, priceColor4);
            BindAdapters.bindTextColor(this.mboundView8, priceColor5);
        }
        // Runs the include's pending bindings now, after setGoods, so both update in the same
        // pass.
        executeBindingsOn(mContainedBinding13);
    }

}
