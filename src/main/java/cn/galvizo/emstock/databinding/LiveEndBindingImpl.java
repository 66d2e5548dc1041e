/*
 * Binds the live end layout: it stores the end, mode and provider variables and tints its one text
 * view with the Theme.t3 color. The constructor finds two views, clears their tags and calls
 * invalidateAll, which sets bit 0x10 and queues a rebind. executeBindings applies the color only
 * while that bit is set. A theme field change sets bit 0x1, and the three setters set no bit.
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

import cn.galvizo.acg.act.manager.pojo.End;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;

public class LiveEndBindingImpl extends LiveEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because there are no included layouts and no views that are found by id
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public LiveEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root constraint layout and 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LiveEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the -1 start value and any pending bits with 0x10, the only bit
                // that executeBindings checks.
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
        // Each id goes to one setter. mode is unboxed, so a null or non-Integer value for id 111
        // fails at the cast, and unknown ids return false.
        if (80 == variableId) {
            setEnd((End) variable);
        }
        else if (111 == variableId) {
            setMode((int) variable);
        }
        else if (113 == variableId) {
            setProvider((BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnd(@Nullable End End) {
        // Only the value is stored; no dirty bit is set and no rebind is queued, and setMode and
        // setProvider behave the same way.
        this.end = End;
    }
    public void setMode(int Mode) {
        this.mode = Mode;
    }
    public void setProvider(@Nullable BindDataProvider Provider) {
        this.provider = Provider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<Theme> ObservableField, int fieldId) {
        // Field id 0 means the whole observed theme value changed; any other id is ignored.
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
            // Taking and zeroing the bits inside one lock keeps any bit set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeTextLevel3 = 0;

        if ((dirtyFlags & 0x10L) != 0) {
                themeTextLevel3 = Theme.t3;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            BindAdapters.bindTextColor(this.textView, themeTextLevel3);
        }
    }
}
