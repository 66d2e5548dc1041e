/*
 * Keeps three included index-bar bindings in step with the three ObservableField values of an
 * UpDownStatisticViewModel. Setting the view model, or a change in one of those fields, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the fields whose bits are set, re-registers listeners on them and pushes each value into
 * its bar with setIndexBarData. Invalidation, pending-binding checks, the lifecycle owner and each
 * binding pass are all passed on to the three included bindings, so they refresh together with
 * this one.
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
import android.widget.LinearLayout;
import androidx.databinding.ObservableField;
import cn.galvizo.acg.act.market.business.ashare.UpDownStatisticViewModel;
import cn.galvizo.acg.act.market.business.ashare.pojo.IndexBarBottomData;

public class LayoutHushenRaisefallBindingImpl extends LayoutHushenRaisefallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: the view in slot 2 holds three includes of
        // index_bar_bottom_vs, which mapBindings places in slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"index_bar_bottom_vs", "index_bar_bottom_vs", "index_bar_bottom_vs"},
            new int[] {3, 4, 5},
            new int[] {R.layout.index_bar_bottom_vs, R.layout.index_bar_bottom_vs, R.layout.index_bar_bottom_vs});
        sViewsWithIds = new SparseIntArray();
        // stickView has no binding expression of its own, so it is located by its id and put in
        // slot 1.
        sViewsWithIds.put(R.id.stickView, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutHushenRaisefallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the six-element array that the
        // private constructor casts from; this 6 must match the slot count given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHushenRaisefallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is the number of local observable slots, matching ids 0 to 5 that onFieldChange
        // accepts.
        super(bindingComponent, root, 6
            , (View) bindings[1]
            , (IndexBarBottomVsBinding) bindings[3]
            , (IndexBarBottomVsBinding) bindings[4]
            , (IndexBarBottomVsBinding) bindings[5]
            );
        // Makes each included binding route its rebind requests through this one, so a change
        // inside a bar schedules this binding's pass, whose executeBindingsOn calls then run it.
        setContainedBinding(this.histogramBar);
        setContainedBinding(this.lineUpBar);
        setContainedBinding(this.lineDownBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, leaving those tags free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask tested in executeBindings, so on its own it
                // forces every field to be re-read and every bar to be refreshed. It replaces the
                // current bits rather than merging with them.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated separately.
        histogramBar.invalidateAll();
        lineUpBar.invalidateAll();
        lineDownBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if any included binding still has work, even when this binding's own flags
        // are clear.
        if (histogramBar.hasPendingBindings()) {
            return true;
        }
        if (lineUpBar.hasPendingBindings()) {
            return true;
        }
        if (lineDownBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged. A value of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((UpDownStatisticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UpDownStatisticViewModel ViewModel) {
        // null is allowed: the next pass then hands each bar null data and drops the listeners on
        // the old fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in all three field masks, so a new view model refreshes all three bars.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        histogramBar.setLifecycleOwner(lifecycleOwner);
        lineUpBar.setLifecycleOwner(lifecycleOwner);
        lineDownBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the view-model fields registered in executeBindings. Ids 3 to 5 set bits
        // 0x8 to 0x20, which no mask in executeBindings tests.
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
                return onChangeField(localFieldId, fieldId);
        }
        return false;
    }
    private boolean onChangeField(int localFieldId, int fieldId) {
        // Only a change reported for the whole object (BR._all) marks the slot dirty, and
        // returning true makes the base class request a rebind. Example: slot 1 gives 1L << 1 =
        // 0x2, which only mask 0xc2 matches, so only the lineUpBar data is re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpDownStatisticViewModel viewModel = mViewModel;
        ObservableField<IndexBarBottomData> viewModelHistogramBarData = null;
        IndexBarBottomData viewModelHistogramBarDataGet = null;
        ObservableField<IndexBarBottomData> viewModelLineUpBarData = null;
        IndexBarBottomData viewModelLineUpBarDataGet = null;
        ObservableField<IndexBarBottomData> viewModelLineDownBarData = null;
        IndexBarBottomData viewModelLineDownBarDataGet = null;

        // 0xc7 is the union of the three field masks below, so all reads are skipped when the only
        // bits set are among 0x38.
        if ((dirtyFlags & 0xc7L) != 0) {


            // 0xc1 is invalidate-all (0x80), view model (0x40) and histogramBarData (0x1)
            // together.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.histogramBarData
                        viewModelHistogramBarData = viewModel.histogramBarData;
                    }
                    // The field is registered even when null, so the listener on a replaced or
                    // removed field is dropped and one is added on the new field.
                    updateRegistration(0, viewModelHistogramBarData);


                    if (viewModelHistogramBarData != null) {
                        // read viewModel.histogramBarData.get()
                        viewModelHistogramBarDataGet = viewModelHistogramBarData.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lineUpBarData
                        viewModelLineUpBarData = viewModel.lineUpBarData;
                    }
                    updateRegistration(1, viewModelLineUpBarData);


                    if (viewModelLineUpBarData != null) {
                        // read viewModel.lineUpBarData.get()
                        viewModelLineUpBarDataGet = viewModelLineUpBarData.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lineDownBarData
                        viewModelLineDownBarData = viewModel.lineDownBarData;
                    }
                    updateRegistration(2, viewModelLineDownBarData);


                    if (viewModelLineDownBarData != null) {
                        // read viewModel.lineDownBarData.get()
                        viewModelLineDownBarDataGet = viewModelLineDownBarData.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.histogramBar.setIndexBarData(viewModelHistogramBarDataGet);
        }
        // Each bar is updated only when its own mask matches, so a change in one field leaves the
        // other two bars untouched.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.lineUpBar.setIndexBarData(viewModelLineUpBarDataGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            this.lineDownBar.setIndexBarData(viewModelLineDownBarDataGet);
        }
        // Runs the included bindings' pending work within this pass, so their views show the data
        // just set.
        executeBindingsOn(histogramBar);
        executeBindingsOn(lineUpBar);
        executeBindingsOn(lineDownBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.histogramBarData
        flag 1 (0x2L): viewModel.lineUpBarData
        flag 2 (0x4L): viewModel.lineDownBarData
        flag 3 (0x8L): histogramBar
        flag 4 (0x10L): lineUpBar
        flag 5 (0x20L): lineDownBar
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
