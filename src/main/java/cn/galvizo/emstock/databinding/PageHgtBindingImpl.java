/*
 * Binds a page of a title bar and a list to an HgtViewModel, feeding the RecyclerView its adapter
 * and its goods items and painting the title bar from static Theme colors. setViewModel, or
 * setVariable with id 172, stores the model, sets flag 0x8 and requests a rebind; changes in the
 * observed adapter field or item list reach onFieldChange and set flag 0x1 or 0x4. executeBindings
 * takes and clears the flags under the lock, re-reads and re-subscribes only the parts whose masks
 * match, then pushes them through BindingAdapters. invalidateAll sets 0x10, which every mask
 * contains, so it redoes all of it.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.market.business.hk.hgt.HgtAdapter;
import cn.galvizo.acg.act.market.business.hk.hgt.HgtViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.sky.libs.bar.TitleBar;

public class PageHgtBindingImpl extends PageHgtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PageHgtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageHgtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the adapter field, 1 the theme field and 2 the goods list,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[2]
            , (TitleBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set on its own; it falls inside every mask tested in executeBindings, so
                // it refreshes the adapter, the items and the title bar together.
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
        // 172 is the binding id of the view model variable
        if (172 == variableId) {
            setViewModel((HgtViewModel) variable);
        }
        else {
            // Any other id is reported as not handled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HgtViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding under the same id 172 that setVariable checks.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapter((ObservableField<HgtAdapter>) object, fieldId);
            case 1 :
                return onChangeThemeTheme((ObservableField<Theme>) object, fieldId);
            case 2 :
                return onChangeViewModelGoodsItems((ObservableArrayList<GoodsExpandableItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(ObservableField<HgtAdapter> ViewModelAdapter, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThemeTheme(ObservableField<Theme> ThemeTheme, int fieldId) {
        // Sets flag 0x2, which none of the masks in executeBindings includes, so a theme change by
        // itself redraws nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsItems(ObservableArrayList<GoodsExpandableItem> ViewModelGoodsItems, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HgtViewModel viewModel = mViewModel;
        HgtAdapter viewModelAdapterGet = null;
        ObservableField<HgtAdapter> viewModelAdapter = null;
        ObservableArrayList<GoodsExpandableItem> viewModelGoodsItems = null;

        // 0x1d joins flags 0x1, 0x4, 0x8 and 0x10, any of which needs the view model read.
        // Example: setViewModel gives 0x8, which matches both 0x19 and 0x1c, so the adapter and
        // the items are re-read while the title bar block (0x10 only) is skipped.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    viewModelAdapter = null;
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
                    // Moves the slot 0 listener to the current adapter field, or drops it when the
                    // model or field is null, so a later set on that field calls onFieldChange
                    // with local id 0.
                    updateRegistration(0, viewModelAdapter);


                    if (viewModelAdapter != null) {
                        // read viewModel.adapter.get()
                        viewModelAdapterGet = viewModelAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    viewModelGoodsItems = null;
                    if (viewModel != null) {
                        // read viewModel.goodsItems
                        viewModelGoodsItems = viewModel.goodsItems;
                    }
                    // Does the same for slot 2 and the item list; a null model leaves
                    // viewModelGoodsItems null, and that null is passed on to bindRecyclerData.
                    updateRegistration(2, viewModelGoodsItems);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs after the reads above, so viewModelAdapterGet holds the value just fetched, or
            // null when the model or field is absent.
            BindingAdapters.bindRecyclerAdapter(this.recyclerView, viewModelAdapterGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.bindRecyclerData(this.recyclerView, viewModelGoodsItems);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleBar.setTitle_txt_color(Theme.t1);
            this.titleBar.setTitle_bottom_color(Theme.l2);
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(Theme.nav_1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapter
        flag 1 (0x2L): theme.theme
        flag 2 (0x4L): viewModel.goodsItems
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
