/*
 * Binds a page layout of a vertical container, a title bar and a frame, and paints the title bar
 * from static Theme colors. The public constructor maps three views by index, clears their binding
 * tags and calls invalidateAll, which stores dirty flag 0x2 and requests a rebind. executeBindings
 * later takes and clears the flags under the object lock and applies the colors when 0x2 is
 * present. The one watched observable, a Theme field in local slot 0, only ever sets flag 0x1
 * through onFieldChange.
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
import cn.galvizo.ycstock.R;

public class PageHaoguTabBindingImpl extends PageHaoguTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // frame_switcher has no binding expression, so it is found by id and placed in slot 2 of
        // the mapped array; slots 0 and 1 hold the root container and the title bar.
        sViewsWithIds.put(R.id.frame_switcher, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PageHaoguTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageHaoguTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the theme field handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (TitleBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x2, so the first pass
        // applies the title bar colors.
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
                return onChangeThemeTheme((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeTheme(ObservableField<Theme> ThemeTheme, int fieldId) {
        // 0 is the id for "all properties"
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
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock keeps any flag set while this pass runs for
            // the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked case: after invalidateAll, dirtyFlags is 0x2, so both tests pass; a theme
            // change alone gives 0x1, which passes the 0x3 test but not this one, so no color is
            // set.
            if((dirtyFlags & 0x2L) != 0) {

                this.titleBar.setTitle_txt_color(Theme.t1);
                this.titleBar.setTitle_bottom_color(Theme.l2);
                ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(Theme.nav_1));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme.theme
        flag 1 (0x2L): null
    flag mapping end*/
}
