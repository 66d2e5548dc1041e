/*
 * Binds an OptionRecordListViewModel to a page with a title bar, a pull-to-refresh layout and a
 * recycler view. Theme colours go to the page background and the title bar. The model's adapter
 * and its observable record list are handed to the recycler view. Changes only set bits in
 * mDirtyFlags; executeBindings takes and clears them under the lock and applies each group of
 * views only when its mask matches.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.act.market.option.optionrecord.OptionRecordListViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class PageOptionRecordBindingImpl extends PageOptionRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the view with id ptr_layout is stored at slot 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ptr_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;

    public PageOptionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root container, 1 title bar, 2 recycler view, 3 pull-to-refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageOptionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields can be registered: the theme field as local id 0 and the record
        // list as local id 1.
        super(bindingComponent, root, 2
            , (com.jingchen.pulltorefresh.PullToRefreshLayout) bindings[3]
            , (com.jingchen.pulltorefresh.PullableRecyclerView) bindings[2]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit map: 0x1 theme field, 0x2 record list, 0x4 model, 0x8 everything; this value
                // also replaces the all-ones initial value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 172 is the only variable this binding accepts.
        if (172 == variableId) {
            setModel((OptionRecordListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OptionRecordListViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // A new model sets bit 0x4, which matches the adapter mask 0xc and the list mask 0xe
            // but not the theme mask 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onRecordListChanged((androidx.databinding.ObservableArrayList<cn.galvizo.acg.act.market.option.optionrecord.OptionRecordModel>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ModelTheme, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Any change to the record list with fieldId 0 marks bit 0x2, so only the list is re-sent to
     * the recycler view.
     */
    private boolean onRecordListChanged(androidx.databinding.ObservableArrayList<cn.galvizo.acg.act.market.option.optionrecord.OptionRecordModel> ModelRecordList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int modelThemeTextColor1Value = 0;
        int modelThemeBackgroundLevel2Value = 0;
        int modelThemeLineLevel2Value = 0;
        int modelThemeNav1Value = 0;
        // Reads and clears the flags in one locked step, so updates made during binding are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionRecordListViewModel model = this.model;
        cn.galvizo.acg.act.market.option.optionrecord.OptionRecordAdapter modelAdapter = null;
        androidx.databinding.ObservableArrayList<cn.galvizo.acg.act.market.option.optionrecord.OptionRecordModel> modelRecordList = null;

        // Colours are read and applied only on a full rebind (0x8); setting a model or changing
        // the list does not recolour the page.
        if ((dirtyFlags & 0x8L) != 0) {
                // theme colours are static
                modelThemeTextColor1Value = Theme.t1;
                modelThemeBackgroundLevel2Value = Theme.b2;
                modelThemeLineLevel2Value = Theme.l2;
                modelThemeNav1Value = Theme.nav_1;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                    // read model.adapter
                    modelAdapter = model.adapter;
                }
        }
        // Example: a record added to the list sets 0x2, and 0x2 & 0xe is non-zero, so the list is
        // re-read here while the adapter block (0xc) is skipped.
        if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.recordList
                    modelRecordList = model.records;
                }
                // Moves listener slot 1 to the current list, or drops it when the model or its
                // list is null, so later list changes reach onRecordListChanged.
                updateRegistration(1, modelRecordList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Colour ints are converted to drawables so they can be used as backgrounds of the
                // container and the title bar.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(modelThemeBackgroundLevel2Value));
                this.titleBar.setTitle_txt_color(modelThemeTextColor1Value);
                this.titleBar.setTitle_bottom_color(modelThemeLineLevel2Value);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(modelThemeNav1Value));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When both are dirty, the adapter is attached before the list data is bound; a null
            // model passes a null adapter.
            cn.galvizo.acg.share.binding.BindingAdapters.bindRecyclerAdapter(this.recyclerView, modelAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindRecyclerData(this.recyclerView, modelRecordList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
