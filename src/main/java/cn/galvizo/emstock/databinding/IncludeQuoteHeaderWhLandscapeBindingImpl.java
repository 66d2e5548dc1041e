/*
 * Binds a landscape quote header of price figures to a BanKuaiViewModel and to the app-wide
 * current theme. Setting a component, or a change in its goods field or in ThemeUtil.currentTheme,
 * raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, recomputes only the texts and colours that the raised bits touch, and writes them to the
 * views. The goods value is also handed to an included price layout, which is invalidated,
 * checked, given the lifecycle owner and executed together with this binding.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

public class IncludeQuoteHeaderWhLandscapeBindingImpl extends IncludeQuoteHeaderWhLandscapeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the 14 views found by mapBindings; the root at index 0 includes one layout,
        // whose binding lands at index 13 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"include_quote_price_zd_landscape"},
                new int[] {13}, new int[] {R.layout.include_quote_price_zd_landscape});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final cn.galvizo.emstock.databinding.IncludeQuotePriceZdLandscapeBinding mboundView1;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView tvPrice;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView tvHigh;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView tvZdf;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView tvLow;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView tvOpen;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView tvLastClose;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView tvVolume;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView tvTurnover;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView tvAmplitude;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView tvCurrent;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView tvTotal;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView tvRatio;

    public IncludeQuoteHeaderWhLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the views and the include binding
        // in index order; the private constructor then casts each slot to its known view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeQuoteHeaderWhLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 is ThemeUtil.currentTheme and slot 1 is component.goods.
        // onFieldChange switches on these same slots.
        super(bindingComponent, root, 2);
        this.mboundView1 = (cn.galvizo.emstock.databinding.IncludeQuotePriceZdLandscapeBinding) bindings[13];
        // Marks the included binding as owned by this one, so its rebinds are driven from this
        // binding's passes.
        setContainedBinding(this.mboundView1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been picked out of the bindings array.
        this.rootLayout.setTag(null);
        this.tvPrice = (cn.galvizo.acg.widget.DigitalTextView) bindings[1];
        this.tvPrice.setTag(null);
        this.tvHigh = (cn.galvizo.acg.widget.DigitalTextView) bindings[10];
        this.tvHigh.setTag(null);
        this.tvZdf = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[11];
        this.tvZdf.setTag(null);
        this.tvLow = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[12];
        this.tvLow.setTag(null);
        this.tvOpen = (cn.galvizo.acg.widget.DigitalTextView) bindings[2];
        this.tvOpen.setTag(null);
        this.tvLastClose = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[3];
        this.tvLastClose.setTag(null);
        this.tvVolume = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[4];
        this.tvVolume.setTag(null);
        this.tvTurnover = (cn.galvizo.acg.widget.DigitalTextView) bindings[5];
        this.tvTurnover.setTag(null);
        this.tvAmplitude = (cn.galvizo.acg.widget.DigitalTextView) bindings[6];
        this.tvAmplitude.setTag(null);
        this.tvCurrent = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[7];
        this.tvCurrent.setTag(null);
        this.tvTotal = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[8];
        this.tvTotal.setTag(null);
        this.tvRatio = (cn.galvizo.acg.widget.DigitalTextView) bindings[9];
        this.tvRatio.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with just the
                // invalidate-all bit. Every mask in executeBindings (0x1b, 0x1a, 0x10) includes
                // that bit, so one pass rewrites every view.
                mDirtyFlags = 0x10L;
        }
        // The included price layout is invalidated too, since its text depends on the goods this
        // binding passes in.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so a caller that waits on
        // this binding also waits on the child.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 and 172 are the variable ids matched here; 172 is also the id that setComponent
        // announces. Any other id returns false, telling the caller that the variable does not
        // belong to this layout.
        if (40 == variableId) {
            setPage((cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener) variable);
        }
        else if (172 == variableId) {
            setComponent((BanKuaiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener Page) {
        // Only stores the listener; unlike setComponent it raises no dirty bit and requests no
        // rebind.
        this.mPage = Page;
    }

    public void setComponent(@Nullable cn.galvizo.acg.act.quote.component.BanKuaiViewModel Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Bit 0x8 falls within both 0x1b and 0x1a, so the next pass re-registers goodsField
            // from the new component and redoes texts and colours.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout follows the same lifecycle as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts hold because executeBindings registers only ThemeUtil.currentTheme in
                // slot 0 and a goods ObservableField in slot 1.
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeGoods((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports on set; returning true
        // makes the base class schedule a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoods(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> Goods, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written raises fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BanKuaiViewModel componentValue = mComponent;
        Goods goodsValue = null;
        String stringValueOfTvCurrent = null;
        String stringValueOfTvZdf = null;
        String stringValueOfTvTotal = null;
        String stringValueOfTvVolume = null;
        String stringValueOfTvLastClose = null;
        int colorOfTvLastClose = 0;
        int colorOfTvCurrent = 0;
        int colorOfTvTotal = 0;
        int textLevel = 0;
        int textLevel2 = 0;

        // Example: a theme change alone gives flags 0x1, which passes 0x1b but fails 0x1a. Only
        // the three price colours below are then recomputed, and the texts keep their old values.
        if ((dirtyFlags & 0x1bL) != 0) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            // Re-registered on every pass so that slot 0 keeps listening to whatever
            // ThemeUtil.currentTheme currently holds.
            updateRegistration(0, themeField);
            Theme themeValue = null;
            if (themeField != null) {
                themeValue = themeField.get();
            }
            // With a null component goodsField stays null, updateRegistration(1, null) drops any
            // earlier goods listener, and goodsValue reaches the formatters and colour helpers as
            // null.
            ObservableField<Goods> goodsField = null;
            if (componentValue != null) {
                goodsField = componentValue.goodsField;
            }
            updateRegistration(1, goodsField);
            if (goodsField != null) {
                goodsValue = goodsField.get();
            }
            // The texts depend only on goods, so they are skipped when the only change is the
            // theme (0x1).
            if ((dirtyFlags & 0x1aL) != 0) {
                stringValueOfTvCurrent = DataUtils.formatPrice(goodsValue, 4);
                stringValueOfTvVolume = DataUtils.formatPrice(goodsValue, 106);
                stringValueOfTvLastClose = DataUtils.formatPrice(goodsValue, 3);
                stringValueOfTvZdf = DataUtils.formatZDF(goodsValue, 98);
                stringValueOfTvTotal = DataUtils.formatPrice(goodsValue, 5);
            }
            // Colours are worked out on every change, because they depend on both the theme and
            // the goods.
            colorOfTvCurrent = ColorUtils.getColorByLastClose(themeValue, goodsValue, 4);
            colorOfTvTotal = ColorUtils.getColorByLastClose(themeValue, goodsValue, 5);
            colorOfTvLastClose = ColorUtils.getColorByLastClose(themeValue, goodsValue, 3);
        }
        // Theme.textLevel1 and textLevel2 are static and are read only on a full invalidate. A
        // theme change alone does not reapply these colours.
        if ((dirtyFlags & 0x10L) != 0) {
            textLevel2 = Theme.textLevel2;
            textLevel = Theme.textLevel1;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The included layout receives the same goods value and applies it when
            // executeBindingsOn runs at the end of this method.
            this.mboundView1.setGoods(goodsValue);
            TextViewBindingAdapter.setText(this.tvZdf, stringValueOfTvZdf);
            TextViewBindingAdapter.setText(this.tvLastClose, stringValueOfTvLastClose);
            TextViewBindingAdapter.setText(this.tvVolume, stringValueOfTvVolume);
            TextViewBindingAdapter.setText(this.tvCurrent, stringValueOfTvCurrent);
            TextViewBindingAdapter.setText(this.tvTotal, stringValueOfTvTotal);
        }
        // Views whose colour does not depend on goods are coloured only here, from the static text
        // levels read above.
        if ((dirtyFlags & 0x10L) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvPrice, textLevel2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvHigh, textLevel2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvZdf, textLevel);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvLow, textLevel);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvOpen, textLevel2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvVolume, textLevel);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvTurnover, textLevel2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvAmplitude, textLevel2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvRatio, textLevel2);
        }
        // The three price colours are written under the same 0x1b mask they were computed under,
        // so each theme or goods change refreshes them.
        if ((dirtyFlags & 0x1bL) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvLastClose, colorOfTvLastClose);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvCurrent, colorOfTvCurrent);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvTotal, colorOfTvTotal);
        }
        // Runs the included layout's pending bindings after this pass has handed it the goods.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThemeUtil.currentTheme
        flag 1 (0x2L): component.goods
        flag 3 (0x8L): component
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
