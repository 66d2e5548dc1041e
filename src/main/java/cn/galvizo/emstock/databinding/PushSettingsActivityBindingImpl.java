/*
 * Keeps the push-settings screen's views in step with two inputs: the shared theme colour map in
 * Theme.themeValues, and a PushSettingsVm that supplies the list adapter. Setters and observable
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, then reapplies only the view properties whose inputs
 * changed. Bit 0x1 marks the theme, 0x2 the view model and 0x4 a full invalidation that forces
 * both groups; the constructor calls invalidateAll, so the first pass writes everything.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

public class PushSettingsActivityBindingImpl extends PushSettingsActivityBinding {

    /**
     * No included layouts and no id-only views are declared, so mapBindings finds all three views
     * by the tags that the constructor then clears.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces this
     * with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for three slots: 0 is the root ConstraintLayout, 1 the TitleBar handed to
     * the superclass, and 2 the RecyclerView.
     */
    public PushSettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PushSettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0, the theme map, is the only one
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate these views frees them for other uses,
        // and setRootTag then records this binding on the root view.
        this.constraintLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because 0x4 alone already satisfies both masks in
        // executeBindings (0x5 and 0x6), so any other pending bits would add nothing.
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
        // Variable id 172 is routed to setPushSettingsVm, and any other id returns false so the
        // caller learns the layout has no such variable; a value of another type for 172 fails the
        // cast with ClassCastException.
        if (172 == variableId) {
            setPushSettingsVm((cn.galvizo.acg.act.my.push.vm.PushSettingsVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x2, notifies property 172 and schedules a rebind; the
     * adapter itself is read from the view model only later, in executeBindings.
     */
    @Override
    public void setPushSettingsVm(@Nullable cn.galvizo.acg.act.my.push.vm.PushSettingsVm PushSettingsVm) {
        this.pushSettingsVm = PushSettingsVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Local field 0 is the theme map registered in executeBindings; a notification from any other
     * slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeFieldChanged((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeFieldChanged(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> ThemeValue, int fieldId) {
        // Only property id 0 marks the theme dirty and returns true to request a rebind;
        // notifications for other ids are dropped.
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
        // Copying and zeroing the shared flags inside one lock means a change that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxThemeValueT1 = 0;
        cn.galvizo.acg.act.my.push.vm.PushSettingsVm pushSettingsVm = this.pushSettingsVm;
        int androidxDatabindingViewDataBindingSafeUnboxThemeValueB2 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThemeValueL2 = 0;
        java.util.HashMap<java.lang.String,java.lang.Integer> themeValueGetValue = null;
        cn.galvizo.bind.BindDataProvider pushSettingsVmSettingsAdapter = null;
        androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> ThemeValue = null;
        java.lang.Integer themeValueGetValueT1 = null;
        java.lang.Integer themeValueGetValueB2 = null;
        java.lang.Integer themeValueGetValueNav1 = null;
        java.lang.Integer themeValueGetValueL2 = null;

        // Theme reads run when the theme changed or on a full invalidation (0x1 | 0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                    // read Theme.themeValues
                    ThemeValue = Theme.themeValues;

                    // Re-registering on each theme pass keeps the listener on whatever object
                    // Theme.themeValues holds now, so a replaced field is still observed.
                    updateRegistration(0, ThemeValue);

                    if (ThemeValue != null) {
                        // read Theme.themeValues.get()
                        themeValueGetValue = ThemeValue.get();
                    }

                    // A null map or a missing key leaves the Integer null, and safeUnbox turns
                    // null into 0; for example, a map without "b2" gives the root layout
                    // background colour 0, which is fully transparent.
                    if (themeValueGetValue != null) {
                        // read Theme.themeValues.get()["t1"]
                        themeValueGetValueT1 = themeValueGetValue.get("t1");
                        // read Theme.themeValues.get()["b2"]
                        themeValueGetValueB2 = themeValueGetValue.get("b2");
                        // read Theme.themeValues.get()["nav_1"]
                        themeValueGetValueNav1 = themeValueGetValue.get("nav_1");
                        // read Theme.themeValues.get()["l2"]
                        themeValueGetValueL2 = themeValueGetValue.get("l2");
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Theme.themeValues.get()["t1"])
                    androidxDatabindingViewDataBindingSafeUnboxThemeValueT1 = androidx.databinding.ViewDataBinding.safeUnbox(themeValueGetValueT1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Theme.themeValues.get()["b2"])
                    androidxDatabindingViewDataBindingSafeUnboxThemeValueB2 = androidx.databinding.ViewDataBinding.safeUnbox(themeValueGetValueB2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Theme.themeValues.get()["l2"])
                    androidxDatabindingViewDataBindingSafeUnboxThemeValueL2 = androidx.databinding.ViewDataBinding.safeUnbox(themeValueGetValueL2);
        }
        // The adapter is fetched when the view model changed or on a full invalidation (0x2 |
        // 0x4); a null view model leaves it null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (pushSettingsVm != null) {
                    // read pushSettingsVm::getSettingsAdapter()
                    pushSettingsVmSettingsAdapter = pushSettingsVm.getSettingsAdapter();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.constraintLayout.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxThemeValueB2);
            android.graphics.drawable.Drawable androidxDatabindingAdaptersConvertersConvertColorToDrawableThemeValueNav1 = null;
            // The "nav_1" entry is unboxed here rather than in the read block above, then
            // converted to a ColorDrawable for the title bar background.
            androidxDatabindingAdaptersConvertersConvertColorToDrawableThemeValueNav1 = androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(themeValueGetValueNav1));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidxDatabindingAdaptersConvertersConvertColorToDrawableThemeValueNav1);
            this.titleBar.setTitle_bottom_color(androidxDatabindingViewDataBindingSafeUnboxThemeValueL2);
            this.titleBar.setTitle_txt_color(androidxDatabindingViewDataBindingSafeUnboxThemeValueT1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the view model is null, a null adapter is passed on; BindAdapters decides what
            // that does to the list.
            BindAdapters.bindRecyclerView(this.recyclerView, pushSettingsVmSettingsAdapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Theme.themeValues
        flag 1 (0x2L): pushSettingsVm
        flag 2 (0x4L): null
    flag mapping end*/
}
