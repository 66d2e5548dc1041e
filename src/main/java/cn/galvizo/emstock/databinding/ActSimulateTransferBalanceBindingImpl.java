/*
 * Fills four TextViews under a LinearLayout root with the bank name, bank account, money name and
 * formatted balance of a SimulateBankDetailViewModel. Setting the model, or a change in one of the
 * observables it registers, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and rewrites only the TextViews whose masks they hit.
 * The constructor ends with invalidateAll, so the first pass fills every view.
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
import cn.galvizo.acg.act.em.simulate.transfer.SimulateBankDetailViewModel;

public class ActSimulateTransferBalanceBindingImpl extends ActSimulateTransferBalanceBinding {

    /**
     * Both are null because the layout includes no other layouts and has no id-only views, so
     * mapBindings gathers just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView4 show, in that order, the bank name, bank account, money name and
     * balance.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActSimulateTransferBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActSimulateTransferBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 reserves registration slots 0 to 3, so updateRegistration in executeBindings
        // must use no index at or above it.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask used by executeBindings, so the next pass refreshes all
                // views. Assigning instead of using OR also drops older bits, which that full pass
                // covers anyway.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is handled. Other ids return false, and an object of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SimulateBankDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SimulateBankDetailViewModel ViewModel) {
        // Even a null model marks bit 3 and rebinds. In that case every text is cleared except the
        // balance, which shows formatPrice(0L).
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 lies in 0x19, 0x1a and 0x1c, so a new model re-registers every slot and
            // rewrites every view.
            mDirtyFlags |= 0x8L;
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
        // Slot n is the field registered under n in executeBindings; its change sets dirty bit 1 << n.
        switch (localFieldId) {
            // A bankName change sets 0x1, which only the 0x19 mask covers, so only mboundView1 is
            // rewritten.
            case 0 :
            case 1 :
            // A curMoney change sets 0x4, which lies inside 0x1c only, so mboundView2 and
            // mboundView4 are rewritten and slot 3 is registered again.
            case 2 :
            case 3 :   // bankAccount: bit 3 is the view model's, which rebinds all
                // Only BR._all marks a change; it is the id that ObservableField and
                // ObservableLong send when their value is set.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 1L << localFieldId;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change during this pass
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimulateBankDetailViewModel viewModel = mViewModel;
        String bankName = null;
        String bankAccount = null;
        String moneyName = null;
        String curMoney = null;
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<String> viewModelBankName = viewModel != null ? viewModel.bankName : null;
                // Registering again on each pass moves the listener from an old model's field to
                // the new one. A null field leaves the slot without a listener.
                updateRegistration(0, viewModelBankName);
                bankName = viewModelBankName != null ? viewModelBankName.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<String> viewModelMoneyName = viewModel != null ? viewModel.moneyName : null;
                updateRegistration(1, viewModelMoneyName);
                moneyName = viewModelMoneyName != null ? viewModelMoneyName.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableLong viewModelCurMoney = viewModel != null ? viewModel.curMoney : null;
                updateRegistration(2, viewModelCurMoney);
                updateRegistration(3, viewModel != null ? viewModel.bankAccount : null);   // a balance that stays 0 would not rebind it
                curMoney = cn.galvizo.acg.data.protocol.simulate.SimulateUtil.formatPrice(viewModelCurMoney != null ? viewModelCurMoney.get() : 0L);
                // An account of 0 counts as missing and gives null text, while 1234 would show as
                // "1234".
                bankAccount = viewModel != null && viewModel.bankAccount != null && viewModel.bankAccount.get() != 0L ? String.valueOf(viewModel.bankAccount.get()) : null;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bankName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, curMoney);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, moneyName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bankName
        flag 1 (0x2L): viewModel.moneyName
        flag 2 (0x4L): viewModel.curMoney
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
