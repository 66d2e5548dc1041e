/*
 * Holds its three variables in private fields that are set only through setVariable, keyed by
 * TableConstants ids. Only the item sets a dirty bit and requests a rebind. Position and provider
 * are read by the root's click listener when a click happens, so changing only those redraws
 * nothing.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.pojo.NavItem;
import cn.galvizo.tableview.TableConstants;

/** One tab of the course page's strip: the NavItem's name, selected when isSelect is 1; a click goes to the provider with the item and position. */
public class CourseSortItemBindingImpl extends CourseSortItemBinding {
    private final android.widget.TextView nameView;
    private NavItem mItem;
    private int mPosition;
    private cn.galvizo.bind.BindDataProvider mProvider;

    public CourseSortItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no id map: slot 0 is the root and slot 1 is the tagged TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CourseSortItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // The lambda reads the fields at click time, so it uses the latest position and provider.
        // With no provider, the click is dropped.
        root.setOnClickListener(v -> {
            if (mProvider != null) mProvider.onEvent(v, mItem, mPosition);
        });
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the only bound view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == TableConstants.item) {
            mItem = (NavItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            super.requestRebind();
        } else if (variableId == TableConstants.position) {
            // Null becomes 0. Any value that is not an Integer throws ClassCastException.
            mPosition = variable == null ? 0 : (Integer) variable;
        } else if (variableId == TableConstants.provider) {
            // Stored without a rebind; the listener picks it up on the next click.
            mProvider = (cn.galvizo.bind.BindDataProvider) variable;
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: an item whose name is set and whose isSelect is 1 shows that name and a
        // selected view. An isSelect of 0 clears the selection. A null item also clears the
        // selection and sets null text.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameView, mItem == null ? null : mItem.name);
            nameView.setSelected(mItem != null && mItem.isSelect == 1);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
