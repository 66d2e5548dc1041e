/*
 * Binds a popup whose single list takes its data provider from a course category view model.
 * setCategoryVM or invalidateAll marks bits in mDirtyFlags and requests a rebind; executeBindings
 * then reads the view model's binder and hands it to the list. No observable fields are tracked,
 * so a different binder inside the same view model reaches the list only after one of those two
 * calls.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;

public class CourseCategoryPopBindingImpl extends CourseCategoryPopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 is the view model and 0x2 is a full refresh. All bits start set until invalidateAll
     * leaves only 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView categoryList;

    public CourseCategoryPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CourseCategoryPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.categoryList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 172 is the id setCategoryVM reports to notifyPropertyChanged; any other id is rejected
        // with false.
        if (172 == variableId) {
            setCategoryVM((cn.galvizo.acg.course.vm.CourseCategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategoryVM(@Nullable cn.galvizo.acg.course.vm.CourseCategoryViewModel CategoryVM) {
        this.categoryVM = CategoryVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.course.vm.CourseCategoryViewModel categoryVM = this.categoryVM;
        BindDataProvider categoryVMBinder = null;

        // Both tests use the same 0x3 mask, so the binder is read and bound whenever either the
        // view model or a full refresh is pending.
        if ((dirtyFlags & 0x3L) != 0) {
                if (categoryVM != null) {
                    // read categoryVM.binder
                    categoryVMBinder = categoryVM.getBinder();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model yields a null binder, which is passed to bindRecyclerView as is.
            BindAdapters.bindRecyclerView(this.categoryList, categoryVMBinder);
        }
    }
}
