/*
 * Keeps the search screen in step with a SearchVm and the shared theme map. Three observables are
 * watched as local fields: slot 0 the theme map, slot 1 the view model's hasHistory flag and slot
 * 2 its showAll flag. Their notifications set bits 0x1, 0x2 and 0x4, setViewModel sets 0x8 and
 * invalidateAll sets 0x10. executeBindings takes and clears those bits, re-reads only the inputs
 * whose bits are set, then applies theme colours, visibility and the three list adapters in
 * separate blocks. Replacing the view model sets 0x8, which re-reads the adapters and re-registers
 * both flags against the new view model.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class SearchActivityBindingImpl extends SearchActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These five views are found by id. Their tags are not cleared in the constructor, and no
        // expression below binds them.
        sViewsWithIds.put(R.id.statPadingView, 12);
        sViewsWithIds.put(R.id.editBg, 13);
        sViewsWithIds.put(R.id.pad, 14);
        sViewsWithIds.put(R.id.iv_clear, 15);
        sViewsWithIds.put(R.id.ivBack, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits set initially; the constructor's invalidateAll immediately replaces this with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seventeen slots: 0 is the root layout, and 12 to 16 are the id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (cn.galvizo.acg.widget.StatPaddingView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[16]
            );
        // These tags were how mapBindings found each view; they are cleared before setRootTag and
        // invalidateAll, so the first pass starts with every view field assigned.
        this.searchInput.setTag(null);
        this.showAllView.setTag(null);
        this.clearButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.historyList.setTag(null);
        this.hotList.setTag(null);
        this.resultList.setTag(null);
        this.titleText.setTag(null);
        this.historyLabel.setTag(null);
        this.emptyText.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 satisfies every mask in executeBindings (0x11, 0x18, 0x1a, 0x1c and 0x1e),
                // so the first pass reads and applies everything.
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
        // Id 172 maps to setViewModel and other ids return false; a value for 172 that is not a
        // SearchVm fails the cast.
        if (172 == variableId) {
            setViewModel((cn.galvizo.acg.act.search.vm.SearchVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.search.vm.SearchVm ViewModel) {
        this.searchVm = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the theme map, slot 1 hasHistory and slot 2 showAll, matching the
        // updateRegistration calls in executeBindings; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onThemeFieldChanged((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>>) object, fieldId);
            case 1 :
                return onSearchFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onInputFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onThemeFieldChanged(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> ThemeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * As in the other two handlers, any property id other than 0 is ignored.
     */
    private boolean onSearchFlagChanged(androidx.databinding.ObservableBoolean SearchFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onInputFlagChanged(androidx.databinding.ObservableBoolean InputFlag, int fieldId) {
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
        // Copy and clear under the lock, so a flag flipping during this pass sets a new bit and is
        // handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxThemeValueT1 = 0;
        androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> ThemeValue = null;
        java.util.HashMap<java.lang.String,java.lang.Integer> themeValueGetValue = null;
        java.lang.Integer themeValueGetValueT1 = null;
        java.lang.Integer themeValueGetValueB1 = null;
        java.lang.Integer themeValueGetValueT3 = null;
        java.lang.Integer themeValueGetValueL2 = null;
        int androidxDatabindingViewDataBindingSafeUnboxThemeValueB1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThemeValueL2 = 0;
        androidx.databinding.ObservableBoolean searchVmHasHistory = null;
        boolean searchVmHasHistoryGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxThemeValueT3 = 0;
        boolean searchVmShowAllGet = false;
        cn.galvizo.acg.act.search.vm.SearchVm searchVm = this.searchVm;
        cn.galvizo.acg.act.search.vm.SearchVm.SearchProvider searchVmResultAdapter = null;
        cn.galvizo.bind.BindDataProvider searchVmHotAdapter = null;
        cn.galvizo.bind.BindDataProvider searchVmHistoryAdapter = null;
        androidx.databinding.ObservableBoolean searchVmShowAll = null;

        // 0x1e covers every bit except the theme's, so a theme-only change skips all view model
        // reads.
        if ((dirtyFlags & 0x1eL) != 0) {

                // Reached when the view model was replaced or everything was invalidated (0x8 |
                // 0x10); the three adapters stay null if the view model is null.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (searchVm != null) {
                            // read searchVm.resultAdapter
                            searchVmResultAdapter = searchVm.getResultAdapter();
                            // read searchVm.hotAdapter
                            searchVmHotAdapter = searchVm.getHotAdapter();
                            // read searchVm.historyAdapter
                            searchVmHistoryAdapter = searchVm.getHistoryAdapter();
                        }
                }
                // 0x1a adds the hasHistory bit: a flag change only needs its value re-read, while
                // a new view model also needs the registration moved to its flag.
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (searchVm != null) {
                            // read searchVm.hasHistory
                            searchVmHasHistory = searchVm.getHasHistory();
                        }

                        // With a null view model this registers null, which drops any listener on
                        // the previous view model's flag; the value then stays false.
                        updateRegistration(1, searchVmHasHistory);


                        if (searchVmHasHistory != null) {
                            // read searchVm.hasHistory.get()
                            searchVmHasHistoryGet = searchVmHasHistory.get();
                        }
                }
                // 0x1c does the same for showAll, using registration slot 2.
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (searchVm != null) {
                            // read searchVm.showAll
                            searchVmShowAll = searchVm.getShowAll();
                        }

                        updateRegistration(2, searchVmShowAll);


                        if (searchVmShowAll != null) {
                            // read searchVm.showAll.get()
                            searchVmShowAllGet = searchVmShowAll.get();
                        }
                }
        }
        // Theme reads run when the theme changed or on a full invalidation (0x1 | 0x10).
        if ((dirtyFlags & 0x11L) != 0) {

                    // read Theme.themeValues
                    ThemeValue = Theme.themeValues;

                    updateRegistration(0, ThemeValue);

                    if (ThemeValue != null) {
                        // read Theme.themeValues.get()
                        themeValueGetValue = ThemeValue.get();
                    }

                    // Absent keys or a null map give 0 after safeUnbox; for example, a theme
                    // without "l2" gives both dividers colour 0.
                    if (themeValueGetValue != null) {
                        // read Theme.themeValues.get()["t1"]
                        themeValueGetValueT1 = themeValueGetValue.get("t1");
                        // read Theme.themeValues.get()["b1"]
                        themeValueGetValueB1 = themeValueGetValue.get("b1");
                        // read Theme.themeValues.get()["t3"]
                        themeValueGetValueT3 = themeValueGetValue.get("t3");
                        // read Theme.themeValues.get()["l2"]
                        themeValueGetValueL2 = themeValueGetValue.get("l2");
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Theme.themeValues.get()["t1"])
                    androidxDatabindingViewDataBindingSafeUnboxThemeValueT1 = androidx.databinding.ViewDataBinding.safeUnbox(themeValueGetValueT1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Theme.themeValues.get()["b1"])
                    androidxDatabindingViewDataBindingSafeUnboxThemeValueB1 = androidx.databinding.ViewDataBinding.safeUnbox(themeValueGetValueB1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Theme.themeValues.get()["t3"])
                    androidxDatabindingViewDataBindingSafeUnboxThemeValueT3 = androidx.databinding.ViewDataBinding.safeUnbox(themeValueGetValueT3);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Theme.themeValues.get()["l2"])
                    androidxDatabindingViewDataBindingSafeUnboxThemeValueL2 = androidx.databinding.ViewDataBinding.safeUnbox(themeValueGetValueL2);
        }
        // One theme pass colours several views: "t1" goes to the input, title, history label and
        // empty text, "t3" to the hint, "b1" to the root and result list, and "l2" to both
        // dividers.
        if ((dirtyFlags & 0x11L) != 0) {

            BindAdapters.bindTextColor(this.searchInput, androidxDatabindingViewDataBindingSafeUnboxThemeValueT1);
            this.searchInput.setHintTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeValueT3);
            this.rootLayout.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxThemeValueB1);
            this.resultList.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxThemeValueB1);
            BindAdapters.bindTextColor(this.titleText, androidxDatabindingViewDataBindingSafeUnboxThemeValueT1);
            this.historyLabel.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeValueT1);
            this.emptyText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeValueT1);
            this.dividerTop.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxThemeValueL2);
            this.dividerBottom.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxThemeValueL2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // showAllView's visibility follows showAll alone; a null view model or a null flag
            // counts as false.
            BindingAdapters.bindGoneUnless(this.showAllView, searchVmShowAllGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Four history views follow the single hasHistory value, so they are always shown or
            // hidden together.
            BindingAdapters.bindGoneUnless(this.clearButton, searchVmHasHistoryGet);
            BindingAdapters.bindGoneUnless(this.historyList, searchVmHasHistoryGet);
            BindingAdapters.bindGoneUnless(this.historyLabel, searchVmHasHistoryGet);
            BindingAdapters.bindGoneUnless(this.dividerTop, searchVmHasHistoryGet);
        }
        // Adapters are rebound only when the view model changes or on a full invalidation; with a
        // null view model, each list receives null.
        if ((dirtyFlags & 0x18L) != 0) {

            BindAdapters.bindRecyclerView(this.historyList, searchVmHistoryAdapter);
            BindAdapters.bindRecyclerView(this.hotList, searchVmHotAdapter);
            BindAdapters.bindRecyclerView(this.resultList, searchVmResultAdapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Theme.themeValues
        flag 1 (0x2L): searchVm.hasHistory
        flag 2 (0x4L): searchVm.showAll
        flag 3 (0x8L): searchVm
        flag 4 (0x10L): null
    flag mapping end*/
}
