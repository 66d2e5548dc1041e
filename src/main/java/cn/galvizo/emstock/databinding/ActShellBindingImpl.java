/*
 * Colours the title bar of a layout whose other content is a FrameLayout found by id. The
 * constructor maps three slots, clears the tags of the root and the title bar, and calls
 * invalidateAll. The 0x2 bit this sets makes the next executeBindings read Theme.t1, l2 and nav_1
 * and push them into the title bar. onThemeChange marks bit 0x1 under the same lock the other
 * methods take.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;

public class ActShellBindingImpl extends ActShellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 2, the FrameLayout, is found by id rather than by tag, so the constructor clears no
        // tag for it.
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.frame_shell, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // bit 0 marks a theme field change, the highest bit a full rebind
    private long dirtyFlags = -1;

    public ActShellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the title bar at 1 and the frame at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActShellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the bit that executeBindings tests, discarding a pending 0x1, and then
                // schedules a pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Only whole-value changes (fieldId 0) mark 0x1 and request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int Theme_t1 = 0;
        int Theme_l2 = 0;
        int Theme_nav_1 = 0;
        // Both blocks need 0x2 in the snapshot. Otherwise the three locals stay 0 and the title
        // bar keeps its current colours.
        if ((dirtyFlags & 0x2L) != 0) {
            // read Theme.t1
            Theme_t1 = Theme.t1;
            // read Theme.l2
            Theme_l2 = Theme.l2;
            // read Theme.nav_1
            Theme_nav_1 = Theme.nav_1;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleBar.setTitle_txt_color(Theme_t1);
            this.titleBar.setTitle_bottom_color(Theme_l2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(Theme_nav_1));
        }
    }
}
