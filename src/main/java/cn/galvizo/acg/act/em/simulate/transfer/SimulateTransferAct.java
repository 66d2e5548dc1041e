/*
 * Acts as the transfer hub of the simulated trading screens. Five icons open the transfer-in,
 * transfer-out, fund balance, transfer history and account reset pages, and each tap is first
 * logged as an analytics event on the transfer page. Callers using start pass their own simple
 * class name under "keyFrom". receiveData stores it in sourceName, and recordPageAnalysis turns it
 * into a "from" page id for the page-view record. The page makes no requests of its own.
 */
package cn.galvizo.acg.act.em.simulate.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import cn.galvizo.acg.act.em.simulate.home.SimulateAct;
import cn.galvizo.acg.act.em.simulate.positions.SimulatePositionsAct;
import cn.galvizo.acg.act.em.simulate.query.SimulateQueryHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class SimulateTransferAct extends BindingActivityImpl {

    /**
     * Simple class name of the caller. It is set only when the intent carried "keyFrom" and stays
     * null when the page was opened without it.
     */
    private String sourceName;

    //###绑定视图###
    private void bindClicks() {
        // 转入
        findViewById(R.id.iv_transfer_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordEvent(EventId.getInstance().SimulateTrade_ClickTransferIn);
                startActivityClass(SimulateTransferInAct.class);
            }
        });
        // 转出
        findViewById(R.id.iv_transfer_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordEvent(EventId.getInstance().SimulateTrade_ClickTransferOut);
                startActivityClass(SimulateTransferOutAct.class);
            }
        });
        // 资金余额
        findViewById(R.id.iv_fund_balance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordEvent(EventId.getInstance().SimulateTrade_ClickFundBalance);
                // Opened through the balance page's start method, so that page records this class
                // as its source.
                SimulateTransferBalanceAct.start(SimulateTransferAct.this);
            }
        });
        //转账流水
        findViewById(R.id.iv_transfer_flow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordEvent(EventId.getInstance().SimulateTrade_ClickTransferRecord);
                SimulateQueryHomeAct.start(SimulateTransferAct.this, 3);
            }
        });
        //重置
        findViewById(R.id.iv_simulate_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordEvent(EventId.getInstance().SimulateTrade_ClickReset);
                startActivityClass(SimulateResetAct.class);
            }
        });
    }
    //###绑定视图/###

    public static void start(EMActivity f) {
        // Stores the caller's simple class name, such as "SimulateAct", which recordPageAnalysis
        // later maps to a "from" page id.
        Bundle b = new Bundle();
        b.putString("keyFrom", f.getClass().getSimpleName());
        Intent i = new Intent(f, SimulateTransferAct.class);
        i.putExtras(b);
        f.startIntent(i);
    }

    private void recordEvent(String eventId) {
        // Every hub click is logged under the transfer page id, together with the shared JSON
        // string from AnalysisUtil.
        AnalysisUtil.addEventRecord(
                eventId,
                PageId.getInstance().SimulateTrade_Transfer,
                AnalysisUtil.getJsonString());
    }

    @Override
    protected void onAfterInitViews() {

    }

    @Override
    public void initView() {
        super.initView();
        setBackgroundColor(-2);
        inflateBinding(R.layout.act_simulate_transfer);
        setTitleBarId(R.id.titlebar);
        bindClicks();
    }

    @Override
    public void receiveData(Intent i) {
        super.receiveData(i);

        // Both checks leave sourceName null when the intent has no extras or no "keyFrom" key.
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
        // Id 0 is the only id onTitleBarMenuSelected acts on, so the back view is the item that
        // closes the page.
        BarItem item = new ViewBarItem(0, backView);
        item.setAlign(TitleBar.Align.LEFT);
        collector.add(item);
        item = new TextBarItem(1, "银证转账");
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
        // No request host is registered for this page.
        return null;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void recordPageAnalysis(long time) {
        super.recordPageAnalysis(time);

        JSONObject jo = new JSONObject();
        // Only SimulateAct and SimulatePositionsAct produce a "from" field. Any other or missing
        // source name leaves the object empty, so "{}" is logged. For example, when opened from
        // SimulatePositionsAct, sourceName is "SimulatePositionsAct" and the record carries the
        // position page id.
        if(SimulateAct.class.getSimpleName().equals(sourceName)){
            jo.put("from", PageId.getInstance().SimulateTrade_Home);
        }else if(SimulatePositionsAct.class.getSimpleName().equals(sourceName)){
            jo.put("from", PageId.getInstance().SimulateTrade_Position);
        }

        AnalysisUtil.addPageRecord(
                time,
                PageId.getInstance().SimulateTrade_Transfer,
                jo.toString());
    }
}
