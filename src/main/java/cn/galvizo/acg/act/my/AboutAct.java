/*
 * Shows the app's version and build date and links to the agreement, privacy and privacy-setting
 * pages, recording an analytics event for the first two. The title bar has a back item (id 0) that
 * finishes the page and a title item (id 1) whose taps are counted. Five title taps, each no more
 * than two seconds after the previous one, open the debug page. The tap count and last tap time
 * live in two fields that are reset whenever the chain breaks or completes.
 */
package cn.galvizo.acg.act.my;

import android.view.LayoutInflater;
import android.view.View;

import app.navigation.SchemeRouter;
import app.datepicker.DialogHelper;

import cn.campusapp.router.annotation.RouterMap;
import cn.galvizo.acg.act.debug.DebugAct;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.emstock.databinding.ActivityAboutBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import java.util.List;

/**
 * Registers this page under a router scheme so it can be opened by URL.
 */
@RouterMap("ycstock://about")
public class AboutAct extends BindingActivityImpl implements View.OnClickListener {
    private ActivityAboutBinding binding;
    /**
     * Filled with the version name and the formatted build date; two spaces separate them.
     */
    private final String versionFormat = "V%s  Build(%s)";
    /**
     * Tap-chain state for the hidden debug entry, kept only for the life of this activity.
     */
    long lastClickTime;
    int clickCount;

    @Override
    public void initView() {
        super.initView();
        this.binding = (ActivityAboutBinding) inflateBinding(R.layout.activity_about);
        setTitleBarId(R.id.titlebar);

        // 版本
        long timeStamp = DataModule.G_APKBUILDTIME;
        String dateTime = "-";
        // A build time of zero or less leaves "-", so version "1.0" shows as "V1.0  Build(-)".
        if (timeStamp > 0) {
            dateTime = DateUtils.formatInfoDate(timeStamp, DateUtils.mFormatDotDay);
        }
        this.binding.textViewE.setText(String.format(this.versionFormat, new Object[]{DataModule.G_APK_VERSION_NAME, dateTime}));
        // Both views dispatch through onClick, which acts only on the tv_user_protocol and
        // tv_privacy ids.
        binding.textViewD.setOnClickListener(this);
        binding.textViewB.setOnClickListener(this);
        this.binding.textViewC.setOnClickListener(v -> {
            SchemeRouter.openUrl("ycstock://flutter?route=PrivacySetting");
        });
    }

    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector collector) {
        // left
        View leftView = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        BarItem leftItem = new ViewBarItem(0, leftView);
        leftItem.setAlign(TitleBar.Align.LEFT);
        collector.add(leftItem);
        // center
        TextBarItem centerItem = new TextBarItem(1, "关于我们");
        centerItem.setAlign(TitleBar.Align.CENTER);
        collector.add(centerItem);
        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        // Ids match those assigned in configureTitleBar: 0 is the back view, 1 the title text.
        switch (item.getId()) {
            case 0:
                finish();
                return;
            case 1:
                // five taps on the title within 2 seconds of each other open the debug page
                long currentTime = System.currentTimeMillis();
                // The chain restarts when a tap comes 2000 ms or more after the last one. Taps at
                // 0, 500 and 3000 ms give counts 1, 2, then 1 again, because the 2500 ms gap
                // resets the count first.
                if (!(this.clickCount == 0 || currentTime - this.lastClickTime < 2000)) {
                    this.clickCount = 0;
                    this.lastClickTime = 0;
                }
                this.clickCount++;
                this.lastClickTime = currentTime;
                // Clearing the state after opening means another five-tap chain is needed to open
                // the debug page again.
                if (this.clickCount >= 5) {
                    DialogHelper.showToast("进入调试界面");
                    this.clickCount = 0;
                    this.lastClickTime = 0;
                    DebugAct.start(this);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void onAfterInitViews() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        // Returning null signals that this page registers no request hosts.
        return null;
    }

    @Override
    public void onClick(View v) {
        // Each link also records an analytics event under the About page id.
        if (v.getId() == R.id.tv_user_protocol) {
            SchemeRouter.openUrl("https://static.example/html/app/?route=useraggrement");
            AnalysisUtil.addEventRecord(EventId.getInstance().UserCenter_About_Agreement, PageId.getInstance().UserCenter_About, null);
        } else if (v.getId() == R.id.tv_privacy) {
            SchemeRouter.openUrl("https://static.example/html/app/?route=privacy");
            AnalysisUtil.addEventRecord(EventId.getInstance().UserCenter_About_Privacy, PageId.getInstance().UserCenter_About, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void recordPageAnalysis(long duration) {
        super.recordPageAnalysis(duration);
        // Adds this page's visible duration to the analytics records after the base class's
        // handling.
        AnalysisUtil.addPageRecord(duration, PageId.getInstance().Settings_Abount, null);
    }
}
