/*
 * Binds the log screen. setCallback stores the BindDataProvider, marks bit 0x1 and requests a
 * rebind, and executeBindings then hands the callback to BindAdapters.bindRecyclerView together
 * with the list. Only the list's binding depends on a variable; the other views are just located
 * and exposed.
 */
package cn.galvizo.tableview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.tableview.BR;
import cn.galvizo.tableview.ViewIds2;

public class LogViewBindingImpl extends LogViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, each at its slot in the bindings
        // array; the root at slot 0 and the list at slot 1 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.group, 2);
        sViewsWithIds.put(ViewIds2.searchInput, 3);
        sViewsWithIds.put(ViewIds2.icon, 4);
        sViewsWithIds.put(ViewIds2.label, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public LogViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped, indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public void setCallback(@Nullable BindDataProvider Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.listener, the same id that setVariable routes to
        // setCallback.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindDataProvider callback = mCallback;

        // 0x3 joins the callback bit 0x1 and the invalidation bit 0x2, so the adapter runs after
        // either a new callback or a full invalidation, and it receives null if no callback has
        // been set.
        if ((dirtyFlags & 0x3L) != 0) {

            BindAdapters.bindRecyclerView(this.list, callback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidation uses bit 0x2 here, not 0x8, because only the single variable bit 0x1
            // comes before it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setCallback((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private LogViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (Group) bindings[2]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the list were found by binding tag, so only their tags are cleared.
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
