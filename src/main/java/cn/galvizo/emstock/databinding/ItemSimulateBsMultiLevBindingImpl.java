/*
 * Applies fixed styling to a row layout that has no bound variables: the list-item selector
 * background on the RelativeLayout held as mboundView0, and theme text colors on three
 * DigitalTextViews. The constructor finds the views, clears their tags and calls invalidateAll.
 * invalidateAll sets the full-rebind bit, so the scheduled executeBindings pass writes those
 * values. mDirtyFlags is the state shared by the invalidation methods and executeBindings, and
 * every access to it holds synchronized(this).
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;

public class ItemSimulateBsMultiLevBindingImpl extends ItemSimulateBsMultiLevBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    // bit 0: theme changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ItemSimulateBsMultiLevBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated root. Slot 0 is the RelativeLayout
        // kept here, and slots 1 to 3 are the text views passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSimulateBsMultiLevBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DigitalTextView) bindings[3]
            , (DigitalTextView) bindings[1]
            , (DigitalTextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the full-rebind bit gates every write
                // executeBindings makes, so earlier bits add nothing.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<Theme> ThemeUtilcurrentTheme, int fieldId) {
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
            // The flags are read and cleared under the lock. A change that lands while the views
            // are being written sets a fresh bit and schedules another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView0.setBackgroundResource(Theme.selector_list_item);
                BindAdapters.bindTextColor(this.textView1, Theme.t1);
                BindAdapters.bindTextColor(this.textView2, Theme.t2);
                BindAdapters.bindTextColor(this.textView4, Theme.t1);
        }
    }
}
