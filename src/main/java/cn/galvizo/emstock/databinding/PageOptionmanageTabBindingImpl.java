/*
 * Binds a tab page made of a title bar and a page switcher under a LinearLayout root. Construction
 * maps three views, clears their binding tags and calls invalidateAll. That sets bit 0x2, so the
 * next executeBindings pass gives the title bar its text color Theme.t1, its bottom line color
 * Theme.l2 and its background color Theme.nav_1.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import cn.galvizo.sky.libs.widget.PageSwitcher;
import cn.galvizo.ycstock.R;

public class PageOptionmanageTabBindingImpl extends PageOptionmanageTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Only the page switcher is found by id, into slot 2; the root and the title bar come from
        // binding tags in slots 0 and 1.
        sViewsWithIds.put(R.id.pageswitcher, 2);
    }
    
    @NonNull
    private final LinearLayout rootLayout;
    
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    
    public PageOptionmanageTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private PageOptionmanageTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, is handled by onThemeChange; arguments follow the
        // superclass order, switcher first and then title bar.
        super(bindingComponent, root, 1
                , (PageSwitcher) bindings[2]
                , (TitleBar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChange((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    
    private boolean onThemeChange(ObservableField<Theme> Theme, int fieldId) {
        // Sets bit 0x1 only for field id 0, the whole-value change; other property ids return
        // false.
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

        
        // These stay 0 unless bit 0x2 is set, and the setters below are guarded by the same test,
        // so a 0 is never pushed to the title bar.
        int title_txt_color = 0;
        int title_bottom_color = 0;
        int background = 0;
        // 0x2 is set by invalidateAll: reapply the theme colors of the title bar
        if ((dirtyFlags & 0x2L) != 0) {
            
            title_txt_color = Theme.t1;
            title_bottom_color = Theme.l2;
            background = Theme.nav_1;

            
        }

        
        if ((dirtyFlags & 0x2L) != 0) {
            
            this.titleBar.setTitle_txt_color(title_txt_color);
            this.titleBar.setTitle_bottom_color(title_bottom_color);
            // Converters.convertColorToDrawable wraps the int color in a drawable because
            // setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(background));
        }
    }
}
