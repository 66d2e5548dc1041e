/*
 * Hosts the main screen: a bottom tool bar of five tabs, each bound to a page shown in one page
 * switcher, plus the startup work that runs once that screen is built. initView inflates the
 * layout, builds the tabs, starts network monitoring, schedules a delayed update check, replays a
 * pending push link, checks the signing certificate and routes the launch intent; onNewIntent
 * routes later intents the same way. The tab constants are at once bar item ids, indexes into
 * pages and positions in tabNames, so all three must stay aligned. The receiver, update timer and
 * IM listener set up in initView are released in onDestroy, and the login subscription made in
 * onResume is dropped in onPause.
 */
package cn.galvizo.acg.act.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.datepicker.DialogHelper;
import app.push.ImMessageRouter;
import app.navigation.SchemeRouter;
import app.core.event.EventDriven;
import app.net.request.Envelope;
import app.logging.Logger;
import lib.app.kit.base.security.cert.CertificateVerifier;

import cn.campusapp.router.annotation.RouterMap;
import cn.galvizo.acg.act.guide.GiftAty;
import cn.galvizo.acg.act.main.dialog.PushSettingDialog;
import cn.galvizo.acg.act.main.pages.HomePage;
import cn.galvizo.acg.act.main.pages.JNPage;
import cn.galvizo.acg.act.main.pages.MinePage;
import cn.galvizo.acg.act.market.MarketHomePage;
import cn.galvizo.acg.course.CoursePage;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.advert.AdTracker;
import cn.galvizo.acg.helper.advert.BootAdManager;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.helper.net.NetworkMonitor;
import cn.galvizo.acg.helper.route.LinkRouter;
import cn.galvizo.acg.helper.SettingHelper;
import cn.galvizo.acg.helper.update.AppUpdateChecker;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.uibase.PageShell;
import cn.galvizo.acg.user.event.UserLoginEvent;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.comm.pojo.Config;
import cn.galvizo.comm.pojo.SystemInfo;
import cn.galvizo.emim.IM;
import cn.galvizo.emstock.EMApplication;
import cn.galvizo.emstock.databinding.ActivityMainBinding;
import cn.galvizo.emstock.databinding.MenuItemWithRedBinding;
import cn.galvizo.emstock.databinding.ViewHomeEmbtnBinding;
import cn.galvizo.libempushxinge.PushHelper;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TabBarItem;
import cn.galvizo.sky.libs.bar.ToolBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.page.Page;
import cn.galvizo.sky.libs.page.PageRequest;
import cn.galvizo.ycstock.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RouterMap("ycstock://main")
public class MainAct extends BindingActivityImpl {

    /**
     * Set in initView; onConfigurationChanged uses it to show or hide the nav background.
     */
    private ActivityMainBinding mainBinding;

    /**
     * Lets onWindowFocusChanged record the boot interval only on the first focus gain.
     */
    private boolean firstFocus = true;

