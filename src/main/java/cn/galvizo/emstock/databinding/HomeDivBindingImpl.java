/*
 * Binds a divider row whose only mapped view is the root ConstraintLayout, painting its background
 * with the "b2" entry from the shared Theme.themeValues map. That observable is watched in slot 0,
 * so replacing the map sets bit 0x1, and a full invalidation sets 0x10. executeBindings reads and
 * clears the bits and repaints when either bit is set. The item, listener and position setters
 * store their values without marking anything dirty, so they never trigger a rebind.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.Div;
import cn.galvizo.acg.act.main.pojo.HomeItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindDataProvider;

import java.util.HashMap;

public class HomeDivBindingImpl extends HomeDivBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeDivBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HomeDivBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (80 == variableId) {
            setItem((HomeItem<Div>) variable);
        }
        else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        }
        else if (111 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable HomeItem<Div> Item) {
        this.mItem = Item;
    }
    public void setListener(@Nullable BindDataProvider Listener) {
        this.mListener = Listener;
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
    }

    /**
     * Only slot 0 is ever registered, so any other localFieldId is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((ObservableField<HashMap<String, Integer>>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, the themeValues map, despite the name. fieldId 0 means the whole map was
     * replaced.
     */
    private boolean onChangeTheme(ObservableField<HashMap<String, Integer>> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int backgroundColor = 0;
        long themeFlags = dirtyFlags & 0x11L;

        if (themeFlags != 0L) {
            ObservableField<HashMap<String, Integer>> colorMapOb = Theme.themeValues;
            // Registering on every pass keeps the listener attached after the first bind.
            updateRegistration(0, colorMapOb);
            HashMap<String, Integer> colorMap;
            if (colorMapOb != null) {
                colorMap = colorMapOb.get();
            } else {
                colorMap = null;
            }
            // A null map or a missing "b2" entry unboxes to 0, which is a fully transparent color.
            backgroundColor = ViewDataBinding.safeUnbox(colorMap != null ? colorMap.get("b2") : null);
        }

        if (themeFlags != 0L) {
            this.rootLayout.setBackgroundColor(backgroundColor);
        }
    }
}
