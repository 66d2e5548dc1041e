/*
 * Finds the root LinearLayout and six ListViews once, then keeps each list's adapter in step with
 * a BanKuaiViewModel. Setting the model, or a change in any of the model's six observed lists,
 * sets a bit in mDirtyFlags and leads to a rebind. executeBindings then takes and clears the flags
 * under the lock. If a model is present, it registers the six lists again and sets all six
 * adapters afresh from the model's holders.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.emstock.BR;
import cn.galvizo.ycstock.R;
import cn.galvizo.acg.act.quote.handicap.bankuai.BanKuaiViewModel;
import android.widget.LinearLayout;

public class PageBankuaiBindingImpl extends PageBankuaiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root and has no
        // entry here, so slots 1 to 6 follow the alphabetical field order of the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listExtraGroup, 1);
        sViewsWithIds.put(R.id.listFirstGroupRatio, 2);
        sViewsWithIds.put(R.id.listMember, 3);
        sViewsWithIds.put(R.id.listMemberRatio, 4);
        sViewsWithIds.put(R.id.listSecondGroupRatio, 5);
        sViewsWithIds.put(R.id.listTopGroup, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PageBankuaiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PageBankuaiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one per observed list, matching registration ids 0 to 5
        // in executeBindings; bindings[1] to bindings[6] are unpacked in the same order as the
        // superclass parameters.
        super(bindingComponent, root, 6
            , (ListView) bindings[1]
            , (ListView) bindings[2]
            , (ListView) bindings[3]
            , (ListView) bindings[4]
            , (ListView) bindings[5]
            , (ListView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate the root. setRootTag then stores
        // this binding on the root view, so bind or getBinding on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced; 0x2 alone is enough
                // to pass the 0xff test in executeBindings.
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
        // Only the viewModel id is accepted, and any other id returns false. An object of the
        // wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BanKuaiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BanKuaiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the model itself. The lock keeps this update from racing executeBindings
            // while it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a list filled or cleared: set the adapters again so the lists read their new counts
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
                synchronized(this) {
                        // Shifting by the field id puts list 0 at 0x4 and list 5 at 0x80. For
                        // example, a change in firstGroupRatioList, registered as 4, sets 0x4 << 4
                        // = 0x40. Returning true makes the base class schedule a rebind.
                        mDirtyFlags |= 0x4L << localFieldId;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BanKuaiViewModel viewModel = mViewModel;
        // 0xff covers the model bit, the invalidate bit and all six list bits, so any one of them
        // reruns the whole block. With a null model nothing is registered or set.
        if ((dirtyFlags & 0xffL) != 0 && viewModel != null) {
            // Ids 0 to 5 here are the localFieldId values that onFieldChange receives. Reordering
            // these lines changes which list maps to which flag, but not which adapters are set,
            // since all six are always set again.
            updateRegistration(0, viewModel.memberList);
            updateRegistration(1, viewModel.topGroupList);
            updateRegistration(2, viewModel.extraGroupList);
            updateRegistration(3, viewModel.memberRatioList);
            updateRegistration(4, viewModel.firstGroupRatioList);
            updateRegistration(5, viewModel.secondGroupRatioList);
            // Each ListView takes the adapter from the model holder whose name matches, for
            // example listMember from memberAdapter. A null from get() leaves that list without an
            // adapter.
            this.listMember.setAdapter(viewModel.memberAdapter.get());
            this.listTopGroup.setAdapter(viewModel.topAdapter.get());
            this.listExtraGroup.setAdapter(viewModel.extraAdapter.get());
            this.listMemberRatio.setAdapter(viewModel.memberRatioAdapter.get());
            this.listFirstGroupRatio.setAdapter(viewModel.firstRatioAdapter.get());
            this.listSecondGroupRatio.setAdapter(viewModel.secondRatioAdapter.get());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flags 2-7 (0x4L-0x80L): viewModel's six lists
    flag mapping end*/
    //end
}
