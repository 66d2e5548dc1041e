/*
 * Binds the orders layout to the shared theme color map and to the vm's navigation adapter. A
 * theme map change reaches onThemeChange and sets 0x1, setVm sets 0x2 and requests a rebind, and
 * invalidateAll sets 0x4. executeBindings takes and clears these flags under synchronized(this).
 * It reads the theme colors when 0x1 or 0x4 is set and the adapter when 0x2 or 0x4 is set, then
 * applies only the groups whose bits were set. The order list receives its adapter through
 * BindAdapters.bindRecyclerView.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

public class OrderActivityBindingImpl extends OrderActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 4 is filled by looking up the id R.id.vp rather than by a binding tag, and it
        // becomes viewPager.
        sViewsWithIds.put(R.id.vp, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrderActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: root, title bar, order list, placeholder and view pager, indexed
        // as in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, localFieldId 0, is reserved for the theme map; the view indices
        // must match the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderList.setTag(null);
        this.placeholder.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, so the first pass sets both the colors and
        // the adapter.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 is the only id accepted, and it routes to setVm; any other id returns false.
        if (172 == variableId) {
            setVm((cn.galvizo.acg.act.my.orders.vm.OrderVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.galvizo.acg.act.my.orders.vm.OrderVm Vm) {
        // Bit 0x2 makes only the adapter group run again, so a vm change does not repaint the
        // theme colors.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that vm was replaced before the rebind is requested.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChange((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChange(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> Theme_themeValues, int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableField sends when it is set; other ids
        // are ignored.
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
        // Taking and clearing under the lock keeps bits set during a pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local, so the whole pass works with one value even if setVm runs
        // meanwhile.
        cn.galvizo.acg.act.my.orders.vm.OrderVm vm = this.vm;
        java.lang.Integer vmThemeValuesT1 = null;
        int vmThemeValuesT1UnboxVmThemeValues = 0;
        cn.galvizo.bind.BindDataProvider vmNavAdapter = null;
        java.lang.Integer vmThemeValuesB2 = null;
        java.lang.Integer vmThemeValuesNav1 = null;
        java.lang.Integer vmThemeValuesL2 = null;
        int vmThemeValuesL2UnboxVmThemeValues = 0;
        java.lang.Integer vmThemeValuesB1 = null;
        int vmThemeValuesB2UnboxVmThemeValues = 0;
        androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> vmThemeValuesBankA;
        java.util.HashMap vmThemeValues = null;
        int vmThemeValuesB1UnboxVmThemeValues = 0;

        // Example: a theme change alone gives dirtyFlags 0x1. 0x1 & 0x5 is nonzero, so the colors
        // reload, while 0x1 & 0x6 is zero, so the adapter is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // read Theme.themeValues
                vmThemeValuesBankA = cn.galvizo.acg.helper.theme.Theme.themeValues;
                // Registering again on each pass moves the listener onto whatever object
                // Theme.themeValues holds now.
                updateRegistration(0, vmThemeValuesBankA);


                if (vmThemeValuesBankA != null) {
                    // read Theme.themeValues.get()
                    vmThemeValues = vmThemeValuesBankA.get();
                }
                // A null field or map leaves each boxed color null, and safeUnbox turns null into
                // 0, a fully transparent color.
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
        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                    // A null vm leaves vmNavAdapter null, and that null is still passed to
                    // bindRecyclerView below.
                    if (vm != null) {
                        // read vm.navAdapter
                        vmNavAdapter = vm.getNavAdapter();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setBackgroundColor(vmThemeValuesB2UnboxVmThemeValues);
            this.orderList.setBackgroundColor(vmThemeValuesB1UnboxVmThemeValues);
            // The l2 value colors both the placeholder background and the title bar bottom color;
            // t1 colors the title text.
            this.placeholder.setBackgroundColor(vmThemeValuesL2UnboxVmThemeValues);
            // nav_1 is unboxed inline and wrapped into a drawable by convertColorToDrawable to
            // become the title bar background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(vmThemeValuesNav1)));
            this.titleBar.setTitle_bottom_color(vmThemeValuesL2UnboxVmThemeValues);
            this.titleBar.setTitle_txt_color(vmThemeValuesT1UnboxVmThemeValues);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            cn.galvizo.bind.BindAdapters.bindRecyclerView(this.orderList, vmNavAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme.themeValues
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
