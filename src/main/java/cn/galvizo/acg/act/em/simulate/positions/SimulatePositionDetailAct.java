/*
 * Shows one goods id's business records as a paged list, and sends one stat query for that goods
 * id. start and startWithResetNo put goodsId, the launching activity's simple class name and a
 * reset number into the intent extras, and receiveData reads them back into fields. initView
 * creates SimulateBusinessViewModel, hooks its queryAdapter's load-more to loadMoreDetails, then
 * fires the stat query and the first page. loadOffset is the cursor shared by every page request,
 * and each reply decides whether paging goes on. recordPageAnalysis turns the launcher's class
 * name into a source page id.
 */
package cn.galvizo.acg.act.em.simulate.positions;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.request.Envelope;

import app.datepicker.DialogHelper;

import cn.galvizo.acg.act.em.simulate.home.SimulateAct;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import app.race.zone.ZoneManager;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.widget.pinnedheader.InfoLoadMoreView;
import cn.galvizo.emstock.databinding.ActSimulatePositionDetailBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SimulatePositionDetailAct extends BindingActivityImpl {

    private ActSimulatePositionDetailBinding binding;
    private SimulateBusinessViewModel viewModel;

    /**
     * Offset of the next page request; starts at 0 and grows by each successful reply's count, so
     * it equals the number of records loaded so far.
     */
    private int loadOffset = 0;
    private int goodsId;
    /**
     * Simple class name of the launching activity; compared in recordPageAnalysis with SimulateAct
     * and SimulatePositionsAct, and stays null if the extra is absent.
     */
    private String keyFrom;

    /**
     * Sent with queryBizStat; it stays 0 when the page is opened through start or the extra is
     * missing.
     */
    private int resetNo = 0;

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        viewModel.queryAdapter.setLoadMoreView(new InfoLoadMoreView());
        viewModel.queryAdapter.setEnableLoadMore(true);
        // The adapter calls this when scrolling reaches the footer while load-more is enabled, so
        // every page after the first is requested here.
        viewModel.queryAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreDetails();
            }
        }, binding.recyclerView);
    }

    public static void start(EMActivity act, int goodsId) {
        startWithResetNo(act, goodsId, 0);
    }

    /**
     * Any caller's class name is recorded, so pages other than the two checked in
     * recordPageAnalysis open this screen without a "from" value.
     */
    public static void startWithResetNo(EMActivity act, int goodsId, int resetNo) {
        Bundle bundle = new Bundle();
        bundle.putInt("goodsId", goodsId);
        bundle.putString("keyFrom", act.getClass().getSimpleName());
        // The key is spelled "resetNO"; receiveData reads the same spelling, so both must change
        // together.
        bundle.putInt("resetNO", resetNo);

        Intent intent = new Intent(act, SimulatePositionDetailAct.class);
        intent.putExtras(bundle);
        act.startIntent(intent);
    }

    /**
     * 请求详情
     */
    private void loadMoreDetails() {
        // Asks for records starting at loadOffset; on success the payload is read as the number of
        // records returned.
        viewModel.queryBusinesses(goodsId, loadOffset, new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
                if (envelope.code == 0) {
                    // The payload must be an Integer count for this cast to succeed.
                    int qryCount = (Integer) envelope.payload;
                    loadOffset += qryCount;
                    // A full page of 30 or more keeps load-more on; e.g. offset 0 with 30 returned
                    // moves the offset to 30 for the next request, while 12 returned ends paging.
                    if (qryCount >= 30) {
                        viewModel.queryAdapter.loadMoreComplete();
                    } else {
                        viewModel.queryAdapter.loadMoreEnd();
                        // Turns the footer off when the rows don't fill the screen, so a short
                        // list shows no load-more footer.
                        viewModel.queryAdapter.disableLoadMoreIfNotFullPage();
                    }
                } else {
                    // The offset is not advanced on failure, so a retry from the footer asks for
                    // the same page again.
                    viewModel.queryAdapter.loadMoreFail();
                    if (!TextUtils.isEmpty(envelope.message)) {
                        DialogHelper.showToast(envelope.message);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                viewModel.queryAdapter.loadMoreFail();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void requestResetNo() {
        // The observer ignores every callback, so nothing on this screen changes from the reply.
        viewModel.queryBizStat(goodsId, resetNo, new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        setBackgroundColor(-2);

        binding = inflateBinding(R.layout.act_simulate_position_detail);

        setTitleBarId(R.id.titlebar);

        // The view model must exist before setupRecyclerView, which configures its queryAdapter.
        viewModel = new SimulateBusinessViewModel();
        setupRecyclerView();

        // Both requests use goodsId, and the stat query also uses resetNo, so receiveData must
        // have filled them before initView runs.
        requestResetNo();
        // Fetches the first page, at offset 0.
        loadMoreDetails();
    }

    @Override
    public void receiveData(Intent data) {
        super.receiveData(data);

        Bundle bundle = data.getExtras();
        // Read without a key check, so a missing extra gives goods id 0.
        goodsId = bundle.getInt("goodsId");
        if (bundle.containsKey("keyFrom")) {
            keyFrom = bundle.getString("keyFrom");
        }
        if (bundle.containsKey("resetNO")) {
            resetNo = bundle.getInt("resetNO");
        }
    }

    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector collector) {
        // Item id 0 is the back button; onTitleBarMenuSelected finishes the activity when id 0 is
        // chosen.
        View view = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        BarItem backBarItem = new ViewBarItem(0, view);
        backBarItem.setAlign(TitleBar.Align.LEFT);
        collector.add(backBarItem);

        BarItem titleLeftItem = new TextBarItem(1, "详情页面");
        titleLeftItem.setAlign(TitleBar.Align.CENTER);
        collector.add(titleLeftItem);
        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem button) {
        if (button.getId() == 0) {
            finish();
        }
    }

    @Override
    protected void recordPageAnalysis(long time) {
        super.recordPageAnalysis(time);
        JSONObject ext = new JSONObject();
        // "from" is added only for these two launchers; for any other caller the record holds just
        // goodsId and accountId.
        if (SimulateAct.class.getSimpleName().equals(keyFrom)) {
            ext.put("from", PageId.getInstance().SimulateTrade_Home);
        } else if (SimulatePositionsAct.class.getSimpleName().equals(keyFrom)) {
            ext.put("from", PageId.getInstance().SimulateTrade_Position);
        }
        ext.put("goodsId", goodsId);
        ext.put("accountId", ZoneManager.findCurrentZone().getAccountId());
        AnalysisUtil.addPageRecord(time, PageId.getInstance().SimulateTrade_Position_Detail, ext.toString());
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onAfterInitViews() {
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        List<PageRequestHost> list = new ArrayList<>();
        // The view model is the page's single request host handed to the base class.
        list.add(viewModel);
        return list;
    }

}
