/*
 * Binds a layout made of a root LinearLayout, a TitleBar and a PageSwitcher, and styles only the
 * title bar from the theme's static colors nav_1 and t1. The page switcher is located by id and
 * receives no bindings. invalidateAll sets bit 1. executeBindings clears the flags under the lock
 * and applies the title bar colors when bit 1 is set.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;

public class AtyLatestVideoHomeBindingImpl extends AtyLatestVideoHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.page_switcher, 2);
    }

    public AtyLatestVideoHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: indices 0 and 1 come from binding tags, and index 2 holds the
        // page switcher found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AtyLatestVideoHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, slot 0 for the current theme, which matches the single
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (cn.galvizo.sky.libs.widget.PageSwitcher) bindings[2]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        // Only the two tagged views have their binding tags cleared; the page switcher is left as
        // found.
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-invalidate bit and the only one executeBindings tests.
                mDirtyFlags = 0x2L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThemeCurrentTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeCurrentTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeCurrentTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a change during the pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeNav1 = 0;
        int themeT1 = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            // Theme.t1 and Theme.nav_1 are read only on a full invalidate.
            themeT1 = Theme.t1;
            themeNav1 = Theme.nav_1;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // convertColorToDrawable wraps the nav_1 color int in a ColorDrawable, so the title
            // bar gets a solid background, while t1 becomes its title text color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(themeNav1));
            this.titleBar.setTitle_txt_color(themeT1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): current theme
        flag 1 (0x2L): null
    flag mapping end*/
}
