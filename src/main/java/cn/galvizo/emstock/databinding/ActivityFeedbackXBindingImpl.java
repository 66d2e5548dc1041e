/*
 * Binds the activity_feedback_x layout: a root LinearLayout plus fourteen views found through an
 * id-to-slot table. It carries one variable, viewModel, and no observed fields. setVariable routes
 * the BR.viewModel id to setViewModel, which stores the model, sets flag 0 and requests a rebind;
 * invalidateAll sets flag 1 instead. executeBindings only takes and clears the flags under the
 * lock, so neither path changes a view.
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
import android.widget.EditText;
import cn.galvizo.acg.feedback.viewmodel.FeedbackViewModel;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

public class ActivityFeedbackXBindingImpl extends ActivityFeedbackXBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root. For
        // example R.id.etContent goes to slot 1 and R.id.tv_type_qa to slot 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etContent, 1);
        sViewsWithIds.put(R.id.etPhone, 2);
        sViewsWithIds.put(R.id.ivImage1, 3);
        sViewsWithIds.put(R.id.ivImage2, 4);
        sViewsWithIds.put(R.id.ivImage3, 5);
        sViewsWithIds.put(R.id.ivImage4, 6);
        sViewsWithIds.put(R.id.ivImage5, 7);
        sViewsWithIds.put(R.id.ivUpload, 8);
        sViewsWithIds.put(R.id.rgType, 9);
        sViewsWithIds.put(R.id.tvSubmit, 10);
        sViewsWithIds.put(R.id.tv_type_live_report, 11);
        sViewsWithIds.put(R.id.tv_type_other, 12);
        sViewsWithIds.put(R.id.tv_type_product_suggest, 13);
        sViewsWithIds.put(R.id.tv_type_qa, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFeedbackXBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the root plus the fourteen mapped ids; a smaller size would leave no slot
        // for the highest index, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackXBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that the static table gave that id, in the order the superclass
        // constructor expects, so the table and this list must change together.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (RadioGroup) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker read during mapping; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the full-rebind flag, replacing any pending viewModel
                // flag, since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setViewModel or 0x2 from invalidateAll, counts as
            // pending until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast fails with ClassCastException if the object for BR.viewModel is not a
        // FeedbackViewModel; any other id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        // The field is written before the lock is taken, so the model is in place before the dirty
        // bit announces it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or-ing keeps any pending full-rebind bit: with 0x2 already set, the word becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding's viewModel property, then schedules executeBindings
        // for a later frame.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, since super got a count of 0, so nothing reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setViewModel that lands after this point keeps its
            // bit for the next pass; no expression then reads viewModel or updates a view.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
