/*
 * Binds a search section title row. The title, subtitle and two dividers are tinted from the
 * shared Theme.themeValues map, and the subtitle's visibility follows the SearchTitle's showMore.
 * A tap on the root calls the listener with the vm and position. Setters and the theme-map
 * observer OR bits into mDirtyFlags under the object lock and request a rebind; executeBindings
 * takes and clears the bits and updates only the views tied to them.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.emstock.binding.click.ClickHandler;

/**
 * The five views are private fields of this class, and a single ClickHandler covers the whole row.
 */
public class ItemSearchTitleBindingImpl extends ItemSearchTitleBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.view.View bottomDivider;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;
    /* dirty flags:
        0x1L: Theme.themeValues
        0x2L: vm
        0x4L: position
        0x8L: listener
        0x10L: all bindings invalidated
    */
    private long mDirtyFlags = -1L;

    public ItemSearchTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, holds Theme.themeValues.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        this.bottomDivider = (android.view.View) bindings[2];
        this.bottomDivider.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[4];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new ClickHandler(this, 1);
        // The first full invalidation also attaches the click listener, which is done only under
        // bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone hits all three masks (0x11, 0x12 and 0x10), so the first pass sets
                // every view.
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
        // Ids here are 80 for vm, 111 for position and 113 for listener; in the search-result row
        // the same numbers map to other variables.
        if (80 == variableId) {
            setVm((cn.galvizo.acg.act.search.vm.SearchVm.SearchTitle) variable);
        }
        else if (111 == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException before
            // setPosition runs.
            setPosition((int) variable);
        }
        else if (113 == variableId) {
            setListener((cn.galvizo.bind.BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.galvizo.acg.act.search.vm.SearchVm.SearchTitle Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no executeBindings mask, so the value matters only when the row is tapped.
     */
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    /**
     * Bit 0x8 likewise redraws nothing; the listener is read only at tap time.
     */
    public void setListener(@Nullable cn.galvizo.bind.BindDataProvider Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeMapChanged((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeMapChanged(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> ThemeMap, int fieldId) {
        // Only field id 0, a whole-value set on the ObservableField, marks the colors stale.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing it under the lock lets changes made during this pass
            // schedule a new one.
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.search.vm.SearchVm.SearchTitle vm = this.vm;
        boolean vmGetShowMore = false;
        java.lang.Integer themeT3 = null;
        int themeT1Color = 0;
        java.lang.Integer themeL2 = null;
        int themeT3Color = 0;
        java.lang.Integer themeT1 = null;
        androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> themeValues = null;
        java.util.HashMap<java.lang.String, java.lang.Integer> theme = null;
        int themeL2Color = 0;

        // Runs on full invalidation or on a theme-map change. For example,
        // Theme.themeValues.set(newMap) sets 0x1, so this block recolors, and the 0x12 block is
        // skipped because 0x1 & 0x12 is 0.
        if ((dirtyFlags & 0x11L) != 0) {

                // read Theme.themeValues
                themeValues = cn.galvizo.acg.helper.theme.Theme.themeValues;
                // Registering the static field in slot 0 makes its later set() reach
                // onThemeMapChanged.
                updateRegistration(0, themeValues);

                if (themeValues != null) {
                    // read Theme.themeValues.get()
                    theme = themeValues.get();
                }

                // A missing map or a missing key leaves the Integer null, and safeUnbox turns that
                // into 0, so the view gets color 0.
                if (theme != null) {
                    // read theme.get("t1")
                    themeT1 = theme.get("t1");
                    // read theme.get("t3")
                    themeT3 = theme.get("t3");
                    // read theme.get("l2")
                    themeL2 = theme.get("l2");
                }
                // read (androidx.databinding.ViewDataBinding.safeUnbox((Integer)theme.get("t1")))
                themeT1Color = (androidx.databinding.ViewDataBinding.safeUnbox(themeT1));
                // read (androidx.databinding.ViewDataBinding.safeUnbox((Integer)theme.get("t3")))
                themeT3Color = (androidx.databinding.ViewDataBinding.safeUnbox(themeT3));
                // read (androidx.databinding.ViewDataBinding.safeUnbox((Integer)theme.get("l2")))
                themeL2Color = (androidx.databinding.ViewDataBinding.safeUnbox(themeL2));
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // With no vm, showMore stays false, and that false is what bindGoneUnless
                // receives.
                if (vm != null) {
                    // read vm.showMore
                    vmGetShowMore = vm.getShowMore();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.divider.setBackgroundColor(themeL2Color);
            this.bottomDivider.setBackgroundColor(themeL2Color);
            this.titleView.setTextColor(themeT1Color);
            this.subtitleView.setTextColor(themeT3Color);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.subtitleView, vmGetShowMore);
        }
    }

    /**
     * callbackId is not checked because rootClickListener is the only handler; vm, position and
     * listener are read at tap time.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackView) {
        // vm
        cn.galvizo.acg.act.search.vm.SearchVm.SearchTitle vm = this.vm;
        // position
        int position = this.position;
        // listener
        cn.galvizo.bind.BindDataProvider listener = this.listener;
        // listener != null
        boolean hasListener = false;

        hasListener = (listener) != (null);
        if (hasListener) {
            listener.onEvent(callbackView, vm, position);
        }
    }
}
