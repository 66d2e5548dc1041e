/*
 * Binds a SimulateTransferViewModel to the views of a transfer screen. It captures 18 views from
 * the inflated layout, styles them from Theme values and fills four of them with view-model
 * values. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and redoes only the
 * blocks whose mask they hit. Each pass re-registers the four observables it reads, so their later
 * changes come back through onFieldChange as new bits. Theme styling runs only on a full rebind
 * (bit 0x40), which the constructor requests through invalidateAll.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.em.simulate.transfer.SimulateTransferViewModel;

public class ActSimulateTransferInBindingImpl extends ActSimulateTransferInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null, so mapBindings has no included layouts or id-only views to
        // resolve and finds every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are bound but have no public field in the base class; mboundView4 and
     * mboundView8 are plain Views that only receive a background.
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

    public ActSimulateTransferInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 18 makes the returned array hold bindings[0] to bindings[17], each
        // cast to its view type in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActSimulateTransferInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching localFieldIds 0 to 4 in
        // onFieldChange; the eight views passed here become the base class's public fields such as
        // amountInput, titleBar and confirmButton.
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
        // Clears the binding tag the processed layout put on each captured view, the tag
        // mapBindings used to locate it.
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
        // Replaces the initial -1L with 0x40, so the first executeBindings is a full pass: theme
        // styling plus all four text values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40 is in every mask executeBindings tests.
                // For example, a pending 0x10 becomes 0x40 and the 0x70 block still runs.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // made before it runs share one pass.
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
        // Only variable id 172 is handled, through setTransferInModel; any other id returns false
        // and changes nothing. A non-null value that is not a SimulateTransferViewModel makes the
        // cast throw ClassCastException.
        if (172 == variableId) {
            setTransferInModel((SimulateTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransferInModel(@Nullable SimulateTransferViewModel TransferInModel) {
        this.viewModel = TransferInModel;
        synchronized(this) {
            // Bit 0x20 is in the 0x62, 0x64, 0x68 and 0x70 masks but is not the 0x40 theme bit, so
            // the next pass re-reads and re-registers all four observables on the new model
            // without restyling. With a null model, the name and time become null, the amount is
            // formatted from 0L and the account shows "0".
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when an observable registered with updateRegistration changes;
        // localFieldId is the slot used there (1 bankName, 2 bankTime, 3 curMoney, 4 bankAccount).
        // Returning true makes the library request a rebind, and an unknown slot returns false.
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
        // fieldId 0 is the whole-object id that ObservableField and ObservableLong send from
        // set(), and any other id is ignored; slot 0 sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.bankName, and its bit 0x2 selects the 0x62 read and write blocks.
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
     * Slot 3 holds viewModel.curMoney, and its bit 0x8 selects the 0x68 blocks.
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
     * Slot 4 holds viewModel.bankAccount, and its bit 0x10 selects the 0x70 blocks.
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
        // Copying and zeroing the flags in one lock means a change that lands while views are
        // being written sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so every block in this pass uses the same instance,
        // even if a setter replaces the field meanwhile.
        SimulateTransferViewModel viewModel = this.viewModel;
        // These start at 0 but are assigned and used only under the 0x40 check, so the zeros never
        // reach a view; they come from static Theme fields, not the view model.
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
        java.lang.String javaLangStringValueOfViewModelBankAccountGet = null;
        java.lang.String simulateUtilFormatPriceViewModelCurMoneyGet = null;
        java.lang.String viewModelBankNameGet = null;
        java.lang.String viewModelBankTimeGet = null;

        // 0x7e covers bits 0x2 through 0x40, the union of the four masks below.
        if ((dirtyFlags & 0x7eL) != 0) {

            // 0x62 is full rebind 0x40, view model 0x20 and slot 1 0x2 combined. For example, if
            // only bankAccount changed, dirtyFlags is 0x10, 0x10 & 0x62 is 0, and only the 0x70
            // block runs.
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBankName = null;
                if(viewModel != null) {
                    // read viewModel.bankName
                    viewModelBankName = viewModel.bankName;
                }
                // Points slot 1 at the current field. With no view model it gets null, which drops
                // the listener on any old field so a replaced model stops triggering rebinds.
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
                androidx.databinding.ObservableLong viewModelCurMoney = null;
                if(viewModel != null) {
                    // read viewModel.curMoney
                    viewModelCurMoney = viewModel.curMoney;
                }
                updateRegistration(3, viewModelCurMoney);
                // A missing view model or curMoney field is formatted as 0L rather than leaving
                // the text null.
                simulateUtilFormatPriceViewModelCurMoneyGet = cn.galvizo.acg.data.protocol.simulate.SimulateUtil.formatPrice(viewModelCurMoney != null ? viewModelCurMoney.get() : 0L);
            }

            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableLong viewModelBankAccount = null;
                if(viewModel != null) {
                    // read viewModel.bankAccount
                    viewModelBankAccount = viewModel.bankAccount;
                }
                updateRegistration(4, viewModelBankAccount);
                // String.valueOf gives the raw long with no formatting: a missing model or field
                // gives "0", and 123456L gives "123456".
                javaLangStringValueOfViewModelBankAccountGet = java.lang.String.valueOf(viewModelBankAccount != null ? viewModelBankAccount.get() : 0L);
            }
        }
        // This block runs on a full rebind only. The Theme values go to text-color setters,
        // setHintTextColor and convertColorToDrawable, except selector_bg_c1, which
        // setBackgroundResource takes as a resource id.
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
        // Each write uses the same mask as its read above, so a value computed in this pass is
        // always written and a skipped one keeps its old text; mboundView13 gets the formatted
        // curMoney.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, simulateUtilFormatPriceViewModelCurMoneyGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // mboundView3 shows bankName and mboundView6 shows bankTime; a null from a missing
            // model is passed to setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBankNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBankTimeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // accountView shows bankAccount as plain digits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountView, javaLangStringValueOfViewModelBankAccountGet);
        }
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable cn.galvizo.acg.act.em.simulate.transfer.SimulateTransferViewModel viewModel) {
        // This assigns the same viewModel field and bit 0x20 as setTransferInModel but reports the
        // change under BR.viewModel instead of 172, and either setter leads to the same rebind.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(cn.galvizo.emstock.BR.viewModel);
        super.requestRebind();
    }

}
