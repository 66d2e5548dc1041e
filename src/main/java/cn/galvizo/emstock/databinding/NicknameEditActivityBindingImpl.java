/*
 * Binds the nickname edit layout to the shared theme color map. The constructor maps three views,
 * clears their tags and calls invalidateAll, which marks bit 0x4 and requests a rebind.
 * executeBindings then reads Theme.themeValues, registers a listener on it and paints the root,
 * the input and the title bar. A later change to that map reaches onThemeChange, which sets bit
 * 0x1 and leads to another pass. mDirtyFlags is shared state guarded by synchronized(this), and
 * each pass takes and clears it in one step.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NicknameEditActivityBindingImpl extends NicknameEditActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NicknameEditActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns three slots: root, title bar and input, in
        // the order the private constructor below indexes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NicknameEditActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used as localFieldId 0 for the theme map; index 2
        // becomes the input and index 1 the title bar.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        this.nicknameInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with just 0x4 and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any pending 0x1, since 0x4 already covers
                // every binding in executeBindings.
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
        // 172 is the only variable id accepted, and it routes to setVm; any other id returns false
        // so the caller knows the variable does not belong here.
        if (172 == variableId) {
            setVm((cn.galvizo.acg.act.nickname.vm.NicknameEditVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.galvizo.acg.act.nickname.vm.NicknameEditVm Vm) {
        this.vm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the slot that updateRegistration(0, ...) registers in
                // executeBindings; any other slot reports no change.
                return onThemeChange((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChange(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> Theme_themeValues, int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableField sends when it is set; other ids
        // return false and trigger no rebind.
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
        // Copying and clearing under the lock means a theme change that arrives while views are
        // painted sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmThemeValuesT1 = null;
        int vmThemeValuesT1UnboxVmThemeValues = 0;
        java.lang.Integer vmThemeValuesB2 = null;
        int vmThemeValuesB2UnboxVmThemeValues = 0;
        java.lang.Integer vmThemeValuesL2 = null;
        int vmThemeValuesL2UnboxVmThemeValues = 0;
        java.util.HashMap vmThemeValues = null;
        androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> vmThemeValuesBankA;
        java.lang.Integer vmThemeValuesB1 = null;
        int vmThemeValuesB1UnboxVmThemeValues = 0;
        java.lang.Integer vmThemeValuesNav1 = null;

        // 0x5 covers a theme change (0x1) and invalidate all (0x4). The first pass has 0x4 & 0x5 =
        // 0x4, and a later theme change alone gives 0x1; both are nonzero.
        if ((dirtyFlags & 0x5L) != 0) {

                // read Theme.themeValues
                vmThemeValuesBankA = cn.galvizo.acg.helper.theme.Theme.themeValues;
                // Registering again on each pass moves the listener onto whatever object
                // Theme.themeValues holds now, so the next rebind follows a replaced static field.
                updateRegistration(0, vmThemeValuesBankA);


                if (vmThemeValuesBankA != null) {
                    // read Theme.themeValues.get()
                    vmThemeValues = vmThemeValuesBankA.get();
                }
                // A null field or a null map leaves every boxed color null, and the unboxing below
                // turns each null into 0.
                if (vmThemeValues != null) {
                    // read Theme.themeValues.get()[t1]
                    vmThemeValuesT1 = ((java.lang.Integer) (vmThemeValues.get("t1")));
                    // read Theme.themeValues.get()[b2]
                    vmThemeValuesB2 = ((java.lang.Integer) (vmThemeValues.get("b2")));
                    // read Theme.themeValues.get()[b1]
                    vmThemeValuesB1 = ((java.lang.Integer) (vmThemeValues.get("b1")));
                    // read Theme.themeValues.get()[nav_1]
                    vmThemeValuesNav1 = ((java.lang.Integer) (vmThemeValues.get("nav_1")));
                    // read Theme.themeValues.get()[l2]
                    vmThemeValuesL2 = ((java.lang.Integer) (vmThemeValues.get("l2")));
                }


                // read safeUnbox(Theme.themeValues.get()[t1])
                vmThemeValuesT1UnboxVmThemeValues = androidx.databinding.ViewDataBinding.safeUnbox(vmThemeValuesT1);
                // read safeUnbox(Theme.themeValues.get()[b2])
                vmThemeValuesB2UnboxVmThemeValues = androidx.databinding.ViewDataBinding.safeUnbox(vmThemeValuesB2);
                // read safeUnbox(Theme.themeValues.get()[b1])
                vmThemeValuesB1UnboxVmThemeValues = androidx.databinding.ViewDataBinding.safeUnbox(vmThemeValuesB1);
                // read safeUnbox(Theme.themeValues.get()[l2])
                vmThemeValuesL2UnboxVmThemeValues = androidx.databinding.ViewDataBinding.safeUnbox(vmThemeValuesL2);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // A missing key arrives here as 0, a fully transparent color. The t1 value colors both
            // the input text and the title bar text.
            this.nicknameInput.setBackgroundColor(vmThemeValuesB1UnboxVmThemeValues);
            this.nicknameInput.setTextColor(vmThemeValuesT1UnboxVmThemeValues);
            this.rootLayout.setBackgroundColor(vmThemeValuesB2UnboxVmThemeValues);
            // nav_1 is unboxed inline and wrapped into a drawable by convertColorToDrawable before
            // it becomes the title bar background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(vmThemeValuesNav1)));
            this.titleBar.setTitle_bottom_color(vmThemeValuesL2UnboxVmThemeValues);
            this.titleBar.setTitle_txt_color(vmThemeValuesT1UnboxVmThemeValues);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme.themeValues
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
