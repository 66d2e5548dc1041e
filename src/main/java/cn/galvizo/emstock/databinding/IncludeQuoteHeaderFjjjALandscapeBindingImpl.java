/*
 * Shows a quote header with three text values formatted from the goods of a BanKuaiViewModel, and
 * hands the same goods to an included price layout. Of those values, only zdf gets a color that
 * follows the theme. Setters and the two observed fields (theme and goods) only mark bits in
 * mDirtyFlags. executeBindings consumes those bits and touches only the affected views. This class
 * never sets text on quoteNowPrice, quoteZt and title; it gives them a theme text color on a full
 * rebind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class IncludeQuoteHeaderFjjjALandscapeBindingImpl extends IncludeQuoteHeaderFjjjALandscapeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: the root at 0, six views at 1 to 6, and the included price layout
        // at 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_quote_price_zd_landscape"},
            new int[] {7},
            new int[] {R.layout.include_quote_price_zd_landscape});
        sViewsWithIds = null;
    }
    // bit 0: theme, bit 1: goods, bit 3: view model, bit 4: full rebind
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final IncludeQuotePriceZdLandscapeBinding include;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView quoteNowPrice;
    @NonNull
    private final DigitalTextView quoteCjjl;
    @NonNull
    private final TextView quoteZt;
    @NonNull
    private final DigitalTextView zdf;
    @NonNull
    private final TextView title;
    @NonNull
    private final DigitalTextView zdfTitle;

    public IncludeQuoteHeaderFjjjALandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteHeaderFjjjALandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the theme at local id 0 and the goods at local id 1, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.include = (cn.galvizo.emstock.databinding.IncludeQuotePriceZdLandscapeBinding) bindings[7];
        // Tying the included binding to this one lets invalidateAll, hasPendingBindings and
        // executeBindingsOn reach it.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quoteNowPrice = (android.widget.TextView) bindings[1];
        this.quoteNowPrice.setTag(null);
        this.quoteCjjl = (cn.galvizo.acg.widget.DigitalTextView) bindings[2];
        this.quoteCjjl.setTag(null);
        this.quoteZt = (android.widget.TextView) bindings[3];
        this.quoteZt.setTag(null);
        this.zdf = (cn.galvizo.acg.widget.DigitalTextView) bindings[4];
        this.zdf.setTag(null);
        this.title = (android.widget.TextView) bindings[5];
        this.title.setTag(null);
        this.zdfTitle = (cn.galvizo.acg.widget.DigitalTextView) bindings[6];
        this.zdfTitle.setTag(null);
        setRootTag(root);
        // The first pass runs with only the full-rebind bit, so every bound view gets its starting
        // text and color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Exactly 0x10 marks a full pass and discards narrower pending bits, which that
                // pass already covers.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is consulted only after this binding's own flags are found clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 40 and 172 return false without touching any field.
        if (40 == variableId) {
            setHandler((cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener) variable);
        }
        else if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.quote.component.BanKuaiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener only; no dirty bit is set and no rebind is requested.
     */
    public void setHandler(@Nullable cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener Handler) {
        this.mHandler = Handler;
    }

    public void setViewModel(@Nullable cn.galvizo.acg.act.quote.component.BanKuaiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit makes the next pass re-register on the new model's goods field
            // and reformat all goods text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding must share the lifecycle owner, or its own observers would not
        // follow this header's lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThemeGoods((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeGoodsField((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeGoods(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeGoods, int fieldId) {
        // Only fieldId 0, the whole-value change from ObservableField.set, marks the theme bit.
        // Returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsField(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> GoodsField, int fieldId) {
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
            // The flags are copied and zeroed in one locked step. A change that arrives during the
            // pass then sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BanKuaiViewModel viewModel = mViewModel;
        int textLevel2 = 0;
        String quoteCjjlText = null;
        Goods goods = null;
        // A goods change sets 0x2. Both 0x2 & 0x1b and 0x2 & 0x1a are nonzero, so the texts, zdf's
        // color and include.setGoods all run.
        long themeOrGoodsDirty = 0x1bL & dirtyFlags;
        String zdfTitleText;
        String zdfText;
        int zdfColor;
        if (themeOrGoodsDirty != 0L) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            // Re-registering each time keeps the listener on the field that ThemeUtil.currentTheme
            // currently holds.
            updateRegistration(0, themeField);
            Theme theme = themeField != null ? themeField.get() : null;
            ObservableField<Goods> goodsField;
            if (viewModel != null) {
                goodsField = viewModel.goodsField;
            } else {
                goodsField = null;
            }
            // Passing a null field, as happens with a null view model, removes the goods
            // registration instead of keeping the old one.
            updateRegistration(1, goodsField);
            if (goodsField != null) {
                goods = goodsField.get();
            } else {
                goods = null;
            }
            // The texts come only from goods, so theme-only passes leave them as they were.
            if ((dirtyFlags & 0x1aL) != 0L) {
                quoteCjjlText = DataUtils.formatValueDivide10000(goods, 1033);
                zdfTitleText = DataUtils.formatZDF(goods, 90);
                zdfText = DataUtils.formatValueRatio(goods, 109);
            } else {
                zdfTitleText = null;
                zdfText = null;
            }
            // zdf's color depends on the theme, so it is recomputed whenever any bit in 0x1b is
            // set, including a theme-only change.
            zdfColor = ColorUtils.getColorByPoM(theme, goods, 109);
        } else {
            quoteCjjlText = null;
            zdfTitleText = null;
            zdfText = null;
            zdfColor = 0;
        }
        long fullRebind = 0x10L & dirtyFlags;
        int textLevel1;
        // The static Theme levels are read only on a full rebind. On other passes textLevel2 stays
        // at its initial 0 and textLevel1 is set to 0, and neither is used.
        if (fullRebind != 0L) {
            textLevel2 = Theme.textLevel2;
            textLevel1 = Theme.textLevel1;
        } else {
            textLevel1 = 0;
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The included binding receives the goods here and runs its own pass in
            // executeBindingsOn below.
            include.setGoods(goods);
            TextViewBindingAdapter.setText(quoteCjjl, quoteCjjlText);
            TextViewBindingAdapter.setText(zdf, zdfText);
            TextViewBindingAdapter.setText(zdfTitle, zdfTitleText);
        }
        if (fullRebind != 0L) {
            // These views get only a fixed theme color, and only on a full rebind.
            BindAdapters.bindTextColor(quoteNowPrice, textLevel2);
            BindAdapters.bindTextColor(quoteCjjl, textLevel1);
            BindAdapters.bindTextColor(quoteZt, textLevel2);
            BindAdapters.bindTextColor(title, textLevel2);
            BindAdapters.bindTextColor(zdfTitle, textLevel1);
        }
        if (themeOrGoodsDirty != 0L) {
            BindAdapters.bindTextColor(zdf, zdfColor);
        }
        // Runs the child's pending work now, so both layouts change in the same pass.
        executeBindingsOn(include);
    }
}
