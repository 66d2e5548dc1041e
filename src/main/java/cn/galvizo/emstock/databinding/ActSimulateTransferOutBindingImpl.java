/*
 * Binds a TransferViewModel to the views of a transfer screen. It captures 18 views from the
 * inflated layout, styles them from Theme values and fills four of them with bank name, bank time,
 * usable balance and account id. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock and
 * redoes only the matching blocks, re-registering the observables it reads so their changes return
 * through onFieldChange. Theme styling runs only on a full rebind (bit 0x40), which the
 * constructor requests.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.em.simulate.transfer.TransferViewModel;

public class ActSimulateTransferOutBindingImpl extends ActSimulateTransferOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null, so mapBindings finds every view through its binding tag and none
        // by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are bound but have no public field in the base class; mboundView4 and
     * mboundView8 only receive a background.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // dirty bits: 0x1-0x10 observed fields, 0x20 view model, 0x40 full rebind
    private long mDirtyFlags = -1L;

    public ActSimulateTransferOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 18 means the returned array holds bindings[0] to bindings[17], which
        // the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActSimulateTransferOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local observable slots match localFieldIds 0 to 4 in onFieldChange; the eight
        // views passed here become the base class's public fields.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[11]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tag mapBindings used to find each captured view.
        this.amountInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.titleBar.setTag(null);
        this.titleView.setTag(null);
        this.bankNameView.setTag(null);
        this.accountView.setTag(null);
        this.confirmButton.setTag(null);
        this.labelView.setTag(null);
        this.unitView.setTag(null);
        setRootTag(root);
        // Narrows the initial -1L to 0x40, so the first pass applies theme styling and all four
        // text values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask executeBindings tests, so overwriting other pending bits
                // loses nothing; for example, a pending 0x8 still gets its 0x68 block.
                mDirtyFlags = 0x40L;
        }
        // Several changes made before the scheduled executeBindings runs are merged into one pass.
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
        // Only id 172 is handled, through setTransferOutModel; other ids return false. A non-null
        // value that is not a TransferViewModel throws ClassCastException at the cast.
        if (172 == variableId) {
            setTransferOutModel((TransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransferOutModel(@Nullable TransferViewModel TransferOutModel) {
        this.viewModel = TransferOutModel;
        synchronized(this) {
            // Bit 0x20 is in all four per-value masks but is not 0x40, so a new model refreshes
            // and re-registers bankName, bankTime, usableBalance and accountId without restyling.
            // With a null model, the balance is formatted from 0L and the account id shows "0".
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 1 bankName, 2 bankTime, 3
        // usableBalance, 4 accountId. A true result makes the library request a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onAmountChanged((androidx.databinding.ObservableLong) object, fieldId);
            case 4 :
                return onVolumeChanged((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeChanged, int fieldId) {
        // Only fieldId 0, the whole-object id sent by set() on these observables, marks a bit;
        // slot 0 sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.bankName, and its bit 0x2 selects the 0x62 blocks.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> TitleChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.bankTime, and its bit 0x4 selects the 0x64 blocks.
     */
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> NameChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.usableBalance, and its bit 0x8 selects the 0x68 blocks.
     */
    private boolean onAmountChanged(androidx.databinding.ObservableLong AmountChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.accountId, and its bit 0x10 selects the 0x70 blocks.
     */
    private boolean onVolumeChanged(androidx.databinding.ObservableLong VolumeChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one lock lets a change that arrives mid-pass set new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so all blocks in this pass agree even if a setter swaps the field
        // meanwhile.
        TransferViewModel viewModel = this.viewModel;
        // These theme locals are set and used only under the 0x40 check, so their zero defaults
        // never reach a view.
        int viewModelThemeT1 = 0;
        int viewModelThemeB2 = 0;
        int viewModelThemeB1 = 0;
        int viewModelThemeT3 = 0;
        int viewModelThemeL2 = 0;
        int viewModelThemeT5 = 0;
        int viewModelThemeSelectorBgC1 = 0;
        int viewModelThemeC5 = 0;
        int viewModelThemeC1 = 0;
        int viewModelThemeNav1 = 0;
        if ((dirtyFlags & 0x40L) != 0) {
            // The values are static Theme fields, not view-model state, so they refresh only when
            // invalidateAll runs.
            viewModelThemeT1 = cn.galvizo.acg.helper.theme.Theme.t1;
            viewModelThemeB2 = cn.galvizo.acg.helper.theme.Theme.b2;
            viewModelThemeB1 = cn.galvizo.acg.helper.theme.Theme.b1;
            viewModelThemeT3 = cn.galvizo.acg.helper.theme.Theme.t3;
            viewModelThemeL2 = cn.galvizo.acg.helper.theme.Theme.l2;
            viewModelThemeT5 = cn.galvizo.acg.helper.theme.Theme.t5;
            viewModelThemeSelectorBgC1 = cn.galvizo.acg.helper.theme.Theme.selector_bg_c1;
            viewModelThemeC5 = cn.galvizo.acg.helper.theme.Theme.c5;
            viewModelThemeC1 = cn.galvizo.acg.helper.theme.Theme.c1;
            viewModelThemeNav1 = cn.galvizo.acg.helper.theme.Theme.nav_1;
        }
        java.lang.String javaLangStringValueOfViewModelAccountIdGet = null;
        java.lang.String simulateUtilFormatPriceViewModelUsableBalanceGet = null;
        java.lang.String viewModelBankNameGet = null;
        java.lang.String viewModelBankTimeGet = null;

        // 0x7e is the union of the 0x62, 0x64, 0x68 and 0x70 masks below.
        if ((dirtyFlags & 0x7eL) != 0) {

            // For example, after only a usableBalance change dirtyFlags is 0x8, 0x8 & 0x62 is 0
            // and 0x8 & 0x68 is 0x8, so only the balance block runs.
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBankName = null;
                if(viewModel != null) {
                    // read viewModel.bankName
                    viewModelBankName = viewModel.bankName;
                }
                // Re-pointing slot 1 at the current field, or at null without a model, moves the
                // listener off any previous model's field.
                updateRegistration(1, viewModelBankName);
                if (viewModelBankName != null) {
                    // read viewModel.bankName.get()
                    viewModelBankNameGet = viewModelBankName.get();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBankTime = null;
                if(viewModel != null) {
                    // read viewModel.bankTime
                    viewModelBankTime = viewModel.bankTime;
                }
                updateRegistration(2, viewModelBankTime);
                if (viewModelBankTime != null) {
                    // read viewModel.bankTime.get()
                    viewModelBankTimeGet = viewModelBankTime.get();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableLong viewModelUsableBalance = null;
                if(viewModel != null) {
                    // read viewModel.usableBalance
                    viewModelUsableBalance = viewModel.usableBalance;
                }
                updateRegistration(3, viewModelUsableBalance);
                // A missing model or usableBalance field is formatted as 0L.
                simulateUtilFormatPriceViewModelUsableBalanceGet = cn.galvizo.acg.data.protocol.simulate.SimulateUtil.formatPrice(viewModelUsableBalance != null ? viewModelUsableBalance.get() : 0L);
            }

            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableLong viewModelAccountId = null;
                if(viewModel != null) {
                    // read viewModel.accountId
                    viewModelAccountId = viewModel.accountId;
                }
                updateRegistration(4, viewModelAccountId);
                // The long is shown unformatted: 0L when the model or field is missing gives "0",
                // and 98765L gives "98765".
                javaLangStringValueOfViewModelAccountIdGet = java.lang.String.valueOf(viewModelAccountId != null ? viewModelAccountId.get() : 0L);
            }
        }
        // This block runs on a full rebind only. selector_bg_c1 goes to setBackgroundResource as a
        // resource id, and the other Theme values go to text-color setters, setHintTextColor or
        // convertColorToDrawable.
        if ((dirtyFlags & 0x40L) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.amountInput, viewModelThemeT1);
            this.amountInput.setHintTextColor(viewModelThemeT3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelThemeB2));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView10, viewModelThemeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView13, viewModelThemeT3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView15, viewModelThemeT3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelThemeB1));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView3, viewModelThemeT1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelThemeL2));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView6, viewModelThemeC1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelThemeL2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelThemeB1));
            this.titleBar.setTitle_txt_color(viewModelThemeT1);
            this.titleBar.setTitle_bottom_color(viewModelThemeL2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelThemeNav1));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.titleView, viewModelThemeC1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.bankNameView, viewModelThemeC5);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.accountView, viewModelThemeT3);
            this.confirmButton.setBackgroundResource(viewModelThemeSelectorBgC1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.confirmButton, viewModelThemeT5);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.labelView, viewModelThemeT3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.unitView, viewModelThemeT3);
        }
        // Each write reuses its read mask, so skipped values keep their old text; mboundView13
        // gets the formatted usableBalance.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, simulateUtilFormatPriceViewModelUsableBalanceGet);
        }
        // mboundView3 shows bankName and mboundView6 shows bankTime, passed as null when no model
        // is set.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBankNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBankTimeGet);
        }
        // accountView shows accountId.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountView, javaLangStringValueOfViewModelAccountIdGet);
        }
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable cn.galvizo.acg.act.em.simulate.transfer.TransferViewModel viewModel) {
        // This sets the same field and bit 0x20 as setTransferOutModel but notifies BR.viewModel
        // instead of 172.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(cn.galvizo.emstock.BR.viewModel);
        super.requestRebind();
    }

}