    /**
     * On a theme change, each TabBarItem is matched by id and given the new theme's selector, then
     * refresh redraws the bar so the new icons appear.
     */
    @Override
    public void applyTheme() {
        super.applyTheme();
        //皮肤改变，更新底部对应的图标
        for (int i = 0; i < toolBar.getBarMenu().getItems().size(); i++) {
            // The cast holds because ids 0, 1 and 3 are built as TabBarItem in initTabs; the home
            // and mine tabs are ViewBarItems and match none of these checks.
            if (toolBar.getBarMenu().getItems().get(i).getId() == tabMarket) {
                TabBarItem tab = (TabBarItem) toolBar.getBarMenu().getItems().get(i);
                tab.setSelectorRes(ThemeUtil.getTheme().selector_tab_market);
            }
            if (toolBar.getBarMenu().getItems().get(i).getId() == tabJinNang) {
                TabBarItem tab = (TabBarItem) toolBar.getBarMenu().getItems().get(i);
                tab.setSelectorRes(ThemeUtil.getTheme().selector_tab_focus);
            }
            if (toolBar.getBarMenu().getItems().get(i).getId() == tabCourse) {
                TabBarItem tab = (TabBarItem) toolBar.getBarMenu().getItems().get(i);
                tab.setSelectorRes(ThemeUtil.getTheme().selector_tab_select);
            }
        }
        toolBar.refresh();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onAfterInitViews() {
    }

    @Override
    public boolean configureTitleBar(Bar titleBar, BarItemCollector collector) {
        return false;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {

    }

    @Override
    public void onAutoRefresh() {

    }

    private ToolBar toolBar;
    //TabBar 唯一标示
    public final int tabMarket = 0;
    public final int tabJinNang = 1;
    public final int tabHome = 2;
    public final int tabCourse = 3;
    public final int tabMine = 4;
    /**
     * Starts at tabHome and is updated by onBarMenuSelected; the home button binding observes it
     * to react to the selected tab.
     */
    private ObservableInt currentTab;

    private ViewHomeEmbtnBinding homeEmbtnBinding;
    private MenuItemWithRedBinding mineMenuBinding;
    /**
     * Bound as the home button's selected state; it starts false in initView and is not changed
     * elsewhere in this class.
     */
    private ObservableBoolean homeEmbtnVisible;
    private Page[] pages = new Page[5];

    private EventDriven eventBus;
    private NetworkMonitor networkMonitor;
    /**
     * Captured when the update timer is subscribed, so onDestroy can cancel the check if the
     * activity goes away within the 4 seconds.
     */
    private Disposable updateCheckDisposable;

    @Override
    public void initView() {
        super.initView();
        mainBinding = (ActivityMainBinding) inflateBinding(R.layout.activity_main);

        homeEmbtnVisible = new ObservableBoolean(false);

        /**
         * 检测到是突然退出状态，也就不在初始化数据
         * */
        if (EMApplication.appState == -1) {
            // In this state initView returns here, before tabs, network monitoring, push replay,
            // the certificate check and intent handling are set up.
            Logger.debug("EMPUSH", "main lifestauts == -1  return");
            return;
        }

        initTabs();


        // Unregisters any earlier monitor before replacing it, so a second initView does not leave
        // the old receiver registered.
        if (networkMonitor != null) {
            networkMonitor.unregisterReceiver();
        }
        networkMonitor = new NetworkMonitor(this);
        // Each change is written into DataModule's global fields, which serve as the process-wide
        // record of the current network type and availability.
        networkMonitor.setListener((connected, type) -> {
            DataModule.G_CURRENT_NETWORK_TYPE = type;
            DataModule.G_CURRENT_NETWORK_AVAILABLE = connected;
        });
        networkMonitor.registerReceiver();

        //延时执行项
        delayedInit();

        //推送信息
        if (Util.isNotEmpty(EMApplication.channelName)) {
            // The pending push is copied, then cleared on EMApplication (launchTime to -1,
            // channelName to null) so a later initView does not replay the same link.
            long id = EMApplication.launchTime;
            String lastPush = EMApplication.channelName;

            EMApplication.launchTime = -1;
            EMApplication.channelName = null;
            Logger.debug("EMPUSH", "MainAct ->initActivity ->lastPush:" + lastPush);

            String sourcePath = "";

            // A launchTime other than -1 is treated as an ad id: a source path is built from it
            // and appended to the link before routing; with -1 the link opens unchanged and
            // nothing is uploaded.
            if (id != -1) {    // 广告
                sourcePath = AdTracker.joinParams(true, "xxts", id);
                Logger.debug("EMPUSH", "qqq:sourcePath" + sourcePath);
                lastPush = AdTracker.appendSourcePath(sourcePath, lastPush);
            }


            // The link is opened with "push" as its origin.
            LinkRouter.openRoute(this, lastPush, "push");

            // 统计
            AnalysisUtil.addEventRecord(
                EventId.getInstance().Message_ClickNotification,
                PageId.getInstance().Main_Home,
                AnalysisUtil.getJsonString(
                    "id",
                    id,
                    "openPage",
                    lastPush));

            // 广告
            if (id != -1 && Util.isNotEmpty(sourcePath)) {
                // The source path is uploaded only when an ad id was present and joinParams
                // produced a non-empty path.
                long time = DateUtils.getTimestampFixed();
                AdTracker.uploadPath(sourcePath, time);
            }
        }

        // Runs on every full initView; if verification fails the activity finishes and the process
        // exits.
        checkCertificate();

        //Tpns注册成功后统计
        if (PushHelper.isOsPushEnabled() && PushHelper.isPushEnabled()) {
            AnalysisUtil.addEventRecord(EventId.getInstance().Message_RegisterTPNS,
                PageId.getInstance().Main_Home, AnalysisUtil.getJsonString("guid", Util.getHardwareFingerprint()));
        }
        if (SettingHelper.initialized) {
            // Clears the flag only once a response arrives on the main thread, so an error leaves
            // it set and the call is made again on the next initView.
            SettingHelper.setAgreeUse(true).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Envelope>() {
                @Override
                public void onNext(Envelope e) {
                    SettingHelper.initialized = false;
                }
            });
        }

        // Must follow initTabs, since handleIntent indexes toolBar and pages.
        handleIntent(getIntent());

        // Listens only to the "mine" node; the same listener instance is removed in onDestroy.
        ImMessageRouter.addListener(unreadListener, Collections.singletonList("mine"));

        PushSettingDialog.showFrom(this);
    }

    /**
     * Kept in a field so the identical instance can be passed to removeListener.
     */
    ImMessageRouter.MessageListener unreadListener = node -> {
        onImUnreadChanged(node);
    };

    private void initTabs() {
        //初始化底部TabBar
        toolBar = (ToolBar) findViewById(R.id.mainpage_toolbar);
        // Selection switches the shown page and updates currentTab through onBarMenuSelected.
        toolBar.setOnBarMenuSelectedListener(this::onBarMenuSelected);
        toolBar.refresh();

        //行情
        TabBarItem barItem0 = new TabBarItem(tabMarket, ThemeUtil.getTheme().selector_tab_market);
        // Only the market tab is wrapped in a PageShell built from a PageRequest with animation
        // off; the other tabs use Page instances directly.
        PageShell shell = new PageShell();
        PageRequest pageRequest0 = new PageRequest(null, MarketHomePage.class);
        pageRequest0.setPageAnimate(false);
        shell.setShellPage(pageRequest0);
        shell.bindBar(toolBar, barItem0);
        pages[tabMarket] = shell;

        // 锦囊
        TabBarItem barItem5 = new TabBarItem(tabJinNang, ThemeUtil.getTheme().selector_tab_focus);
        pages[tabJinNang] = new JNPage();
        pages[tabJinNang].setAnimate(false);
        pages[tabJinNang].bindBar(toolBar, barItem5);

        //首页
        currentTab = new ObservableInt(tabHome);
        // The home tab uses a custom view bound to currentTab and homeEmbtnVisible rather than a
        // selector icon.
        homeEmbtnBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_home_embtn, null, false);
        homeEmbtnBinding.setTabIndex(currentTab);
        homeEmbtnBinding.setSelected(homeEmbtnVisible);
        View root = homeEmbtnBinding.getRoot();
        ViewBarItem barItem1 = new ViewBarItem(tabHome, root);
        pages[tabHome] = new HomePage();
        pages[tabHome].setAnimate(false);
        pages[tabHome].bindBar(toolBar, barItem1);

        //课程
        TabBarItem barItem2 = new TabBarItem(tabCourse, ThemeUtil.getTheme().selector_tab_select);
        pages[tabCourse] = new CoursePage();
        pages[tabCourse].setAnimate(false);
        pages[tabCourse].bindBar(toolBar, barItem2);

        //我的
        mineMenuBinding =
            DataBindingUtil.inflate(getLayoutInflater(), R.layout.menu_item_with_red, null, false);
        // This custom view carries the badge that onImUnreadChanged updates.
        View root4 = mineMenuBinding.getRoot();
        ViewBarItem barItem3 = new ViewBarItem(tabMine, root4);
        pages[tabMine] = new MinePage();
        pages[tabMine].setAnimate(false);
        pages[tabMine].bindBar(toolBar, barItem3);

        // Page switcher and tool bar both start on the home tab.
        showPages(R.id.mainpage_pageswitcher, pages, tabHome);
        toolBar.setCurrentItem(tabHome);
    }

