/*
 * Binds a layout made of a title bar, a RecyclerView and one included item layout. The constructor
 * maps the inflated views into a five-slot array and ends with invalidateAll, which marks the
 * binding dirty and schedules a rebind. When the rebind runs, executeBindings copies and clears
 * the dirty bits under the instance lock, paints the title bar from static Theme colours, and then
 * runs the included item binding. The lock guards a single long, mDirtyFlags, which callbacks and
 * invalidateAll write and executeBindings reads.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.ycstock.R;

public class ActivityCustomIndBindingImpl extends ActivityCustomIndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. Slot 2 is the FrameLayout that holds the include, and the
        // include itself lands in slot 3. Slot 4 is filled through the id table below, and the
        // constructor casts slot 0 as the root and slot 1 as the title bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"ind_custom_item"},
            new int[] {3},
            new int[] {R.layout.ind_custom_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_inds, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;

    public ActivityCustomIndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the array before the private constructor casts
        // its entries, so any change to slot numbers must be matched in those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCustomIndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[4]
            , (TitleBar) bindings[1]
            , (IndCustomItemBinding) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view. The RecyclerView, found
        // through sViewsWithIds, keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.titleBar.setTag(null);
        setContainedBinding(this.indCustomItem);
        setRootTag(root);
        // This call must stay last: it calls into indCustomItem and schedules executeBindings,
        // which reads titleBar, so every field has to be assigned first. It also replaces the
        // all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so any earlier bits are dropped
                // and only 0x4 remains, which is the bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        indCustomItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included item also counts as pending for this binding.
        if (indCustomItem.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes under the same lifecycle.
        indCustomItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onChangeIndItem((IndCustomItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndItem(IndCustomItemBinding IndItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, then work outside it, so a change arriving during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            int theme_titleBar_txt_color = 0;
            int theme_nav_1 = 0;
            int theme_titleBar_bottom_color = 0;

            // Example: right after construction dirtyFlags is 0x4, so the three colours are read
            // and applied; with 0x4 absent both blocks are skipped.
            if ((dirtyFlags & 0x4L) != 0) {
                theme_titleBar_txt_color = Theme.t1;
                theme_nav_1 = Theme.nav_1;
                theme_titleBar_bottom_color = Theme.l2;
            }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(theme_nav_1));
            this.titleBar.setTitle_bottom_color(theme_titleBar_bottom_color);
            this.titleBar.setTitle_txt_color(theme_titleBar_txt_color);
        }
        // The included item's bindings run after this binding's own.
        executeBindingsOn(indCustomItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): indItem
        flag 2 (0x4L): null
    flag mapping end*/
}
