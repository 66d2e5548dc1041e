/*
 * Binds one row of a simulated bank-transfer list. A Transaction becomes direction, date, time,
 * amount, currency-name and result texts, and fixed theme colours are applied to the row's text
 * views and divider. Setting the transaction, or invalidating everything, records a bit in
 * mDirtyFlags and asks the framework to rebind. executeBindings later reads and clears those bits
 * under the instance lock and writes only the view groups whose bits are set. A null transaction
 * is accepted and renders with zero values and null currency text.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.data.protocol.simulate.SimulateUtil;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

import java.text.SimpleDateFormat;

import nano.TransactionResponse;

public class ItemSimulateTransferFlowBindingImpl extends ItemSimulateTransferFlowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, every view that mapBindings returns is located through the
        // layout's binding tags rather than through a view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView labelView;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final TextView dateView;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView amountView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView resultView;

    // 0x1: theme, 0x2: transaction, 0x4: rebind all
    private long mDirtyFlags = -1L;

    /**
     * Nine slots are filled: slot 0 is the root, slots 1 to 7 are the text views kept here, and
     * slot 8 is the divider, which is handed to the base class.
     */
    public ItemSimulateTransferFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSimulateTransferFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved, index 0, which onFieldChange treats as the theme
        // field.
        super(bindingComponent, root, 1
            , (View) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        this.timeView = (TextView) bindings[4];
        this.timeView.setTag(null);
        this.amountView = (TextView) bindings[5];
        this.amountView.setTag(null);
        this.nameView = (TextView) bindings[6];
        this.nameView.setTag(null);
        this.resultView = (TextView) bindings[7];
        this.resultView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the colours and texts are written even if setTransaction
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 rather than OR-ing it in, because the full-rebind bit alone
                // satisfies both the text mask 0x6 and the colour check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the next executeBindings, and again after any
        // setter or theme change sets a bit.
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
        // 80 is the generated id of the transaction variable. Any other id leaves the state
        // untouched and returns false, and an object of another type fails the cast.
        if (80 == variableId) {
            setTransaction((TransactionResponse.Transaction_Response.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the row data, marks bit 0x2 and notifies listeners of property 80 before scheduling a
     * rebind. Null is allowed and later renders the zero-value texts.
     */
    public void setTransaction(@Nullable TransactionResponse.Transaction_Response.Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<Theme> themeField, int fieldId) {
        // Only field id 0, the whole-value change of the observable, marks the theme bit. Any
        // other property id returns false without marking anything.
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
        long dirtyFlags;
        // Copying and resetting the flags in one locked step means a setter running during the
        // bind sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionResponse.Transaction_Response.Transaction transaction = mTransaction;
        // This is non-zero when the transaction was set (0x2) or everything was invalidated (0x4).
        long transactionDirty = dirtyFlags & 0x6L;
        String transactionMoneyname;
        String timeText;
        String amountText;
        String resultText;
        String directionText;
        String dateText;

        if (transactionDirty != 0) {
            SimpleDateFormat mFormatHHmmss = DateUtils.mFormatHHmmss;
            SimpleDateFormat mFormatDayY_M_D = DateUtils.mFormatDayY_M_D;
            long transactionDealmoney;
            int transactionTransresult;
            long transactionEntrusttime;
            // Without a transaction, the time, amount and result code are all 0. The row therefore
            // formats time 0, shows the non-positive direction text and shows the success text.
            if (transaction != null) {
                transactionDealmoney = transaction.getDealmoney();
                transactionMoneyname = transaction.getMoneyname();
                transactionTransresult = transaction.getTransresult();
                transactionEntrusttime = transaction.getEntrusttime();
            } else {
                transactionEntrusttime = 0L;
                transactionDealmoney = 0L;
                transactionMoneyname = null;
                transactionTransresult = 0;
            }
            // Only an amount strictly above zero selects the _q direction text; zero and negative
            // amounts both take _a. The amount shown is the absolute value, so -150000 and 150000
            // both reach formatPrice as 150000.
            boolean transactionDealmoneyPositive = transactionDealmoney > 0L;
            long mathAbsTransactionDealmoney = Math.abs(transactionDealmoney);
            // A result code of 0 selects the success text; every other code, including negative
            // ones, selects the failure text.
            boolean transactionResultZero = transactionTransresult == 0;
            timeText = DateUtils.formatInfoDate(transactionEntrusttime, mFormatHHmmss);
            if (transactionDirty != 0) {
                dirtyFlags |= transactionDealmoneyPositive ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= transactionResultZero ? 0x40L : 0x20L;
            }
            // If the shared day format is null, the date view is cleared instead of formatted.
            dateText = mFormatDayY_M_D != null ? mFormatDayY_M_D.format(Long.valueOf(transactionEntrusttime)) : null;
            directionText = statusView.getResources()
                    .getString(transactionDealmoneyPositive ? R.string.simulate_trade_qry_bank_q : R.string.simulate_trade_qry_bank_a);
            amountText = SimulateUtil.formatPrice(mathAbsTransactionDealmoney);
            resultText = resultView.getResources()
                    .getString(transactionResultZero ? R.string.simulate_trade_qry_bank_succ : R.string.simulate_trade_qry_bank_fail);
        } else {
            dateText = null;
            timeText = null;
            amountText = null;
            directionText = null;
            resultText = null;
            transactionMoneyname = null;
        }

        // The colours come from static Theme fields and are applied only on a full rebind (0x4),
        // so setting a new transaction leaves them unchanged.
        long themeDirty = dirtyFlags & 0x4L;
        int textColor;
        int lineColor;
        int directionColor;
        int resultColor;
        if (themeDirty != 0) {
            textColor = Theme.t1;
            lineColor = Theme.l2;
            directionColor = Theme.c5;
            resultColor = Theme.c1;
        } else {
            resultColor = 0;
            lineColor = 0;
            textColor = 0;
            directionColor = 0;
        }
        if (themeDirty != 0) {
            BindAdapters.bindTextColor(this.labelView, textColor);
            BindAdapters.bindTextColor(this.statusView, directionColor);
            BindAdapters.bindTextColor(this.dateView, textColor);
            BindAdapters.bindTextColor(this.timeView, textColor);
            BindAdapters.bindTextColor(this.amountView, textColor);
            BindAdapters.bindTextColor(this.nameView, textColor);
            BindAdapters.bindTextColor(this.resultView, resultColor);
            // The divider receives a plain colour drawable built from the line colour.
            ViewBindingAdapter.setBackground(this.dividerView, Converters.convertColorToDrawable(lineColor));
        }
        // Texts are written whenever the transaction or full-rebind bit is set, so passing null
        // resets every text view to the zero-value output.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, directionText);
            TextViewBindingAdapter.setText(this.dateView, dateText);
            TextViewBindingAdapter.setText(this.timeView, timeText);
            TextViewBindingAdapter.setText(this.amountView, amountText);
            TextViewBindingAdapter.setText(this.nameView, transactionMoneyname);
            TextViewBindingAdapter.setText(this.resultView, resultText);
        }
    }
}
