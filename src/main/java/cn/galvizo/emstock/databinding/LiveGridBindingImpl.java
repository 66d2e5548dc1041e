/*
 * Binds the live grid layout by handing its RecyclerView the data provider taken from the grid
 * variable. setGrid stores the grid, sets dirty bit 0x1, notifies property 80 and queues a rebind,
 * and invalidateAll, run once by the constructor, sets bit 0x8. executeBindings reacts to either
 * bit, while mode and provider are stored without marking anything dirty. With zero local fields
 * nothing is observed, and onFieldChange returns false.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.manager.pojo.Grid;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;

public class LiveGridBindingImpl extends LiveGridBinding  {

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
    private final ConstraintLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public LiveGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root constraint layout and 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LiveGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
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
        // Id 80 selects setGrid here. mode is unboxed, so a null or non-Integer value for id 111
        // fails at the cast.
        if (80 == variableId) {
            setGrid((Grid) variable);
        }
        else if (111 == variableId) {
            setMode((int) variable);
        }
        else if (113 == variableId) {
            setProvider((BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGrid(@Nullable Grid Grid) {
        this.grid = Grid;
        synchronized(this) {
            // The bit is set even when the same grid is passed again, so each call rebinds the
            // list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setMode(int Mode) {
        this.mode = Mode;
    }
    public void setProvider(@Nullable BindDataProvider Provider) {
        this.provider = Provider;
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
        Grid grid = this.grid;
        // This stays null when grid is null, and the adapter call below still runs and receives
        // null.
        BindDataProvider provider = null;


        // 0x9 is 0x1 | 0x8, meaning a new grid or a full invalidation. The provider comes from the
        // grid, not from the provider variable.
        if ((dirtyFlags & 0x9L) != 0) {
                if (grid != null) {
                        provider = grid.getProvider();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindAdapters.bindRecyclerView(this.recyclerView, provider);
        }
    }
}
