/*
 * Fills a manager list screen from a ManagerListVm and from the shared theme colour map. Bit 0x1
 * of mDirtyFlags is set when the static Theme.themeValues observable changes, 0x2 when a new view
 * model is set, and 0x4 on full invalidation. executeBindings clears the bits under the lock. It
 * applies theme colours to the root, app bar, bottom views and title bar when mask 0x5 matches,
 * and binds the view model's recommend and sort adapters to the two recycler views when mask 0x6
 * matches. The view pager is only handed to the base class and gets no bindings here.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.manager.vm.ManagerListVm;
import cn.galvizo.ycstock.R;

public class ManagerListActivityBindingImpl extends ManagerListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The view pager is found by its id R.id.vp rather than by a binding tag and lands in slot
        // 7 of the 8-entry bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    private final android.view.View bottomView;
    @NonNull
    private final android.view.View bottomLineView;

    public ManagerListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 6 come from tagged views: 0 root, 1 title bar, 2 app bar, 3 list recycler, 4
        // bottom view, 5 tab recycler, 6 bottom line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ManagerListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the theme observable, registered as id 0 in executeBindings.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.appBarLayout.setTag(null);
        this.bottomView = (android.view.View) bindings[4];
        this.bottomView.setTag(null);
        this.bottomLineView = (android.view.View) bindings[6];
        this.bottomLineView.setTag(null);
        this.listRecyclerView.setTag(null);
        this.tabRecyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, which both masks 0x5 and 0x6 include, so
        // the first pass applies theme colours and adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 172, the view model, is accepted; other ids return false.
        if (172 == variableId) {
            setViewModel((ManagerListVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ManagerListVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 reruns only the adapter step (mask 0x6); theme colours are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The theme observable is the only registered field, so any other id returns
                // false.
                return onThemeChanged((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> Theme, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole observed value, marks the theme dirty.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared together so a change arriving mid-pass leads to another
            // pass.
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxThemeGetT1 = 0;
        androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> Theme = null;
        int androidxDatabindingViewDataBindingSafeUnboxThemeGetL2 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThemeGetB2 = 0;
        java.lang.Integer ThemeGetNav1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxThemeGetB1 = 0;
        java.util.HashMap<java.lang.String,java.lang.Integer> ThemeGet = null;
        cn.galvizo.acg.act.manager.vm.ManagerListVm viewModel = this.viewModel;
        cn.galvizo.bind.BindDataProvider viewModelRecommendAdapter = null;
        cn.galvizo.bind.BindDataProvider viewModelSortAdapter = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // The theme map comes from a shared static field, not from the view model, so a theme
            // switch reaches this screen without a new view model.
            Theme = cn.galvizo.acg.helper.theme.Theme.themeValues;

            // Registering on each theme pass keeps the listener on whatever observable
            // Theme.themeValues holds now.
            updateRegistration(0, Theme);

            if (Theme != null) {
                // read Theme.get()
                ThemeGet = Theme.get();
            }


            // read ThemeGet.get("b1")
            java.lang.Integer ThemeGetB1 = ThemeGet != null ? ThemeGet.get("b1") : null;
            // safeUnbox turns a missing key or a null map into 0, so an absent colour is applied
            // as 0, which is fully transparent.
            androidxDatabindingViewDataBindingSafeUnboxThemeGetB1 = androidx.databinding.ViewDataBinding.safeUnbox(ThemeGetB1);
            // read ThemeGet.get("b2")
            java.lang.Integer ThemeGetB2 = ThemeGet != null ? ThemeGet.get("b2") : null;
            androidxDatabindingViewDataBindingSafeUnboxThemeGetB2 = androidx.databinding.ViewDataBinding.safeUnbox(ThemeGetB2);
            // read ThemeGet.get("l2")
            java.lang.Integer ThemeGetL2 = ThemeGet != null ? ThemeGet.get("l2") : null;
            androidxDatabindingViewDataBindingSafeUnboxThemeGetL2 = androidx.databinding.ViewDataBinding.safeUnbox(ThemeGetL2);
            // read ThemeGet.get("t1")
            java.lang.Integer ThemeGetT1 = ThemeGet != null ? ThemeGet.get("t1") : null;
            androidxDatabindingViewDataBindingSafeUnboxThemeGetT1 = androidx.databinding.ViewDataBinding.safeUnbox(ThemeGetT1);
            // read ThemeGet.get("nav_1")
            ThemeGetNav1 = ThemeGet != null ? ThemeGet.get("nav_1") : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model both adapters stay null and are still passed to
                // bindRecyclerView.
                if (viewModel != null) {
                    // read viewModel.recommendAdapter
                    viewModelRecommendAdapter = viewModel.getRecommendAdapter();
                    // read viewModel.sortAdapter
                    viewModelSortAdapter = viewModel.getSortAdapter();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxThemeGetB1);
            this.appBarLayout.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxThemeGetB1);
            this.bottomView.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxThemeGetB2);
            this.bottomLineView.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxThemeGetL2);
            // nav_1 is unboxed here, at use, and turned into a ColorDrawable because setBackground
            // takes a drawable, not a colour int.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(ThemeGetNav1)));
            // l2 also colours the bottom line view, so the title bar's bottom edge and that line
            // share one colour.
            this.titleBar.setTitle_bottom_color(androidxDatabindingViewDataBindingSafeUnboxThemeGetL2);
            this.titleBar.setTitle_txt_color(androidxDatabindingViewDataBindingSafeUnboxThemeGetT1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a new view model sets 0x2; 0x2 & 0x6 is non-zero but 0x2 & 0x5 is zero, so
            // only these two calls run.
            cn.galvizo.bind.BindAdapters.bindRecyclerView(this.listRecyclerView, viewModelRecommendAdapter);
            cn.galvizo.bind.BindAdapters.bindRecyclerView(this.tabRecyclerView, viewModelSortAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
