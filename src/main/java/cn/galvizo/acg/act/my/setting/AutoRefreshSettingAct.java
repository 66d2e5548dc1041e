/*
 * Shows the screen for choosing how often market quotes refresh automatically, with one choice for
 * Wi-Fi and one for mobile data. initView inflates the layout and sets up the title bar. initData
 * loads the two stored intervals into DataModule's shared static fields, finds where each value
 * sits in the RefreshIntervalSetting options, and binds that object to the layout. Later picks go
 * back through RefreshIntervalSetting, and the same instance is returned from getRequestHosts.
 */
package cn.galvizo.acg.act.my.setting;

import android.view.LayoutInflater;
import android.view.View;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.ActivityAutorefreshSettingBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.List;

public class AutoRefreshSettingAct extends BindingActivityImpl {

    private ActivityAutorefreshSettingBinding binding;
    private RefreshIntervalSetting refreshSettings;

    @Override
    public void initView() {
        super.initView();

        binding = (ActivityAutorefreshSettingBinding) inflateBinding(R.layout.activity_autorefresh_setting);
        setTitleBarId(R.id.titleBar);
    }

    /**
     * 标题栏
     */
    @Override
    public boolean configureTitleBar(Bar b, BarItemCollector collector) {
        // Back button built from a custom layout; its id 0 is what onTitleBarMenuSelected checks
        // before closing the page.
        View view = LayoutInflater.from(this).inflate(R.layout.view_back, null); // 注意layoutId是自定义的
        BarItem item = new ViewBarItem(0, view);
        item.setAlign(TitleBar.Align.LEFT);
        collector.add(item);

        BarItem titleBarItem = new TextBarItem(1, "行情刷新频率");
        titleBarItem.setAlign(TitleBar.Align.CENTER);
        collector.add(titleBarItem);
        return true;
    }

    /**
     * 标题栏点击响应
     */
    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        if (item.getId() == 0) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onAfterInitViews() {

    }

    @Override
    protected void recordPageAnalysis(long time) {
        super.recordPageAnalysis(time);
        AnalysisUtil.addPageRecord(time, PageId.getInstance().Settings_Refresh, null);
    }

    @Override
    protected void initData() {
        // The settings object is created only once, so a repeated initData keeps the same bound
        // instance and its current indices.
        if (this.refreshSettings == null) {
            this.refreshSettings = new RefreshIntervalSetting();
        }
        // The stored value wins; the current static value is only the fallback when nothing is
        // stored, so DataModule's existing default survives a first visit.
        DataModule.G_WIFIREFRESHTIMEINTERVAL = Util.getDBHelper().getInt("key_wifirefreshtimeinterval", DataModule.G_WIFIREFRESHTIMEINTERVAL);
        DataModule.G_MOBLIEREFRESHTIMEINTERVAL = Util.getDBHelper().getInt("key_moblierefreshtimeinterval", DataModule.G_MOBLIEREFRESHTIMEINTERVAL);
        // Matches each stored value against the options, e.g. a stored Wi-Fi interval of 5 equals
        // intervals[3], so wifiIndex becomes 3. A value not in the list leaves the index as it
        // was, 0 after onInit. The loop needs wifiIndex and mobileIndex to exist, and those are
        // only created in onInit.
        for (int i = 0; i < refreshSettings.intervals.length; i++) {
            if (DataModule.G_WIFIREFRESHTIMEINTERVAL == refreshSettings.intervals[i])
                refreshSettings.wifiIndex.set(i);
            if (DataModule.G_MOBLIEREFRESHTIMEINTERVAL == refreshSettings.intervals[i])
                refreshSettings.mobileIndex.set(i);
        }

        binding.setSetting(refreshSettings);

    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        List<PageRequestHost> hosts = new ArrayList<>();
        hosts.add(refreshSettings);
        return hosts;
    }
}
