/*
 * Non-cancelable, data-bound dialog with two clickable views. Each click calls the optional
 * ButtonListener and then cancels the dialog. The text setters write binding variables and return
 * this for chaining. show() displays the window, flushes pending bindings so those texts appear at
 * once, then sizes the window to the screen width minus a dimension resource.
 */
package app.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.DialogPrivacyAgreementBinding;
import cn.galvizo.ycstock.R;

public class PrivacyAgreementDialog extends Dialog {

    private DialogPrivacyAgreementBinding binding;
    private ButtonListener listener;

    public PrivacyAgreementDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogIOSStyle);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the layout params passed to setContentView decide the root's
        // size.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_privacy_agreement, null, false);
        setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Util.singleClick(binding.cancelView, this::onConfirmClick);
        Util.singleClick(binding.titleView, this::onCancelClick);
    }

    private void onConfirmClick(View view) {

        if (listener != null) {
            listener.onPositive();
        }
        cancel();
    }

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onNegative();
        }
        cancel();
    }

    public TextView getMessageView() {
        return binding.confirmView;
    }

    public PrivacyAgreementDialog setListener(ButtonListener listener) {
        this.listener = listener;
        return this;
    }

    public PrivacyAgreementDialog setTitleText(String text) {
        binding.setConfirmText(text);
        return this;
    }

    public PrivacyAgreementDialog setBodyText(String text) {
        binding.setTitleText(text);
        return this;
    }

    public PrivacyAgreementDialog setPositiveText(String text) {
        binding.setCancelText(text);
        return this;
    }

    public PrivacyAgreementDialog setNegativeText(String text) {
        binding.setMessageText(text);
        return this;
    }

    @Override
    public void show() {

        // super.show() must come first so the window exists before its attributes are changed
        // below.
        super.show();
        binding.executePendingBindings();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Example: on a 1080-pixel-wide screen with a 100-pixel dimension, the width is 980.
        params.width = getContext().getResources().getDisplayMetrics().widthPixels - ResUtil.getRDimensionPixelSize(R.dimen.px130);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Padding is zeroed so the decor view adds no inset beyond the computed width.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
