/*
 * Binds a NavItem to a clickable row. The label TextView shows the item's name and a selection
 * colour, and a tap on the root LinearLayout reports the item and its index to a BindDataProvider.
 * Each setter stores its value, ORs in its own dirty bit (navItem 0x1, index 0x2, handler 0x4) and
 * requests a rebind; invalidateAll sets 0x8. executeBindings redraws the label only when the
 * navItem bit or the full-invalidate bit is set. The click path reads navItem, index and handler
 * from the fields at the moment of the tap.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.pojo.NavItem;
import cn.galvizo.ycstock.R;

/**
 * Binds one period of the history picker: its name, in c5 when selected and t1 otherwise; a tap goes to the handler with the item and index.
 */
public class CfjnPopItemBindingImpl extends CfjnPopItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public CfjnPopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CfjnPopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The ids 80, 111 and 113 must match the ids each setter passes to notifyPropertyChanged.
        // The index is unboxed, so a null Integer for id 111 throws NullPointerException.
        if (80 == variableId) {
            setNavItem((NavItem) variable);
        } else if (111 == variableId) {
            setIndex((Integer) variable);
        } else if (113 == variableId) {
            setHandler((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNavItem(@Nullable NavItem NavItem) {
        this.navItem = NavItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setIndex(int Index) {
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    public void setHandler(@Nullable BindDataProvider Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavItem navItem = this.navItem;
        // The listener is attached only on a full invalidate, because it never changes and the
        // click reads index and handler live, so setIndex and setHandler need no redraw. Example:
        // after setIndex(3) the flags are 0x2, both masks miss and nothing is redrawn, yet the
        // next tap reports index 3.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // 0x9 covers a navItem change or a full invalidate. A null navItem leaves the label's
        // previous text and colour in place.
        if ((dirtyFlags & 0x9L) != 0 && navItem != null) {
            TextViewBindingAdapter.setText(this.label, navItem.name);
            this.label.setTextColor(navItem.isSelect == 1 ? Theme.c5 : Theme.t1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        NavItem navItem = this.navItem;
        int index = this.index;
        BindDataProvider handler = this.handler;
        // With no handler, a tap does nothing; a null navItem is passed on as is.
        if (handler != null) {
            handler.onEvent(callbackArg_0, navItem, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navItem
        flag 1 (0x2L): index
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
