/*
 * Connects a FundFlowGoodsViewModel to a RecyclerView by handing the model's adapter and item list
 * to the recycler through BindingAdapters. setViewModel, invalidateAll and changes reported by the
 * registered item list set bits in dirtyFlags and request a rebind. executeBindings takes a
 * snapshot of the bits, clears them and re-registers the list. It re-applies the adapter only when
 * the model or everything changed, but re-applies the items on any change.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.market.business.hk.north_south_fund.FundFlowGoodsViewModel;
import cn.galvizo.acg.act.market.business.hk.north_south_fund.HGTFundFlowGoodsAdapter;
import cn.galvizo.acg.act.market.business.hk.north_south_fund.HgtFundFlowGoodsItem;
import cn.galvizo.acg.share.binding.BindingAdapters;

public class PageHgtFundFlowGoodsBindingImpl extends PageHgtFundFlowGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;

    static {
        includedLayouts = null;
        // Null because no view here is found by id alone; both bound views carry binding tags.
        sparseViewIds = null;
    }

    /**
     * Bits: 0x1 item list changed, 0x2 view model replaced, 0x4 full invalidation. The
     * constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public PageHgtFundFlowGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, with slot 0 holding the root LinearLayout and slot 1
        // the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sparseViewIds));
    }

    private PageHgtFundFlowGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, which tracks the item list.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both the 0x6 and 0x7 masks, so the next pass rebinds both the adapter
            // and the items.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 172 is accepted, and other ids return false. A non-matching type throws
        // ClassCastException at the cast.
        if (172 == variableId) {
            setViewModel((FundFlowGoodsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FundFlowGoodsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onListChanged((ObservableArrayList<HgtFundFlowGoodsItem>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(ObservableArrayList<HgtFundFlowGoodsItem> list, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        HGTFundFlowGoodsAdapter viewModelAdapter = null;
        ObservableArrayList<HgtFundFlowGoodsItem> viewModelItems = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FundFlowGoodsViewModel viewModel = this.viewModel;
        // On any bit the item list is re-read and registered in slot 0. A missing model registers
        // null, which drops the previous list's registration.
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter is read only when the model changed or everything was invalidated. A
            // list change alone leaves it null here, and the adapter write below is skipped.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelAdapter = viewModel.adapter;
                }
            }
            if (viewModel != null) {
                viewModelItems = viewModel.items;
            }
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Within one pass the adapter is bound before the items.
            BindingAdapters.bindRecyclerAdapter(this.recyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Items are re-bound on every change, with null when the view model is missing.
            BindingAdapters.bindRecyclerData(this.recyclerView, viewModelItems);
        }
    }
}
