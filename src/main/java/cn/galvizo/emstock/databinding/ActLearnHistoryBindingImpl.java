/*
 * Themes the title bar of a screen that shows a recycler view inside a pull-to-refresh layout. The
 * constructor maps four slots and gives the refresh layout, the recycler view and the title bar to
 * the parent. It clears the tags on the root and title bar, then calls invalidateAll to set bit
 * 0x2 and request a rebind. executeBindings takes and clears the flags under the lock. If bit 0x2
 * was set, it applies Theme.nav_1 as the title bar background and Theme.t1 as its title text
 * color.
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

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class ActLearnHistoryBindingImpl extends ActLearnHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and recycler view are located by id into slots 2 and 3. The title bar
        // comes from its tag in slot 1.
        sViewsWithIds.put(R.id.ptr_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActLearnHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total, with slot 0 the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActLearnHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.jingchen.pulltorefresh.PullToRefreshLayout) bindings[2]
                , (com.jingchen.pulltorefresh.PullableRecyclerView) bindings[3]
                , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and title bar were found through binding tags, so only their tags are
        // cleared.
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2. This is the full-rebind bit, and the only one
            // executeBindings acts on.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> themeObservableField, int fieldId) {
        // Field id 0 stands for a whole-value change. It sets bit 0x1 and reports the change as
        // handled, while other ids return false.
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
        synchronized(this) {
            // Copy and reset happen under one lock, so bits raised while the views are updated
            // stay set for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textLevel1 = 0;
        int nav_1 = 0;

        // Flags lacking 0x2, such as 0x1, leave both colors at 0 and skip the writes below.
        if ((dirtyFlags & 0x2L) != 0) {
            textLevel1 = cn.galvizo.acg.helper.theme.Theme.t1;
            nav_1 = cn.galvizo.acg.helper.theme.Theme.nav_1;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(nav_1));
            this.titleBar.setTitle_txt_color(textLevel1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
