/*
 * Binds only theme styling for a screen with a TitleBar and a PageSwitcher; no variables are
 * stored. The constructor requests a full rebind (bit 0x2), and executeBindings then gives the
 * title bar its text, bottom-line and background values from static Theme fields. The page
 * switcher is captured by id through sViewsWithIds and gets no bindings here.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

public class ActStrategyCcjlBindingImpl extends ActStrategyCcjlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Mapping R.id.page_switcher to slot 2 makes mapBindings capture that view by id, and the
        // constructor hands it to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_switcher, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty bits: 0x1 theme field, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ActStrategyCcjlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActStrategyCcjlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (cn.galvizo.sky.libs.widget.PageSwitcher) bindings[2]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so only a full rebind changes the
                // views.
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
                // Accepts any id and value and stores nothing.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeChanged, int fieldId) {
        // fieldId 0, the whole-object change id, sets bit 0x1.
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
            mDirtyFlags = 0;
        }
        int themeT5 = 0;
        int themeNav1 = 0;
        int themeL2 = 0;
        // The theme locals stay 0 unless 0x2 is set and are only applied under the same check, so
        // the zeros never reach the title bar.
        if ((dirtyFlags & 0x2L) != 0) {
            themeL2 = cn.galvizo.acg.helper.theme.Theme.l2;
            themeNav1 = cn.galvizo.acg.helper.theme.Theme.nav_1;
            themeT5 = cn.galvizo.acg.helper.theme.Theme.t5;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleBar.setTitle_txt_color(themeT5);
            this.titleBar.setTitle_bottom_color(themeL2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(themeNav1));
        }
    }
}
