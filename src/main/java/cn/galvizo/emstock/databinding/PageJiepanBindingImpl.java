/*
 * Binds the jiepan page, a FrameLayout holding a ListView, and gives the frame a rounded
 * background drawable from Theme. The constructor maps two slots, the frame at 0 and the list at
 * 1, clears the frame's tag and calls invalidateAll, which sets bit 0x4. executeBindings fetches
 * the drawable through ThemeUtil and applies it only when 0x4 is set. setJiepanData stores the
 * view model in the parent type's field.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.quote.handicap.jiepan.JiePanViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

public class PageJiepanBindingImpl extends PageJiepanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // lv_jiepan has an id and no expressions, so it is mapped to slot 1 only for the parent
        // type's field.
        sViewsWithIds.put(R.id.lv_jiepan, 1);
    }

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts as -1, every bit set, until the constructor's invalidateAll assigns 0x4;
     * onThemeChanged ORs in 0x1.
     */
    private long mDirtyFlags = -1;

    public PageJiepanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PageJiepanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ListView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 172 carries the JiePanViewModel; any other id returns false and the value is
        // ignored.
        if (172 == variableId) {
            setJiepanData((JiePanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setJiepanData(@Nullable JiePanViewModel Jiepandata) {
        this.jiepanData = Jiepandata;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole field, sets bit 0x1 and reports a change.
     */
    private boolean onThemeChanged(ObservableField<Theme> theme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are cleared inside the lock, so bits set while the views are being updated
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The drawable stays null unless bit 0x4 is set, and in that case it is also applied
        // below, so a null background is never set.
        Drawable backgroundDrawable = null;

        if ((dirtyFlags & 0x4L) != 0) {
            backgroundDrawable = ThemeUtil.getDrawble(Theme.shape_bottom_left_round);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, backgroundDrawable);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so a full invalidate replaces any earlier
            // bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
