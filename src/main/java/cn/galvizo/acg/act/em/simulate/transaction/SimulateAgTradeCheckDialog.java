/*
 * Shows a confirmation dialog before a simulated stock trade is submitted. Callers construct it,
 * call bind to fill the rows and then call show. The positive and negative buttons report to a
 * ButtonListener and close the dialog. A "no tip" checkbox, which can also be toggled by tapping
 * its text, saves its state for the current user under a fixed key.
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
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.DialogSimulateAgTradeCheckBinding;
import cn.galvizo.ycstock.R;

/**
 * A股交易弹框
 *
 */
public class SimulateAgTradeCheckDialog implements View.OnClickListener{
    private DialogSimulateAgTradeCheckBinding binding;
    private Dialog dialog;
    private Context context;
    private ButtonListener listener = null;

    public SimulateAgTradeCheckDialog(Context context, ButtonListener listener){
        this.context = context;
        this.listener = listener;
        initViews();
    }

    private void initViews(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_simulate_ag_trade_check, null, false);
        binding.confirmButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.seventhValueView.setOnClickListener(this);
        // Any change to the checkbox, by the user or by setChecked in onClick, saves the
        // preference at once.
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
        // Width is 85% of DataModule.SCREEN_WIDTH; for example, 1080 px gives 918 px.
        binding.rootLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (DataModule.SCREEN_WIDTH * 0.85f), FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 保存不再提示的选项
     */
    private void saveNoCheckPreference() {
        // The key appends the current uid, so each user keeps their own setting; the value stored
        // is the checkbox's checked state.
        Util.getDBHelper().putBoolean("key_simulate_ag_trade_is_show_check_dia" + User.getInstance().getUid(), binding.cbNoCheckTip.isChecked());
    }

    /**
     * 填充数据
     *
     * @param entrustType 委托类型，为20时价格与金额显示为--
     * @param entrustPrice 委托价格
     * @param g_share_sz   为true时数量除以100，以手为单位显示
     */
    public void bind(int type, String code, String name, int entrustType, String entrustPrice, int count, boolean g_share_sz) {
        binding.titleView.setText(SimulateUtil.getSimulateTradeCheckDialogTitle(type, false));
        binding.firstValueView.setText(code);
        binding.secondValueView.setText(name);
        binding.thirdValueView.setText(SimulateUtil.getSimulateTradeCheckDialogEntrustType(type, entrustType));
        binding.fourthValueView.setText(entrustType == 20 ? "--" : entrustPrice);
        // The division is integer division done before the cast, so any remainder is dropped; for
        // example, 250 becomes 2 手, while without g_share_sz it shows 250 股.
        binding.fifthValueView.setText(SimulateUtil.formatTransactionsCount(g_share_sz ? (long) (count / 100) : count) + (g_share_sz ? "手" : "股"));
        // For type 1 the amount row is hidden. Otherwise the amount is the parsed price times the
        // full count (not divided by 100); for example, "10.5" and 200 give 2100.0, which is
        // formatted with g_share_sz.
        if(type == 1){
            binding.llAmount.setVisibility(View.GONE);
        }else{
            binding.llAmount.setVisibility(View.VISIBLE);
            binding.sixthValueView.setText((entrustType == 20 ? "--" : SimulateUtil.formatTransactionsAmount(DataUtils.convertToDouble(entrustPrice) * count, g_share_sz)) + "元");
        }

        // The button label comes from type alone, matching the title set at the top.
        binding.confirmButton.setText(SimulateUtil.getSimulateTradeCheckDialogBtnName(type, false));
    }

    public void show(){
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only the negative and positive ids report to the listener and close the dialog; a tap on
        // the tip text leaves the dialog open.
        if(v.getId() == R.id.btn_neg){
            if(listener != null)
                listener.onNegative();
            dialog.dismiss();
        }else if(v.getId() == R.id.btn_pos){
            if(listener != null)
                listener.onPositive();
            dialog.dismiss();
        }else if(v.getId() == R.id.tv_no_check_tip){
            // setChecked fires the change listener, which already saves the new state, so the call
            // below writes the same value a second time.
            if(binding.cbNoCheckTip.isChecked()){
                binding.cbNoCheckTip.setChecked(false);
            }else{
                binding.cbNoCheckTip.setChecked(true);
            }
            saveNoCheckPreference();
        }
    }
}
