/*
 * Themes a page with a tab indicator, a content layout and a page switcher, the switcher being
 * only looked up by id. With no variables, binding is driven by invalidateAll, which the
 * constructor calls to set bit 0x2. executeBindings takes and clears the bits under the lock and,
 * when 0x2 is present, sets colour backgrounds on the tab indicator and root and a resource
 * background on the content layout.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class PageExcellentTrainingBindingImpl extends PageExcellentTrainingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The page switcher has an id but no expressions, so mapBindings stores it at index 3.
        sViewsWithIds.put(R.id.pageswitcher, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public PageExcellentTrainingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, content layout at 1, tab indicator at 2, page switcher at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageExcellentTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cn.galvizo.sky.libs.widget.TabPageIndicator) bindings[2]
            , (cn.galvizo.sky.libs.widget.PageSwitcher) bindings[3]
            );
        this.tabIndicator.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The content layout is kept here because the super call receives only the tab indicator
        // and switcher.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones initial value on the constructor's
                // call.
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
        // No variables: every id returns true and nothing is stored.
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
        // fieldId 0, a whole-object change, sets 0x1 and returns true so a rebind is requested.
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
            // Copying and clearing under one lock keeps changes made mid-pass for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int RootLayoutBackgroundColorResource = 0;
        int RootLayoutBackgroundColorResource1 = 0;
        int ContentLayoutBackgroundColorResource = 0;

        // Only 0x2 loads these values, whatever the local names say: b1 ends up on the tab
        // indicator and b2 on the root.
        if ((dirtyFlags & 0x2L) != 0) {
            RootLayoutBackgroundColorResource = Theme.b2;
            RootLayoutBackgroundColorResource1 = Theme.b1;
            ContentLayoutBackgroundColorResource = Theme.img_training_bg;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setBackground(this.tabIndicator, Converters.convertColorToDrawable(RootLayoutBackgroundColorResource1));
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(RootLayoutBackgroundColorResource));
            // This takes a resource id, not a colour, so Theme.img_training_bg must hold a
            // drawable or colour resource id; 0 would remove the background.
            this.contentLayout.setBackgroundResource(ContentLayoutBackgroundColorResource);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
