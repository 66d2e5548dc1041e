/*
 * Binds a SectorViewModel to a layout whose root LinearLayout holds one RecyclerView, and pushes
 * the model's adapter holder and item list into that RecyclerView through BindingAdapters.
 * setSector and the observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock and reapplies only the
 * parts whose bits are set. The adapter holder is watched in slot 0 and the item list in slot 1,
 * and updateRegistration moves those listeners whenever the model changes.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.market.business.sector.SectorAdapter;
import cn.galvizo.acg.act.market.business.sector.SectorViewModel;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.GoodsExpandableItem;

public class PageSectorBindingImpl extends PageSectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flags: 0x1 adapter, 0x2 sector items, 0x4 view model, 0x8 invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public PageSectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 2 views: index 0 is the root LinearLayout and index 1 is
        // the RecyclerView handed to the base class as recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PageSectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used for lookup leaves the views untagged now that
        // they are held in fields.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings push both the adapter and the list,
        // even when no model has been set yet (both then bind as null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed because 0x8 alone is enough: it is
                // included in every mask that executeBindings tests (0xf, 0xd and 0xe).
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
        // Only id 172 is accepted. Any other id returns false so the caller knows this layout has
        // no such variable, and a value of the wrong type fails on the cast.
        if (172 == variableId) {
            setSector((SectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSector(@Nullable SectorViewModel sector) {
        this.mSector = sector;
        synchronized(this) {
            // Bit 0x4 is in both the adapter mask 0xd and the list mask 0xe, so a new model makes
            // both its adapter and its list be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those passed to updateRegistration in executeBindings: 0 is the
        // adapter holder and 1 is the item list. An unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSectorAdapter((ObservableField<SectorAdapter>) object, fieldId);
            case 1 :
                return onChangeSectorList((ObservableArrayList<GoodsExpandableItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectorAdapter(ObservableField<SectorAdapter> sectorAdapter, int fieldId) {
        // Only a change reported with field id 0 marks the binding dirty; any other id returns
        // false and does not schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectorList(ObservableArrayList<GoodsExpandableItem> sectorList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a change that arrives while the
            // bindings are being applied sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SectorViewModel sector = mSector;
        ObservableArrayList<GoodsExpandableItem> sectorList = null;
        SectorAdapter sectorAdapterGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers the adapter, model and invalidate-all bits. For example, after setSector
            // the flags are 0x4, and 0x4 & 0xd is non-zero, so the adapter is read again.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<SectorAdapter> sectorAdapter = null;
                if (sector != null) {
                    sectorAdapter = sector.adapter;
                }
                // The registration runs even when the holder is null, so the old model's adapter
                // holder stops being watched in slot 0.
                updateRegistration(0, sectorAdapter);
                if (sectorAdapter != null) {
                    sectorAdapterGet = sectorAdapter.get();
                }
            }
            // 0xe covers the list, model and invalidate-all bits, so a change that only sets 0x1
            // (the adapter) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                if (sector != null) {
                    sectorList = sector.sectorItems;
                }
                updateRegistration(1, sectorList);
            }
        }
        // When only the list changed, sectorAdapterGet is still null, but this test fails, so the
        // current adapter is not replaced with null.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.bindRecyclerAdapter(this.recyclerView, sectorAdapterGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.bindRecyclerData(this.recyclerView, sectorList);
        }
    }
}
