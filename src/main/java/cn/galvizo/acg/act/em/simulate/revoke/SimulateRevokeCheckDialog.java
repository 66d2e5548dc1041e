/*
 * Shows a modal dialog about one entrust and reports the user's choice to an IntCallback as an
 * integer code. The constructor inflates the layout, binds the entrust and wires all four buttons,
 * so show() only has to display the dialog. The entrust's business flag decides which of the two
 * follow-up buttons is visible. Every click goes to onClick, which reports a code when the clicked
 * id matches and then always dismisses.
 */
package cn.galvizo.acg.act.em.simulate.revoke;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.datepicker.IntCallback;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.emstock.databinding.DialogSimulateRevokeCheckBinding;
import cn.galvizo.ycstock.R;

import nano.EntrustResponse;

/**
 * 撤单弹框（撤单，撤单后继续买入，撤单后继续卖出，取消）
 *
 */
public class SimulateRevokeCheckDialog implements View.OnClickListener{
    private DialogSimulateRevokeCheckBinding binding;
    private Dialog dialog;
    private Context context;
    private EntrustResponse.Entrust_Response.Entrust entrust;
    /**
     * Optional; a null listener still lets every button close the dialog, but no code is reported.
     */
    private IntCallback listener = null;

    public SimulateRevokeCheckDialog(Context context, EntrustResponse.Entrust_Response.Entrust entrust, IntCallback listener){
        this.context = context;
        this.entrust = entrust;
        this.listener = listener;
        initViews();
    }

    private void initViews(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_simulate_revoke_check, null, false);
        binding.firstButton.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
        binding.thirdButton.setOnClickListener(this);
        binding.fourthButton.setOnClickListener(this);
        // With a null entrust nothing is bound and the third and fourth buttons keep the
        // visibility set in the layout.
        if(entrust != null) {
            binding.setEntrust(entrust);
            // Only the flag "S" shows fourthButton and hides thirdButton; any other flag,
            // including an empty one, does the reverse, so exactly one of the two is visible.
            if("S".equals(entrust.getBusinessflag())){
                binding.thirdButton.setVisibility(View.GONE);
                binding.fourthButton.setVisibility(View.VISIBLE);
            }else {
                binding.thirdButton.setVisibility(View.VISIBLE);
                binding.fourthButton.setVisibility(View.GONE);
            }
            // This check runs whatever the flag is, so the new label only appears on screen when
            // fourthButton is the visible one.
            if (DataUtils.isHGAll(entrust.getExchange(), entrust.getCategory())) {
                binding.fourthButton.setText("撤单后继续借出");
            }
        }
        LinearLayout content = (LinearLayout) binding.getRoot().findViewById(R.id.lLayout_bg);
        dialog = new Dialog(context, R.style.AlertDialogIOSStyle);
        dialog.setCancelable(true);
        // The back key can still cancel the dialog, but a tap outside it does nothing.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(binding.getRoot());
        // Width is 85% of DataModule.SCREEN_WIDTH, truncated to int; for example, 1080 px gives
        // 918 px, and the height wraps the content.
        content.setLayoutParams(new FrameLayout.LayoutParams((int) (DataModule.SCREEN_WIDTH * 0.85f), FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    public void show(){
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Codes are 1 revoke, 2 revoke then buy, 4 revoke then sell and 3 for btn_neg, so callers
        // must not assume the codes follow the button order.
        if(v.getId() == R.id.btn_revoke){//撤单
            if(listener != null)
                listener.onResult(1);
        }else if(v.getId() == R.id.btn_revoke_to_buy){//撤单后继续买入
            if(listener != null)
                listener.onResult(2);
        }else if(v.getId() == R.id.btn_revoke_to_sell){//撤单后继续卖出
            if(listener != null)
                listener.onResult(4);
        }else if(v.getId() == R.id.btn_neg){
            if(listener != null)
                listener.onResult(3);
        }
        // Runs for any clicked view, including ids that match no branch, so every click closes the
        // dialog.
        dialog.dismiss();
    }
}
