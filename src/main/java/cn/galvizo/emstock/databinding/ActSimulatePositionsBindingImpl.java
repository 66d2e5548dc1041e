/*
 * Binds a positions-list screen to a SimulatePositionsViewModel: the root layout and title bar
 * take static Theme colours, and a pull-to-refresh recycler view receives the model's
 * positionsAdapter and positions list. State moves through mDirtyFlags, where 0x1 is the theme
 * slot, 0x2 the positions list, 0x4 a replaced model and 0x8 a full refresh. Setters and change
 * callbacks set bits under the object's lock, and executeBindings consumes them. Only the
 * positions list is observed, in slot 1.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.em.simulate.positions.SimulatePositionsAdapter;
import cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class ActSimulatePositionsBindingImpl extends ActSimulatePositionsBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ptr_layout is looked up by id, at index 3; the other views are located by
        // mapBindings through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr_layout, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActSimulatePositionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActSimulatePositionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 slots match the cases in onFieldChange; indices 3, 2 and 1 fill the inherited
        // refresh layout, recyclerView and titleBar.
        super(bindingComponent, root, 2
            , (com.jingchen.pulltorefresh.PullToRefreshLayout) bindings[3]
            , (com.jingchen.pulltorefresh.PullableRecyclerView) bindings[2]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0x8, 0xe, 0xc), so the next
                // pass redoes the theme, the adapter and the list.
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
        // Any id other than 172 returns false, and a value that is not a
        // SimulatePositionsViewModel fails the cast.
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.em.simulate.positions.SimulatePositionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.em.simulate.positions.SimulatePositionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xe and 0xc, so a new model rebinds both the adapter and the
            // list.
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
                return onRecordsChanged((androidx.databinding.ObservableArrayList<cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onRecordsChanged(androidx.databinding.ObservableArrayList<cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo> Records, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        ObservableArrayList<SimulateQryInfo> recordsRecords = null;
        int theme_backgroundLevel2 = 0;
        SimulatePositionsAdapter recordsAdapter = null;
        int theme_lineLevel2 = 0;
        int theme_textLevel1 = 0;
        int theme_nav_1 = 0;
        cn.galvizo.acg.act.em.simulate.positions.SimulatePositionsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x8L) != 0) {
            // colours come from the static theme palette
            theme_textLevel1 = Theme.t1;
            theme_backgroundLevel2 = Theme.b2;
            theme_lineLevel2 = Theme.l2;
            theme_nav_1 = Theme.nav_1;
        }
        // 0xe covers a list change, a model change and a full refresh. Example: a list change
        // alone gives 0x2, which passes 0xe but not 0xc, so only the data is rebound and the
        // adapter is left as it was.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    recordsAdapter = viewModel.positionsAdapter;
                }
            }
            // Unlike the adapter, the list is read and re-registered whenever the outer test
            // passes; a null model registers null, which stops the slot from listening.
            if (viewModel != null) {
                recordsRecords = viewModel.positions;
            }
            updateRegistration(1, recordsRecords);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(theme_backgroundLevel2));
                this.titleBar.setTitle_txt_color(theme_textLevel1);
                this.titleBar.setTitle_bottom_color(theme_lineLevel2);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(theme_nav_1));
        }
        // The adapter is set before the data within the same pass.
        if ((dirtyFlags & 0xcL) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindRecyclerAdapter(this.recyclerView, recordsAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindRecyclerData(this.recyclerView, recordsRecords);
        }
    }
}
