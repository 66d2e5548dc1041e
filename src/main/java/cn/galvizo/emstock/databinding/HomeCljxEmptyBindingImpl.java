/*
 * Binds an empty-state layout whose only dynamic value is a text colour taken from the static
 * Theme.t3. The setters store the listener, index and Empty without marking anything dirty.
 * Visible updates therefore happen only when invalidateAll sets bit 0x10 and the next
 * executeBindings reapplies the colour.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.value.chosen.pojo.Empty;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;

public class HomeCljxEmptyBindingImpl extends HomeCljxEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView textView;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x10 before any binding
     * pass.
     */
    private long mDirtyFlags = -1L;

    public HomeCljxEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are located: slot 0 is the root layout and slot 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                includedLayouts, viewsWithIds));
    }

    private HomeCljxEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is the only bit executeBindings acts on.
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
        // Id 80 maps to setEmpty here; any unmatched id returns false.
        if (80 == variableId) {
            setEmpty((Empty) variable);
        } else if (111 == variableId) {
            setIndex((java.lang.Integer) variable);
        } else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEmpty(@Nullable Empty Empty) {
        this.empty = Empty;
    }

    public void setIndex(int Index) {
        this.index = Index;
    }

    public void setListener(@Nullable BindDataProvider Listener) {
        this.listener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeFieldChange((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeFieldChange(ObservableField<Theme> themeFieldLevel
            , int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 only records the change; executeBindings checks 0x10 alone, so this
                    // bit by itself leaves the text colour as it is.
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
            // Copy and clear under the lock so bits set during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeTextLevel3 = 0;

        if ((dirtyFlags & 0x10L) != 0) {
            // Theme.t3 is read as a plain static value, so the colour reflects Theme.t3 as of the
            // last full refresh.
            themeTextLevel3 = Theme.t3;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            BindAdapters.bindTextColor(this.textView, themeTextLevel3);
        }
    }
}
