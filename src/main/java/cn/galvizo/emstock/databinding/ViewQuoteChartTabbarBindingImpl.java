/*
 * Concrete binding for a quote chart tab bar: one root LinearLayout holding seven included tab
 * layouts, each driven by its own IncludeItemQuoteChartTabBinding. Three inputs reach the tabs:
 * the TabBarViewModel from setTabItem, whose seven observable titles are watched as local fields 0
 * to 6, the click listener from setTabBarTab, and the full-rebind request from invalidateAll. Each
 * input sets its own bit in mDirtyFlags under the instance lock. executeBindings snapshots and
 * clears the word, pushes to each tab only the values whose bits are set, then runs each tab's
 * pending bindings at once.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;
import cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar;
import android.widget.LinearLayout;
import cn.galvizo.acg.widget.extendedtabbar.TabBarViewModel;

public class ViewQuoteChartTabbarBindingImpl extends ViewQuoteChartTabbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // the seven tabs (tabTitle0..6 of the view model) are included at indexes 1 to 7
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Parallel arrays: entry i gives the include's name, its slot i + 1 in the bindings array,
        // and the layout to inflate for it.
        String[] names = new String[7];
        int[] indexes = new int[7];
        int[] layouts = new int[7];
        for (int i = 0; i < 7; i++) {
            names[i] = "include_item_quote_chart_tab";
            indexes[i] = i + 1;
            layouts[i] = R.layout.include_item_quote_chart_tab;
        }
        // The first argument, 0, places all seven includes inside the view held in slot 0, the
        // root.
        sIncludes.setIncludes(0, names, indexes, layouts);
        // No plain views with ids are bound besides the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Entry i is the binding for tab i; filled once in the constructor and never replaced.
     */
    private final IncludeItemQuoteChartTabBinding[] tabs = new IncludeItemQuoteChartTabBinding[7];
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewQuoteChartTabbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, then the seven tab bindings at 1 to 7, matching sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewQuoteChartTabbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per observed title; onFieldChange and updateRegistration use ids
        // 0 to 6.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < 7; i++) {
            tabs[i] = (IncludeItemQuoteChartTabBinding) bindings[i + 1];
            // Makes each tab a child of this binding, so its rebind requests are routed through
            // this one.
            setContainedBinding(tabs[i]);
        }
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone makes all three checks in executeBindings pass for every tab, as it
                // lies in both the 0x300 and 0x280 masks.
                mDirtyFlags = 0x200L;
        }
        // The tabs are invalidated too, so their views refresh even when none of the values pushed
        // to them change.
        for (IncludeItemQuoteChartTabBinding tab : tabs) {
            tab.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The bar counts as pending when its own flags or any tab's flags are set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (IncludeItemQuoteChartTabBinding tab : tabs) {
            if (tab.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always false; the model and listener are set only through setTabItem and
            // setTabBarTab.
            variableSet = false;
            return variableSet;
    }

    public void setTabBarTab(@Nullable ExtendedTabBar.OnTabClickListener TabBarTab) {
        // Stored before the flag is set, so the rebind reads the new listener.
        this.mTabBarTab = TabBarTab;
        synchronized(this) {
            // Bit 0x80 makes executeBindings send this listener to all seven tabs; titles, indexes
            // and the item are left alone.
            mDirtyFlags |= 0x80L;
        }
        super.requestRebind();
    }
    public void setTabItem(@Nullable TabBarViewModel TabItem) {
        this.mTabItem = TabItem;
        synchronized(this) {
            // Bit 0x100 re-reads all seven titles, moves the observers to the new model's fields,
            // and resends index and item to each tab.
            mDirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field i is tabItem.tabTitle<i>
        if (localFieldId >= 0 && localFieldId < 7 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class a rebind is needed.
            return true;
        }
        // Any other local id or field id is ignored and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read once after the flags are taken, so every tab gets the same pair in
        // this pass.
        TabBarViewModel tabItem = mTabItem;
        ExtendedTabBar.OnTabClickListener tabBarTab = mTabBarTab;
        for (int i = 0; i < 7; i++) {
            // Tab i re-reads its title when its own bit, 0x100 or 0x200 is set; with flags 0x8
            // only tab 3 passes, because 0x8 & (0x1 | 0x300) is zero for tab 0 and likewise for
            // the others.
            if ((dirtyFlags & ((1L << i) | 0x300L)) != 0) {
                // read tabItem.tabTitle<i>
                androidx.databinding.ObservableField<String> title = tabItem != null ? titleField(tabItem, i) : null;
                // Points local field i at the current title field and drops the observer on the
                // old one; a null title only unregisters.
                updateRegistration(i, title);
                // A null model or a null title field gives the tab a null title.
                tabs[i].setTabTitle(title != null ? title.get() : null);
            }
            // Mask 0x280 is the listener bit plus full rebind; a new model alone, 0x100, does not
            // resend the listener.
            if ((dirtyFlags & 0x280L) != 0) {
                tabs[i].setTabData(tabBarTab);
            }
            // Index and item are sent together on a new model or a full rebind; the index is the
            // loop position, 0 to 6.
            if ((dirtyFlags & 0x300L) != 0) {
                tabs[i].setTabIndex(i);
                tabs[i].setTabItem(tabItem);
            }
        }
        for (IncludeItemQuoteChartTabBinding tab : tabs) {
            // Runs each tab's pending bindings now, so the values set above reach the tab views in
            // this same pass.
            executeBindingsOn(tab);
        }
    }

    /**
     * Maps 0 to 6 onto tabTitle0 to tabTitle6; any other i, negative ones included, falls to
     * tabTitle6, and the callers pass only 0 to 6.
     */
    private static androidx.databinding.ObservableField<String> titleField(TabBarViewModel tabItem, int i) {
        switch (i) {
            case 0: return tabItem.tabTitle0;
            case 1: return tabItem.tabTitle1;
            case 2: return tabItem.tabTitle2;
            case 3: return tabItem.tabTitle3;
            case 4: return tabItem.tabTitle4;
            case 5: return tabItem.tabTitle5;
            default: return tabItem.tabTitle6;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0-6 (0x1L-0x40L): tabItem.tabTitle0-6
        flag 7 (0x80L): tabBarTab
        flag 8 (0x100L): tabItem
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
