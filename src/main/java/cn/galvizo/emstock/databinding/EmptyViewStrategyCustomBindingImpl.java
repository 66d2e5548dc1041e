/*
 * Paints a layout made of a container, two plain views and two text views, taking every color from
 * Theme's static fields. There are no bound variables: invalidateAll sets bit 0x2, and
 * executeBindings reads four Theme values and applies them only when that bit is set. The
 * container also gets a ripple color from the sp20 color resource.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class EmptyViewStrategyCustomBindingImpl extends EmptyViewStrategyCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no ID lookups, so all six views come from tagged positions 0
        // through 5 in the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public EmptyViewStrategyCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six entries. Index 1 is the container handed to the superclass, and
        // the rest are kept as private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EmptyViewStrategyCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single observable slot, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
        );
        this.containerLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which colors every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that executeBindings tests, so only a full invalidation repaints
            // the views.
            mDirtyFlags = 0x2L;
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
        // Accepts any variable ID, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTheme(ObservableField<Theme> Theme, int fieldId) {
        // A fieldId of 0 sets bit 0x1, and any other ID returns false.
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
            // Copying and clearing under the lock means a change during this pass queues another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ThemeT1 = 0;
        int ThemeT5 = 0;
        int ThemeB2 = 0;
        int ThemeC1 = 0;

        // Bit 0x1 on its own reads no values; only with 0x2 are the four Theme values read.
        if ((dirtyFlags & 0x2L) != 0) {


            // read Theme.t1
            ThemeT1 = Theme.t1;
            // read Theme.b2
            ThemeB2 = Theme.b2;
            // read Theme.c1
            ThemeC1 = Theme.c1;
            // read Theme.t5
            ThemeT5 = Theme.t5;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setBackground(this.containerLayout, Converters.convertColorToDrawable(ThemeC1));
            // The ripple color comes from the sp20 resource, resolved against the container, not
            // from Theme.
            BindingAdapters.bindForegroundRippleColor(this.containerLayout, getColorFromResource(this.containerLayout, R.color.sp20));
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(ThemeB2));
            // Views 2 and 3 get t5 as their background, the same value used as mboundView4's text
            // color.
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(ThemeT5));
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(ThemeT5));
            BindAdapters.bindTextColor(this.mboundView4, ThemeT5);
            BindAdapters.bindTextColor(this.mboundView5, ThemeT1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): null
    flag mapping end*/
}
