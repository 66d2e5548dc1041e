/*
 * Binds a tick detail row: a LinearLayout with three TextViews shows a tick label, a formatted
 * price and a formatted volume from a TickDetailItem, and its background follows the highlighted
 * flag. Setters store a value, set one bit in mDirtyFlags under the lock, notify and request a
 * rebind, while the theme observable in local slot 0 sets bit 0x1 through onFieldChange.
 * executeBindings takes and clears the bits and recomputes only what the matching masks cover:
 * 0x12 for price, volume and price color, 0x16 for the label, 0x13 for the percent color and 0x19
 * for the background.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.quote.TickDetailAdapter;
import cn.galvizo.acg.act.quote.TickDetailItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;

public class ItemTickdetailBindingImpl extends ItemTickdetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemTickdetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views: index 0 is the LinearLayout root, and 1 to 3 are the
        // label, price and volume TextViews stored below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTickdetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the superclass; the 1 reserves the single observable slot used for the
        // theme.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings, so this forces a full bind and
                // drops any partial bits.
                mDirtyFlags = 0x10L;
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
        // Ids 126, 68 and 62 go to the three setters, and other ids return false. The (boolean)
        // cast unboxes the value, so a null for 68 or 62 throws NullPointerException.
        if (126 == variableId) {
            setTickDetail((cn.galvizo.acg.act.quote.TickDetailItem) variable);
        }
        else if (68 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (62 == variableId) {
            setHighlighted((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTickDetail(@Nullable TickDetailItem TickDetail) {
        this.mTickDetail = TickDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mIsExpanded = Expanded;
        synchronized(this) {
            // Bit 0x4 reaches only the label mask 0x16 and the 0x17 read of index and count, so
            // expanding changes just the label text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(boolean Highlighted) {
        this.mIsHighlighted = Highlighted;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x19, so highlighting repaints just the background.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeUtilcurrentTheme, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what ObservableField sends when its value is set; only that id marks
            // the theme bit 0x1.
            case 0: {
                synchronized(this) {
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
        // The bits are read and cleared under the lock, so changes made during this pass set new
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TickDetailItem tickDetail = mTickDetail;
        boolean isExpanded = mIsExpanded;
        boolean isHighlighted = mIsHighlighted;
        int tickDetailIndex = 0;
        int tickDetailCount = 0;
        java.lang.String volumeText = null;
        java.lang.String priceText = null;
        int zdpColor = 0;
        int tickDetailPercent = 0;
        Theme theme = null;
        int percentColor = 0;
        java.lang.String tickText = null;
        int tickTextColor = 0;
        int transparent = 0;
        int backgroundColor = 0;

        if ((dirtyFlags & 0x17L) != 0) {
            // Index and count feed only the label, hence the 0x16 test; a null item leaves both at
            // 0.
            if ((dirtyFlags & 0x16L) != 0 && tickDetail != null) {
                tickDetailIndex = tickDetail.index;
                tickDetailCount = tickDetail.count;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                int tickDetailZdp = 0;
                long tickDetailPreClose = 0;
                int tickDetailDigits = 0;
                long tickDetailVolume = 0;
                int tickDetailPrice = 0;
                // With a null item all five inputs stay 0, and those zeros are still formatted and
                // colored rather than skipped.
                if (tickDetail != null) {
                    tickDetailZdp = tickDetail.zdp;
                    tickDetailPreClose = tickDetail.preClose;
                    tickDetailDigits = tickDetail.digits;
                    tickDetailVolume = tickDetail.volume;
                    tickDetailPrice = tickDetail.price;
                }
                zdpColor = ColorUtils.getZDPColor(tickDetailZdp);
                volumeText = DataUtils.formatVolume(tickDetailVolume, tickDetailDigits, tickDetailPreClose);
                // Price and volume are formatted with the same digits and preClose values from the
                // item.
                priceText = DataUtils.formatPrice(tickDetailPrice, tickDetailDigits, tickDetailPreClose);
            }
            // The percent is read only when its color (mask 0x13) is recomputed.
            if ((dirtyFlags & 0x13L) != 0 && tickDetail != null) {
                tickDetailPercent = tickDetail.percent;
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            updateRegistration(0, currentTheme);
            if (currentTheme != null) {
                theme = currentTheme.get();
            }
            // With a null currentTheme, theme stays null and is passed to getColorByPoM as is.
            percentColor = ColorUtils.getColorByPoM(theme, tickDetailPercent);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The label depends on count, index and the expanded flag, which is why the expanded
            // bit 0x4 lies in mask 0x16.
            tickText = TickDetailAdapter.getTickLabel(tickDetailCount, tickDetailIndex, isExpanded);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Theme.t1 is static and is read only on a full bind.
            tickTextColor = Theme.t1;
        }
        // the background branch is tracked by 0x40 (highlighted) and 0x20 (not highlighted)
        if ((dirtyFlags & 0x19L) != 0) {
            if (isHighlighted) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The theme is needed here only for its transparent color, so it is read only in the
            // unhighlighted branch; a null theme leaves transparent at 0.
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            updateRegistration(0, currentTheme);
            if (currentTheme != null) {
                theme = currentTheme.get();
            }
            if (theme != null) {
                transparent = theme.transparent;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Theme.c2 is a static field, so the highlighted color does not depend on the current
            // theme object.
            backgroundColor = Theme.c2;
        }
        // Worked case: setHighlighted(false) gives dirtyFlags 0x8. Since 0x8 & 0x19 is nonzero,
        // 0x20 is added, and transparent is read from the theme and becomes the background. A
        // theme change alone (0x1) takes the same path and picks up the new transparent color.
        if ((dirtyFlags & 0x19L) != 0) {
            if (!isHighlighted) {
                backgroundColor = transparent;
            }
        } else {
            // This value goes unused, because the background is applied only under the same 0x19
            // mask.
            backgroundColor = 0;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, tickText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            BindAdapters.bindTextColor(this.mboundView1, tickTextColor);
        }
        // The price text, its color and the volume text all come from the item, so they share mask
        // 0x12.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, priceText);
            BindAdapters.bindTextColor(this.mboundView2, zdpColor);
            TextViewBindingAdapter.setText(this.mboundView3, volumeText);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The volume view's color follows the percent and the theme, not the volume itself.
            BindAdapters.bindTextColor(this.mboundView3, percentColor);
        }
    }
    // dirty flag bits: 0x1 theme, 0x2 tickDetail, 0x4 isExpanded, 0x8 isHighlighted, 0x10 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
