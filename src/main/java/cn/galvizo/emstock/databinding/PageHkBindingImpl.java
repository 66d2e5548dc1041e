/*
 * Binds a market list page: a title bar coloured from static Theme values, and a RecyclerView fed
 * from an HKViewModel. setViewModel stores the model and marks it changed. executeBindings then
 * reads the model's adapter field and goods list and registers them as observed slots 0 and 2, so
 * their later changes set their own bits through onFieldChange. It then hands both to
 * BindingAdapters. Each dirty bit stands for one input, so a pass rebinds only what changed, while
 * invalidateAll forces every step.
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

import cn.galvizo.acg.act.market.business.hk.HKAdapter;
import cn.galvizo.acg.act.market.business.hk.HKViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.GoodsExpandableItem;

public class PageHkBindingImpl extends PageHkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;

    // 关联相关的布局
    public PageHkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageHkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one per case in onFieldChange: the adapter field, the theme
        // field and the goods list.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[2]
                , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 0x1 adapter field changed, 0x2 theme field changed, 0x4 goods list changed, 0x8 view
     * model replaced, 0x10 full refresh. Every bit is set until the constructor's invalidateAll
     * runs.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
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
            // 172 is the id that setViewModel reports through notifyPropertyChanged; any other id
            // returns false.
            if (172 == variableId) {
                setViewModel((cn.galvizo.acg.act.market.business.hk.HKViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.market.business.hk.HKViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only marks the bit; the model's fields are read on the next executeBindings pass,
            // not here.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAdapterChanged((androidx.databinding.ObservableField<cn.galvizo.acg.act.market.business.hk.HKAdapter>) object, fieldId);
            case 1 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 2 :
                return onListChanged((androidx.databinding.ObservableArrayList<cn.galvizo.acg.share.model.GoodsExpandableItem>) object, fieldId);
        }
        return false;
    }
    private boolean onAdapterChanged(androidx.databinding.ObservableField<cn.galvizo.acg.act.market.business.hk.HKAdapter> AdapterObj, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other id leaves the flags as they are
        // and reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableArrayList<cn.galvizo.acg.share.model.GoodsExpandableItem> ListObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        HKViewModel viewModel = this.viewModel;
        int lineLevel2 = 0;
        HKAdapter viewModelAdapter = null;
        int textLevel1 = 0;
        int nav1 = 0;
        ObservableArrayList<cn.galvizo.acg.share.model.Goods> viewModelGoodsList = null;
        ObservableField<HKAdapter> viewModelAdapterField = null;

        if ((dirtyFlags & 0x10L) != 0) {
            textLevel1 = Theme.t1;
            nav1 = Theme.nav_1;
            lineLevel2 = Theme.l2;
        }
        // 0x1d is 0x10|0x8|0x4|0x1, every input that feeds the RecyclerView.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapterField = viewModel.adapter;
                    }
                    // Called even with null, so that once the model is gone the listener on the
                    // old adapter field is dropped.
                    updateRegistration(0, viewModelAdapterField);

                    if (viewModelAdapterField != null) {
                        // read viewModel.adapter.get()
                        viewModelAdapter = viewModelAdapterField.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsList
                        viewModelGoodsList = viewModel.goodsList;
                    }
                    // Registering the list as slot 2 means adding or removing goods sets bit 0x4,
                    // which rebinds only the data and not the adapter.
                    updateRegistration(2, viewModelGoodsList);
            }
        }
        // Example: setViewModel leaves dirtyFlags at 0x8, which hits both 0x19 and 0x1c, so the
        // adapter and the list are rebound while the title bar keeps its colours. A list change
        // alone (0x4) reaches only bindRecyclerData.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.bindRecyclerAdapter(this.recyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.bindRecyclerData(this.recyclerView, viewModelGoodsList);
        }
        // Title bar colours apply only on a full refresh, using the values read at the top of this
        // pass.
        if ((dirtyFlags & 0x10L) != 0) {
                ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(nav1));
                this.titleBar.setTitle_bottom_color(lineLevel2);
                this.titleBar.setTitle_txt_color(textLevel1);
        }
    }
}
