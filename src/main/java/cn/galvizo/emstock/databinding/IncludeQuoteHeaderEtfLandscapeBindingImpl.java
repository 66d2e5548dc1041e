/*
 * Binds a quote header's text views to the goods held by a BanKuaiViewModel and to the shared
 * theme field, and feeds the same goods to one included price layout. Setters and observable-field
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of those bits, re-registers on the current theme and goods fields, and updates only the
 * views whose inputs changed. The included binding gets the goods first and has its own bindings
 * run at the end of each pass, so both parts show the same goods.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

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
import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class IncludeQuoteHeaderEtfLandscapeBindingImpl extends IncludeQuoteHeaderEtfLandscapeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 10 matches the ten binding slots passed to mapBindings. The root at slot 0
        // holds the included price layout, which lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_quote_price_zd_landscape"},
            new int[] {9},
            new int[] {R.layout.include_quote_price_zd_landscape});
        // There are no id-only views, so each view this class touches is found through its binding
        // tag.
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
    private final DigitalTextView preClose;
    @NonNull
    private final DigitalTextView quoteCjje;
    @NonNull
    private final AutoShrinkDigitalTextView quoteCjjl;
    @NonNull
    private final AutoShrinkDigitalTextView quoteNowPrice;
    @NonNull
    private final DigitalTextView quoteOpen;
    @NonNull
    private final DigitalTextView quoteZt;
    @NonNull
    private final AutoShrinkDigitalTextView vrOrDte;
    @NonNull
    private final AutoShrinkDigitalTextView zdf;

    public IncludeQuoteHeaderEtfLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteHeaderEtfLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding listens to: local id 0 for the
        // theme field and 1 for the goods field, as onFieldChange dispatches them.
        super(bindingComponent, root, 2
            );
        this.include = (cn.galvizo.emstock.databinding.IncludeQuotePriceZdLandscapeBinding) bindings[9];
        // Registering the included binding as contained ties its rebinding and lifecycle to this
        // one.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after lookup removes the binding tag that mapBindings used to find the
        // view.
        this.mboundView0.setTag(null);
        this.preClose = (cn.galvizo.acg.widget.DigitalTextView) bindings[1];
        this.preClose.setTag(null);
        this.quoteCjje = (cn.galvizo.acg.widget.DigitalTextView) bindings[2];
        this.quoteCjje.setTag(null);
        this.quoteCjjl = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[3];
        this.quoteCjjl.setTag(null);
        this.quoteNowPrice = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[4];
        this.quoteNowPrice.setTag(null);
        this.quoteOpen = (cn.galvizo.acg.widget.DigitalTextView) bindings[5];
        this.quoteOpen.setTag(null);
        this.quoteZt = (cn.galvizo.acg.widget.DigitalTextView) bindings[6];
        this.quoteZt.setTag(null);
        this.vrOrDte = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[7];
        this.vrOrDte.setTag(null);
        this.zdf = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[8];
        this.zdf.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit alone and
        // schedules the first pass, so every view is set once before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any narrower bits already pending, since a full
                // pass covers them.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so a full refresh has to invalidate it
        // separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter whose pass has not run yet, counts as
            // pending. The child is asked only when this binding has nothing outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 40 and 172 route to the handler and view-model setters. Any other id leaves the
        // binding unchanged and returns false, so the caller knows the variable did not apply
        // here.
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
     * Only stores the listener; it sets no dirty bit and asks for no rebind.
     */
    public void setHandler(@Nullable cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener Handler) {
        this.mHandler = Handler;
    }

    public void setViewModel(@Nullable cn.galvizo.acg.act.quote.component.BanKuaiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 pulls the goods text and color work into the next pass. That pass calls
            // updateRegistration, which moves the goods listener from the old model's field to the
            // new one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding on the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to schedule a rebind; any other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeGoods((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeGoodsField((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeGoods(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeGoods, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set. Other property
        // ids do not change what this binding shows.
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
            // Reading and clearing under one lock means a change that arrives while this pass runs
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BanKuaiViewModel viewModel = mViewModel;
        String quoteNowPriceText = null;
        Goods goods = null;
        // 0x1b covers theme, goods, view model and full rebind. A theme-only change gives 0x1 &
        // 0x1b = 0x1, so colors are recomputed. It also gives 0x1 & 0x1a = 0, which skips text
        // formatting and include.setGoods.
        long themeOrGoodsDirty = dirtyFlags & 0x1bL;
        String vrOrDteText;
        String quoteCjjlText;
        int quoteNowPriceColor;
        String zdfText;
        int zdfColor;
        int vrOrDteColor;
        if (themeOrGoodsDirty != 0L) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            // Registering on each such pass keeps the listener on whatever field
            // ThemeUtil.currentTheme holds now. A null field leaves theme null for the color
            // helpers.
            updateRegistration(0, themeField);
            Theme theme;
            if (themeField != null) {
                theme = themeField.get();
            } else {
                theme = null;
            }
            ObservableField<Goods> goodsField;
            if (viewModel != null) {
                goodsField = viewModel.goodsField;
            } else {
                goodsField = null;
            }
            // With a null view model the goods field is null, which drops the goods registration,
            // and null goods reach the formatters and color helpers.
            updateRegistration(1, goodsField);
            if (goodsField != null) {
                goods = goodsField.get();
            } else {
                goods = null;
            }
            // Text depends only on goods, so a theme-only change skips formatting, and
            // quoteNowPriceText keeps its initial null.
            if ((dirtyFlags & 0x1aL) != 0L) {
                quoteNowPriceText = DataUtils.formatPrice(goods, 4);
                vrOrDteText = DataUtils.formatValueRatio(goods, 124);
                quoteCjjlText = DataUtils.formatAmount(goods, 8);
                zdfText = DataUtils.formatPrice(goods, 5);
            } else {
                vrOrDteText = null;
                quoteCjjlText = null;
                zdfText = null;
            }
            // Colors depend on both theme and goods, so they are recomputed for any bit in 0x1b.
            quoteNowPriceColor = ColorUtils.getColorByLastClose(theme, goods, 4);
            vrOrDteColor = ColorUtils.getColorByPoM(theme, goods, 124);
            zdfColor = ColorUtils.getColorByLastClose(theme, goods, 5);
        } else {
            quoteNowPriceText = null;
            zdfText = null;
            vrOrDteText = null;
            quoteCjjlText = null;
            zdfColor = 0;
            quoteNowPriceColor = 0;
            vrOrDteColor = 0;
        }
        long fullRebind = dirtyFlags & 0x10L;
        int textLevel2;
        int textLevel1;
        // Theme.textLevel1 and textLevel2 are read as static values, so the fixed-color views are
        // repainted only on a full rebind, not when the theme field fires.
        if (fullRebind != 0L) {
            textLevel2 = Theme.textLevel2;
            textLevel1 = Theme.textLevel1;
        } else {
            textLevel2 = 0;
            textLevel1 = 0;
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // Setting the goods before executeBindingsOn at the end lets the child's pass in this
            // same call see the new value.
            include.setGoods(goods);
            TextViewBindingAdapter.setText(quoteCjjl, quoteCjjlText);
            TextViewBindingAdapter.setText(quoteNowPrice, quoteNowPriceText);
            TextViewBindingAdapter.setText(vrOrDte, vrOrDteText);
            TextViewBindingAdapter.setText(zdf, zdfText);
        }
        if (fullRebind != 0L) {
            BindAdapters.bindTextColor(preClose, textLevel2);
            BindAdapters.bindTextColor(quoteCjje, textLevel2);
            // quoteCjjl gets its color only on a full rebind, while its text follows each goods
            // change.
            BindAdapters.bindTextColor(quoteCjjl, textLevel1);
            BindAdapters.bindTextColor(quoteOpen, textLevel2);
            BindAdapters.bindTextColor(quoteZt, textLevel2);
        }
        if (themeOrGoodsDirty != 0L) {
            BindAdapters.bindTextColor(quoteNowPrice, quoteNowPriceColor);
            BindAdapters.bindTextColor(vrOrDte, vrOrDteColor);
            BindAdapters.bindTextColor(zdf, zdfColor);
        }
        // Runs the child's pending bindings synchronously, so the header and the included price
        // layout change together.
        executeBindingsOn(include);
    }
}
