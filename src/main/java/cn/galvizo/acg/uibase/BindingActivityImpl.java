/*
 * Base activity for data-binding screens that adds theme handling, logout prompts, timed auto
 * refresh, page-visit timing and cleanup of page hosts. initView subscribes to theme and login
 * events on the event bus unless checkAutoReboot has redirected to the boot screen, and onDestroy
 * disposes both subscriptions. onResume stamps the enter time and sets resumed, which gates the
 * logout dialog. onPause clears it, stops refresh, notifies request hosts and records the visit.
 * Subclasses supply onAutoRefresh, getRequestHosts and getPageName, and call startAutoRefresh,
 * whose timer runs until the next pause.
 */
package cn.galvizo.acg.uibase;

import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.datepicker.ButtonListener;
import app.datepicker.DialogHelper;
import app.event.ThemeEvent;
import app.logging.Logger;

import cn.galvizo.acg.act.boot.BootAct;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.analysis.PageAnalysisMap;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.IndexEvent;
import cn.galvizo.acg.helper.net.NetworkMonitor;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.EMApplication;
import cn.galvizo.sky.libs.act.TitleBarActivity;
import cn.galvizo.ycstock.R;

import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BindingActivityImpl extends TitleBarActivity {

    /**
     * Subscription of the running refresh timer, or null when none runs.
     */
    private Disposable refreshDisposable;

    /**
     * Enter time set in onResume; -1 means no visit is waiting to be recorded.
     */
    private long resumeTimestamp = -1;

    /**
     * True only between a timer being started and stopAutoRefresh.
     */
    public boolean refreshing = false;

    private Disposable loginDisposable, themeDisposable;
    // 控制回调的开关
    protected boolean resumed;

    /**
     * Last applied theme id; -1 means none yet, so the first onThemeChanged applies the global id
     * unless that is also -1.
     */
    private int themeId = -1;
    /**
     * -1 paints the content with the theme's b1 color, -2 leaves the content background alone, and
     * any other value is used as the color.
     */
    private int backgroundColor = -1;
    private boolean navBackgroundEnabled = true;

    /**
     * 监听主题切换
     */
    private void subscribeThemeChange() {
        // The disposable is captured in onSubscribe so onDestroy can end the subscription, and
        // events are observed on the main thread because onThemeChanged touches views.
        EventBus.getInstance().toObservable(ThemeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ThemeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        themeDisposable = d;
                    }

                    @Override
                    public void onNext(ThemeEvent data) {
                        onThemeChanged();
                    }
                });
    }


    /**
     * 监听是否强制下线 并弹出弹出
     */
    private void subscribeLoginKick() {
        EventBus.getInstance().toObservable(IndexEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<IndexEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loginDisposable = d;
                    }

                    @Override
                    public void onNext(IndexEvent data) {
                        // Events arriving while the activity is not resumed are dropped, so only a
                        // resumed activity shows the dialog.
                        if (data != null && resumed) {
                            int index = data.index;
                            // Index 5 selects the logged-in-elsewhere message and index 4 the
                            // expired-login message; any other index shows nothing.
                            boolean enforceLogin = index == 5;
                            if (index == 5 || index == 4)
                                DialogHelper.showCenteredDialog(BindingActivityImpl.this,
                                        "提示",
                                        enforceLogin ? "你的账号已在其它设备登录，请重新登录" : "你的登录已失效,请重新登录",
                                        ResUtil.getRString(R.string.common_dialog_ok),
                                        ResUtil.getRString(R.string.common_dialog_cancel),
                                        new ButtonListener() {
                                            @Override
                                            public void onPositive() {

                                            }

                                            @Override
                                            public void onNegative() {

                                            }
                                        });
                        }
                    }
                });
    }


    /**
     * The field is nulled even if it was already disposed, so repeated calls do no harm.
     */
    private void disposeThemeDisposable() {
        if (themeDisposable != null && !themeDisposable.isDisposed()) {
            themeDisposable.dispose();
        }
        themeDisposable = null;
    }

    private void disposeLoginDisposable() {
        if (loginDisposable != null && !loginDisposable.isDisposed())
            loginDisposable.dispose();
        loginDisposable = null;
    }

    /**
     * Paints the content view and title bar from the current Theme colors, skipping either view
     * when it is null. setBackgroundColor and setNavBackgroundEnabled only take effect on the next
     * call.
     */
    public void applyTheme() {
        ThemeUtil.getTheme();
        if (backgroundColor != -2) {
            int color = Theme.b1;
            if (backgroundColor != -1) {
                color = backgroundColor;
            }
            View view = getContentView();
            if (view != null) {
                view.setBackgroundColor(color);
            }
        }

        if (navBackgroundEnabled) {
            View view = getTitleBar();
            if (view != null) {
                view.setBackgroundColor(Theme.nav_1);
            }
        }
    }

    /**
     * Reapplies only when the global theme id differs from the last applied one, so repeated
     * events with the same id change nothing.
     */
    public void onThemeChanged() {
        int themeId = DataModule.G_THEME_ID;
        if (themeId != this.themeId) {
            this.themeId = themeId;
            applyTheme();
        }
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setNavBackgroundEnabled(boolean enable) {
        navBackgroundEnabled = enable;
    }

    /**
     * Inflates without a parent and makes the root the content view, so a second call replaces the
     * earlier content.
     */
    public <T extends ViewDataBinding> T inflateBinding(int resId) {
        T binding = DataBindingUtil.inflate(getLayoutInflater(), resId, null, false);
        setContentView(binding.getRoot());
        return binding;
    }

    protected void startAutoRefresh() {
        startAutoRefreshWithInterval(getRefreshInterval());
    }

    /**
     * Example: interval 30 refreshes once now if the network is up, then every 30 seconds. -1
     * means use getRefreshInterval, and 0 or any other negative value means one refresh and no
     * timer.
     */
    protected void startAutoRefreshWithInterval(int interval) {
        // Any earlier timer is stopped first, so two timers never run at once.
        stopAutoRefresh();

        // This immediate refresh happens even when auto refresh is globally off.
        if (NetworkMonitor.isNetworkAvailable()) {
            onAutoRefresh();
        }

        if (!DataModule.G_AUTO_REFRESH) {
            return;
        }

        if (interval == -1) {
            interval = getRefreshInterval();
        } else if (interval <= 0) {
            interval = 0;
        }

        if (interval > 0) {
            // The timer ends on the next pause, so it must be started again after the activity
            // resumes.
            Observable.interval(interval, interval, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.PAUSE))
                    .subscribe(new Observer<Long>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            refreshDisposable = d;
                        }

                        @Override
                        public void onNext(Long t) {
                            if (NetworkMonitor.isNetworkAvailable()) {
                                onAutoRefresh();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

            // Set only after a timer was actually subscribed.
            refreshing = true;
        } else {
            // 停止刷新
            stopAutoRefresh();
        }
    }

    @Override
    public void initView() {
        // A non-zero result means the activity is already finishing toward the boot screen, so no
        // subscriptions are made.
        if (checkAutoReboot() != 0)
            return;
        Util.initScreenSupport(this);
        subscribeLoginKick();
        subscribeThemeChange();
    }

    @Override
    protected void initData() {
        // Subclasses hook into initViews and onAfterInitViews, always in this order, or replace
        // the whole step by overriding initData.
        initViews();
        onAfterInitViews();
    }

    protected void initViews() {

    }

    protected void onAfterInitViews() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // Each non-null host is destroyed before the event subscriptions are disposed and the
        // platform teardown runs.
        stopAutoRefresh();

        List<PageRequestHost> hosts = getRequestHosts();
        if (hosts != null && hosts.size() > 0) {
            for (PageRequestHost host : hosts) {
                if (host != null)
                    host.destroy();
            }
        }
        disposeLoginDisposable();//保证disposable的释放
        disposeThemeDisposable();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Cleared first so a logout event arriving during the pause shows nothing.
        resumed = false;
        stopAutoRefresh();

        List<PageRequestHost> hosts = getRequestHosts();
        if (hosts != null && hosts.size() > 0) {
            for (PageRequestHost host : hosts) {
                if (host != null)
                    host.onReady();
            }
        }

        // The timestamp is copied and reset before recording, so a second onPause without an
        // onResume in between records nothing.
        long ts_before = resumeTimestamp;
        if (ts_before > 0) {
            resumeTimestamp = -1;

            recordPageAnalysis(ts_before);
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        resumeTimestamp = DateUtils.getTimestampFixed();
        resumed = true;
    }

    /**
     * Only classes listed in PageAnalysisMap are recorded. Their map value, the enter time and
     * getPageName (null unless overridden) go to AnalysisUtil.
     */
    protected void recordPageAnalysis(long enterTime) {
        if (PageAnalysisMap.getData().containsKey(this.getClass())) {
            Log.d("anam", "addPageRecord: " + getClass().getSimpleName());
            AnalysisUtil.addPageRecord(enterTime, PageAnalysisMap.getData().get(getClass()), getPageName());
        }
    }

    protected String getPageName() {
        return null;
    }

    protected void stopAutoRefresh() {
        if (refreshDisposable != null) {
            if (!refreshDisposable.isDisposed()) {
                refreshDisposable.dispose();
            }
        }
        refreshDisposable = null;
        refreshing = false;
    }

    /**
     * Returns -1 after starting BootAct with FLAG_ACTIVITY_CLEAR_TOP and finishing this activity,
     * when auto reboot is on and appState is -1. Otherwise it returns 0 and does nothing.
     */
    protected int checkAutoReboot() {
        if (DataModule.G_AUTO_REBOOT && EMApplication.appState == -1 ) {
            Logger.debug("sky", "AUTO REBOOT");
            Intent intent = new Intent(this, BootAct.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startIntent(intent);
            finish();
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Network type 0 picks the mobile interval and 1 the wifi interval; any other type falls back
     * to the wifi value. The timer treats the result as seconds.
     */
    public int getRefreshInterval() {
        int interval = DataModule.G_WIFIREFRESHTIMEINTERVAL;
        int nettype = DataModule.G_CURRENT_NETWORK_TYPE;
        if (nettype == 0) {
            interval = DataModule.G_MOBLIEREFRESHTIMEINTERVAL;
        } else if (nettype == 1) {
            interval = DataModule.G_WIFIREFRESHTIMEINTERVAL;
        }
        return interval;
    }

    public void onAutoRefresh() {

    }

    /**
     * A new empty list by default, so pause and destroy find no hosts unless a subclass returns
     * its own.
     */
    public List<PageRequestHost> getRequestHosts() {
        return new ArrayList<>();
    }

    public BindingActivityImpl getSelf() {
        return this;
    }
}
