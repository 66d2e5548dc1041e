/*
 * Colors a bottom tip layout from static Theme fields: the root background from Theme.b2 and
 * tipText's color from Theme.t3 through BindAdapters.bindTextColor. Work happens only in a pass
 * with flag 0x2, which the constructor's invalidateAll sets. The colors are therefore read from
 * Theme at that moment. onFieldChange maps local field 0 to onThemeChanged, and no named variable
 * is stored.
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

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

public class StrategyBottomTipBindingImpl extends StrategyBottomTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views are found by binding tags, so no id table is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Sets bit 0x1 only for fieldId 0, the whole-value change. Any other id returns false.
     */
    private boolean onThemeChanged(ObservableField<Theme> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public StrategyBottomTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root 0 and tipText 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StrategyBottomTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, handled by the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so bits set during the pass are kept for the next one.
            mDirtyFlags = 0;
        }
        int backgroundLevel2 = 0;
        int tipTextColor = 0;

        // The same 0x2 test guards both reading and applying, so the two colors always change
        // together.
        if ((dirtyFlags & 0x2L) != 0) {
        // read Theme.b2
        backgroundLevel2 = Theme.b2;
            // read Theme.t3
            tipTextColor = Theme.t3;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setBackgroundColor(backgroundLevel2);
            BindAdapters.bindTextColor(this.tipText, tipTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): null
    flag mapping end*/
}
