/*
 * Binds the page's views to a DabanshenqiViewModel and copies the view model's observable date
 * into the included calendar binding. The two static tables tell mapBindings which slot each
 * included layout and each id'd view goes into. The constructor passes those 18 slots to the
 * parent class and then marks everything dirty. Setting the view model, a full invalidate, or a
 * change to the date each sets a bit in mDirtyFlags. executeBindings then takes and clears those
 * bits under the lock, watches the date, pushes it to the calendar and flushes both included
 * bindings. Invalidation, pending checks and the lifecycle owner are all passed down to the
 * calendar and header bindings as well.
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
import cn.galvizo.acg.act.market.suspensionAnalyze.dabanshenqi.DabanshenqiViewModel;
import android.widget.LinearLayout;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import android.widget.RadioGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

public class PageDabanshengqiBindingImpl extends PageDabanshengqiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count; it matches the count given to mapBindings and the indices 0
        // to 17 used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root, index 0, includes two layouts: the calendar goes in slot 1 and the header in
        // slot 3. The three arrays pair name, slot and layout resource by position.
        sIncludes.setIncludes(0,
            new String[] {"include_dabanshengqi_calendar", "item_dabanshenqi_header"},
            new int[] {1, 3},
            new int[] {R.layout.include_dabanshengqi_calendar, R.layout.item_dabanshenqi_header});
        // Views that have ids but no expressions get fixed slots 2 and 4 to 17, so the constructor
        // can cast bindings[n] to each view's known type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fblTipAnchor, 2);
        sViewsWithIds.put(R.id.layout_fbl_tip, 4);
        sViewsWithIds.put(R.id.ptr_layout, 5);
        sViewsWithIds.put(R.id.rb_line1_btn1, 6);
        sViewsWithIds.put(R.id.rb_line1_btn2, 7);
        sViewsWithIds.put(R.id.rb_line1_btn3, 8);
        sViewsWithIds.put(R.id.rb_line1_btn4, 9);
        sViewsWithIds.put(R.id.rb_line2_btn1, 10);
        sViewsWithIds.put(R.id.rb_line2_btn2, 11);
        sViewsWithIds.put(R.id.rb_line2_btn3, 12);
        sViewsWithIds.put(R.id.rb_line2_btn4, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.rgLine1, 15);
        sViewsWithIds.put(R.id.rgLine2, 16);
        sViewsWithIds.put(R.id.view_shouban_tip, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PageDabanshengqiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 18-element array using the two
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PageDabanshengqiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the view model's date, which
        // executeBindings registers as local field 0.
        super(bindingComponent, root, 1
            , (IncludeDabanshengqiCalendarBinding) bindings[1]
            , (View) bindings[2]
            , (ItemDabanshenqiHeaderBinding) bindings[3]
            , (TextView) bindings[4]
            , (PullToRefreshLayout) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (RecyclerView) bindings[14]
            , (RadioGroup) bindings[15]
            , (RadioGroup) bindings[16]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included bindings are registered as contained so they are linked to this binding as
        // their parent.
        setContainedBinding(this.dateLayout);
        setContainedBinding(this.headerLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with the full-rebind bit 0x2,
                // which executeBindings handles the same way as a view model change.
                mDirtyFlags = 0x2L;
        }
        // executeBindings only flushes the included bindings, so they must be invalidated here for
        // a full refresh to reach them.
        dateLayout.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts here, because executeBindings runs both
        // of them as part of this binding.
        if (dateLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing; a value
        // of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((DabanshenqiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DabanshenqiViewModel ViewModel) {
        // The field is written before bit 0x1 is set, so a rebind triggered by that bit reads the
        // new model. A null model is accepted, and executeBindings then leaves the date alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their observers follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        dateLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the date registered in executeBindings. Other ids return false, so no
        // rebind follows from them.
        switch (localFieldId) {
            case 0 :
                // the view model's date changed
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a change that arrives during the
            // rebind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DabanshenqiViewModel viewModel = mViewModel;
        // 0x7 is viewModel (0x1), a full rebind (0x2) or its date (0x4): the calendar shows the view model's date
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            // Registering on every pass keeps the observer on the current model's date. For
            // example, setting a new model sets 0x1, and this call moves the listener from the old
            // date to the new one.
            updateRegistration(0, viewModel.date);
            this.dateLayout.setDate(viewModel.date.get());
        }
        // The included bindings are flushed after setDate so the calendar shows the new date in
        // this same pass.
        executeBindingsOn(dateLayout);
        executeBindingsOn(headerLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.date
    flag mapping end*/
    //end
}
