/*
 * Binds a row that shows nothing from its variables. It accepts data, index and listener under the
 * same ids as the other home rows and stores them, but never touches a view. executeBindings only
 * clears the flag that invalidateAll set, so after the first pass hasPendingBindings reports
 * false.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.BindDataProvider;

public class HomeUnknowBindingImpl extends HomeUnknowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public HomeUnknowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root is mapped, so the bindings array has one slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HomeUnknowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so onFieldChange can return false unconditionally.
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 8 only marks a pass as pending. executeBindings does nothing with it except
            // clear it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setData(variable);
        } else if (111 == variableId) {
            setIndex((int) variable);
        } else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The setters store their value without setting a flag or requesting a rebind, because
     * executeBindings reads none of them.
     */
    public void setData(@Nullable Object data) {
        this.data = data;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setListener(@Nullable BindDataProvider listener) {
        this.listener = listener;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int fieldLocalId, Object variable, int fieldId) {
        return false;
    }


}
