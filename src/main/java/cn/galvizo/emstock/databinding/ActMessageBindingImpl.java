/*
 * Binds a layout with a title bar and a frame container, and paints the title bar from the Theme
 * class. Construction gathers three views, clears their tags and raises the full-rebind bit.
 * executeBindings later clears the dirty word under the lock; when that bit was set, it applies
 * Theme's t1 and l2 as the title text and bottom-line colours and nav_1 as the background. Changes
 * to the Theme observable arrive through onFieldChange on local slot 0 and set their own bit.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class ActMessageBindingImpl extends ActMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The frame container is located by its page switcher id and stored in slot 2.
        sViewsWithIds.put(R.id.pageswitcher, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the root layout, 1 the title bar and 2 the frame container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the Theme observable.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        // The frame container is found by id rather than by tag, so only the root layout and title
        // bar tags are cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x2 outright, dropping any pending 0x1 bit, then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, theme or full rebind, is still set.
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
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the binding dirty; other property ids return
        // false and cause no rebind.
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
            // Snapshot and clear happen under the lock, so bits set during binding are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeNav1 = 0;
        int themeTextLevel1 = 0;
        int themeLineLevel2 = 0;

        // The locals default to 0 and receive Theme values only when the full-rebind bit 0x2 is
        // set.
        if ((dirtyFlags & 0x2L) != 0) {



                themeNav1 = Theme.nav_1;
                themeTextLevel1 = Theme.t1;
                themeLineLevel2 = Theme.l2;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The title bar's text and bottom-line colours go through its own setters, while its
            // background goes through ViewBindingAdapter as a colour drawable.
            this.titleBar.setTitle_txt_color(themeTextLevel1);
            this.titleBar.setTitle_bottom_color(themeLineLevel2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(themeNav1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): null
    flag mapping end*/
}
