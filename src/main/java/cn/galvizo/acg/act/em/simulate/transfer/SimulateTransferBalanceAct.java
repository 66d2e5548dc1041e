/*
 * Shows the simulated account's fund balance. Each onResume shows a loading dialog and asks the
 * view model for bank detail, then dismisses the dialog when the request completes or fails. The
 * view model is created in initData and bound to the layout, and onNext does not read the
 * envelope. The start method records the caller's simple class name under "keyFrom". receiveData
 * keeps it in sourceName, and recordPageAnalysis maps it to a "from" page id alongside the current
 * account id.
 */
package cn.galvizo.acg.act.em.simulate.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.race.zone.ZoneManager;
import app.datepicker.DialogHelper;
import app.datepicker.LoadingDialog;
import app.net.request.Envelope;

import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.emstock.databinding.ActSimulateTransferBalanceBinding;
import cn.galvizo.sky.libs.act.EMActivity;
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

import java.util.List;

public class SimulateTransferBalanceAct extends BindingActivityImpl {

    private ActSimulateTransferBalanceBinding binding;
    /**
     * Created in initData and called by loadBalance, so initData must have run before the first
     * onResume uses it.
     */
    private SimulateBankDetailViewModel viewModel;

    /**
     * Caller's simple class name from "keyFrom". It is null when the intent did not carry that
     * key.
     */
    private String sourceName;

    public static void start(EMActivity f) {
        Bundle b = new Bundle();
        // Records which page opened this one, such as "SimulateTransferAct" when opened from the
        // transfer hub.
        b.putString("keyFrom", f.getClass().getSimpleName());
        Intent i = new Intent(f, SimulateTransferBalanceAct.class);
        i.putExtras(b);
        f.startIntent(i);
    }

    private void loadBalance() {
        // The loading dialog is removed only in onError or onComplete, not in onNext.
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

    @Override
    protected void onAfterInitViews() {

    }

    @Override
    public void initView() {
        super.initView();
        setBackgroundColor(-2);
        // initData sets the view model on this binding, so initView must run before it.
        binding = inflateBinding(R.layout.act_simulate_transfer_balance);
        setTitleBarId(R.id.titlebar);
    }

    @Override
    public void receiveData(Intent i) {
        super.receiveData(i);

        Bundle bundle = i.getExtras();
        if (bundle != null) {
            if (bundle.containsKey("keyFrom")) {
                sourceName = bundle.getString("keyFrom");
            }
        }
    }

    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector collector) {
        View backView = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        BarItem item = new ViewBarItem(0, backView);
        item.setAlign(TitleBar.Align.LEFT);
        collector.add(item);
        item = new TextBarItem(1, "资金余额");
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
        return null;
    }

    @Override
    protected void initData() {
        viewModel = new SimulateBankDetailViewModel();
        binding.setViewModel(viewModel);
    }

    @Override
    protected void recordPageAnalysis(long time) {
        super.recordPageAnalysis(time);

        JSONObject jo = new JSONObject();
        // Three callers are recognised. For example, from the transfer-in page's bank-name link,
        // sourceName is "SimulateTransferInAct" and "from" gets the transfer-in page id. An
        // unknown or null source adds no "from" field.
        if(SimulateTransferAct.class.getSimpleName().equals(sourceName)){
            jo.put("from", PageId.getInstance().SimulateTrade_Transfer);
        }else if(SimulateTransferInAct.class.getSimpleName().equals(sourceName)){
            jo.put("from", PageId.getInstance().SimulateTrade_Transfer_In);
        }else if(SimulateTransferOutAct.class.getSimpleName().equals(sourceName)){
            jo.put("from", PageId.getInstance().SimulateTrade_Transfer_Out);
        }

        // accountId is added in every case, after any "from" field.
        jo.put("accountId", ZoneManager.findCurrentZone().getAccountId());
        AnalysisUtil.addPageRecord(
                time,
                PageId.getInstance().SimulateTrade_Transfer_Balance,
                jo.toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the page, not just the first, so the balance is fetched again
        // after a transfer.
        loadBalance();
    }
}