    /**
     * 点击Tab
     */
    private void onBarMenuSelected(int index, BarItem barItem) {
        // The bar passes the item id as index, which equals the tab constant, so pages[index] is
        // that tab's page.
        showHideFragment(pages[index]);
        currentTab.set(index);
    }

    private void onImUnreadChanged(ImMessageRouter.MessageNode node) {
        // The badge shows only when the node is unread, IM is enabled for the user and the service
        // URI starts with the onlineservice scheme; its text is set to the unread count either
        // way.
        if (node.name.equals("mine")) {
            mineMenuBinding.badge.setVisibility(
                (node.unread && User.getInstance().isIMEnable() && Config.getInstance().getServiceUri().startsWith("ycstock://onlineservice")) ? View.VISIBLE
                    : View.GONE);
            mineMenuBinding.badge.setText(String.valueOf(IM.getUnreadedMsgCount()));
        }
    }


    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long lastBackPressTime = 0L;

    @Override
    public void onBackPressedSupport() {
        // Back pops the page stack first; only with an empty stack does the double-press exit
        // apply, e.g. a press at 5000 ms shows the toast, one at 6000 ms (1000 < 1200) exits, one
        // at 6300 ms (1300) just re-arms.
        if (getSupportManager().getBackStackEntryCount() >= 1) {
            pop();
        } else {
            long now = System.currentTimeMillis();

            if (now - lastBackPressTime < 1200L) {
                //再按一次，退出应用
                exitApp();
                Logger.debug("app", "exit app", "isTaskRoot:", isTaskRoot());
            } else {
                lastBackPressTime = now;
                DialogHelper.showToast("再按一次退出应用");
            }
        }
    }

