/*
 * Binds a page holding a TitleBar and a RecyclerView to an SgtViewModel and to static Theme
 * colours. setViewModel, or a change in the view model's adapter field or items list, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings takes those bits, re-reads just the
 * affected values and re-registers listeners on the current observables. It then passes the
 * adapter and the list to BindingAdapters for the RecyclerView. Title colours and background are
 * applied only on a pass that follows invalidateAll.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.business.hk.sgt.SgtAdapter;
import cn.galvizo.acg.act.market.business.hk.sgt.SgtViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.GoodsExpandableItem;

public class PageSgtBindingImpl extends PageSgtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so every bound view, the root LinearLayout included, is found through a
        // binding tag rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PageSgtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageSgtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots match the onFieldChange cases: 0 adapter, 1 theme, 2 items;
        // bindings[2] is the RecyclerView and bindings[1] the TitleBar.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        this.recyclerview.setTag(null);
        this.titleBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of both the 0x19 and 0x1c masks, so this one bit reruns the
                // adapter, items and Theme blocks.
                mDirtyFlags = 0x10L;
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
        // Id 172 is the id setViewModel notifies; other ids return false, and an object that is
        // not an SgtViewModel fails the cast.
        if (172 == variableId) {
            setViewModel((SgtViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SgtViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 reaches the adapter and items blocks but not the Theme block; a null view
            // model sends null to both RecyclerView bindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapter((ObservableField<SgtAdapter>) object, fieldId);
            case 1 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
            case 2 :
                return onChangeItems((ObservableArrayList<GoodsExpandableItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapter(ObservableField<SgtAdapter> ObservableField, int fieldId) {
        // Example: setting a new SgtAdapter into viewModel.adapter reports fieldId 0 and sets bit
        // 0x1. The next pass then matches only mask 0x19, calling bindRecyclerAdapter without
        // rebinding the items.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<Theme> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(ObservableArrayList<GoodsExpandableItem> ObservableArrayList, int fieldId) {
        // Edits to the ObservableArrayList arrive with fieldId 0 as well; bit 0x4 reruns only the
        // items block under mask 0x1c.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change during this pass leaves new
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.market.business.hk.sgt.SgtViewModel viewModel = mViewModel;
        int jvmBoxedTextLevel1 = 0;
        androidx.databinding.ObservableArrayList<cn.galvizo.acg.share.model.GoodsExpandableItem> viewModelItems = null;
        cn.galvizo.acg.act.market.business.hk.sgt.SgtAdapter viewModelAdapterGet = null;
        int jvmBoxedLineLevel2 = 0;
        androidx.databinding.ObservableField<cn.galvizo.acg.act.market.business.hk.sgt.SgtAdapter> viewModelAdapter = null;
        int jvmBoxedNav1 = 0;

        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
                // Runs even for null, so slot 0 follows the current adapter field and stops
                // listening to one from a previous view model.
                updateRegistration(0, viewModelAdapter);


                if (viewModelAdapter != null) {
                    // read viewModel.adapter.get()
                    viewModelAdapterGet = viewModelAdapter.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(2, viewModelItems);
        }
        if ((dirtyFlags & 0x10L) != 0) {


                // read Theme.t1
                jvmBoxedTextLevel1 = cn.galvizo.acg.helper.theme.Theme.t1;

                // read Theme.l2
                jvmBoxedLineLevel2 = cn.galvizo.acg.helper.theme.Theme.l2;

                // read Theme.nav_1
                jvmBoxedNav1 = cn.galvizo.acg.helper.theme.Theme.nav_1;
        }
        // When both masks hit, the adapter is bound before the items in the same pass.
        if ((dirtyFlags & 0x19L) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindRecyclerAdapter(this.recyclerview, viewModelAdapterGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindRecyclerData(this.recyclerview, viewModelItems);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Theme.t1 goes to the title text colour, Theme.l2 to setTitle_bottom_color, and
            // Theme.nav_1, wrapped in a ColorDrawable, to the bar's background.
            this.titleBar.setTitle_txt_color(jvmBoxedTextLevel1);
            this.titleBar.setTitle_bottom_color(jvmBoxedLineLevel2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(jvmBoxedNav1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): theme
        flag 2 (0x4L): items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): Theme values
    flag mapping end*/
}
