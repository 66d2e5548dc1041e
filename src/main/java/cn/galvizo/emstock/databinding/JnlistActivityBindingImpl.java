/*
 * Keeps the views of a list screen in step with two sources: a static map of theme colours and a
 * list view model. Changes are recorded as bits in mDirtyFlags by invalidateAll, setViewModel and
 * the two observable callbacks. requestRebind then leads to executeBindings, which takes and
 * clears those bits under the object lock and updates only the views tied to them. Theme changes
 * recolour the backgrounds, the title bar and the two title texts. View-model changes attach the
 * more-adapter and three providers to the four recycler views, and load-state changes push the
 * current state into the pullable list.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class JnlistActivityBindingImpl extends JnlistActivityBinding  {

    /**
     * Both are null: the layout has no included layouts and no id-only views, so mapBindings finds
     * every view from its binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root, this AppBarLayout and the two plain Views at indexes 7 and 9 only take theme
     * colours, so they are held as private fields here rather than exposed by the base class.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView2;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * mapBindings walks root and fills an array of 11 slots, one per bound view, indexed by the
     * layout's binding tags; the private constructor then casts each slot to its view type.
     */
    public JnlistActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private JnlistActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for the theme map and slot 1 for
        // the load state, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (cn.galvizo.widget.PullableRecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Each setTag(null) clears the binding tag that mapBindings used to locate that view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.listView.setTag(null);
        this.headerList.setTag(null);
        this.contentList.setTag(null);
        this.footerList.setTag(null);
        this.titleBar.setTag(null);
        this.titleTxt.setTag(null);
        this.titleTxt1.setTag(null);
        // setRootTag links root to this binding, and invalidateAll marks everything dirty so the
        // first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.jn.vm.JNListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.jn.vm.JNListVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThemesThemeValues((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeViewModelStat((cn.galvizo.acg.feedback.utils.ObservableIntX) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemesThemeValues(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> ThemesThemeValues, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports on set, and it alone marks
        // theme bit 0x1; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStat(cn.galvizo.acg.feedback.utils.ObservableIntX ViewModelStat, int fieldId) {
        // The same rule for the load state: a whole-value change sets bit 0x2, which lies inside
        // mask 0xe, so the next pass rereads the state and calls setStat.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locals start at null or 0, so a missing view model, adapter or map key leaves the
        // matching view input at 0 or null instead of failing.
        long dirtyFlags = 0;
        // Copying and clearing the bits together under the lock means a change arriving during
        // this pass sets a fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.jn.vm.JNListVm viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelMoreAdapterLoadState = null;
        java.lang.Integer themesThemeValuesTitleLineValuesT1 = null;
        java.lang.Integer themesThemeValuesTitleLineValuesB1 = null;
        java.lang.Integer themesThemeValuesTitleLineValuesB2 = null;
        cn.galvizo.bind.BindDataProvider viewModelSortProvider = null;
        cn.galvizo.bind.BindDataProvider viewModelStyleProvider = null;
        int themesThemeValuesTitleLineValuesB2JavaLangObjectNull = 0;
        int themesThemeValuesTitleLineValuesB1JavaLangObjectNull = 0;
        int themesThemeValuesTitleLineValuesT1JavaLangObjectNull = 0;
        androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> themesThemeValues = null;
        cn.galvizo.bind.BindDataProvider viewModelFilterProvider = null;
        java.util.HashMap<java.lang.String,java.lang.Integer> themesThemeValuesTitleLineValues = null;
        java.lang.Integer themesThemeValuesTitleLineValuesL2 = null;
        cn.galvizo.widget.LoadMoreFooter viewModelMoreAdapter = null;
        int viewModelStatJavaLangObjectNull = 0;
        java.lang.Integer themesThemeValuesTitleLineValuesNav1 = null;
        int themesThemeValuesTitleLineValuesL2JavaLangObjectNull = 0;

        // 0x9 is the theme bit or invalidateAll; a view-model change alone skips the theme reads.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read Theme.themeValues
                    themesThemeValues = cn.galvizo.acg.helper.theme.Theme.themeValues;
                // Registering slot 0 on each theme pass keeps this binding listening to whatever
                // object Theme.themeValues currently holds, so a later set on it raises
                // onFieldChange with slot 0.
                updateRegistration(0, themesThemeValues);


                if (themesThemeValues != null) {
                    // read Theme.themeValues.get()
                    themesThemeValuesTitleLineValues = themesThemeValues.get();
                }


                // A key missing from the map leaves its Integer null, and the unboxing steps below
                // then keep the int at 0, a fully transparent colour.
                if (themesThemeValuesTitleLineValues != null) {
                    // read Theme.themeValues.get()[_param_key]
                    themesThemeValuesTitleLineValuesT1 = themesThemeValuesTitleLineValues.get("t1");
                    // read Theme.themeValues.get()[_param_key]
                    themesThemeValuesTitleLineValuesB1 = themesThemeValuesTitleLineValues.get("b1");
                    // read Theme.themeValues.get()[_param_key]
                    themesThemeValuesTitleLineValuesB2 = themesThemeValuesTitleLineValues.get("b2");
                    // read Theme.themeValues.get()[_param_key]
                    themesThemeValuesTitleLineValuesNav1 = themesThemeValuesTitleLineValues.get("nav_1");
                    // read Theme.themeValues.get()[_param_key]
                    themesThemeValuesTitleLineValuesL2 = themesThemeValuesTitleLineValues.get("l2");
                }


                if (themesThemeValuesTitleLineValuesT1 != null) {
                    // read Theme.themeValues.get()[_param_key].intValue()
                    themesThemeValuesTitleLineValuesT1JavaLangObjectNull = themesThemeValuesTitleLineValuesT1.intValue();
                }
                if (themesThemeValuesTitleLineValuesB1 != null) {
                    // read Theme.themeValues.get()[_param_key].intValue()
                    themesThemeValuesTitleLineValuesB1JavaLangObjectNull = themesThemeValuesTitleLineValuesB1.intValue();
                }

                if (themesThemeValuesTitleLineValuesB2 != null) {
                    // read Theme.themeValues.get()[_param_key].intValue()
                    themesThemeValuesTitleLineValuesB2JavaLangObjectNull = themesThemeValuesTitleLineValuesB2.intValue();
                }

                if (themesThemeValuesTitleLineValuesL2 != null) {
                    // read Theme.themeValues.get()[_param_key].intValue()
                    themesThemeValuesTitleLineValuesL2JavaLangObjectNull = themesThemeValuesTitleLineValuesL2.intValue();
                }
        }
        // 0xe is load state, view model or full invalidate; this covers 0xc, so the adapter is
        // always read before the 0xc block below passes it to listView.
        if ((dirtyFlags & 0xeL) != 0) {



                // With no view model, the adapter and its state stay null and the state int stays
                // 0.
                if (viewModel != null) {
                    // read ViewModel.moreAdapter
                    viewModelMoreAdapter = viewModel.getMoreAdapter();
                }


                if (viewModelMoreAdapter != null) {
                    // read ViewModel.moreAdapter.loadState
                    viewModelMoreAdapterLoadState = viewModelMoreAdapter.loadState;
                }
                // Called even when the state is null, which drops any listener left on slot 1 from
                // an earlier adapter.
                updateRegistration(1, viewModelMoreAdapterLoadState);


                if (viewModelMoreAdapterLoadState != null) {
                    // read ViewModel.moreAdapter.loadState.get()
                    viewModelStatJavaLangObjectNull = viewModelMoreAdapterLoadState.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // The three providers are read only on a view-model change or full invalidate,
                // since no observable slot watches them.
                if (viewModel != null) {
                    // read ViewModel.sortProvider
                    viewModelSortProvider = viewModel.getSortProvider();
                    // read ViewModel.styleProvider
                    viewModelStyleProvider = viewModel.getStyleProvider();
                    // read ViewModel.filterProvider
                    viewModelFilterProvider = viewModel.getFilterProvider();
                }
        }
        // Example: if the map holds b1 but not b2, the root and app bar get the b1 colour while
        // the View at index 7 gets 0.
        if ((dirtyFlags & 0x9L) != 0) {

                this.mboundView0.setBackgroundColor(themesThemeValuesTitleLineValuesB1JavaLangObjectNull);
                this.mboundView2.setBackgroundColor(themesThemeValuesTitleLineValuesB1JavaLangObjectNull);
                this.mboundView7.setBackgroundColor(themesThemeValuesTitleLineValuesB2JavaLangObjectNull);
                this.mboundView9.setBackgroundColor(themesThemeValuesTitleLineValuesL2JavaLangObjectNull);
                // The nav_1 value is read from the boxed Integer and defaults to 0 when missing.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(themesThemeValuesTitleLineValuesNav1 == null ? 0 : themesThemeValuesTitleLineValuesNav1));
                // l2 colours both the title bar's bottom line and the View at index 9; t1 colours
                // the title bar text and both title texts.
                this.titleBar.setTitle_bottom_color(themesThemeValuesTitleLineValuesL2JavaLangObjectNull);
                this.titleBar.setTitle_txt_color(themesThemeValuesTitleLineValuesT1JavaLangObjectNull);
                this.titleTxt.setTextColor(themesThemeValuesTitleLineValuesT1JavaLangObjectNull);
                this.titleTxt1.setTextColor(themesThemeValuesTitleLineValuesT1JavaLangObjectNull);
        }
        // Runs only on bits 0x4 or 0x8, so a load-state change alone (0x2) updates the list's
        // state without reattaching any adapter.
        if ((dirtyFlags & 0xcL) != 0) {

            cn.galvizo.bind.BindAdapters.bindRecyclerView(this.listView, viewModelMoreAdapter);
            cn.galvizo.bind.BindAdapters.bindRecyclerView(this.headerList, viewModelFilterProvider);
            cn.galvizo.bind.BindAdapters.bindRecyclerView(this.contentList, viewModelSortProvider);
            cn.galvizo.bind.BindAdapters.bindRecyclerView(this.footerList, viewModelStyleProvider);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: a loadState set to 2 raises bit 0x2, the 0xe block rereads it, and
            // setStat(2) runs while the providers are left untouched.
            this.listView.setStat(viewModelStatJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme.themeValues
        flag 1 (0x2L): ViewModel.moreAdapter.loadState
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