    private void exitApp() {
        finish();
        SystemInfo.Companion.save();
        // The process is killed 300 ms later from the main looper, after finish and the SystemInfo
        // save have been issued.
        new Handler().postDelayed(() -> System.exit(0), 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Hides the nav background in landscape and shows it again in portrait.
        if (!Util.isScreenPortrait()) {
            mainBinding.mNavBgLayout.setVisibility(View.GONE);
        } else {
            mainBinding.mNavBgLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the stock DB, the network receiver, the pending update check and the IM
        // listener before super.onDestroy().
        StockDbManager.getInstance().release();
        if (updateCheckDisposable != null) {
            updateCheckDisposable.dispose();
        }
        if (networkMonitor != null) {
            networkMonitor.unregisterReceiver();
        }

        ImMessageRouter.removeListener(unreadListener);
        super.onDestroy();
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        return null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A reused activity receives new launches here and routes them like the first intent.
        handleIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each onResume creates a fresh login subscription, so it is dropped on every pause.
        eventBus.unregister();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The gift guide is offered on each resume and again whenever a login event arrives while
        // resumed.
        GiftAty.GiftGuideHelper.showGiftGuide();

        eventBus = new EventDriven().register(UserLoginEvent.class)
            .setOnEventListener(event -> {
                GiftAty.GiftGuideHelper.showGiftGuide();
            });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void checkCertificate() {
        // The app's signing certificate is checked against this fixed fingerprint.
        CertificateVerifier verifier = new CertificateVerifier(this, "22A57F328A1332F3E2AC223133DA9310");
        if (verifier.verify()) {
            Logger.debug("C__T", "证书指纹验证成功");
        } else {
            Logger.debug("C__T", "证书指纹验证失败，请下载使用官方正版");
            DialogHelper.showToast("证书指纹验证失败");
            // After a failure the activity finishes and the process exits 1000 ms later, leaving
            // time for the toast to show.
            finish();
            new Handler().postDelayed(() -> {
                System.exit(0);
            }, 1000);
        }
    }

    /**
     * Positions match the tab ids, e.g. a "course" extra gives index 3, tabCourse; an unknown name
     * gives -1.
     */
    List<String> tabNames = new ArrayList<>(Arrays.asList(new String[]{"optional", "jinNang", "home", "course", "mine"}));

    private void handleIntent(Intent data) {
        if (data == null) {
            return;
        }
        // A tab extra takes priority over a data URI; a null or unknown tab name is ignored.
        if (data.hasExtra("tab")) {
            int index =
                tabNames.indexOf(data.getStringExtra("tab") == null ? "" : data.getStringExtra("tab"));
            if (index < 0) {
                return;
            }
            // Selects the bar item, shows the page, and hands all intent extras to that page as
            // arguments.
            toolBar.setCurrentItem(index);
            showHideFragment(pages[index]);
            pages[index].setArguments(data.getExtras());

        } else if (data.getData() != null) {
            // Without a tab extra, a data URI is opened through the scheme router as a string.
            SchemeRouter.openUrl(data.getData().toString());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // On first focus, stores the milliseconds since BootAdManager.lastShowTime under
        // key_boot_time.
        if (hasFocus && firstFocus) {   // 第一次渲染
            firstFocus = false;
            long interval = System.currentTimeMillis() - BootAdManager.lastShowTime;
            Util.getDBHelper().putLong("key_boot_time", interval);
        }
    }

    /**
     * 延时初始化项
     */
    private void delayedInit() {
        // Waits 4000 ms off the main thread, then runs the automatic update check on the main
        // thread.
        Observable.timer(4000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(d -> updateCheckDisposable = d)
            .subscribe(new BaseObserver<Long>() {
                @Override
                public void onNext(Long aLong) {
                    AppUpdateChecker.autoCheckUpdate(MainAct.this);
                }
            });
    }
}
