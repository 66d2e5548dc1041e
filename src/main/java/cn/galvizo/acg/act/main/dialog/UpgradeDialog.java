/*
 * Confirms an app upgrade with a content text, a confirm button and a cancel button. The
 * constructor inflates the layout and wires both buttons; each click runs its optional callback
 * and then dismisses. setCancelable also hides the cancel button when the dialog is made
 * non-cancelable, and setContent returns the dialog so calls can be chained.
 */
package cn.galvizo.acg.act.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.emstock.databinding.UpgradeDlgBinding;
import cn.galvizo.ycstock.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpgradeDialog extends Dialog {
    @Nullable
    private Function0<Unit> cancelAction;
    @Nullable
    private Function0<Unit> confirmAction;
    @NotNull
    private UpgradeDlgBinding binding;

    public UpgradeDialog(@NotNull Context context) {
        super(context, R.style.AlertDialogIOSStyle);


        ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.upgrade_dlg, null, false);
        this.binding = (UpgradeDlgBinding) binding;
        setContentView(this.binding.getRoot());

        UpgradeDialog upgradeDialog = this;

        // Callbacks are read when the button is clicked, so they may be set any time after
        // construction.
        this.binding.btnCancel.setOnClickListener(view -> handleCancelClick(upgradeDialog, view));

        this.binding.btnUpgrade.setOnClickListener(view -> handleConfirmClick(upgradeDialog, view));


    }

    @Nullable
    public final Function0<Unit> getCancelAction() {
        return this.cancelAction;
    }


    @Nullable
    public final Function0<Unit> getConfirmAction() {
        return this.confirmAction;
    }


    public final void setCancelAction(@Nullable Function0<Unit> onClickCancel) {
        this.cancelAction = onClickCancel;
    }


    public final void setConfirmAction(@Nullable Function0<Unit> onClickConfirm) {
        this.confirmAction = onClickConfirm;
    }


    /**
     * Keeps the button in step with the dialog flag: setCancelable(false) blocks back-key
     * dismissal and also removes the cancel button, leaving confirm as the only way out through
     * the buttons.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.binding.btnCancel.setVisibility(cancelable ? View.VISIBLE : View.GONE);
    }


    /**
     * A null cancel action still dismisses the dialog.
     */
    private static final void handleCancelClick(UpgradeDialog upgradeDialog, View view) {
        Function0<Unit> cancelAction = upgradeDialog.getCancelAction();
        if (cancelAction != null) {
            Unit invoke = cancelAction.invoke();
        }
        upgradeDialog.dismiss();
    }


    /**
     * The dialog is dismissed after the confirm action returns, even when that action starts
     * further work.
     */
    private static final void handleConfirmClick(UpgradeDialog upgradeDialog, View view) {
        Function0<Unit> confirmAction = upgradeDialog.getConfirmAction();
        if (confirmAction != null) {
            Unit invoke = confirmAction.invoke();
        }
        upgradeDialog.dismiss();
    }


    /**
     * Writes the text straight into the content view and returns this instance, so a caller can
     * write new UpgradeDialog(ctx).setContent(text).
     */
    @NotNull
    public final UpgradeDialog setContent(@NotNull String str) {
        UpgradeDialog dialog = this;
        dialog.binding.tvContent.setText(str);
        return dialog;
    }
}
