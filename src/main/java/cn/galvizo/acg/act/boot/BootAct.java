/*
 * Runs the launch screen: it asks for consent to the user agreement and privacy policy, explains
 * and requests permissions, initialises the SDKs, and then hands off to a boot ad, the login guide
 * or the main screen. initView branches on stored consent. Accepting either agreement dialog leads
 * to agreeAndProceed, and refusing twice ends the process. agreeAndProceed shows the permission
 * explanation only once. Whether permissions are granted or denied, startMainFlow runs, and it
 * either loads AdFragment or starts a 250 ms timer that calls navigateToNext. onStop and onResume
 * cancel and restart that timer through timerDisposable and delayPending.
 */
package cn.galvizo.acg.act.boot;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.navigation.SchemeRouter;
import app.event.ConfigEvent;
import app.event.PermissionGrantedEvent;
import app.datepicker.ButtonListener;
import app.datepicker.DialogHelper;
import app.datepicker.PrivacyAgreementDialog;

import cn.galvizo.acg.act.browser.WebPureAty;
import cn.galvizo.acg.act.main.AdFragment;
import cn.galvizo.acg.act.main.MainAct;
import cn.galvizo.acg.data.UserSetting;
import cn.galvizo.acg.helper.SettingHelper;
import cn.galvizo.acg.helper.advert.BootAdManager;
import cn.galvizo.acg.helper.data.ReadStateStore;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.social.WechatShare;
import cn.galvizo.acg.service.StockService;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.EMFileUtils;
import cn.galvizo.acg.util.FontUtils;
import cn.galvizo.acg.util.PermissionUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.comm.pojo.SystemInfo;
import cn.galvizo.emstock.EMApplication;
import cn.galvizo.emstock.databinding.ActivityBootBinding;
import cn.galvizo.sky.libs.widget.text.AgreementDialogBuilder;
import cn.galvizo.sky.libs.widget.text.TextHighlightConfig;
import cn.galvizo.video.permission.PermissionHelper;
import cn.galvizo.ycstock.R;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.tencent.smtt.sdk.QbSdk;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BootAct extends BindingActivityImpl {
    private ActivityBootBinding binding;
    /**
     * Holds the no-ad navigation delay. startMainFlow checks it for null so that a repeat call
     * does not schedule a second timer.
     */
    private Disposable timerDisposable;
    /**
     * Set only when onStop cancels a timer that has not fired yet, so that onResume knows to
     * restart the delay.
     */
    private boolean delayPending;
    /**
     * Last value passed to recordPageAnalysis; it is written here and nowhere else in this class.
     */
    private long savedTime;
    /**
     * Assigned by requestPermissions and kept so that onRequestPermissionsResult can forward the
     * system's result to it.
     */
    private PermissionHelper permissionRequester;

    @Override
    protected int checkAutoReboot() {
        return 0;
    }

    @Override
    public void initView() {
        EMApplication.appState = 0;
        super.initView();
        setStatusBarEnabled(false);
        binding = (ActivityBootBinding) inflateBinding(R.layout.activity_boot);

        // On a launch without stored consent the agreement dialog is shown; after consent exists,
        // boot continues straight away.
        if (!SettingHelper.isAgreeUse()) {

            // Switches off the web SDK's sensitive APIs before the user has agreed to anything.
            QbSdk.disableSensitiveApi();
            showAgreementDialog();
        } else {
            agreeAndProceed();
        }

    }

    private void agreeAndProceed() {
        // Posted on every path that follows consent: at launch with prior consent, and after
        // either dialog is accepted.
        EventBus.getInstance().post(new ConfigEvent());
        // The explanation dialog persists its flag when it is dismissed, so later launches skip it
        // and go directly to startMainFlow without requesting permissions.
        if (!isPermissionDescShown()) {
            showPermissionDescDialog();
        } else {
            startMainFlow();
        }
    }

    /**
     * Finishes the activity first, then kills the process 300 ms later on the current thread's
     * looper, so the finish can start before the exit.
     */
    private void exitApp() {
        finish();
        new Handler().postDelayed(() -> System.exit(0), 300);
    }

    private void startMainFlow() {
        // Reached after both grant and denial, because requestPermissions routes both outcomes
        // here; the flag and event therefore mean the request step is over, not that access was
        // given.
        SystemInfo.Companion.getInstance().setMinPermissionConfirmed(true);
        EventBus.getInstance().post(new PermissionGrantedEvent());
        initSplashView(binding.imgProverb);
        StockService.bindEngineService();
        EMFileUtils.createEMAppFileDir(true);
        initSdks();
        // When a cached boot ad exists, AdFragment takes over and no timer is started; otherwise
        // navigation waits 250 ms.
        if (!showAdIfNeeded()) {
            if (timerDisposable == null) {
                timerDisposable =
                        Observable.timer(250, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::onDelayElapsed);
            }
        }
    }

    private void initSdks() {
        WechatShare.getInstance().register(EMApplication.getInstance().getApplicationContext());

        // Opening the writable database makes the stock database get created or upgraded during
        // boot.
        StockDbManager.getInstance().getStockDb().getWritableDatabase();
        UserSetting.init();
        // Fresco is built with downsampling disabled and must be initialised before any Drawee
        // views are used.
        ImagePipelineConfig config =
                ImagePipelineConfig.newBuilder(Util.getApplicationContext())
                        .setDownsampleEnabled(false)
                        .build();
        Fresco.initialize(Util.getApplicationContext(), config);
        initTbsSettings();
        ReadStateStore.preload();
    }

    /**
     * Allows the web core to download over networks other than Wi-Fi and turns on the two loader
     * options through the settings map.
     */
    private void initTbsSettings() {
        QbSdk.setDownloadWithoutWifi(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
    }

    private void initSplashView(ImageView ivBg) {
    }

    // 判断是否需要跳转版本引导页面
    private boolean shouldShowLoginGuide() {
        // Shows the guide only when the stored "accTypev1" value (default -1) is not 2 and
        // "isShowLoginGuide" (default true) is still set. For example, a fresh install reads -1
        // and true, so the guide is shown.
        return Util.getDBHelper().getInt("accTypev1", -1) != 2
                && Util.getDBHelper().getBoolean("isShowLoginGuide", true);
    }

    // 无开屏广告时延时后跳转
    private void onDelayElapsed(Long l) throws Exception {
        navigateToNext();
    }

    /**
     * Both branches finish this activity, so the launch screen never remains in the back stack.
     */
    public void navigateToNext() {
        if (shouldShowLoginGuide()) {
            SchemeRouter.openUrl("ycstock://loginGuide");
            // Records 372 under "what_new_versionv1" and clears the flag, so the guide opens only
            // once.
            Util.getDBHelper().setInt("what_new_versionv1", 372);
            Util.getDBHelper().setBoolean("isShowLoginGuide", false);

            finish();
        } else {
            Intent intent = new Intent(this, MainAct.class);
            // If MainAct is already in the task, the activities above it are cleared instead of a
            // new copy being stacked on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startIntent(intent);
            finish();
        }
    }

    @Override
    public void receiveData(Intent data) {
        super.receiveData(data);

    }

    @Override
    protected void receiveNewData(Intent intent) {
        super.receiveNewData(intent);
    }

    @Override
    protected void onAfterInitViews() {

    }

    /**
     * The text argument is ignored; WebPureAty opens a fixed privacy route passed through the
     * "url" extra.
     */
    private void openPrivacyPage(String text) {
            Intent intent = new Intent(this, WebPureAty.class);
            intent.putExtra("url", "https://static.example/pages/app/?route=privacy");
            this.startActivity(intent);
    }

    private void openUserAgreementPage(String text) {
        Intent intent = new Intent(this, WebPureAty.class);
        intent.putExtra("url", "https://static.example/pages/app/?route=useraggrement");
        this.startActivity(intent);
    }

    /**
     * Lets the base class record the time first, then keeps the value locally.
     */
    @Override
    protected void recordPageAnalysis(long timeSpent) {
        super.recordPageAnalysis(timeSpent);
        savedTime = timeSpent;
    }

    /**
     * Declares no request hosts for this page.
     */
    @Override
    public List<PageRequestHost> getRequestHosts() {
        return null;
    }


    /**
     * Both callbacks continue boot, so a denial does not block the app. The method runs again from
     * onActivityResult after the user returns from the settings page.
     */
    private void requestPermissions() {
        permissionRequester = PermissionHelper.with(this)
                .setAutoRequest(true)
                .onGranted(this::startMainFlow)
                .onDenied(this::startMainFlow)
                .request();
    }

    /**
     * Link target for the first agreement dialog; it ignores its text and opens the privacy route.
     */
    private void openPrivacyPolicyLink(String text) {
        Intent intent = new Intent(this, WebPureAty.class);
        intent.putExtra("url", "https://static.example/pages/app/?route=privacy");
        this.startActivity(intent);
    }

    /**
     * Link target for the first agreement dialog; it opens the user agreement route.
     */
    private void openUserAgreementLink(String text) {
        Intent intent = new Intent(this, WebPureAty.class);
        intent.putExtra("url", "https://static.example/pages/app/?route=useraggrement");
        this.startActivity(intent);
    }

    /**
     * Last chance after the first refusal: accepting marks SettingHelper as initialised and
     * continues boot, while refusing exits the app.
     */
    private void showAgreeAgainDialog() {
        PrivacyAgreementDialog dialog =
                new PrivacyAgreementDialog(this)
                        .setTitleText(ResUtil.getRString(R.string.agree_use_again_content))
                        .setPositiveText("同意")
                        .setBodyText("不同意并退出")
                        .setListener(new ButtonListener() {
                            @Override
                            public void onPositive() {
                                SettingHelper.initialized = true;
                                agreeAndProceed();
                            }

                            @Override
                            public void onNegative() {
                                exitApp();
                            }
                        });
        dialog.show();
        // The links are styled after show(), on the dialog's message view; privacy is added before
        // the user agreement.
        TextHighlightConfig userAggrement =
                new TextHighlightConfig("《用户协议》")
                        .setColor(ThemeUtil.getTheme().contentLevel5)
                        .setClickable(false)
                        .setClickListener(this::openUserAgreementPage);
        TextHighlightConfig iprivate =
                new TextHighlightConfig( "《隐私政策》")
                        .setColor(ThemeUtil.getTheme().contentLevel5)
                        .setClickable(false)
                        .setClickListener(this::openPrivacyPage);
        List<TextHighlightConfig> privacyAndAggrement = new ArrayList<>();
        privacyAndAggrement.add(iprivate);
        privacyAndAggrement.add(userAggrement);
        AgreementDialogBuilder.on(dialog.getMessageView())
                .setLinks(privacyAndAggrement)
                .apply();
    }

    /**
     * First consent prompt; a refusal opens the agree-again dialog rather than exiting, so leaving
     * the app takes two refusals.
     */
    private void showAgreementDialog() {
        PrivacyAgreementDialog dialog =
                new PrivacyAgreementDialog(this)
                        .setNegativeText(ResUtil.getRString(R.string.agree_use_title))
                        .setTitleText(ResUtil.getRString(R.string.agree_use_content))
                        .setPositiveText("同意")
                        .setBodyText("不同意")
                        .setListener(
                                new ButtonListener() {
                                    @Override
                                    public void onPositive() {
                                        SettingHelper.initialized = true;
                                        agreeAndProceed();
                                    }

                                    @Override
                                    public void onNegative() {
                                        showAgreeAgainDialog();
                                    }
                                });
        dialog.show();
        TextHighlightConfig userAggrement =
                new TextHighlightConfig("《用户协议》")
                        .setColor(ThemeUtil.getTheme().contentLevel5)
                        .setClickable(false)
                        .setClickListener(this::openUserAgreementLink);
        TextHighlightConfig iprivate =
                new TextHighlightConfig( "《隐私政策》")
                        .setColor(ThemeUtil.getTheme().contentLevel5)
                        .setClickable(false)
                        .setClickListener(this::openPrivacyPolicyLink);
        List<TextHighlightConfig> privacyAndAggrement = new ArrayList<>();

        privacyAndAggrement.add(iprivate);
        privacyAndAggrement.add(userAggrement);
        AgreementDialogBuilder.on(dialog.getMessageView())
                .setLinks(privacyAndAggrement)
                .apply();
    }

    /**
     * Highlights the storage, recording, phone and camera keywords in the theme colour, and
     * left-aligns the message.
     */
    private void showPermissionDescDialog() {
        DialogHelper.showTextDialog(
                this,
                "温馨提示",
                FontUtils.highlightKeyword(
                        ThemeUtil.getTheme().contentLevel5,
                        ResUtil.getRString(R.string.permission_desc),
                        "存储权限","录音权限","电话权限","相机权限"),
                "知道了",
                new ButtonListener() {
                    @Override
                    public void onPositive() {
                        // The flag is saved before the request starts, so the explanation is not
                        // shown again even if the request is later interrupted.
                        Util.getDBHelper().setBoolean("g_key_is_shown_permission_desc_before", true);
                        requestPermissions();
                    }

                    @Override
                    public void onNegative() {

                    }
                },
                false)
                .setMessageGravity(Gravity.LEFT);
    }

    // 显示开屏广告
    private boolean showAdIfNeeded() {
        // The cache is loaded first so that hasBootAd checks the current cached ad, which is then
        // placed into flAdContainer.
        BootAdManager.getInstance().loadCache();
        if (BootAdManager.getInstance().hasBootAd()) {
            loadRootFragment(R.id.flAdContainer, new AdFragment());
            return true;
        }
        return false;
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back keeps the user from leaving mid-boot; other keys fall through to the base
        // class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 启动页禁止back键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the helper, which invokes its granted or denied callback.
        permissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts a full 250 ms delay. For example, if the user leaves 100 ms in and comes back,
        // they wait another 250 ms.
        if (delayPending) {
            delayPending = false;
            timerDisposable =
                    Observable.timer(250, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onDelayElapsed);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data) {
        // Only a return from the permission settings page triggers a new request; other request
        // codes are not handled here.
        if (PermissionUtil.isBackFromSettingPage(requestCode)) {
            requestPermissions();
        }
    }

    @Override
    protected void onStop() {
        // Only a timer that is still running is cancelled and marked pending, so a timer that has
        // already fired is not restarted on resume.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            delayPending = true;
        }
        super.onStop();
    }

    /**
     * Reads the flag that the explanation dialog stores, defaulting to false on a first launch.
     */
    public boolean isPermissionDescShown() {
        return Util.getDBHelper().getBoolean("g_key_is_shown_permission_desc_before", false);
    }
}
