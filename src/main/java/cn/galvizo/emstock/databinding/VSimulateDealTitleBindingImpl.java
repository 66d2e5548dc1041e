/*
 * Colors a title row of four text labels, a bottom bar and a divider from values read directly off
 * Theme. It holds no data variables, and executeBindings applies the colors only when bit 0x2 is
 * set. Only invalidateAll sets that bit, so the colors are read on the first bind and again on
 * each later invalidateAll.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

public class VSimulateDealTitleBindingImpl extends VSimulateDealTitleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    private final TextView firstText;
    @NonNull
    private final TextView secondText;
    @NonNull
    private final TextView thirdText;
    @NonNull
    private final TextView fourthText;
    @NonNull
    private final View divider;

    public VSimulateDealTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 tagged views fill slots 0 to 6; with no id map, each view is located by its binding
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VSimulateDealTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable-field count that matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.firstText = (android.widget.TextView) bindings[2];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[3];
        this.secondText.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[4];
        this.thirdText.setTag(null);
        this.fourthText = (android.widget.TextView) bindings[5];
        this.fourthText.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings checks before reading Theme.b2, Theme.t3 and
                // Theme.l2.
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
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Field id 0 is the whole-object change id; this records bit 0x1, which the 0x2 checks in
        // executeBindings do not include.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ThemeB2 = 0;
        int ThemeT3 = 0;
        int ThemeL2 = 0;

        // Example: after invalidateAll the flags are 0x2, so the static Theme values are read;
        // with only 0x1 set, 0x1 & 0x2 is 0 and nothing is read.
        if ((dirtyFlags & 0x2L) != 0) {
            // read Theme.b2
            ThemeB2 = Theme.b2;
            // read Theme.t3
            ThemeT3 = Theme.t3;
            // read Theme.l2
            ThemeL2 = Theme.l2;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // The bottom bar uses b2 and the divider uses l2, each wrapped as a color drawable,
            // while all four labels share t3 as their text color.
            ViewBindingAdapter.setBackground(this.bottomLayout, Converters.convertColorToDrawable(ThemeB2));
            BindAdapters.bindTextColor(this.firstText, ThemeT3);
            BindAdapters.bindTextColor(this.secondText, ThemeT3);
            BindAdapters.bindTextColor(this.thirdText, ThemeT3);
            BindAdapters.bindTextColor(this.fourthText, ThemeT3);
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(ThemeL2));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): null
    */
}
