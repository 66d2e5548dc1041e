/*
 * Feeds a MenuSection's menu items into the page's GridView. setMenuData ORs bit 0x1 and requests
 * a rebind. executeBindings clears the flags under the lock and, when menu data or a full rebind
 * is pending, passes the section's getMenuItems result to bindAdapterView. Position and item
 * listener are stored but never read here, and no observable is registered.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.galvizo.acg.act.main.vm.HomeVM;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;

public class MenuPageBindingImpl extends MenuPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null: apart from the root, only the grid is bound, and mapBindings finds it
     * without an id entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final GridView gridView;

    /**
     * Bits: 0x1 menu data, 0x8 full rebind; nothing here sets 0x2 or 0x4.
     */
    private long mDirtyFlags = -1L;

    public MenuPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array, with the root layout at 0 and the grid at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MenuPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means nothing is registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gridView = (android.widget.GridView) bindings[1];
        this.gridView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        if (80 == variableId) {
            setMenuData((cn.galvizo.acg.act.main.vm.HomeVM.MenuSection) variable);
        } else if (111 == variableId) {
            // The Integer is unboxed into setPosition's int, so a null value throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
        } else if (113 == variableId) {
            setItemListener((cn.galvizo.bind.BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMenuData(@Nullable cn.galvizo.acg.act.main.vm.HomeVM.MenuSection MenuData) {
        this.menuData = MenuData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        // Only stores the value: no dirty bit, no notify and no rebind. executeBindings never
        // reads the position.
        this.position = Position;
    }

    public void setItemListener(@Nullable cn.galvizo.bind.BindDataProvider ItemListener) {
        this.itemListener = ItemListener;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of mask 0x9, so a full rebind refreshes the grid.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeVM.MenuSection menuData = this.menuData;
        BindDataProvider menuDataGetMenuItems = null;

        // When menuData is null, menuDataGetMenuItems stays null and null is passed to
        // bindAdapterView.
        if ((dirtyFlags & 0x9L) != 0 && menuData != null) {
            menuDataGetMenuItems = menuData.getMenuItems();
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindAdapters.bindAdapterView(this.gridView, menuDataGetMenuItems);
        }
    }
}
