/*
 * Binds one category row: its name, a selection icon, theme colors from a shared map, and a click
 * that forwards the row's item and position to an event handler. Setters and the theme map's
 * change callback OR bits into mDirtyFlags, and executeBindings takes those bits and refreshes
 * only the matching views. Position and the handler are never drawn; they are read when the row is
 * clicked, through the ClickHandler created in the constructor.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.pojo.NavItem;

import java.util.HashMap;

public class CourseCategoryPopItemBindingImpl extends CourseCategoryPopItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 theme map, 0x2 nav item, 0x4 position, 0x8 event handler, 0x10 full refresh. 0x20
     * and 0x40 are set only inside executeBindings to record the unselected or selected branch.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.ImageView selectedIcon;
    @NonNull
    private final android.view.View divider;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CourseCategoryPopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CourseCategoryPopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, the theme map, handled as case 0 of onFieldChange.
        super(bindingComponent, root, 1
        );
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.selectedIcon = (android.widget.ImageView) bindings[2];
        this.selectedIcon.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        setRootTag(root);
        // The listener is handed this binding as its callback with source id 1. It is attached to
        // the row layout only during a full refresh.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        if (80 == variableId) {
            setNavItem((cn.galvizo.pojo.NavItem) variable);
        } else if (111 == variableId) {
            // The Integer is unboxed for setPosition, so a null value for id 111 throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
        } else if (113 == variableId) {
            setEventHandler((cn.galvizo.bind.BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNavItem(@Nullable NavItem NavItem) {
        this.navItem = NavItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * No executeBindings mask contains 0x4 or 0x8, so this setter and setEventHandler cause a pass
     * that changes no view. Their values matter only at click time.
     */
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    public void setEventHandler(@Nullable BindDataProvider EventHandler) {
        this.eventHandler = EventHandler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTheme((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTheme(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> Theme, int fieldId) {
        // fieldId 0 is what ObservableField.set reports; any other id returns false and requests
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.pojo.NavItem navItem = this.navItem;
        int textColor = 0;
        HashMap<String, Integer> themeHashMapJavaLangObjectNull = null;
        Integer themeHashMapGetC5 = null;
        Integer themeHashMapGetT3 = null;
        int backgroundLevel1 = 0;
        int contentLevel5 = 0;
        int lineLevel2 = 0;
        String navItemName = null;
        boolean navItemIsSelectOne = false;

        if ((dirtyFlags & 0x11L) != 0) {
            // Registering the shared theme map in slot 0 makes a later set on it come back as bit
            // 0x1.
            ObservableField<HashMap<String, Integer>> themeHashMap = Theme.themeValues;
            updateRegistration(0, themeHashMap);
            if (themeHashMap != null) {
                themeHashMapJavaLangObjectNull = themeHashMap.get();
            }
            Integer themeHashMapGetB1 = null;
            Integer themeHashMapGetL2 = null;
            if (themeHashMapJavaLangObjectNull != null) {
                themeHashMapGetB1 = themeHashMapJavaLangObjectNull.get("b1");
                themeHashMapGetC5 = themeHashMapJavaLangObjectNull.get("c5");
                themeHashMapGetL2 = themeHashMapJavaLangObjectNull.get("l2");
            }
            // safeUnbox turns a missing key or missing map into 0, which as a color int is fully
            // transparent.
            backgroundLevel1 = ViewDataBinding.safeUnbox(themeHashMapGetB1);
            contentLevel5 = ViewDataBinding.safeUnbox(themeHashMapGetC5);
            lineLevel2 = ViewDataBinding.safeUnbox(themeHashMapGetL2);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x12L) != 0 && navItem != null) {
                navItemName = navItem.name;
            }
            // A null nav item counts as unselected. Only isSelect equal to 1 means selected, so 2
            // or -1 also show as unselected.
            int isSelect = navItem != null ? navItem.isSelect : 0;
            navItemIsSelectOne = isSelect == 1;
            // Recording the branch in 0x40 or 0x20 lets the next block fetch only the theme entry
            // that branch needs.
            if ((dirtyFlags & 0x13L) != 0) {
                if (navItemIsSelectOne) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // the selection state decides which theme color the name uses
        if ((dirtyFlags & 0x60L) != 0) {
            ObservableField<HashMap<String, Integer>> themeHashMap = Theme.themeValues;
            updateRegistration(0, themeHashMap);
            if (themeHashMap != null) {
                themeHashMapJavaLangObjectNull = themeHashMap.get();
            }
            // Example: isSelect 1 sets 0x40, so "c5" is read and "t3" stays null; isSelect 0 sets
            // 0x20, and only "t3" is read.
            if ((dirtyFlags & 0x40L) != 0 && themeHashMapJavaLangObjectNull != null) {
                themeHashMapGetC5 = themeHashMapJavaLangObjectNull.get("c5");
            }
            if ((dirtyFlags & 0x20L) != 0 && themeHashMapJavaLangObjectNull != null) {
                themeHashMapGetT3 = themeHashMapJavaLangObjectNull.get("t3");
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A null map or an absent entry gives 0 after safeUnbox.
            textColor = ViewDataBinding.safeUnbox(navItemIsSelectOne ? themeHashMapGetC5 : themeHashMapGetT3);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.itemLayout.setOnClickListener(mCallback1);
        }
        // The name color set here is always overwritten by the last block, because every bit in
        // 0x11 is also in 0x13.
        if ((dirtyFlags & 0x11L) != 0) {
            this.itemLayout.setBackgroundColor(backgroundLevel1);
            BindAdapters.bindTextColor(this.nameText, contentLevel5);
            this.divider.setBackgroundColor(lineLevel2);
        }
        // The name text and the icon flag update on a nav item change or a full refresh, but not
        // on a theme change alone.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, navItemName);
            BindingAdapters.bindGoneUnless(this.selectedIcon, navItemIsSelectOne);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.nameText.setTextColor(textColor);
        }
    }

    /**
     * sourceId is not consulted; this binding creates only one listener, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.galvizo.pojo.NavItem navItem = this.navItem;
        int position = this.position;
        cn.galvizo.bind.BindDataProvider eventHandler = this.eventHandler;
        android.view.View view = callbackArg_0;
        boolean eventHandlerJavaLangObjectNull = false;

        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        // With no handler set, the click is dropped. Otherwise the handler gets the view, the
        // current nav item (which may be null) and the stored position.
        if (eventHandlerJavaLangObjectNull) {
            eventHandler.onEvent(view, navItem, position);
        }
    }
}
