/*
 * Binds a layout whose root is a LinearLayout holding a TitleBar and a FrameLayout content
 * container, and paints the title bar from static Theme values. The constructor maps the three
 * views, clears their binding tags and calls invalidateAll, which sets bit 0x2. executeBindings
 * then reads Theme.t1, Theme.l2 and Theme.nav_1 and applies them as the title text color, the
 * title bottom color and the background. Dirty bits are only read and written under the object's
 * lock.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class ActivityGeneralNewsBindingImpl extends ActivityGeneralNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the content container is looked up by id, and mapBindings stores it at index 2,
        // which the private constructor casts to FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content_container, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGeneralNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views mapped: the root at index 0, the title bar at 1 and the
        // container at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityGeneralNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[2]
                , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending theme bit, and 0x2 is the only mask
            // executeBindings tests, so every invalidation repaints the title bar.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so nothing is stored and the method reports
        // true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeUtilCurrentTheme, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its whole value is set; any other
        // field id leaves the flags unchanged and returns false.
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
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int theme_getNav1 = 0;
        int theme_getLine2 = 0;
        int theme_getText1 = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            // read Theme.t1
            theme_getText1 = Theme.t1;
            // read Theme.l2
            theme_getLine2 = Theme.l2;
            // read Theme.nav_1
            theme_getNav1 = Theme.nav_1;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleBar.setTitle_txt_color(theme_getText1);
            this.titleBar.setTitle_bottom_color(theme_getLine2);
            // convertColorToDrawable turns the nav color int into a drawable before it is set as
            // the title bar background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(theme_getNav1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThemeUtil.currentTheme
        flag 1 (0x2L): null
    flag mapping end*/
}
