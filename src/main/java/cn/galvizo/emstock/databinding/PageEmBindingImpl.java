/*
 * Themes a page's title bar from static Theme values, with the frame layout for the page content
 * only looked up by id. The layout has no variables, so the constructor's invalidateAll call sets
 * bit 0x2 and schedules the only kind of pass. executeBindings takes and clears the bits under the
 * lock and, when 0x2 is set, pushes the title text, bottom-line and background colours into the
 * title bar.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class PageEmBindingImpl extends PageEmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The frame layout has an id but no expressions, so mapBindings stores it at index 2.
        sViewsWithIds.put(R.id.homeframe, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PageEmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, title bar at 1, frame layout at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageEmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The frame layout is passed before the title bar, whatever their array order.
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
                // Assignment, not OR, replaces the all-ones initial value.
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
        // No variables: every id returns true and the value is dropped.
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
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeHelper, int fieldId) {
        // Only a whole-object change, fieldId 0, sets 0x1 and asks for a rebind.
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
            // Taking and clearing under one lock keeps mid-pass changes for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int TitleBarTitleTxtColor = 0;
        int TitleBarTitleBottomColor = 0;
        int TitleBarBackgroundColorResource = 0;

        // Both blocks test only 0x2, so without it the title bar keeps its current colours.
        if ((dirtyFlags & 0x2L) != 0) {
            TitleBarTitleTxtColor = Theme.t1;
            TitleBarTitleBottomColor = Theme.l2;
            TitleBarBackgroundColorResource = Theme.nav_1;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleBar.setTitle_txt_color(TitleBarTitleTxtColor);
            this.titleBar.setTitle_bottom_color(TitleBarTitleBottomColor);
            // nav_1 is wrapped as a ColorDrawable, while t1 and l2 go through the title bar's
            // setters.
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(TitleBarBackgroundColorResource));
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
