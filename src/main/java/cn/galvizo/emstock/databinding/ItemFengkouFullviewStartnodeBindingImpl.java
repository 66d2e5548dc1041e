/*
 * Binds one FengkouFullviewItem to a start-node row: a value text holding price and change rate, a
 * date text, an indicator view tinted by trend and a dashed line whose visibility follows
 * hideLine. Bit 0x1 comes from the current-theme field, 0x2 from setModel and 0x4 from
 * invalidateAll. executeBindings snapshots and clears the bits. Trend colors are recomputed on any
 * bit, texts and line visibility only on a new model or full refresh, and the line color only on a
 * full refresh. The theme field is registered again on each color pass, so a theme switch reruns
 * the color step.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.godeye_look.FengkouFullviewItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;

public class ItemFengkouFullviewStartnodeBindingImpl extends ItemFengkouFullviewStartnodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings finds no included layouts and no id-only views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemFengkouFullviewStartnodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 tagged views: 0 is the root layout, 1 dateView, 2 valueView, 3
        // indicatorView and 4 dashView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFengkouFullviewStartnodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable-field slot, used for the theme field.
        super(bindingComponent, root, 1
            , (cn.galvizo.acg.widget.DashView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.dashView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView.setTag(null);
        this.valueView.setTag(null);
        this.indicatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes every mask in executeBindings (0x7, 0x6, 0x4), so this one bit
                // refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 99 is accepted; other ids return false.
        if (99 == variableId) {
            setModel((cn.galvizo.acg.act.godeye_look.FengkouFullviewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cn.galvizo.acg.act.godeye_look.FengkouFullviewItem Model) {
        this.model = Model;
        synchronized(this) {
            // 0x2 passes masks 0x7 and 0x6 but not 0x4, so a new model refreshes colors, texts and
            // line visibility but not the line color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the theme field registered in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeField((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeField(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x1 passes only mask 0x7, so a theme change recolors the value text and
                    // indicator without rebuilding texts.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes during the pass set new bits and cause
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FengkouFullviewItem model = this.model;
        int colorByPoM = 0;
        int subColorByPoM = 0;
        long date = 0L;
        int lineVisibility = 0;
        String valueText = null;
        int colorLine = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            // Registering on every color pass keeps the subscription on ThemeUtil.currentTheme;
            // onChangeThemeField then reports its changes as bit 0x1.
            updateRegistration(0, themeField);
            // A null model gives trend 0 and a null theme field gives a null theme, both passed on
            // to ColorUtils as they are.
            int trend = model != null ? model.getTrend() : 0;
            Theme theme = themeField != null ? themeField.get() : null;
            colorByPoM = ColorUtils.getColorByPoM(theme, trend);
            subColorByPoM = ColorUtils.getSubColorByPoM(theme, trend);
            if ((dirtyFlags & 0x6L) != 0) {
                int changeRate = 0;
                boolean hideLine = false;
                int price = 0;
                // With a null model all values stay 0 and hideLine stays false, so the line is
                // shown.
                if (model != null) {
                    changeRate = model.getChangeRate();
                    hideLine = model.hideLine;
                    price = model.price;
                    date = model.date;
                }
                dirtyFlags |= hideLine ? 0x10L : 0x8L;
                String changeText = DataUtils.formatZDF(changeRate);
                // INVISIBLE rather than GONE keeps the dashed line's space in the layout.
                lineVisibility = hideLine ? View.INVISIBLE : View.VISIBLE;
                // price and change separated by an ideographic space
                String priceText = DataUtils.formatPrice(price, 0, 1L) + "\u3000";
                // Example: the value text is formatPrice's result, one U+3000 space, then
                // formatZDF's result, all in a single string.
                valueText = priceText + changeText;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            colorLine = Theme.l3;
        }
        // The date is formatted with DateUtils.mFormatDayM_D and "--" passed as the fallback text,
        // only when the model bits matched; otherwise it is null and not applied.
        String dateText = (dirtyFlags & 0x6L) != 0 ? DateUtils.formatInfoDate(date, DateUtils.mFormatDayM_D, "--") : null;

        if ((dirtyFlags & 0x6L) != 0) {
            // Line visibility and both texts are written together, only when the model-dependent
            // values were computed.
            this.dashView.setVisibility(lineVisibility);
            TextViewBindingAdapter.setText(this.dateView, dateText);
            TextViewBindingAdapter.setText(this.valueView, valueText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.dashView.setLineColor(colorLine);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Colors are applied on any bit, including a theme-only change: colorByPoM becomes the
            // value text color and subColorByPoM is passed with indicatorView to Drawables.e.
            BindAdapters.bindTextColor(this.valueView, colorByPoM);
            Drawables.e(this.indicatorView, 1, subColorByPoM, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
