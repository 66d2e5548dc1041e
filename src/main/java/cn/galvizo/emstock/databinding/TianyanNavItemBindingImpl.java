/*
 * Concrete binding for one navigation tab: a LinearLayout root and a TextView label. It accepts
 * three variables by their TableConstants ids: the NavItem, its position and a BindDataProvider.
 * Only the item is rendered; position and listener are read when the root is tapped. The root's
 * click listener is a ClickHandler given this binding and id 1, and _internalCallbackOnClick
 * forwards the view, item and position to the listener. Only setItem requests a rebind, because
 * executeBindings reads neither position nor listener.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;
import android.widget.LinearLayout;

/**
 * Implements ClickCallback so the ClickHandler on the root can call back into this binding.
 */
public class TianyanNavItemBindingImpl extends TianyanNavItemBinding implements cn.galvizo.emstock.binding.click.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private cn.galvizo.pojo.NavItem item;
    /**
     * A primitive, so it reads 0 until setPosition is called.
     */
    private int position;
    @Nullable
    private cn.galvizo.bind.BindDataProvider listener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TianyanNavItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the label at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TianyanNavItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners: a tap on the tab goes to the list's listener with its item and position
        this.mboundView0.setOnClickListener(new cn.galvizo.emstock.binding.click.ClickHandler(this, 1));
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable. It is part of mask 0x9, so a full invalidate
                // re-renders the label.
                mDirtyFlags = 0x8L;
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
        // The ids come from TableConstants rather than BR, so code binding this row must pass
        // those constants.
        if (cn.galvizo.tableview.TableConstants.item == variableId) {
            setItem((cn.galvizo.pojo.NavItem) variable);
        }
        else if (cn.galvizo.tableview.TableConstants.position == variableId) {
            // Unboxes an Integer, so a null value here throws NullPointerException.
            setPosition((int) variable);
        }
        else if (cn.galvizo.tableview.TableConstants.provider == variableId) {
            setListener((cn.galvizo.bind.BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.galvizo.pojo.NavItem Item) {
        this.item = Item;
        synchronized(this) {
            // 0x1 is the only variable bit in mask 0x9, so this is the one setter that changes
            // what the label shows.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            // No rebind is requested, because the position is read only at tap time.
            mDirtyFlags |= 0x2L;
        }
    }
    public void setListener(@Nullable cn.galvizo.bind.BindDataProvider Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No rebind is requested here either; the listener is read at tap time.
            mDirtyFlags |= 0x4L;
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // With no listener the tap is dropped. sourceId is not checked, since only the root's
        // handler with id 1 is wired.
        if (listener != null) {
            // Passes the item and position held at the moment of the tap, which may be newer than
            // the ones last rendered.
            listener.onEvent(view, item, position);
        }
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
        // A null item skips the block, so the label keeps its previous text and style rather than
        // being cleared.
        cn.galvizo.pojo.NavItem item = this.item;
        // 0x9 is item (0x1) or first bind (0x8): the tab's name, bold and in c5 when selected, else t3
        if ((dirtyFlags & 0x9L) != 0 && item != null) {
            // Only exactly 1 counts as selected. 0, 2 or any other value renders the tab as
            // unselected.
            boolean selected = item.isSelect == 1;
            this.mboundView1.setText(item.name);
            this.mboundView1.setTypeface(selected ? android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD) : android.graphics.Typeface.DEFAULT);
            this.mboundView1.setTextColor(selected ? cn.galvizo.acg.helper.theme.Theme.c5 : cn.galvizo.acg.helper.theme.Theme.t3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
