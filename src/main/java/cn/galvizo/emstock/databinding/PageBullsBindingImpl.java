/*
 * Paints a page's root layout, title bar and hint text with static colours from Theme; the view
 * pager is only looked up by id. The layout has no variables, so binding is driven by
 * invalidateAll, which the constructor calls to set bit 0x2. executeBindings takes and clears the
 * bits under the lock and, when 0x2 is among them, copies the colours into the views.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class PageBullsBindingImpl extends PageBullsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view pager has an id but no expressions, so mapBindings finds it by id and stores it
        // at index 3.
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PageBullsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, title bar at 1, hint text at 2, pager at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageBullsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones value from the field initializer is
                // replaced on the constructor's call.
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
        // With no variables, every id returns true and the value is dropped.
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
        // On fieldId 0, a whole-object change, this sets 0x1 and returns true so the base class
        // requests a rebind; other ids return false.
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
            // A change made during the pass sets a fresh bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int backgroundColor = 0;
        int titleTextColor = 0;
        int hintTextColor = 0;
        int titleBarBackgroundColor = 0;
        int titleBottomColor = 0;

        // Both blocks test only 0x2, so the zero defaults are never written to the views.
        if ((dirtyFlags & 0x2L) != 0) {
            titleTextColor = Theme.t1;
            backgroundColor = Theme.b2;
            hintTextColor = Theme.t3;
            titleBarBackgroundColor = Theme.nav_1;
            titleBottomColor = Theme.l2;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each colour int becomes a ColorDrawable background, while the title bar takes its
            // text and bottom colours through its own setters.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(titleBarBackgroundColor));
            this.titleBar.setTitle_bottom_color(titleBottomColor);
            this.titleBar.setTitle_txt_color(titleTextColor);
            BindAdapters.bindTextColor(this.hintText, hintTextColor);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
