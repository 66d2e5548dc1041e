/*
 * Binds a table row whose root LinearLayout forwards clicks to the bound BindDataProvider. The
 * constructor builds one ClickListenerAdapter that points back at this object, and executeBindings
 * installs it on the root only during a full invalidation. onClick reads the current payload,
 * position and listener at click time, so later setter calls take effect on the next click without
 * reinstalling the listener.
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
import cn.galvizo.hvscroll.CellGroup;
import cn.galvizo.hvscroll.HView;
import cn.galvizo.tableview.BR;
import cn.galvizo.tableview.ViewIds2;
import cn.galvizo.tableview.binding.callback.ClickListenerAdapter;

public class TableViewItemBindBindingImpl extends TableViewItemBindBinding implements ClickListenerAdapter.OnItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The header group, the scroll view and the body group are found by id and placed at slots
        // 1, 2 and 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.headerGroup, 1);
        sViewsWithIds.put(ViewIds2.scrollView, 2);
        sViewsWithIds.put(ViewIds2.bodyGroup, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public TableViewItemBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public final void onClick(int index, View view) {
        // localize variables for thread safety
        Object mPayload = this.mPayload;
        int mPosition = this.mPosition;
        boolean listenerNotNull = false;
        BindDataProvider mListener = this.mListener;

        // With a null listener the click does nothing; the index argument is not read.
        listenerNotNull = (mListener) != (null);
        if (listenerNotNull) {
            mListener.onEvent(view, mPayload, mPosition);
        }
    }

    public void setPayload(@Nullable Object Payload) {
        this.mPayload = Payload;
        // Bit 0x1 is set for the payload, 0x2 for the position and 0x4 for the listener.
        // executeBindings acts only on 0x8, so these bits just keep hasPendingBindings true until
        // the next pass clears them.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setListener(@Nullable BindDataProvider Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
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

        // Only invalidateAll sets 0x8, so the click listener is installed on the first pass and
        // again after any later full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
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
            // The cast unboxes an Integer, so a null value for the position cannot be accepted.
            setPosition((int) variable);
        } else if (BR.listener == variableId) {
            setListener((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private TableViewItemBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CellGroup) bindings[1]
            , (CellGroup) bindings[3]
            , (HView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mCallback1 is assigned before invalidateAll because the rebind it requests installs this
        // listener on the root; the adapter is created with index 1.
        mCallback1 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
