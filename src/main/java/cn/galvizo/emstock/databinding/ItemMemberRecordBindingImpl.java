/*
 * setVariable stores the record, position or listener. Only a record change sets dirty bit 0x1 and
 * requests a rebind, after which executeBindings takes and clears the bit under the lock and fills
 * the four views. Position and listener skip the rebind because the click handler reads them only
 * when a tap happens.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.tv.pojo.Record;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.tableview.TableConstants;
import cn.galvizo.widget.RoundRectImageView;

/**
 * Binds one record of the member centre's grid: cover, author, state and title; a tap goes to the listener with the
 * record and its position.
 */
public class ItemMemberRecordBindingImpl extends ItemMemberRecordBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1, the one
     * bit executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    public ItemMemberRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and views 1 to 7, with no include or id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private ItemMemberRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each slot's type, so a slot holding a different view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (RoundRectImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (View) bindings[7]);
        // Slots may be null, so each one is checked before its tag is cleared.
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        // The handler reads the fields at tap time, so later values apply without rebinding; with
        // no listener set, a tap does nothing.
        root.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEvent(v, record, position);
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value of the wrong type throws ClassCastException, and a null position throws
        // NullPointerException when unboxed.
        if (TableConstants.item == variableId) {
            this.record = (Record) variable;
        } else if (TableConstants.position == variableId) {
            this.position = (Integer) variable;
            return true;
        } else if (TableConstants.provider == variableId) {
            this.listener = (BindDataProvider) variable;
            return true;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        // A null record skips all four writes, so the views keep what they last showed.
        if ((dirtyFlags & 0x1L) != 0 && record != null) {
            BindingAdapters.bindImageUri(avatar, record.getCoverImage());
            TextViewBindingAdapter.setText(nameView, record.getAuthorName());
            TextViewBindingAdapter.setText(timeView, record.getStatusStr());
            TextViewBindingAdapter.setText(contentView, record.getTitle());
        }
    }
}
