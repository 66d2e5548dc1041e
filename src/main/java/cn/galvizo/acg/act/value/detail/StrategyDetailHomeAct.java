/*
 * Shows one strategy at a time out of a list, with left and right arrows in the title bar to cycle
 * through it. receiveData reads the list, the start index, the tab and an optional pool id from
 * the launch extras, which come from start, startWithPool or comma-separated ids and names.
 * initView then calls switchStrategy. It wraps the index, shows a StrategyDetailPage in the page
 * container with the strategy, tab and pool as arguments, refreshes the title and records an
 * analytics event. tabIndex is static because StrategyDetailPage writes the selected tab back into
 * it, so the next switch opens on that tab.
 */
package cn.galvizo.acg.act.value.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.campusapp.router.annotation.RouterMap;
import cn.galvizo.acg.act.main.home.strategy.pojo.StrategyGroupInfo;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.InputMethodUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.AtyStrategyDetailHomeBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.page.PageRequest;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 策略详情首页
 */
@RouterMap
public class StrategyDetailHomeAct extends BindingActivityImpl implements View.OnClickListener {

    private TextView titleView;
    public ArrayList<StrategyGroupInfo> strategyList;
    public int index;
    public Integer poolId;
    /**
     * Shared across instances; StrategyDetailPage sets it whenever its pager selects a tab.
     */
    public static int tabIndex;

    private String getPageId() {
        return PageId.getInstance().Tactics_StrategyGroup_DetailHome;
    }

    /**
     * Returns null for a null or empty list or an index past the end, and callers then skip their
     * work.
     */
    private StrategyGroupInfo getCurrentStrategy() {
        if (Util.isEmpty(strategyList) || index >= strategyList.size()) {
            return null;
        }
        return strategyList.get(index);
    }

    /**
     * Time of the last accepted switch. The 0 start lets the first call pass the 400 ms check.
     */
    private long lastSwitchTime = 0;

    /**
     * Out-of-range positions wrap around. With 3 strategies, position -1 gives index 2 and
     * position 3 gives index 0. type is only recorded in analytics: 1 for the left arrow, 0 for
     * the right arrow, and 2 for the first display from initView.
     */
    private void switchStrategy(int position, int type) {
        if (Util.isEmpty(strategyList)) {
            return;
        }
        // 防止快速连续切换
        if (Math.abs(System.currentTimeMillis() - lastSwitchTime) < 400) {
            return;
        }
        // The timestamp is stored only after the list check and the debounce pass, so a rejected
        // tap does not extend the wait.
        lastSwitchTime = System.currentTimeMillis();
        if (position < 0) {
            index = strategyList.size() - 1;
        } else if (position >= strategyList.size()) {
            index = 0;
        } else {
            index = position;
        }

        StrategyGroupInfo temp = getCurrentStrategy();
        if (temp == null) {
            return;
        }
        // A new page is built on every switch, with the current strategy, the shared tabIndex and
        // the pool id as its arguments.
        PageRequest request = new PageRequest(null, StrategyDetailPage.class);
        request.setPageAnimate(false);
        request.setFlags(1);
        Bundle b = new Bundle();
        b.putParcelable("strategyinfo", temp);
        b.putInt("tab_index", tabIndex);
        // pool_id goes into the arguments only when one was set.
        if (poolId != null) {
            b.putInt("pool_id", poolId);
        }
        request.setArgs(b);

        showPage(R.id.page_container, request, false);
        // The title is updated after the page is shown. titleView may not exist yet, so onResume
        // repeats this call.
        updateTitle();
        AnalysisUtil.addEventRecord(EventId.getInstance().Tactics_StrategyGroup_DetailHome_SwitchBtn, getPageId(),
                AnalysisUtil.getJsonString("strategyId", temp.strategyId
                        , "type", type));
    }

