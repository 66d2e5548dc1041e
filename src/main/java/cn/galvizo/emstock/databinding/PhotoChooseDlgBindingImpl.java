/*
 * Maps six views from the dialog layout, then repaints them whenever executeBindings finds bit 0x4
 * (invalidate-all) or 0x1 (a new map in Theme.themeValues) set. In that pass the map is read, keys
 * t1, b1, b2 and l2 are unboxed, and the results become the text and background colours of the
 * three texts and two dividers. setData only stores its argument.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;

/**
 * Colours the dialog's texts and dividers from the map held in Theme.themeValues. It has one observable slot
 * and no variable expressions.
 */
public class PhotoChooseDlgBindingImpl extends PhotoChooseDlgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is reached through the six expression slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Six slots: the root ConstraintLayout at 0 plus the five views of the base class.
     */
    public PhotoChooseDlgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * One observable slot, for the theme map. Going by the base constructor's parameter order,
     * centerText is bindings[1], bottomDivider [2], rightText [3], topDivider [4] and leftText
     * [5].
     */
    private PhotoChooseDlgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bottomDivider.setTag(null);
        this.centerText.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.topDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 lies inside mask 0x5, so the first pass after construction applies every colour.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 172 is routed to setData with a cast to Object, so a value of any type is accepted; other
     * ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setData((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, and executeBindings never reads mData.
     */
    public void setData(@Nullable Object Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered on Theme.themeValues, so fieldId 0 means a new map was set and bit 0x1
     * triggers a repaint.
     */
    private boolean onThemeChanged(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> Theme, int fieldId) {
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

    /**
     * Flags are taken and cleared in one locked step, so a map replaced during the pass sets 0x1
     * again and causes another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer themeGetT10 = null;
        int legacySupportUtilSafeUnboxInteger1 = 0;
        int legacySupportUtilSafeUnboxInteger = 0;
        int legacySupportUtilSafeUnboxInteger2 = 0;
        java.util.HashMap<java.lang.String, java.lang.Integer> themeGet = null;
        java.lang.Integer themeGetB10 = null;
        java.lang.Integer themeGetB20 = null;
        int legacySupportUtilSafeUnboxInteger0 = 0;
        java.lang.Integer themeGetL20 = null;
        androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> theme = null;

        // ===== Handle Theme map
        if ((dirtyFlags & 0x5L) != 0)
        {
            // read Theme.themeValues
            theme = Theme.themeValues;
            // Registering each pass keeps the listener on the current Theme.themeValues. Only setting a new
            // map notifies; edits inside the HashMap do not.
            this.updateRegistration(0, theme);
            // read Theme.themeValues.get().get("t1")
            themeGet = (theme != null) ? theme.get() : null;
            // A null map leaves all four Integer values null.
            if (themeGet != null) {
                themeGetT10 = (java.lang.Integer) themeGet.get("t1");
            }
            // read Theme.themeValues.get().get("b1")
            if (themeGet != null) {
                themeGetB10 = (java.lang.Integer) themeGet.get("b1");
            }
            // read Theme.themeValues.get().get("b2")
            if (themeGet != null) {
                themeGetB20 = (java.lang.Integer) themeGet.get("b2");
            }
            // read Theme.themeValues.get().get("l2")
            if (themeGet != null) {
                themeGetL20 = (java.lang.Integer) themeGet.get("l2");
            }
            // read Theme.themeValues.get().get("t1")
            legacySupportUtilSafeUnboxInteger1 = androidx.databinding.ViewDataBinding.safeUnbox(themeGetT10);
            // read Theme.themeValues.get().get("b1")
            legacySupportUtilSafeUnboxInteger = androidx.databinding.ViewDataBinding.safeUnbox(themeGetB10);
            // read Theme.themeValues.get().get("b2")
            legacySupportUtilSafeUnboxInteger2 = androidx.databinding.ViewDataBinding.safeUnbox(themeGetB20);
            // read Theme.themeValues.get().get("l2")
            legacySupportUtilSafeUnboxInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(themeGetL20);
        }

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a missing key into 0, a fully transparent colour; a map without
            // "b2", for example, leaves topDivider transparent. The three texts share b1 as
            // background and t1 as text colour.
            this.bottomDivider.setBackgroundColor(legacySupportUtilSafeUnboxInteger0);
            this.centerText.setBackgroundColor(legacySupportUtilSafeUnboxInteger);
            this.centerText.setTextColor(legacySupportUtilSafeUnboxInteger1);
            this.leftText.setBackgroundColor(legacySupportUtilSafeUnboxInteger);
            this.leftText.setTextColor(legacySupportUtilSafeUnboxInteger1);
            this.rightText.setBackgroundColor(legacySupportUtilSafeUnboxInteger);
            this.rightText.setTextColor(legacySupportUtilSafeUnboxInteger1);
            this.topDivider.setBackgroundColor(legacySupportUtilSafeUnboxInteger2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme.themeValues
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
