/*
 * Colours the refresh indicator from the shared theme map: the progress ring takes
 * "refresh_ring_color" and the text takes "t3". The theme observable is registered as local field
 * 0 and its notifications set bit 0x1, invalidateAll sets bit 0x4, and executeBindings applies
 * both colours whenever either bit is present.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class RefreshViewBindingImpl extends RefreshViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.iv is found by view id and placed in slot 3, which becomes imageView; its tag is not
     * cleared in the constructor because it was not located by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RefreshViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the progress ring, 2 the text, and 3 the
        // id-mapped image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RefreshViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the theme map.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (cn.galvizo.acg.widget.RingProgressView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.progressView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies the 0x5 mask, so the first pass always applies the theme
                // colours.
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
        // Id 172 is routed to setData; any other id returns false.
        if (172 == variableId) {
            setData((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, so calling this
     * updates no view.
     */
    public void setData(@Nullable java.lang.Object Data) {
        this.data = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeFieldChanged((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeFieldChanged(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> ThemeValue, int fieldId) {
        // Only property id 0 marks the theme dirty and asks for a rebind.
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
        // Copy and clear under the lock, so a theme change arriving mid-pass sets a new bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxThemeValueRefreshRingColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThemeValueT3 = 0;
        androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> ThemeValue = null;
        java.util.HashMap<java.lang.String,java.lang.Integer> themeValueGetValue = null;
        java.lang.Integer themeValueGetValueRefreshRingColor = null;
        java.lang.Integer themeValueGetValueT3 = null;

        if ((dirtyFlags & 0x5L) != 0) {

                    // read Theme.themeValues
                    ThemeValue = Theme.themeValues;

                    // Keeps the slot-0 listener attached to the object Theme.themeValues currently
                    // holds.
                    updateRegistration(0, ThemeValue);

                    if (ThemeValue != null) {
                        // read Theme.themeValues.get()
                        themeValueGetValue = ThemeValue.get();
                    }

                    // A null map or absent keys give null Integers, which safeUnbox turns into 0;
                    // a theme lacking "t3" therefore sets the text colour to 0, transparent.
                    if (themeValueGetValue != null) {
                        // read Theme.themeValues.get()["refresh_ring_color"]
                        themeValueGetValueRefreshRingColor = themeValueGetValue.get("refresh_ring_color");
                        // read Theme.themeValues.get()["t3"]
                        themeValueGetValueT3 = themeValueGetValue.get("t3");
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Theme.themeValues.get()["refresh_ring_color"])
                    androidxDatabindingViewDataBindingSafeUnboxThemeValueRefreshRingColor = androidx.databinding.ViewDataBinding.safeUnbox(themeValueGetValueRefreshRingColor);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Theme.themeValues.get()["t3"])
                    androidxDatabindingViewDataBindingSafeUnboxThemeValueT3 = androidx.databinding.ViewDataBinding.safeUnbox(themeValueGetValueT3);
        }
        // Uses the same 0x5 mask as the read block, so the colours applied here are always the
        // ones computed earlier in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            this.progressView.setRingProgressColor(androidxDatabindingViewDataBindingSafeUnboxThemeValueRefreshRingColor);
            this.textView.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeValueT3);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Theme.themeValues
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
