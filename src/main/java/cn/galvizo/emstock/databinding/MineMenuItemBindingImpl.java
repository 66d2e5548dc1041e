/*
 * Keeps a menu row's icon, title text and title colour in step with a NavItem and the shared
 * Theme.themeValues map. Setters and the theme observer only OR bits into mDirtyFlags and request
 * a rebind; executeBindings later takes those bits and updates only the views they cover. Index
 * and listener changes update no view, since both are read when the row is clicked and passed with
 * the item to the listener's onEvent.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.pojo.NavItem;

import java.util.HashMap;

public class MineMenuItemBindingImpl extends MineMenuItemBinding implements ClickHandler.ClickCallback {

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
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback0;
    /**
     * Bits: 0x1 theme map changed, 0x2 item, 0x4 index, 0x8 listener, 0x10 full rebind. It starts
     * with all bits set, but the constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    public MineMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array (0 root layout, 1 icon, 2 title), and the casts in the
        // next constructor rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MineMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new ClickHandler(this, 1);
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows this layout lacks the variable; a null
        // value for 111 throws NullPointerException when unboxed.
        if (80 == variableId) {
            setNavItem((NavItem) variable);
        } else if (111 == variableId) {
            setIndex((int) variable);
        } else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNavItem(@Nullable NavItem NavItem) {
        this.mNavItem = NavItem;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags, so a change made during a pass survives for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    public void setListener(@Nullable BindDataProvider Listener) {
        this.mListener = Listener;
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
                return onThemeChanged((ObservableField<HashMap<String, Integer>>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<HashMap<String, Integer>> Theme_themeValues, int fieldId) {
        switch (fieldId) {
            case 0:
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
        HashMap<String, Integer> javaLangStringInteger = null;
        String navItemName = null;
        NavItem navItem = mNavItem;
        int titleTextColor = 0;
        int navItemIcon = 0;
        ObservableField<HashMap<String, Integer>> ThemeThemeValues = null;

        // On a theme or full pass, updateRegistration keeps observer slot 0 on the current
        // Theme.themeValues object so its later updates reach onThemeChanged.
        if ((dirtyFlags & 0x11L) != 0) {
            ThemeThemeValues = Theme.themeValues;

            updateRegistration(0, ThemeThemeValues);

            // A null field, a null map or a missing "t1" entry leaves the colour null, and
            // safeUnbox turns that into 0, a transparent colour.
            if (ThemeThemeValues != null) {
                // read Theme.themeValues.get()
                javaLangStringInteger = ThemeThemeValues.get();
            }

            // read Theme.themeValues.get()["t1"]
            titleTextColor = ViewDataBinding.safeUnbox(javaLangStringInteger != null ? javaLangStringInteger.get("t1") : null);
        }
        // A null item leaves the name null and the icon 0, so clearing the item blanks the title
        // and passes resource 0 to the icon adapter.
        if ((dirtyFlags & 0x12L) != 0) {
            if (navItem != null) {
                // read navItem.name
                navItemName = navItem.name;
                // read navItem.getIcon()
                navItemIcon = navItem.getIcon();
            }
        }
        // For example, setNavItem alone gives dirtyFlags 0x2: 0x2 & 0x12 is nonzero, so icon and
        // title update, while 0x2 & 0x11 is 0 and the title colour is left as it was.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.bindScaledImageResource(this.icon, navItemIcon, null);
            TextViewBindingAdapter.setText(this.title, navItemName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            mboundView0.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.title.setTextColor(titleTextColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int type, View callbackArg) {
        // Fields are read at click time, so a newly set index or listener takes effect without
        // waiting for a rebind; type is ignored and a null listener makes the click do nothing.
        NavItem navItem = mNavItem;
        int index = mIndex;
        BindDataProvider listener = mListener;
        boolean javaLangObjectNull = (listener != null);
        if (javaLangObjectNull) {
            listener.onEvent(callbackArg, navItem, index);
        }
    }
}
