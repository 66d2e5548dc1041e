/*
 * Binds one Goods row of a topic stock list to a ten-view layout, keeping name, code, formatted
 * quote strings and theme colors in sync. Setters and observable-field callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears those bits under
 * the object lock and touches only the views whose bits are set. Bits: 1 goods code field, 2
 * current theme, 4 goods name field, 8 the goods variable, 16 a full invalidate. Every mask tested
 * in executeBindings includes 16, so invalidateAll refreshes every view.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;

public class ItemTopicStockListBindingImpl extends ItemTopicStockListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final DigitalTextView mboundView3;
    @NonNull
    private final DigitalTextView mboundView4;
    @NonNull
    private final DigitalTextView mboundView5;
    @NonNull
    private final DigitalTextView mboundView6;
    @NonNull
    private final DigitalTextView mboundView7;
    @NonNull
    private final DigitalTextView mboundView8;
    @NonNull
    private final View mboundView9;
    /**
     * Guarded by this binding's monitor: every read and write of these bits happens inside
     * synchronized (this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTopicStockListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Ten slots are collected, one for the root and one for each of the nine bound
        // descendants, in the order the mboundView fields expect.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ItemTopicStockListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Three observable slots: 0 goods code, 1 theme, 2 goods name; these ids must match
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, view, 3);
        // The all-ones value is overwritten at once by invalidateAll, so the first bind runs with
        // bit 16 only.
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) objects[0];
        // Clearing the tags removes the markers mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) objects[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (DigitalTextView) objects[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (DigitalTextView) objects[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (DigitalTextView) objects[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (DigitalTextView) objects[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (DigitalTextView) objects[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (DigitalTextView) objects[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) objects[9];
        this.mboundView9.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onGoodsCodeChange((ObservableField) object, fieldId);
            case 1:
                return onThemeChange((ObservableField) object, fieldId);
            case 2:
                return onGoodsNameChange((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onGoodsCodeChange(ObservableField<String> observableField, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports from set, marks the
        // row dirty; any other property id is reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 makes executeBindings reread goodsCode and rewrite mboundView3 only: flags 1
            // pass masks 31 and 25 but fail 26, 24 and 28.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onThemeChange(ObservableField<Theme> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 passes mask 26, so a theme switch recomputes the up/down and PoM colors but
            // not the style colors applied under bit 16.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onGoodsNameChange(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 passes masks 31 and 28, so only the name text in mboundView2 is refreshed.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setGoods(@Nullable Goods goods) {
        this.goods = goods;
        synchronized (this) {
            // Bit 8 is in masks 24, 25, 26 and 28, so a new Goods refreshes every data-dependent
            // view and re-registers both observable fields on the new object.
            this.mDirtyFlags |= 8;
        }
        // 38 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing together means a change arriving during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Goods goods = this.goods;
        // 26 = 16 | 8 | 2: theme-dependent colors also depend on goods values, so a theme change,
        // a new goods or a full invalidate recomputes them.
        long themeFlags = 26 & dirtyFlags;
        Theme theme = null;
        if (themeFlags != 0) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            // Registers slot 1 on the shared theme field so later theme switches reach
            // onThemeChange.
            updateRegistration(1, themeField);
            if (themeField != null) {
                theme = themeField.get();
            }
        }
        // Only invalidateAll sets bit 16, so these Theme values are read and applied once per full
        // invalidate, not on a theme change.
        long styleFlags = dirtyFlags & 16;
        int textColor1 = 0;
        int textColor3 = 0;
        int lineColor2 = 0;
        int itemBackground = 0;
        if (styleFlags != 0) {
            textColor1 = Theme.t1;
            textColor3 = Theme.t3;
            lineColor2 = Theme.l2;
            itemBackground = Theme.selector_list_item;
        }
        int pomColor = 0;
        int zdColor = 0;
        String cpx = null;
        String price = null;
        String lastZdf = null;
        String syl = null;
        String goodsName = null;
        String goodsCode = null;
        String zdf = null;
        // 31 covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 24) != 0) {
                // All five strings are formatted together whenever goods changed or a full
                // invalidate is pending; the numeric arguments go to DataUtils as written.
                cpx = DataUtils.formatCpx(goods, 70);
                syl = DataUtils.formatSYL(goods, 15);
                zdf = DataUtils.formatZDF(goods, 85);
                lastZdf = DataUtils.formatZDF(goods, 1060);
                price = DataUtils.formatPrice(goods, 6);
            }
            if ((dirtyFlags & 25) != 0) {
                // With null goods the field is null, goodsCode stays null and mboundView3 later
                // receives null text.
                ObservableField<String> codeField = goods != null ? goods.goodsCode : null;
                updateRegistration(0, codeField);
                if (codeField != null) {
                    goodsCode = codeField.get();
                }
            }
            if (themeFlags != 0) {
                // The color inputs come from goods, so with null goods the PoM color is computed
                // from a null value.
                String value = goods != null ? goods.getValue(70) : null;
                zdColor = ColorUtils.getColorByZD(theme, goods, 84);
                pomColor = ColorUtils.getColorByPoM(theme, value);
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableField<String> nameField = goods != null ? goods.goodsName : null;
                updateRegistration(2, nameField);
                if (nameField != null) {
                    goodsName = nameField.get();
                }
            }
        }
        if (styleFlags != 0) {
            // Style pass: row background, Theme.t1 text on views 2, 6 and 8, Theme.t3 on the code,
            // and Theme.l2 converted to a drawable for the mboundView9 divider.
            this.mboundView1.setBackgroundResource(itemBackground);
            BindAdapters.bindTextColor(this.mboundView2, textColor1);
            BindAdapters.bindTextColor(this.mboundView3, textColor3);
            BindAdapters.bindTextColor(this.mboundView6, textColor1);
            BindAdapters.bindTextColor(this.mboundView8, textColor1);
            ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(lineColor2));
        }
        if ((dirtyFlags & 28) != 0) {
            // Each text write uses the same mask as its value read above, so no view is set from a
            // value this pass did not compute.
            TextViewBindingAdapter.setText(this.mboundView2, goodsName);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, goodsCode);
        }
        if (themeFlags != 0) {
            // Views 4 and 5 share the up/down color; view 7 uses the PoM color derived from the
            // value read at id 70.
            BindAdapters.bindTextColor(this.mboundView4, zdColor);
            BindAdapters.bindTextColor(this.mboundView5, zdColor);
            BindAdapters.bindTextColor(this.mboundView7, pomColor);
        }
        if ((dirtyFlags & 24) != 0) {
            // Views 4 to 8 receive the five formatted strings computed under mask 24.
            TextViewBindingAdapter.setText(this.mboundView4, zdf);
            TextViewBindingAdapter.setText(this.mboundView5, price);
            TextViewBindingAdapter.setText(this.mboundView6, syl);
            TextViewBindingAdapter.setText(this.mboundView7, cpx);
            TextViewBindingAdapter.setText(this.mboundView8, lastZdf);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one raised by an observable during a bind, keeps the binding
            // pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 16 alone passes every mask in executeBindings, so
            // earlier bits add nothing.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 38, the goods variable, is handled; any other id returns false so the caller
        // knows it was not consumed.
        if (38 != variableId) {
            return false;
        }
        setGoods((Goods) variable);
        return true;
    }
}
