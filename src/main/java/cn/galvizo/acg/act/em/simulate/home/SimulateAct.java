/*
 * Hosts SimulateHomePage inside the homeframe container under a title bar with a back item and a
 * centered title. start() stores the caller's simple class name under the "keyFrom" extra.
 * receiveData copies that value into fromPage, and recordPageAnalysis later maps it to a "from"
 * page id for the analytics record. initView shows the page first, then applies the zone from the
 * same extras; if that fails, it shows a toast and finishes.
 */
package cn.galvizo.acg.act.em.simulate.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import app.race.zone.ZoneManager;

import cn.campusapp.router.annotation.RouterMap;
import cn.galvizo.acg.act.em.simulate.transaction.SimulateTransactionsAct;
import cn.galvizo.acg.act.main.MainAct;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.emstock.databinding.PageEmBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.page.PageRequest;
import cn.galvizo.ycstock.R;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

@RouterMap
public class SimulateAct extends BindingActivityImpl {


    public String title = "模拟";
    private PageEmBinding binding;
    /**
     * Holds the launching activity's simple class name from the "keyFrom" extra; it stays null
     * when that extra is absent.
     */
    private String fromPage;


    private void addHomeFragment() {

        PageRequest request = new PageRequest(
                null,
                SimulateHomePage.class);
        // Forwards the whole extras bundle, including "keyFrom" and whatever ZoneManager reads in
        // initView, as the page's arguments.
        request.setArgs(getIntent().getExtras());
        showPage(R.id.homeframe, request, true);
    }


    public static void start(EMActivity activity) {
        Bundle args = new Bundle();
        // Only the simple name is stored, so recordPageAnalysis can recognise a caller only by
        // comparing against MainAct and SimulateTransactionsAct names.
        args.putString("keyFrom", activity.getClass().getSimpleName());
        Intent i = new Intent(activity, SimulateAct.class);
        i.putExtras(args);


        activity.startIntent(i);
    }

    @Override
    public void initView() {
        super.initView();
        binding = inflateBinding(R.layout.page_em);
        setTitleBarId(R.id.titlebar);

        addHomeFragment();

        // The page request is already issued before this check, so a failed zone lookup finishes
        // the activity after the home page was requested.
        if (!ZoneManager.applyZoneFromBundle(getIntent().getExtras())) {
            Toast.makeText(this, "网络异常，请稍候在试", Toast.LENGTH_SHORT).show();
            finish();
        }

    }


    @Override
    public void receiveData(Intent intent) {
        super.receiveData(intent);

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Without the key, fromPage keeps its previous value instead of being reset.
            if (bundle.containsKey("keyFrom")) {
                fromPage = bundle.getString("keyFrom");
            }

        }

    }


    @Override
    protected void initViews() {


    }

    @Override
    protected void onAfterInitViews() {

    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        return null;
    }

    /*----------------------------Title bar Start---------------------------------*/
    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector col) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        // Id 0 is the one onTitleBarMenuSelected treats as back, finishing the activity.
        BarItem it = new ViewBarItem(0, view);
        it.setAlign(TitleBar.Align.LEFT);
        col.add(it);

        // Id 1 has no case in onTitleBarMenuSelected, so tapping the title does nothing.
        TextBarItem textBarItem = new TextBarItem(1, title);
        textBarItem.setAlign(TitleBar.Align.CENTER);
        col.add(textBarItem);

        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        switch (item.getId()) {
            case 0:
                finish();
                break;
        }
    }
    /*----------------------------Title bar End-----------------------------------*/

    @Override
    protected void recordPageAnalysis(long resumedStamp) {
        super.recordPageAnalysis(resumedStamp);

        JSONObject jo = new JSONObject();
        // Calling equals on the class name means a null or unknown fromPage simply adds no "from"
        // key.
        if (MainAct.class.getSimpleName().equals(fromPage)) {
            jo.put("from", PageId.getInstance().EMHome_HomePage);
        } else if (SimulateTransactionsAct.class.getSimpleName().equals(fromPage)) {
            jo.put("from", PageId.getInstance().SimulateTrade_Transaction);
        }
        // The account id is added whatever the origin page was.
        jo.put("accountId", ZoneManager.findCurrentZone().getAccountId());

        AnalysisUtil.addPageRecord(resumedStamp,
                PageId.getInstance().SimulateTrade_Home,
                jo.toString());
    }

}
