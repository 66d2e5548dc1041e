/*
 * Binds a layout made of a root ConstraintLayout and one RecyclerView to a HotItem. When the item
 * is set or everything is invalidated, executeBindings reads the item's provider and hands it to
 * BindAdapters.bindRecyclerView. All shared state is one dirty-flag word guarded by
 * synchronized(this). Setters set bits and request a rebind, and executeBindings takes and clears
 * those bits before acting. Position and event handler are only stored and take no part in the
 * bind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.bind.BindAdapters;

public class SearchHotItemBindingImpl extends SearchHotItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchHotItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2: index 0 is the root ConstraintLayout and index 1 is the
        // RecyclerView, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchHotItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is ever registered, so onFieldChange
        // never receives a field.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind by setting bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. Assigning it instead of OR-ing is enough,
                // because every mask executeBindings tests includes 0x8.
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
        // Casts without checks: a wrong type throws ClassCastException, and a null position throws
        // NullPointerException on unboxing. Ids not listed return false and change nothing.
        if (80 == variableId) {
            setHotItem((cn.galvizo.acg.act.search.pojo.HotItem) variable);
        }
        else if (111 == variableId) {
            setPosition((int) variable);
        }
        else if (113 == variableId) {
            setEventHandler((cn.galvizo.bind.BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHotItem(@Nullable cn.galvizo.acg.act.search.pojo.HotItem HotItem) {
        this.mHotItem = HotItem;
        synchronized(this) {
            // Bit 0x1 marks the item. notifyPropertyChanged informs observers of this binding, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mPosition = Position;
    }
    public void setEventHandler(@Nullable cn.galvizo.bind.BindDataProvider EventHandler) {
        // Stored only, like the position; nothing in this class reads it.
        this.mEventHandler = EventHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.bind.BindDataProvider hotItemProvider = null;
        cn.galvizo.acg.act.search.pojo.HotItem hotItem = mHotItem;

        // 0x9 is the item bit (0x1) or full invalidation (0x8). Example: after setHotItem(null)
        // the flags are 0x1 and 0x1 & 0x9 != 0, so hotItemProvider stays null and null is passed
        // to bindRecyclerView.
        if ((dirtyFlags & 0x9L) != 0) {



                if (hotItem != null) {
                    // read hotItem.provider
                    hotItemProvider = hotItem.getProvider();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindAdapters.bindRecyclerView(this.recyclerView, hotItemProvider);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotItem
        flag 3 (0x8L): null
    flag mapping end*/
}
