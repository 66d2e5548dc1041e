/*
 * Binds a layout holding a title bar and a page switcher, and colours the title bar from static
 * Theme values. The public constructor maps the view tree into three slots and calls
 * invalidateAll, which sets the full-refresh bit and requests a rebind. executeBindings later
 * takes and clears the pending bits under the object lock, then applies the colours when that bit
 * is present. setVariable stores nothing.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class PageHgtFundHomeBindingImpl extends PageHgtFundHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the page switcher is found by id, in slot 2; the other two slots are filled from
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageswitcher, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    // 关联相关的布局
    public PageHgtFundHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageHgtFundHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single case that onFieldChange handles.
        super(bindingComponent, root, 1
                , (cn.galvizo.sky.libs.widget.PageSwitcher) bindings[2]
                , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * binding runs.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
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
            // Copying and clearing under the lock keeps bits that another thread sets during this
            // pass for the next pass, instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int lineLevel2 = 0;
        int textLevel1 = 0;
        int nav1 = 0;
        if ((dirtyFlags & 0x2L) != 0) {
            // Theme colours are read from static fields only on a full refresh, so a later change
            // to those fields shows only after invalidateAll.
            lineLevel2 = Theme.l2;
            textLevel1 = Theme.t1;
            nav1 = Theme.nav_1;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Example: after invalidateAll dirtyFlags is 0x2, so the bar gets a solid
                // background from Theme.nav_1, a bottom-line colour from Theme.l2 and a title
                // colour from Theme.t1.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(nav1));
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.titleBar.setTitle_bottom_color(lineLevel2);
                this.titleBar.setTitle_txt_color(textLevel1);
        }
    }
}
