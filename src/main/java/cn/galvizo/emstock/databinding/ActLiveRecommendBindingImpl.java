/*
 * Binds a layout holding a title bar, a tab indicator and a page switcher, and colours them from
 * the Theme class. The constructor collects the views, clears their binding tags and marks the
 * whole binding dirty. requestRebind then leads to executeBindings, which reads nav_1, t1, l2 and
 * b3 from Theme and applies them as backgrounds and title bar colours. The single dirty-flag word
 * is the only shared state; the invalidate, change and execute methods read and write it under the
 * object's lock.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class ActLiveRecommendBindingImpl extends ActLiveRecommendBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; the page switcher is found by its id and goes
     * to slot 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pageswitcher, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActLiveRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a four-slot array: 0 is the root layout,
        // 1 the title bar, 2 the tab indicator and 3 the page switcher, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActLiveRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field slot, which holds the Theme observable handled in onFieldChange.
        super(bindingComponent, root, 1
            , (cn.galvizo.sky.libs.widget.TabPageIndicator) bindings[2]
            , (cn.galvizo.sky.libs.widget.PageSwitcher) bindings[3]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so they carry no binding
        // marker afterwards.
        this.tabIndicator.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll runs last so that every
        // view field is assigned before a rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit that executeBindings tests; assigning it replaces
                // any other bits already set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the theme bit 0x1, counts as pending work.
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
        // Slot 0 is the only field slot; other ids are ignored and report no change.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // fieldId 0 signals that the whole observable changed; returning true tells the base class
        // to schedule a rebind.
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeNav1 = 0;
        int themeTextLevel1 = 0;
        int themeLineLevel2 = 0;
        int themeBackgroundLevel3 = 0;

        // Theme values are read only when bit 0x2 is set. Otherwise the four locals stay 0, and
        // the second block, which makes the same test, skips applying them.
        if ((dirtyFlags & 0x2L) != 0) {



                themeNav1 = Theme.nav_1;
                themeTextLevel1 = Theme.t1;
                themeLineLevel2 = Theme.l2;
                themeBackgroundLevel3 = Theme.b3;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // convertColorToDrawable wraps each colour int in a ColorDrawable before it is set as
            // a background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabIndicator, androidx.databinding.adapters.Converters.convertColorToDrawable(themeBackgroundLevel3));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(themeNav1));
            this.titleBar.setTitle_bottom_color(themeLineLevel2);
            this.titleBar.setTitle_txt_color(themeTextLevel1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): null
    flag mapping end*/
}