    /**
     * Keys list, index and tab must match those read in receiveData.
     */
    public static void start(EMActivity act, ArrayList<StrategyGroupInfo> datas, int index, int tabIndex) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", datas);
        bundle.putInt("index", index);
        bundle.putInt("tab", tabIndex);
        act.startActivityWithArgs(bundle, StrategyDetailHomeAct.class);
    }

    /**
     * Same as start, but also passes a pool id.
     */
    public static void startWithPool(EMActivity act, ArrayList<StrategyGroupInfo> datas, int index, int tabIndex, int poolId) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", datas);
        bundle.putInt("index", index);
        bundle.putInt("tab", tabIndex);
        bundle.putInt("pool_id", poolId);
        act.startActivityWithArgs(bundle, StrategyDetailHomeAct.class);
    }

    private void updateTitle() {

        StrategyGroupInfo temp = getCurrentStrategy();
        if (temp != null && titleView != null) {
            titleView.setText(temp.strategyName);
        }
    }

    @Override
    public void initView() {
        super.initView();

        AtyStrategyDetailHomeBinding binding = inflateBinding(R.layout.aty_strategy_detail_home);
        setTitleBarId(R.id.titlebar);

        switchStrategy(index, 2);

    }

    /**
     * Fills the list, index, tab and pool id before initView uses them in its first switch.
     */
    @Override
    public void receiveData(Intent data) {
        super.receiveData(data);
        Bundle b = data.getExtras();
        // Alternative input as comma-separated strings that pair by position. For example, ids
        // "1,2" with names "a,b" gives two strategies, 1/a and 2/b. Pieces are trimmed, and a piece
        // that isn't an integer is skipped with its name.
        if (b != null && b.containsKey("ids")) {
            String ids = b.getString("ids");
            List<Integer> idList = new ArrayList<>();
            if (Util.isNotEmpty(ids)) {
                String[] str = ids.split(",");
                if (Util.isNotEmpty(str)) {
                    for (String s : str) {
                        try {
                            idList.add(Integer.valueOf(s.trim()));
                        } catch (NumberFormatException e) {
                            idList.add(null);   // keeps the names paired by position; skipped below
                        }
                    }
                }
            }
            String names = b.getString("names");
            if (Util.isEmpty(names)) {
                // Falls back to the single-name key when names is missing or empty.
                names = b.getString("name");
            }
            String[] nameArray = null;
            if (Util.isNotEmpty(names)) {
                nameArray = names.split(",");
            }
            strategyList = new ArrayList<>();
            for (int i = 0; i < idList.size(); i++) {
                if (idList.get(i) == null) continue;
                StrategyGroupInfo info = new StrategyGroupInfo();
                info.strategyId = idList.get(i);
                // Ids without a matching name get an empty name. For example, ids "1,2,3" with
                // names "a,b" leave the third strategy unnamed.
                info.strategyName = nameArray != null && i < nameArray.length ? nameArray[i] : "";
                strategyList.add(info);
            }
        }
        // Read after the ids branch, so when both keys are present the parcelled list replaces the
        // one built from ids.
        if (b != null && b.containsKey("list")) {
            strategyList = b.getParcelableArrayList("list");
        }

        index = Util.getBundleIntCompat(b, "index");
        tabIndex = Util.getBundleIntCompat(b, "tab");

        poolId = Util.getBundleIntCompat(b, "pool_id");
    }

    /**
     * Item id 0 is the back button handled in onTitleBarMenuSelected. Id 1 is the centre title,
     * whose arrows call onClick.
     */
    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector c) {
        View v = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        BarItem item_back = new ViewBarItem(0, v);
        item_back.setAlign(TitleBar.Align.LEFT);
        c.add(item_back);

        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(StrategyDetailHomeAct.this), R.layout.view_strategy_detail_title, null, false);
        View centerView = dataBinding.getRoot();
        titleView = centerView.findViewById(R.id.tv_name);
        centerView.findViewById(R.id.iv_left).setOnClickListener(this);
        centerView.findViewById(R.id.iv_right).setOnClickListener(this);

        BarItem item_title = new ViewBarItem(1, centerView);
        item_title.setAlign(TitleBar.Align.CENTER);
        c.add(item_title);

        // With one strategy or none there is nothing to cycle to. INVISIBLE hides the arrows but
        // keeps their space in the layout.
        if (Util.isEmpty(strategyList) || strategyList.size() <= 1) {
            centerView.findViewById(R.id.iv_left).setVisibility(View.INVISIBLE);
            centerView.findViewById(R.id.iv_right).setVisibility(View.INVISIBLE);
        } else {
            centerView.findViewById(R.id.iv_left).setVisibility(View.VISIBLE);
            centerView.findViewById(R.id.iv_right).setVisibility(View.VISIBLE);
        }
        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        switch (item.getId()) {
            case 0:
                // The soft keyboard is closed before finishing the activity.
                InputMethodUtil.closeSoftKeyBoard(this);
                this.finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onAfterInitViews() {

    }

    @Override
    public void onClick(View v) {
        // Passes the neighbouring index; switchStrategy wraps it and applies the 400 ms debounce.
        if (v.getId() == R.id.iv_left) {
            switchStrategy(index - 1, 1);
        } else if (v.getId() == R.id.iv_right) {
            switchStrategy(index + 1, 0);
        }
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the title again in case the title view did not exist yet when the first switch ran.
        updateTitle();
    }

    @Override
    protected void recordPageAnalysis(long durition) {
        super.recordPageAnalysis(durition);
    }

}
