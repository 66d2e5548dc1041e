/*
 * Sets the guide screen's title bar background from theme data. The constructor maps three slots,
 * passes the title bar and view pager to the parent and clears the tags it read. It then calls
 * invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings takes and clears the
 * flags under the lock, and with bit 0x2 set it makes Theme.nav_1 into the title bar background.
 * That background is the only value this binding writes.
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

public class ActGuide4NewUserBindingImpl extends ActGuide4NewUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view pager carries no binding tag, so it is looked up by id and put in slot 2.
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActGuide4NewUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, title bar 1 from its tag, and view pager 2 from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActGuide4NewUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
                , (cn.galvizo.acg.widget.NoTouchScrollViewPager) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The pager was found by id and carries no binding tag, so only the root and the title bar
        // have tags to clear.
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 0x2, which is the bit that executeBindings checks.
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
        // Returns true for every id and stores nothing.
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
        // Only field id 0, a whole-value change of the observed field, marks bit 0x1 and returns
        // true.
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
            // Taking the flags and zeroing them inside one lock means a change that arrives
            // mid-pass waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int nav_1 = 0;

        // Without bit 0x2, nav_1 stays 0 and the title bar background is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            nav_1 = cn.galvizo.acg.helper.theme.Theme.nav_1;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(nav_1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
