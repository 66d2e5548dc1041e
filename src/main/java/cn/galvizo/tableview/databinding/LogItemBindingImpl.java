/*
 * Renders one LogEntry as a row. setItem and setPosition record a dirty bit and request a rebind,
 * and executeBindings later reads those bits so it updates only what changed. The item drives the
 * title text, the title colour and a bracketed tag in the detail view, and the parity of the
 * position picks one of two background colours. invalidateAll's 0x8 bit is part of both masks, so
 * a full rebind refreshes everything.
 */
package cn.galvizo.tableview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.log.LogEntry;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.tableview.BR;

public class LogItemBindingImpl extends LogItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks the item, 0x2 the position and 0x8 a full invalidation; starting at -1 makes
     * hasPendingBindings true before the first bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public LogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public void setItem(@Nullable LogEntry Item) {
        this.mItem = Item;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String txtTitle2 = null;
        String txtTitle = null;
        LogEntry item = mItem;
        int itemColor = 0;
        int Position = mPosition;
        int bgColor = 0;
        boolean positionInt2 = false;
        String tagPrefix = null;
        String tagText = null;

        // 0x9 joins the item bit and the invalidation bit. When the item is null, the message
        // stays null and the colour stays 0, and append writes the null tag as the text null,
        // giving a detail text of [null] followed by a space; a tag of net gives [net] and a
        // space.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.getMessage()
                    txtTitle = item.getMessage();
                    // read item.getTag()
                    txtTitle2 = item.getTag();
                    // read item.getColor()
                    itemColor = item.getColor();
                }

            tagPrefix = new StringBuilder().append("[").append(txtTitle2).toString();

            tagText = new StringBuilder().append(tagPrefix).append("] ").toString();
        }
        // 0xa joins the position bit and the invalidation bit. Java's % keeps the sign, so a
        // position of 3 or -1 leaves a non-zero remainder and takes the second colour, while 4
        // leaves 0 and takes the first.
        if ((dirtyFlags & 0xaL) != 0) {

                // read position % 2 == 0
                positionInt2 = (Position % 2) == 0;
            // Bits 0x20 and 0x10 record which parity branch was taken in the local copy only;
            // mDirtyFlags is left as cleared.
            if((dirtyFlags & 0xaL) != 0) {
                if(positionInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // alternating row background colours
                bgColor = positionInt2 ? 0x773F51B5 : 0x772196F3;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setBackgroundColor(bgColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, txtTitle);
            BindAdapters.bindTextColor(this.titleView, itemColor);
            TextViewBindingAdapter.setText(this.detailView, tagText);
        }
    }

    public void setListener(@Nullable BindDataProvider Listener) {
        this.mListener = Listener;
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
            setItem((LogEntry) variable);
        } else if (BR.position == variableId) {
            setPosition((int) variable);
        } else if (BR.listener == variableId) {
            setListener((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private LogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the bindings array differs from the order of the parameters: index 2 is the
        // title view and index 1 the detail view, with the root at 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8 and requests a rebind, so the first pass fills both texts, the
        // title colour and the background even if no setter has run.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
