/*
 * Concrete binding for the course page layout. It maps seven views by id and binds one variable, a
 * CourseVM. When vm changes, executeBindings gives the view model's tab adapter to the
 * RecyclerView. It also sets the banner's visibility from vm's hasAds and registers that
 * ObservableBoolean in local slot 0. A later flip of hasAds then sets bit 0 through onFieldChange
 * and reruns only the banner branch.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.emstock.BR;
import cn.galvizo.ycstock.R;
import com.google.android.material.appbar.AppBarLayout;
import cn.galvizo.widget.vp.AutoScrollVP;
import cn.galvizo.acg.course.vm.CourseVM;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import cn.galvizo.sky.libs.bar.TitleBar;
import androidx.viewpager.widget.ViewPager;

public class CoursePageBindingImpl extends CoursePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 of the bindings array follow these ids in order, and slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.headerSpacer, 4);
        sViewsWithIds.put(R.id.footerSpacer, 5);
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CoursePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CoursePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which is used for vm's hasAds.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[1]
            , (AutoScrollVP) bindings[2]
            , (RecyclerView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (TitleBar) bindings[6]
            , (ViewPager) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, before setRootTag ties
        // this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough because it falls in both the 0x6 and the 0x7 masks below.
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
        // Only BR.vm is accepted, and any other id returns false. A value that is not a CourseVM
        // throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((CourseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CourseVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 1 sends the next pass through both branches. That rebinds the tabs and moves the
            // hasAds registration to the new vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // No bound value here needs the lifecycle owner, so the call only reaches the base class.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // An ObservableBoolean reports its changes with BR._all, so any other id is
                // ignored and the method returns false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            // Sets bit 0 only. The 0x7 test then updates the banner without
                            // rebinding the tab list.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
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
        // A null vm skips this branch, so the list keeps its previous adapter.
        if ((dirtyFlags & 0x6L) != 0 && vm != null) {
            cn.galvizo.bind.BindAdapters.bindRecyclerView(this.recyclerView, vm.getTabAdapter());   // the tab strip
        }
        // Example: setting a vm whose hasAds is false gives dirtyFlags 0x2, so both branches run
        // and the banner is GONE. A later hasAds.set(true) gives 0x1, so only this branch runs and
        // the banner turns VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableBoolean vmHasAds = vm != null ? vm.getHasAds() : null;
            // Registering again on each pass moves the observer onto the current vm's flag. A null
            // vm passes null, which drops the old registration.
            updateRegistration(0, vmHasAds);
            // the banner shows only while there are ads
            this.banner.setVisibility(vmHasAds != null && vmHasAds.get() ? View.VISIBLE : View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasAds
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
