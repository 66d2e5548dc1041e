/*
 * Binds a market page with a title bar and a list to a GlobalDataModel. setViewModel and setModel
 * store the model and set bit 0x2, and invalidateAll sets bit 0x4. executeBindings reads those two
 * bits: with either one it gives the model's adapter to the recycler view. Only on a full rebind
 * does it colour the title bar from Theme.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.market.business.global.GlobalAdapter;
import cn.galvizo.acg.act.market.business.global.GlobalDataModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;

public class PageGlobalBindingImpl extends PageGlobalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; every slot comes from mapBindings' own walk over the bound
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public PageGlobalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageGlobalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title bar and the recycler view take slots 1 and 2, and the root layout takes slot
        // 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set here. It also passes the 0x6 test, so the
                // adapter is bound on the first pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 172 maps to the view model, and setViewModel announces the same id through
        // notifyPropertyChanged.
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.market.business.global.GlobalDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GlobalDataModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObservableField, int fieldId) {
        if (fieldId == 0) {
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
        int textColor = 0;
        int backgroundColor = 0;
        int lineColor = 0;
        GlobalAdapter viewModelAdapter = null;
        GlobalDataModel viewModel = mViewModel;

        if ((dirtyFlags & 0x4L) != 0) {
            textColor = Theme.t1;
            backgroundColor = Theme.nav_1;
            lineColor = Theme.l2;
        }
        // 0x6 means viewModel (0x2) or full rebind (0x4). With a null model the adapter stays null
        // and is still passed to bindRecyclerAdapter.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel.adapter
            viewModelAdapter = viewModel.adapter;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindRecyclerAdapter(this.recyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The title bar's background, bottom line and title text colours are read from Theme
            // during the bind, so they change only on another full rebind.
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(backgroundColor));
            this.titleBar.setTitle_bottom_color(lineColor);
            this.titleBar.setTitle_txt_color(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void setModel(@androidx.annotation.Nullable cn.galvizo.acg.act.market.business.global.GlobalDataModel model) {
        // The page sets its model under this name; the list reads it as the view model.
        this.mModel = model;
        // Going through setViewModel sets the dirty bit and requests a rebind, so the list's
        // adapter follows the new model.
        setViewModel(model);
    }

}
