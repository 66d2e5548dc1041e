/*
 * Concrete binding for page_ying_ye_bu that switches the page between search results and the tab
 * view using the view model's isSearchMode ObservableBoolean. setViewModel sets bit 0x2 and
 * requests a rebind; executeBindings reads the flag, registers a listener on it in local field 0,
 * and sets the visibility of four views. When the flag later changes, onFieldChange sets bit 0x1,
 * so the next pass runs without another setViewModel call.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.emstock.BR;
import cn.galvizo.ycstock.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import cn.galvizo.sky.libs.widget.TabPageIndicator;
import android.widget.EditText;
import android.widget.TextView;
import cn.galvizo.acg.act.market.suspensionAnalyze.longhulist.YingYeBuViewModel;

public class PageYingYeBuBindingImpl extends PageYingYeBuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The IDs map to slots 1 to 5; slots 0 and 6 are the two LinearLayouts that mapBindings
        // fills without an ID lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clearButton, 1);
        sViewsWithIds.put(R.id.departList, 2);
        sViewsWithIds.put(R.id.searchEdit, 3);
        sViewsWithIds.put(R.id.searchList, 4);
        sViewsWithIds.put(R.id.tabIndicator, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PageYingYeBuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the five ID views at 1 to 5, and the inner LinearLayout at
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PageYingYeBuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the slot that holds the isSearchMode listener set in executeBindings.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[4]
            , (TabPageIndicator) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; any of 0x1, 0x2 or 0x4 passes the 0x7 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for a value that is neither null nor a
            // YingYeBuViewModel.
            setViewModel((YingYeBuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable YingYeBuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the isSearchMode registration; returning true tells the base class the
            // change needs a rebind, and any other slot returns false.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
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
        ObservableBoolean viewModelIsSearchMode = null;
        boolean viewModelIsSearchModeGet = false;
        YingYeBuViewModel viewModel = mViewModel;

        // All three bits fall in 0x7, so the visibilities are recomputed after a new view model, a
        // changed flag or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelIsSearchMode = viewModel.isSearchMode;
            }
            // Registers even when the value is null, which drops a listener left on an earlier
            // view model's flag.
            updateRegistration(0, viewModelIsSearchMode);
            // With no view model or no flag the value stays false. Example: isSearchMode true
            // makes searchList VISIBLE and the other three GONE; false reverses all four.
            if (viewModelIsSearchMode != null) {
                viewModelIsSearchModeGet = viewModelIsSearchMode.get();
            }
            // search mode shows the hits; otherwise the tabs, their header and the branch list
            this.searchList.setVisibility(viewModelIsSearchModeGet ? View.VISIBLE : View.GONE);
            this.tabIndicator.setVisibility(viewModelIsSearchModeGet ? View.GONE : View.VISIBLE);
            this.mboundView6.setVisibility(viewModelIsSearchModeGet ? View.GONE : View.VISIBLE);
            this.departList.setVisibility(viewModelIsSearchModeGet ? View.GONE : View.VISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSearchMode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
