/*
 * Concrete binding for the emzy_page layout that connects an EMZYVm view model to the page's
 * RecyclerView. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind. When
 * either that bit or the invalidate-all bit 0x2 is set, executeBindings either hands the model's
 * nav adapter to BindAdapters.bindRecyclerView or, with no model, clears the adapter. The
 * ViewPager is mapped and passed to the parent class along with the RecyclerView.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.emstock.BR;
import cn.galvizo.ycstock.R;
import cn.galvizo.acg.act.main.home.vm.EMZYVm;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class EmzyPageBindingImpl extends EmzyPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array: recycler_view goes to slot 1 and
        // view_pager to slot 2, with slot 0 kept for the root. That is why mapBindings below is
        // sized 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EmzyPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmzyPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 test in executeBindings. So right after
                // construction, with no model set, the first pass runs the else branch and sets
                // the adapter to null.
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
        boolean variableSet = true;
        // A value that is not an EMZYVm throws ClassCastException at the cast. A null value passes
        // the cast and clears the model.
        if (BR.viewModel == variableId) {
            setViewModel((EMZYVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EMZYVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // There is no equality check, so setting the same model again still marks bit 0x1 and
            // rebinds the recycler view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // Mask 0x3 covers both the view-model bit and the invalidate-all bit. For example, the
        // mask is 0x1 after setViewModel and 0x2 after invalidateAll, and both pass this test.
        if ((dirtyFlags & 0x3L) != 0) {
            // Reads the field once, so the null check and the getNavAdapter call see the same
            // model even if a setter runs in between.
            EMZYVm viewModel = mViewModel;
            if (viewModel != null) {
                cn.galvizo.bind.BindAdapters.bindRecyclerView(this.recyclerView, viewModel.getNavAdapter());
            } else {
                // bindRecyclerView needs a provider; without a view model the old adapter is dropped.
                this.recyclerView.setAdapter(null);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
