/*
 * Applies Theme colours to a layout made of a title bar, a tab indicator and a page switcher. The
 * constructor maps four tagged slots, clears their tags and calls invalidateAll. executeBindings
 * then reads five static Theme fields when its snapshot has bit 0x2 and writes them as backgrounds
 * and title bar colours. dirtyFlags, guarded by synchronized blocks, is the only state shared
 * between the methods that mark bits and the pass that consumes them.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;

public class ActOptionGuessBindingImpl extends ActOptionGuessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every slot, 0 to 3, comes from a tag and none is looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // bit 0 marks a theme field change, the highest bit a full rebind
    private long dirtyFlags = -1;

    public ActOptionGuessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root at 0, the title bar at 1, the tab indicator at 2 and the
        // page switcher at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActOptionGuessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cn.galvizo.sky.libs.widget.TabPageIndicator) bindings[2]
            , (cn.galvizo.sky.libs.widget.PageSwitcher) bindings[3]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        this.tabIndicator.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageSwitcher.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Called last so that the first pass, which is scheduled here, finds every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 0x2, the bit that executeBindings tests, and
                // then schedules a pass.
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
        // Returns true for any id without storing the value.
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
        // Only fieldId 0, a whole-value change, marks 0x1 and returns true to ask for a rebind.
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
        // Copying and clearing under the lock keeps marks made during the pass for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int Theme_t1 = 0;
        int Theme_b1 = 0;
        int Theme_b3 = 0;
        int Theme_l2 = 0;
        int Theme_nav_1 = 0;
        // A snapshot of 0x2, as after invalidateAll, reads all five colours here and writes them
        // below. Otherwise the locals stay 0 and no view changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // read Theme.t1
            Theme_t1 = Theme.t1;
            // read Theme.b1
            Theme_b1 = Theme.b1;
            // read Theme.b3
            Theme_b3 = Theme.b3;
            // read Theme.l2
            Theme_l2 = Theme.l2;
            // read Theme.nav_1
            Theme_nav_1 = Theme.nav_1;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The tab strip takes b3 and the page area takes b1, both as ColorDrawable
            // backgrounds.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabIndicator, androidx.databinding.adapters.Converters.convertColorToDrawable(Theme_b3));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.pageSwitcher, androidx.databinding.adapters.Converters.convertColorToDrawable(Theme_b1));

            this.titleBar.setTitle_txt_color(Theme_t1);
            this.titleBar.setTitle_bottom_color(Theme_l2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(Theme_nav_1));
        }
    }
}
