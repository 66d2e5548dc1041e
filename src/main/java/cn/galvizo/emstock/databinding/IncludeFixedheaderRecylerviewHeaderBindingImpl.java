/*
 * Binds a header whose root background comes from Theme.b2 and whose title text colour comes from
 * Theme.t3. It has no binding variables, so the only work happens on the full refresh that the
 * constructor's invalidateAll requests. executeBindings takes and clears the dirty bits under the
 * lock and applies both colours when bit 0x2 is set.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.ycstock.R;

public class IncludeFixedheaderRecylerviewHeaderBindingImpl extends IncludeFixedheaderRecylerviewHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids fill indices 2 and 3 of the four-slot array; index 0 is the root
        // and index 1 is the TextView passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_fixedtab, 2);
        sViewsWithIds.put(R.id.ll_header_slidetab_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public IncludeFixedheaderRecylerviewHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeFixedheaderRecylerviewHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is handled in onFieldChange. The views at indices 2, 3 and
        // 1 go to the superclass in its parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first bind applies both colours.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every id and stores nothing, because no binding variable exists on this
            // class.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; executeBindings acts on 0x2 alone.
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
            // Copying and then clearing under the lock keeps bits set during the bind for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rootLayoutBackgroundColor = 0;
        int headerTitleTextColor = 0;

        // Both colours come from static Theme values and are read only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
                rootLayoutBackgroundColor = cn.galvizo.acg.helper.theme.Theme.b2;
                headerTitleTextColor = cn.galvizo.acg.helper.theme.Theme.t3;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootLayoutBackgroundColor));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.headerTitle, headerTitleTextColor);
        }
    }
}
