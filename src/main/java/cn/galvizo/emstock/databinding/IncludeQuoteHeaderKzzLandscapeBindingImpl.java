/*
 * Binds a quote-header layout's text views to the goods held by a BanKuaiViewModel and to the app
 * theme, and hands the goods to a nested price-change binding. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes those bits,
 * recomputes only the values whose inputs changed, pushes them to the views and finally runs the
 * nested binding. The bits are 0x1 for a theme change, 0x2 for a goods change, 0x8 for a replaced
 * component and 0x10 for a full invalidation. The nested binding is invalidated, polled for
 * pending work and given the lifecycle owner together with this one.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class IncludeQuoteHeaderKzzLandscapeBindingImpl extends IncludeQuoteHeaderKzzLandscapeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized for the 14 slots that mapBindings fills; the root at slot 0
        // hosts the price-change layout, whose binding lands in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[]{"include_quote_price_zd_landscape"},
                new int[]{13},
                new int[]{R.layout.include_quote_price_zd_landscape});
        // With no id map, every view this class touches is reached through the bindings array by
        // its slot index.
        sViewsWithIds = null;
    }

    // views
    @Nullable
    private final IncludeQuotePriceZdLandscapeBinding priceZdBinding;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final DigitalTextView mboundView1;
    @NonNull
    private final DigitalTextView mboundView10;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView11;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView12;
    @NonNull
    private final DigitalTextView mboundView2;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView3;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView4;
    @NonNull
    private final DigitalTextView mboundView5;
    @NonNull
    private final DigitalTextView mboundView6;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView7;
    @NonNull
    private final AutoShrinkDigitalTextView mboundView8;
    @NonNull
    private final DigitalTextView mboundView9;

    public IncludeQuoteHeaderKzzLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns a 14-slot array, which the private
        // constructor casts into the view fields by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private IncludeQuoteHeaderKzzLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots are reserved: slot 0 for the current theme field and slot 1
        // for the component's goods field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.priceZdBinding = (IncludeQuotePriceZdLandscapeBinding) bindings[13];
        // Registering the nested binding as contained ties its rebinds to this binding.
        setContainedBinding(this.priceZdBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tags only serve to locate views during mapBindings, so each is cleared after
        // its slot is read.
        this.mboundView0.setTag(null);
        this.mboundView1 = (DigitalTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (DigitalTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AutoShrinkDigitalTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AutoShrinkDigitalTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (DigitalTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AutoShrinkDigitalTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AutoShrinkDigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (DigitalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (DigitalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AutoShrinkDigitalTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AutoShrinkDigitalTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (DigitalTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x10 already passes the 0x1b, 0x11, 0x1a and
            // 0x10 masks in executeBindings and so opens every branch; other pending bits would
            // add nothing.
            mDirtyFlags = 0x10L;
        }
        // The nested binding keeps its own flags, so it is invalidated separately; its work runs
        // at the end of executeBindings through executeBindingsOn.
        priceZdBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, so a caller waiting for idle bindings
        // also waits for the price-change views.
        if (priceZdBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 172 and 40 are accepted; any other id returns false, so the caller can tell
        // that the variable was not taken.
        if (172 == variableId) {
            setComponent((BanKuaiViewModel) variable);
        }
        else if (40 == variableId) {
            setPage((QuoteLandscapePage.GoodsSwitchListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponent(@Nullable BanKuaiViewModel Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x1b and 0x1a. A new component therefore re-reads and
            // re-registers its goods field and refreshes the texts and price colors, but not the
            // color behind mask 0x11.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public void setPage(@Nullable QuoteLandscapePage.GoodsSwitchListener Page) {
        // Stores the listener only: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mPage = Page;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both bindings follow one lifecycle.
        this.priceZdBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, with 0 for the theme field and 1
        // for the goods field; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeNight((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeComponentGoods((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeNight(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeNight, int fieldId) {
        // fieldId 0 is what ObservableField reports when its value is set. Returning true tells
        // the framework to schedule a rebind for the bit just set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentGoods(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> ComponentGoods, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BanKuaiViewModel component = mComponent;
        ObservableField<Theme> themeField = null;
        Theme theme = null;
        ObservableField<Goods> componentGoods = null;
        Goods goods = null;
        String price3Text = null;
        String price4Text = null;
        String price5Text = null;
        String amountText = null;
        String lbText = null;
        int normalColor = 0;
        int price3Color = 0;
        int price4Color = 0;
        int price5Color = 0;
        int textLevel1Color = 0;
        int textLevel2Color = 0;

        // 0x1b joins theme 0x1, goods 0x2, component 0x8 and full refresh 0x10, so any input
        // change enters here.
        if ((dirtyFlags & 0x1bL) != 0) {
            themeField = ThemeUtil.currentTheme;
            // Registering on each pass keeps this binding listening to ThemeUtil.currentTheme, so
            // later theme changes come back through slot 0 of onFieldChange.
            updateRegistration(0, themeField);
            if (themeField != null) {
                theme = themeField.get();
            }
            if (component != null) {
                componentGoods = component.goodsField;
            }
            // When there is no component, null is passed here, which drops any earlier goods
            // registration; goods from a removed component then no longer trigger rebinds.
            updateRegistration(1, componentGoods);
            // The normal color depends only on the theme, so it is computed for a theme change or
            // a full refresh, mask 0x11.
            if ((dirtyFlags & 0x11L) != 0) {
                normalColor = ColorUtils.getNormalColor(theme);
            }
            if (componentGoods != null) {
                goods = componentGoods.get();
            }
            // The texts depend only on the goods, so mask 0x1a skips them for a theme-only change.
            // For example, flags 0x1 give 0x1 & 0x1a = 0, which leaves the texts and the nested
            // setGoods untouched.
            if ((dirtyFlags & 0x1aL) != 0) {
                price4Text = DataUtils.formatPrice(goods, 4);
                price3Text = DataUtils.formatPrice(goods, 3);
                amountText = DataUtils.formatAmount(goods, 8);
                price5Text = DataUtils.formatPrice(goods, 5);
                // When there is no goods, formatLB receives null rather than the goods' field 94
                // value.
                lbText = DataUtils.formatLB(goods != null ? goods.getValue(94) : null);
            }
            // The three price colors need both theme and goods, so they are recomputed for any bit
            // in 0x1b and applied under the same mask further down.
            price4Color = ColorUtils.getColorByLastClose(theme, goods, 4);
            price5Color = ColorUtils.getColorByLastClose(theme, goods, 5);
            price3Color = ColorUtils.getColorByLastClose(theme, goods, 3);
        }

        // Theme.t1 and Theme.t2 are static fields read only on a full refresh, so a theme change
        // alone (0x1) leaves these label colors as they were.
        if ((dirtyFlags & 0x10L) != 0) {
            textLevel2Color = Theme.t2;
            textLevel1Color = Theme.t1;
        }

        // For example, a goods update sets 0x2. Then 0x2 & 0x1a refreshes the texts and the nested
        // goods, 0x2 & 0x1b reapplies the price colors, and 0x2 & 0x11 = 0 leaves mboundView4's
        // color as it was.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.priceZdBinding.setGoods(goods);
            TextViewBindingAdapter.setText(this.mboundView11, price3Text);
            TextViewBindingAdapter.setText(this.mboundView3, amountText);
            TextViewBindingAdapter.setText(this.mboundView4, lbText);
            TextViewBindingAdapter.setText(this.mboundView7, price4Text);
            TextViewBindingAdapter.setText(this.mboundView8, price5Text);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            BindAdapters.bindTextColor(this.mboundView1, textLevel2Color);
            BindAdapters.bindTextColor(this.mboundView10, textLevel2Color);
            BindAdapters.bindTextColor(this.mboundView12, textLevel1Color);
            BindAdapters.bindTextColor(this.mboundView2, textLevel2Color);
            BindAdapters.bindTextColor(this.mboundView3, textLevel1Color);
            BindAdapters.bindTextColor(this.mboundView5, textLevel2Color);
            BindAdapters.bindTextColor(this.mboundView6, textLevel2Color);
            BindAdapters.bindTextColor(this.mboundView9, textLevel2Color);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            BindAdapters.bindTextColor(this.mboundView11, price3Color);
            BindAdapters.bindTextColor(this.mboundView7, price4Color);
            BindAdapters.bindTextColor(this.mboundView8, price5Color);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindAdapters.bindTextColor(this.mboundView4, normalColor);
        }
        // The nested binding's pending work runs last, after setGoods above has marked it dirty.
        executeBindingsOn(priceZdBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
