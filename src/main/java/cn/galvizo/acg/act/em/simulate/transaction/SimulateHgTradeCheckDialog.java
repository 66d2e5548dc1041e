/*
 * Shows a confirmation dialog for a trade in another market category, with three text rows and the
 * same button and checkbox behaviour as the stock dialog. Callers construct it, call bind and then
 * call show. The positive and negative buttons report to a ButtonListener and dismiss the dialog.
 * The "no tip" checkbox state is saved per user under a key of its own.
 */
package cn.galvizo.acg.act.em.simulate.transaction;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.datepicker.ButtonListener;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.simulate.SimulateUtil;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.DialogSimulateHgTradeCheckBinding;
import cn.galvizo.ycstock.R;

public class SimulateHgTradeCheckDialog implements View.OnClickListener {
    private DialogSimulateHgTradeCheckBinding binding;
    private Dialog dialog;
    private Context context;
    private ButtonListener listener = null;

    public SimulateHgTradeCheckDialog(Context context, ButtonListener listener) {
        this.context = context;
        this.listener = listener;
        initViews();
    }

    private void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_simulate_hg_trade_check, null, false);
        binding.buttonRight.setOnClickListener(this);
        binding.buttonLeft.setOnClickListener(this);
        binding.hintText.setOnClickListener(this);
        // Saves on every checked change, so the toggle in onClick is persisted as well.
        binding.cbNoCheckTip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveNoCheckPreference();
            }
        });

        dialog = new Dialog(context, R.style.AlertDialogIOSStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(binding.getRoot());
        // Width is 85% of DataModule.SCREEN_WIDTH; the height wraps the content.
        binding.rootLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (DataModule.SCREEN_WIDTH * 0.85f), FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 保存不再提示的选项
     */
    private void saveNoCheckPreference() {
        // This key prefix differs from the stock dialog's, so the two dialogs keep separate
        // settings for the same uid.
        Util.getDBHelper().putBoolean("key_simulate_g_trade_is_show_check_dia" + User.getInstance().getUid(), binding.cbNoCheckTip.isChecked());
    }

    /**
     * The arguments are used as passed: name and entrustPrice joined by a space, code followed by
     * "%", and count formatted and followed by "元".
     */
    public void bind(String entrustPrice, String name, String code, int count) {
        binding.tipText.setText(name + " " + entrustPrice);
        binding.descText.setText(code + "%");
        binding.noticeText.setText(SimulateUtil.formatTransactionsCount(count) + "元");
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // The negative and positive ids dismiss after notifying the listener; the tip-text id only
        // toggles the checkbox.
        if (v.getId() == R.id.btn_neg) {
            if (listener != null)
                listener.onNegative();
            dialog.dismiss();
        } else if (v.getId() == R.id.btn_pos) {
            if (listener != null)
                listener.onPositive();
            dialog.dismiss();
        } else if (v.getId() == R.id.tv_no_check_tip) {
            // The checkbox listener saves on this change, and the call below saves the same value
            // again.
            if (binding.cbNoCheckTip.isChecked()) {
                binding.cbNoCheckTip.setChecked(false);
            } else {
                binding.cbNoCheckTip.setChecked(true);
            }
            saveNoCheckPreference();
        }
    }
}
