/*
 * Binds a layout whose only mapped view is its root LinearLayout. The setters only store the
 * payload, position and listener: they set no dirty bit, send no change notice and request no
 * rebind. executeBindings writes nothing to any view, so binding here amounts to holding values
 * that other code reads through the inherited fields.
 */
package cn.galvizo.tableview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.tableview.BR;

public class BindLayoutComBindingImpl extends BindLayoutComBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set so hasPendingBindings reports true until the first
     * executeBindings; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public BindLayoutComBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told to expect one view, the root, with no included layouts and no
        // lookups by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public void setPayload(@Nullable Object Payload) {
        this.mPayload = Payload;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
    }

    public void setListener(@Nullable BindDataProvider Listener) {
        this.mListener = Listener;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setPayload((Object) variable);
        } else if (BR.position == variableId) {
            // The cast unboxes an Integer, so the position must arrive as a non-null Integer.
            setPosition((int) variable);
        } else if (BR.listener == variableId) {
            setListener((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private BindLayoutComBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Clearing the tag removes the marker that mapBindings used to find the root, and
        // setRootTag then ties the root view to this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
