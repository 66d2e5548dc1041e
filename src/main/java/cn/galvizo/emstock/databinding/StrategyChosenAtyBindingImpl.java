/*
 * Binds a screen whose single binding expression sets the title bar's text color from the static
 * Theme.t1. The constructor maps three slots, clears the root and title bar tags, and calls
 * invalidateAll, which sets flag 0x4. executeBindings tests only bit 0x4, so the color is set on
 * full passes. setViewModel stores the view model without marking any bit.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.value.chosen.StrategyChosenAtyVm;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.ycstock.R;

public class StrategyChosenAtyBindingImpl extends StrategyChosenAtyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container has only an id, so it is listed here as slot 2. Root 0 and title bar 1
        // come from binding tags.
        sViewsWithIds.put(R.id.flContainer, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private boolean onThemeChanged(ObservableField<Theme> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public StrategyChosenAtyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, title bar and container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StrategyChosenAtyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Container slot 2 is passed before title bar slot 1 to match the parent's parameter
        // order.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (TitleBar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The container's tag is left alone because it was found by id, not by a binding tag.
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-pass bit.
                mDirtyFlags = 0x4L;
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
        // 172 is the viewModel id. Any other id returns false.
        if (172 == variableId) {
            setViewModel((StrategyChosenAtyVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StrategyChosenAtyVm ViewModel) {
        // Only stores the value. No bit is set and no rebind is requested.
        this.viewModel = ViewModel;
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
            // The snapshot and clear happen under the lock, so a change during the pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        int titleTextColor = 0;

        // One bit test covers both the read and the write, so Theme.t1 is read only on passes that
        // apply it.
        if ((dirtyFlags & 0x4L) != 0) {
        // read Theme.t1
        titleTextColor = Theme.t1;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleBar.setTitle_txt_color(titleTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
