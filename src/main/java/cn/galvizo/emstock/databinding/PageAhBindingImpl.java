/*
 * Binds a list page to an AhViewModel: a title bar, three column headers, a row and a text view,
 * and a recycler view. Theme colors are read from static Theme fields and applied only on a full
 * invalidation. The view model's adapter field and goods list are registered as observables, so
 * their changes set dirty bits and schedule a rebind. executeBindings takes a snapshot of the bits
 * and re-applies the adapter, the list or both, depending on which masks match.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PageAhBindingImpl extends PageAhBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no lookups by id: all eight bound views are found through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public PageAhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 the root, 1 the title bar, 2 and 3 a layout and text view bound here, 4
        // to 6 the column headers, 7 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PageAhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable listener slots, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        this.thirdColumnHeader.setTag(null);
        this.secondColumnHeader.setTag(null);
        this.fourthColumnHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 applies theme colors, so without a full invalidation the colors
                // set by an earlier pass are left as they were.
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
        // Variable id 172 is the only one accepted; any other id returns false so the caller knows
        // it was not consumed.
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.market.business.hk.ah.AhViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.market.business.hk.ah.AhViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 lies in both the adapter mask 0x19 and the list mask 0x1c, so a new view model
            // re-reads and rebinds both but does not re-apply theme colors.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a listener was registered under: 0 the adapter field, 1 a Theme
        // field, 2 the goods list.
        switch (localFieldId) {
            case 0 :
                return onAdapterChanged((androidx.databinding.ObservableField<cn.galvizo.acg.act.market.business.hk.ah.AhAdapter>) object, fieldId);
            case 1 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 2 :
                return onItemListChanged((androidx.databinding.ObservableArrayList<cn.galvizo.acg.share.model.GoodsExpandableItem>) object, fieldId);
        }
        return false;
    }
    private boolean onAdapterChanged(androidx.databinding.ObservableField<cn.galvizo.acg.act.market.business.hk.ah.AhAdapter> ObsadapterObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ObsThemeObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemListChanged(androidx.databinding.ObservableArrayList<cn.galvizo.acg.share.model.GoodsExpandableItem> ObsItemListObservableArrayList, int fieldId) {
        // Mutations of the registered list also arrive with field id 0 and set 0x4, so an edit to
        // the goods list leads to bindRecyclerData on the next pass.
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
        // The snapshot is taken and cleared under the lock, so bits set by a concurrent change
        // wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.market.business.hk.ah.AhAdapter viewModelAdapterGet = null;
        androidx.databinding.ObservableField<cn.galvizo.acg.act.market.business.hk.ah.AhAdapter> viewModelAdapter = null;
        int ThemeTextLevel1 = 0;
        int ThemeBackgroundLevel2 = 0;
        cn.galvizo.acg.act.market.business.hk.ah.AhViewModel viewModel = this.viewModel;
        int ThemeTextLevel3 = 0;
        androidx.databinding.ObservableArrayList<cn.galvizo.acg.share.model.GoodsExpandableItem> viewModelGoodsList = null;
        int ThemeLineLevel2 = 0;
        int ThemeNav1 = 0;

        // 0x1d is full 0x10, view model 0x8, list 0x4 and adapter 0x1. Example: a list change
        // alone (0x4) misses 0x19 but hits 0x1c, so only the list is re-read and only
        // bindRecyclerData runs.
        if ((dirtyFlags & 0x1dL) != 0) {

                    if ((dirtyFlags & 0x19L) != 0) {
                        viewModelAdapter = ((viewModel != null) ? viewModel.adapter : null);

                        // Listener slot 0 follows the adapter field, so a later set() of a new
                        // adapter on it sets bit 0x1 and rebinds just the adapter.
                        updateRegistration(0, viewModelAdapter);

                        if (viewModelAdapter != null) {
                            // get() unwraps the current adapter; with a null view model or field
                            // the adapter stays null, and that null is what gets bound.
                            viewModelAdapterGet = viewModelAdapter.get();
                        }
                    }


                    if ((dirtyFlags & 0x1cL) != 0) {
                        viewModelGoodsList = ((viewModel != null) ? viewModel.goodsList : null);

                        // Slot 2 follows the goods list itself, so the listener stays on whichever
                        // list the view model holds at this pass.
                        updateRegistration(2, viewModelGoodsList);
                    }
        }

        // Theme colors are static fields, so they are read only on a full invalidation, the same
        // condition that guards their use below.
        if ((dirtyFlags & 0x10L) != 0) {
                    ThemeTextLevel1 = cn.galvizo.acg.helper.theme.Theme.t1;
                    ThemeBackgroundLevel2 = cn.galvizo.acg.helper.theme.Theme.b2;
                    ThemeTextLevel3 = cn.galvizo.acg.helper.theme.Theme.t3;
                    ThemeLineLevel2 = cn.galvizo.acg.helper.theme.Theme.l2;
                    ThemeNav1 = cn.galvizo.acg.helper.theme.Theme.nav_1;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // convertColorToDrawable wraps the color int in a drawable, so a plain color can be
            // set as a background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(ThemeBackgroundLevel2));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView3, ThemeTextLevel3);
            this.titleBar.setTitle_txt_color(ThemeTextLevel1);
            this.titleBar.setTitle_bottom_color(ThemeLineLevel2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(ThemeNav1));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.thirdColumnHeader, ThemeTextLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.secondColumnHeader, ThemeTextLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.fourthColumnHeader, ThemeTextLevel3);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs before the list binding, so when both are dirty (for example after
            // setViewModel) the adapter is installed first and the list is handed over after it.
            cn.galvizo.acg.share.binding.BindingAdapters.bindRecyclerAdapter(this.recyclerView, viewModelAdapterGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindRecyclerData(this.recyclerView, viewModelGoodsList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapter
        flag 1 (0x2L): Theme
        flag 2 (0x4L): viewModel.goodsList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
