/*
 * Lets the user move an amount into the simulated account. A text watcher keeps the amount field
 * to a decimal with at most two fractional digits and no leading zeros. The confirm button logs a
 * click and sends the amount, scaled by 10000 and negated, through the view model's transferOut
 * call. Success shows a toast and closes the page, a non-zero code shows the server message in
 * titleView, and a stream error shows a toast asking the user to check the balance. Each onResume
 * reloads bank detail under a loading dialog, and the bank-name row opens the balance page.
 */
package cn.galvizo.acg.act.em.simulate.transfer;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import app.race.zone.ZoneManager;
import app.datepicker.DialogHelper;
import app.datepicker.LoadingDialog;
import app.net.request.Envelope;

import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.emstock.databinding.ActSimulateTransferInBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SimulateTransferInAct extends BindingActivityImpl {

    private ActSimulateTransferInBinding binding;
    /**
     * Created in initData. loadAccount, submitTransfer and getRequestHosts all go through it.
     */
    private SimulateTransferViewModel viewModel;

    private void bindViews() {
        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts any fraction beyond two digits. For "12.345", the length 6 minus 1 minus
                // the dot index 2 gives 3, which is over 2. The text becomes the first 2 + 3 = 5
                // characters, "12.34", with the cursor at the end.
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    // setText fires this watcher again with the new text, which runs the same
                    // checks on it.
                    binding.amountInput.setText(s);
                    binding.amountInput.setSelection(s.length());
                }

                // A lone dot becomes "0." with the cursor after the dot at position 2. Because s
                // now starts with "0.", the check below leaves it alone.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    binding.amountInput.setText(s);
                    binding.amountInput.setSelection(2);
                }

                // A leading zero may only be followed by a dot. "05" is reset to "0" with the
                // cursor at 1, while "0.5" passes unchanged.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.amountInput.setText(s.subSequence(0, 1));
                        binding.amountInput.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 点击余额查询
        binding.bankNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalysisUtil.addEventRecord(
                        EventId.getInstance().SimulateTrade_In_ClickQueryFund,
                        PageId.getInstance().SimulateTrade_Transfer_In,
                        AnalysisUtil.getJsonString());
                // Opened through start, so the balance page records this page as its source.
                SimulateTransferBalanceAct.start(SimulateTransferInAct.this);
            }
        });

        // 点击转账
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalysisUtil.addEventRecord(
                        EventId.getInstance().SimulateTrade_In_ClickTransfer,
                        PageId.getInstance().SimulateTrade_Transfer_In,
                        AnalysisUtil.getJsonString());
                // Logging comes first, so an empty amount still records a click even though
                // submitTransfer then does nothing.
                submitTransfer();
            }
        });
    }

    /**
     * Makes the same request the balance page makes: a loading dialog that closes on onComplete or
     * onError, with the envelope in onNext left unread.
     */
    private void loadAccount() {
        DialogHelper.showLoading(this, new LoadingDialog.CancelListener() {
            @Override
            public void onCancelProgressDia() {

            }
        });
        viewModel.queryBankDetail(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
            }

            @Override
            public void onError(Throwable e) {
                DialogHelper.dismissLoading();
            }

            @Override
            public void onComplete() {
                DialogHelper.dismissLoading();
            }
        });
    }

    private void submitTransfer() {
        String amount = binding.amountInput.getText().toString();
        // An empty field sends nothing and shows no message.
        if (!TextUtils.isEmpty(amount)) {
            // Hides any message left by an earlier failed attempt before the new request is sent.
            binding.titleView.setVisibility(View.INVISIBLE);
            // The amount is scaled by 10000 and rounded to the nearest whole unit. Example:
            // "1.5" becomes 15000.
            long scaled = Math.round(Double.parseDouble(amount) * 10000);
            // The view model receives the negated value, so "1.5" is sent as -15000.
            viewModel.transferOut(-scaled, new Observer<Envelope>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Envelope envelope) {
                    // A null envelope is ignored, and the page stays open.
                    if (envelope != null) {
                        if (envelope.code == 0) {
                            DialogHelper.showToast("您的转入已成功");
                            finish();
                        } else {
                            // A failure with a null or empty message leaves titleView hidden, so
                            // nothing on screen changes.
                            if (!TextUtils.isEmpty(envelope.message)) {
                                binding.titleView.setText(envelope.message);
                                binding.titleView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // No loading dialog is shown for this request, so the toast is the only
                    // feedback on a stream error. It asks the user to check the balance to learn
                    // whether the transfer went through.
                    DialogHelper.showToast("转入请求失败，请查询余额确认结果");
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }


    @Override
    protected void onAfterInitViews() {

    }

    @Override
    public void initView() {
        super.initView();
        setBackgroundColor(-2);
        binding = inflateBinding(R.layout.act_simulate_transfer_in);
        setTitleBarId(R.id.titlebar);
        bindViews();
    }

    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector collector) {
        View backView = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        // Only id 0, the back view, closes the page in onTitleBarMenuSelected.
        BarItem item = new ViewBarItem(0, backView);
        item.setAlign(TitleBar.Align.LEFT);
        collector.add(item);
        item = new TextBarItem(1, "资金转入");
        item.setAlign(TitleBar.Align.CENTER);
        collector.add(item);
        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        if (item.getId() == 0) {
            finish();
        }
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        // The view model is this page's only request host.
        List<PageRequestHost> viewModels = new ArrayList<>();
        viewModels.add(viewModel);
        return viewModels;
    }

    @Override
    protected void initData() {
        // Created here, not in initView. binding must already exist at this point, so initView
        // runs before this.
        viewModel = new SimulateTransferViewModel();
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the page returns to the front, for example after coming back from the
        // balance page.
        loadAccount();
    }

    @Override
    protected void recordPageAnalysis(long time) {
        super.recordPageAnalysis(time);

        JSONObject jo = new JSONObject();
        // The account id is read from the zone that is current when the page view is recorded.
        jo.put("accountId", ZoneManager.findCurrentZone().getAccountId());
        AnalysisUtil.addPageRecord(
                time,
                PageId.getInstance().SimulateTrade_Transfer_In,
                jo.toString());
    }
}
