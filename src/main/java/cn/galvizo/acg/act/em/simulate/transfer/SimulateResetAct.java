/*
 * Shows the simulated account's reset page: a list of past reset records and a button that asks
 * the view model to reset the account after a confirmation dialog. initView builds the binding and
 * the view model, initData attaches the view model to the layout, and onResume fills the record
 * list when it is empty. A successful reset shows a dialog whose OK button closes the page. A
 * failure shows the server message or a default failure text. Page views are logged with the
 * current zone's account id, and the reset click is logged as an event on the reset page.
 */
package cn.galvizo.acg.act.em.simulate.transfer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.race.zone.ZoneManager;
import app.datepicker.ButtonListener;
import app.datepicker.DialogHelper;
import app.datepicker.LoadingDialog;
import app.net.request.Envelope;

import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.emstock.databinding.ActSimulateResetBinding;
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

public class SimulateResetAct extends BindingActivityImpl {

    /**
     * Set in initView from the inflated layout. initData and the list setup both read it, so
     * initView must run before them.
     */
    private ActSimulateResetBinding binding;
    /**
     * Created once per activity in initView. It holds resetRecords, which loadRecords appends to
     * and onResume checks, so loaded records stay for the life of this activity.
     */
    private SimulateResetViewModel viewModel;

    /**
     * Asks the view model for the reset history. Results are appended, never replaced, so this
     * should only be called while the list is empty, as onResume does.
     */
    private void loadRecords() {
        viewModel.queryResetRecords(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
                // Only code 0 with records adds them (an empty log comes with no payload). Other
                // codes and errors leave the list as it was, so the next onResume tries again.
                if (envelope.code == 0 && envelope.payload != null) {
                    viewModel.resetRecords.addAll((ArrayList<String>) envelope.payload);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 重置
     */
    private void resetAccount() {
        // The click is logged before the loading dialog and the request, so it is recorded whether
        // or not the reset succeeds.
        AnalysisUtil.addEventRecord(
                EventId.getInstance().SimulateTrade_Reset_ClickReset,
                PageId.getInstance().SimulateTrade_Reset,
                AnalysisUtil.getJsonString());
        // The loading dialog is removed in onNext or onError. Its cancel callback is empty, so
        // nothing on this page reacts to a cancel.
        DialogHelper.showLoadingWithMessage(this, "正在重置...", new LoadingDialog.CancelListener() {
            @Override
            public void onCancelProgressDia() {

            }
        });
        viewModel.resetAccount(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
                // Dismissed before either result dialog, so the spinner and the result never show
                // together.
                DialogHelper.dismissLoading();
                if (envelope.code == 0) {
                    // Code 0 means success. Only the dialog's positive button leaves the page, so
                    // the user sees the message before returning.
                    DialogHelper.buildActivityDialog(SimulateResetAct.this,
                            ResUtil.getRString(R.string.common_dialog_tip),
                            "重置成功",
                            ResUtil.getRString(R.string.common_dialog_ok),
                            new ButtonListener() {
                                @Override
                                public void onPositive() {
                                    finish();
                                }

                                @Override
                                public void onNegative() {

                                }
                            }, false);
                } else {
                    // For any non-zero code, the fixed failure text is shown when the server
                    // message is null or empty.
                    DialogHelper.showActivityConfirm(
                            SimulateResetAct.this,
                            ResUtil.getRString(R.string.common_dialog_tip),
                            TextUtils.isEmpty(envelope.message) ? "重置失败" : envelope.message,
                            ResUtil.getRString(R.string.common_dialog_ok),
                            null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A stream error takes the same route as a non-zero code, but it always shows the
                // fixed failure text.
                DialogHelper.dismissLoading();
                DialogHelper.showActivityConfirm(
                        SimulateResetAct.this,
                        ResUtil.getRString(R.string.common_dialog_tip),
                        "重置失败",
                        ResUtil.getRString(R.string.common_dialog_ok),
                        null);
            }

            @Override
            public void onComplete() {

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
        binding = inflateBinding(R.layout.act_simulate_reset);
        viewModel = new SimulateResetViewModel();
        setTitleBarId(R.id.titlebar);

        // The list cannot lay out rows until it has a layout manager, so one is set before any
        // records arrive.
        binding.mRecordsList.setLayoutManager(new LinearLayoutManager(this));
        binding.mResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset runs only from the dialog's positive button. The negative button does
                // nothing.
                DialogHelper.showCenteredDialog(
                        SimulateResetAct.this,
                        ResUtil.getRString(R.string.common_dialog_tip),
                        "您确定要重置模拟账户？",
                        ResUtil.getRString(R.string.common_dialog_ok),
                        ResUtil.getRString(R.string.common_dialog_cancel),
                        new ButtonListener() {
                            @Override
                            public void onPositive() {
                                resetAccount();
                            }

                            @Override
                            public void onNegative() {
                            }
                        });
            }
        });
    }

    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector collector) {
        View backView = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        // Item ids matter here: onTitleBarMenuSelected finishes the page only for id 0, the back
        // view. The centered title has id 1 and does nothing when tapped.
        BarItem item = new ViewBarItem(0, backView);
        item.setAlign(TitleBar.Align.LEFT);
        collector.add(item);
        item = new TextBarItem(1, "重置");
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
        // The view model is handed to the base class as this page's only request host.
        List<PageRequestHost> viewModels = new ArrayList<>();
        viewModels.add(viewModel);
        return viewModels;
    }

    @Override
    protected void initData() {
        // Relies on initView having already created both binding and viewModel.
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loads only when there are no records, so returning to the page does not append the same
        // records a second time. After a successful load, the list is kept for later resumes.
        if (viewModel.resetRecords == null || viewModel.resetRecords.size() <= 0) {
            loadRecords();
        }
    }

    @Override
    protected void recordPageAnalysis(long time) {
        super.recordPageAnalysis(time);

        JSONObject jo = new JSONObject();
        // The account id is read from the zone that is current when the page view is recorded.
        jo.put("accountId", ZoneManager.findCurrentZone().getAccountId());
        AnalysisUtil.addPageRecord(
                time,
                PageId.getInstance().SimulateTrade_Reset,
                jo.toString());
    }
}
