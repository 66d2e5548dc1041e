/*
 * Binds the info page, a FrameLayout root with a page switcher and a title bar, and colors the
 * title bar from Theme values. The constructor maps three slots, clears the tags on the root and
 * the title bar, and calls invalidateAll. That sets bit 0x2 and requests a rebind. executeBindings
 * then reads and clears the flags under the lock and, when 0x2 is set, applies the title text
 * color, the bottom line color and a background built from a color int.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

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

public class PageInfoBindingImpl extends PageInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // pageswitcher has an id but no expressions, so it sits in slot 2 only to fill the parent
        // type's field.
        sViewsWithIds.put(R.id.pageswitcher, 2);
    }

    /**
     * The value -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public PageInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[0]
                , (FrameLayout) bindings[2]
                , (TitleBar) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
     * fieldId 0 means the whole observable changed; that case sets bit 0x1 and returns true.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int aColorBackgroundLevel2 = 0;
        int aColorTextLevel1 = 0;
        int aColorLineLevel2 = 0;

        // The Theme values are read only when bit 0x2 is set. Otherwise the locals keep 0 and the
        // matching setters below are skipped, so those zeroes are never applied.
        if ((dirtyFlags & 0x2L) != 0) {
            aColorBackgroundLevel2 = Theme.nav_1;
            aColorTextLevel1 = Theme.t1;
            aColorLineLevel2 = Theme.l2;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleBar.setTitle_txt_color(aColorTextLevel1);
            this.titleBar.setTitle_bottom_color(aColorLineLevel2);
            // Converters.convertColorToDrawable wraps the color int in a ColorDrawable for the
            // background.
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(aColorBackgroundLevel2));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A binding is pending while any flag bit is still set from before the last
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
