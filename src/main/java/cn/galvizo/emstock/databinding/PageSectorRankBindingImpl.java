/*
 * Applies theme colors to the sector rank page: a TitleBar, a TabPageIndicator and a FrameLayout
 * for the pages beneath them. executeBindings reads Theme.t1, b3, nav_1 and l2, and applies them
 * only when the full-invalidation bit 0x2 is set, which the constructor sets through
 * invalidateAll. There is no bindable variable. The page container is found by id and is not
 * touched by the bindings.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.widget.TabPageIndicator;
import cn.galvizo.ycstock.R;

public class PageSectorRankBindingImpl extends PageSectorRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The page switcher container has no binding expression, so it is found by id at index 3
        // and passed up as the FrameLayout.
        sViewsWithIds.put(R.id.pageswitcher, 3);
    }
    // dirty flags: 0x1 theme, 0x2 invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public PageSectorRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: root LinearLayout (0), title bar (1), page indicator (2) and page container
        // (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageSectorRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, 0, is reserved for a theme observable, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (TabPageIndicator) bindings[2]
            , (FrameLayout) bindings[3]
            , (TitleBar) bindings[1]
            );
        this.pageIndicator.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that executeBindings tests, so a full invalidation reapplies all
                // four theme values.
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
        // No variable is stored here: the value is ignored and true is returned for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<Theme> theme, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeB3 = 0;
        // themeDirty gates both reading the Theme values and applying them, so the zero defaults
        // in the else branch never reach the views.
        long themeDirty = dirtyFlags & 0x2L;
        int themeNav1;
        int themeLine2;
        int themeT1;

        if (themeDirty != 0) {
            themeT1 = Theme.t1;
            themeB3 = Theme.b3;
            themeNav1 = Theme.nav_1;
            themeLine2 = Theme.l2;
        } else {
            themeT1 = 0;
            themeNav1 = 0;
            themeLine2 = 0;
        }
        if (themeDirty != 0) {
            // b3 fills the indicator background and nav_1 the title bar background, both wrapped
            // as ColorDrawable; l2 colors the title bar's bottom line and t1 its title text.
            ViewBindingAdapter.setBackground(this.pageIndicator, Converters.convertColorToDrawable(themeB3));
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(themeNav1));
            this.titleBar.setTitle_bottom_color(themeLine2);
            this.titleBar.setTitle_txt_color(themeT1);
        }
    }
}
