/*
 * Binds a tip row that has no data variable and only applies colours. The constraint-layout root,
 * two divider views and the tip text are coloured from static Theme fields. The constructor
 * collects four views, passes tipView in slot 1 to the base class, clears their tags and requests
 * a full rebind. executeBindings then applies the colours whenever the full-rebind bit 0x2 is set.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

public class ItemStrategyCcjlTipBindingImpl extends ItemStrategyCcjlTipBinding  {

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
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View dividerViewLeft;
    @NonNull
    private final View dividerViewRight;

    // 0x1: theme, 0x2: rebind all
    private long mDirtyFlags = -1L;

    public ItemStrategyCcjlTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 tip text, 2 left divider, 3 right divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStrategyCcjlTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerViewLeft = (View) bindings[2];
        this.dividerViewLeft.setTag(null);
        this.dividerViewRight = (View) bindings[3];
        this.dividerViewRight.setTag(null);
        this.tipView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, the only bit that executeBindings reads.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for field id 0, the whole-value change of the observable in local slot 0.
     */
    private boolean onChangeTheme(ObservableField<Theme> themeField, int fieldId) {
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
            // Copying and clearing under the lock means bits set while binding wait for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int backgroundColor = 0;
        long rebindAllDirty = dirtyFlags & 0x2L;
        int tipColor;
        int lineColor;
        // Background b2, line colour l2 and tip colour t3 are read from static Theme fields on
        // each full rebind. The background colour is converted to a drawable in the same way as
        // the dividers.
        if (rebindAllDirty != 0) {
            backgroundColor = Theme.b2;
            tipColor = Theme.t3;
            lineColor = Theme.l2;
        } else {
            tipColor = 0;
            lineColor = 0;
        }

        if (rebindAllDirty != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
            // Both dividers share one line colour.
            ViewBindingAdapter.setBackground(this.dividerViewLeft, Converters.convertColorToDrawable(lineColor));
            ViewBindingAdapter.setBackground(this.dividerViewRight, Converters.convertColorToDrawable(lineColor));
            BindAdapters.bindTextColor(this.tipView, tipColor);
        }
    }
}
