/*
 * Paints the main screen's navigation bar with colours from Theme: nav_bar_line becomes the
 * background of the line view and nav_bar_bg the background of the bar layout. The page switcher
 * is found by its id through sViewsWithIds, while the other views come from binding tags.
 * executeBindings acts only on bit 0x2, which invalidateAll sets, so the colours are applied on
 * the first pass and on any later full invalidation.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.sky.libs.bar.ToolBar;
import cn.galvizo.ycstock.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the page switcher's id to slot 3, so mapBindings fills bindings[3] by id rather
        // than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainpage_pageswitcher, 3);
    }

    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Of the four slots, 0 is the root, 1 the toolbar, 2 the plain View and 3 the FrameLayout;
     * super receives them in the order of its own parameters.
     */
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (FrameLayout) bindings[3]
            , (ToolBar) bindings[1]
            );
        this.mNavBgLayout.setTag(null);
        this.mNavLineView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 when the whole theme value changes; executeBindings tests only bit 0x2.
     */
    private boolean onThemeChanged(ObservableField<Theme> ThemeObservableField, int fieldId) {
        switch (fieldId) {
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
        // The snapshot is taken and cleared under the lock; both blocks test 0x2, so the colours
        // are read and applied in the same pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeNavBarLine = 0;
        int themeNavBarBg = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            themeNavBarLine = Theme.nav_bar_line;
            themeNavBarBg = Theme.nav_bar_bg;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setBackground(this.mNavLineView, Converters.convertColorToDrawable(themeNavBarLine));
            ViewBindingAdapter.setBackground(this.mNavBgLayout, Converters.convertColorToDrawable(themeNavBarBg));
        }
    }
}
