/*
 * Binds a TraderInfo to a row with one TextView, showing the trader name inside a themed border.
 * setTraderInfo and the theme callback OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits under the lock, then applies the style only for a
 * full invalidate and the name for a new TraderInfo or a full invalidate. Bits: 1 theme, 2
 * traderInfo, 4 full invalidate.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.data.protocol.webapi.trade.TraderInfo;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;

public class ItemTraderListBindingImpl extends ItemTraderListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTraderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemTraderListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // One observable slot, 0, which onFieldChange treats as the theme field.
        super(bindingComponent, view, 1);
        // Overwritten at once by invalidateAll with bit 4.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) objArr[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; other ids do not belong to this binding and return false.
        if (localFieldId != 0) {
            return false;
        }
        return onThemeChange((ObservableField) object, fieldId);
    }

    private boolean onThemeChange(ObservableField<Theme> observableField, int fieldId) {
        // Only the whole-value change, field id 0, sets bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public void setTraderInfo(@Nullable TraderInfo traderInfo) {
        this.traderInfo = traderInfo;
        synchronized (this) {
            // Bit 2 with a rebind refreshes only the name text; the border and text color stay as
            // last applied.
            this.mDirtyFlags |= 2;
        }
        // 80 is the id setVariable maps to traderInfo.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Drawable drawble;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TraderInfo traderInfo = this.traderInfo;
        // Bit 4 comes only from invalidateAll, so the border drawable and text color are resolved
        // from Theme once per full invalidate.
        long styleFlags = 4 & dirtyFlags;
        int textColor = 0;
        if (styleFlags != 0) {
            textColor = Theme.t1;
            drawble = ThemeUtil.getDrawble(Theme.shape_border_l2_radius_px2);
        } else {
            drawble = null;
        }
        String name = null;
        // 6 = 4 | 2. After setTraderInfo(null) the flags are 2, so name stays null and the
        // TextView text is set to null.
        long nameFlags = dirtyFlags & 6;
        if (!(nameFlags == 0 || traderInfo == null)) {
            name = traderInfo.name;
        }
        if (styleFlags != 0) {
            // Border and color go to the same single TextView that shows the name.
            ViewBindingAdapter.setBackground(this.mboundView1, drawble);
            BindAdapters.bindTextColor(this.mboundView1, textColor);
        }
        if (nameFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 4 still refreshes the name, because mask 6 includes it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 80 is accepted; anything else returns false.
        if (80 != variableId) {
            return false;
        }
        setTraderInfo((TraderInfo) variable);
        return true;
    }
}
