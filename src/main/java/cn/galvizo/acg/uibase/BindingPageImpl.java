/*
 * Base page that ties the page lifecycle to periodic refresh, request cleanup, theming and visit
 * analysis. initData subscribes to theme events, then runs the subclass hooks onInitData and
 * onInitView. onPageResume applies any pending theme change and stamps the resume time.
 * onPagePause stops polling, calls onReady on each request host and records the visit, and
 * onPageDestroy stops polling, destroys the hosts and drops the theme subscription. startRefresh
 * runs one immediate refresh and, when auto-refresh is on, polls on the main thread until the page
 * pauses; subclasses expose their request hosts through getRequestTasks, which every cleanup path
 * queries again.
 */
package cn.galvizo.acg.uibase;

import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.event.ThemeEvent;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.analysis.PageAnalysisMap;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.net.NetworkMonitor;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.sky.libs.page.TitlebarPage;
import cn.galvizo.ycstock.R;

import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 统一管理 request
 */

public abstract class BindingPageImpl extends TitlebarPage {

    protected boolean resumed;
    /**
     * Resume timestamp, or -1 when no visit is open; onPagePause records analysis only for a
     * positive value and then resets it, so each visit is recorded once.
     */
    private long resumeTime = -1;
    public int resumeCount = 0;

    /**
     * Polling handle captured in onSubscribe; stopRefresh disposes it and resets it to null.
     */
    private Disposable refreshDisposable;
    private Disposable themeDisposable;
    /**
     * Starts at -1 so the first checkThemeChange applies the theme, unless G_THEME_ID is also -1.
     */
    private int themeId = -1;
    private int backgroundColor = -1;
    private boolean navBarTinted = true;
    /**
     * Must be set through setThemeListening(true) before initData runs, because initThemeChange
     * reads it only there.
     */
    private boolean themeListening = false;//主题监听，default:false,不监听
    /**
     * True when the page is one tab of a parent page (BusinessPage's switcher): the parent starts
     * the refresh, so the page does not start its own default refresh.
     */
    protected boolean childMode = false;

    public BindingPageImpl() {
    }


    /**
     * Subscribes at most once per page. The guard works because onSubscribe stores themeDisposable
     * before any event arrives. Each ThemeEvent re-runs checkThemeChange on the main thread.
     */
    private void initThemeChange() {
        if (themeListening && themeDisposable == null) {
            EventBus.getInstance().toObservable(ThemeEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ThemeEvent>() {
                @Override
                public void onNext(ThemeEvent event) {
                    checkThemeChange();
                }

                @Override
                public void onSubscribe(Disposable d) {
                    themeDisposable = d;
                }
            });
        }
    }


    /**
     * Resetting the handle to null lets initThemeChange subscribe again later.
     */
    private void disposeThemeChange() {
        if (themeDisposable != null && !themeDisposable.isDisposed()) {
            themeDisposable.dispose();
        }
        themeDisposable = null;
    }


    @Override
    public void onPageDestroy() {
        // Teardown order is polling first, then each host's cancelAll through destroy, then the
        // theme subscription, all before the base class destroys the page.
        stopRefresh();
        List<PageRequestHost> hosts = getRequestTasks();
        if (hosts != null && hosts.size() > 0) {
            for (PageRequestHost h : hosts) {
                if (h != null) {
                    h.destroy();
                }
            }
        }
        disposeThemeChange();
        super.onPageDestroy();
    }

    @Override
    public void onPagePause() {
        resumed = false;
        stopRefresh();
        // onReady is an empty hook in PageRequestHost, so unless a host overrides it, in-flight
        // requests keep running across a pause.
        List<PageRequestHost> hosts = getRequestTasks();
        if (hosts != null && hosts.size() > 0) {
            for (PageRequestHost h : hosts) {
                if (h != null) {
                    h.onReady();
                }
            }
        }

        if (resumeTime > 0) {
            // recordPageAnalysis receives the resume timestamp, not the pause time.
            final long timePause = resumeTime;
            resumeTime = -1L;
            recordPageAnalysis(timePause);
        }

        super.onPagePause();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Re-applies the theme only if the global id changed since the last apply, which also
        // covers pages without a theme listener.
        checkThemeChange();
        resumeCount = 0;
        resumed = true;
        resumeTime = DateUtils.getTimestampFixed();
    }

    protected void recordPageAnalysis(long timePause) {
        // Only classes registered as keys in PageAnalysisMap are recorded; the mapped value and
        // getAnalysisPageName, which is null unless overridden, go to AnalysisUtil.
        if (PageAnalysisMap.getData().containsKey(this.getClass())) {
            Log.d("anam", "addPageRecord: " + this.getClass().getSimpleName());
            AnalysisUtil.addPageRecord(timePause, PageAnalysisMap.getData().get(this.getClass()), getAnalysisPageName());
        }
    }

    protected String getAnalysisPageName() {
        return null;
    }

    protected void stopRefresh() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
        refreshDisposable = null;
        refreshing = false;
    }

    /**
     * Interval in seconds by network type: 0 uses the mobile interval, while 1 and any other value
     * use the wifi interval.
     */
    public int getRefreshInterval() {
        int interval = DataModule.G_WIFIREFRESHTIMEINTERVAL;
        switch (DataModule.G_CURRENT_NETWORK_TYPE) {
            case 0:
                interval = DataModule.G_MOBLIEREFRESHTIMEINTERVAL;
                break;
            case 1:
                interval = DataModule.G_WIFIREFRESHTIMEINTERVAL;
                break;
        }
        return interval;
    }

    ;

    /**
     * True only while a polling subscription is active; an immediate refresh without polling
     * leaves it false.
     */
    public boolean refreshing = false;


    /**
     * The default returns a fresh empty list, so pause, destroy and clearRequests reach no hosts;
     * overrides should return the same host instances on each call so cleanup reaches the requests
     * those hosts started.
     */
    public List<PageRequestHost> getRequestTasks() {
        return new ArrayList<>();
    }

    public Theme getTheme() {
        return ThemeUtil.getTheme();
    }

    public void applyTheme() {
        Theme theme = getTheme();
        if (backgroundColor != -2) {
            // default level 1
            int bgColor = Theme.b1;
            if (backgroundColor != -1) {
                bgColor = backgroundColor;
            }
            View rootView = getRootView();
            if (rootView != null) {
                rootView.setBackgroundColor(bgColor);
            }
        }
        if (navBarTinted) {
            View titlebar = getTitleBar();
            if (titlebar != null) {
                titlebar.setBackgroundColor(Theme.nav_1);
            }
        }
    }

    @Override
    public int getExitAnimation() {
        // Both animations switch to the app's own resources when isAnimate is true; otherwise the
        // base class choice applies.
        if (isAnimate()) {
            return R.anim.ani_act_exit;
        }
        return super.getExitAnimation();
    }

    @Override
    public int getEnterAnimation() {
        if (isAnimate()) {
            return R.anim.ani_act_enter;
        }
        return super.getEnterAnimation();
    }

    /**
     * Example: cached 3 and global 5 stores 5 and re-applies the theme, while a second call with 5
     * does nothing.
     */
    public void checkThemeChange() {
        boolean changed = this.themeId != DataModule.G_THEME_ID;
        if (changed) {
            this.themeId = DataModule.G_THEME_ID;
            applyTheme();
        }
    }

    /**
     * Sets the root view background color: -2 leaves it unchanged, -1 uses the
     * default level1 color, any other value is used as the color.
     *
     * @param color background color
     */
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }


    public <T extends ViewDataBinding> T inflateBinding(int layoutResID) {
        // Inflates with no parent and attachToRoot false, then installs the binding root as the
        // page root view.
        ViewDataBinding binding = DataBindingUtil.inflate(getEMActivity().getLayoutInflater(), layoutResID, null, false);
        setRootView(binding.getRoot());
        // Unchecked cast: the caller's T must match the binding class generated for layoutResID,
        // or the assignment throws ClassCastException.
        return (T) binding;
    }

    /**
     * 设为 final，子类使用 onInitData() 和 onInitView()
     */
    @Override
    protected final void initData() {
        initThemeChange();
        // onInitView runs after onInitData, so views can read data prepared there.
        onInitData();
        onInitView();
    }

    /**
     * 需要修改 {@code setContentView} 的时候需放在这个方法里
     */
    @Override
    public void initViews() {
    }

    protected void onInitData() {
    }

    protected void onInitView() {
    }

    protected void startDefaultRefresh() {
        startRefresh(getRefreshInterval());
    }

    protected void startRefresh(final int interval) {
        // Disposes any earlier polling first; the immediate refresh then runs whenever the network
        // is up, even with G_AUTO_REFRESH off, and passes isLoading true, while later ticks pass
        // false.
        stopRefresh();

        if (NetworkMonitor.isNetworkAvailable()) {
            onRefresh();
            onRefreshData(true);
        }

        if (!DataModule.G_AUTO_REFRESH) {
            return;
        }

        int pollIntervalToSet = 0;
        // Example: -1 on wifi gives the wifi interval, -5 gives 0 and ends in stopRefresh, and 30
        // polls every 30 seconds.
        if (interval == -1) {
            pollIntervalToSet = getRefreshInterval();
        } else if (interval <= 0) {
            pollIntervalToSet = 0;
        } else {
            pollIntervalToSet = interval;
        }

        if (pollIntervalToSet > 0) {
            // The initial delay equals the period because the immediate refresh above already
            // covered time zero, so 30 gives ticks at 30s, 60s and onward.
            Observable.interval(pollIntervalToSet, pollIntervalToSet, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.PAUSE))
                    .subscribe(new Observer<Long>() {

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            refreshDisposable = disposable;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Ticks keep arriving while offline and skip the refresh until the
                            // network returns.
                            if (NetworkMonitor.isNetworkAvailable()) {
                                onRefresh();
                                onRefreshData(false);
                            }
                        }
                    });
            refreshing = true;
        } else {
            // A non-positive interval means no polling, so refreshing stays false.
            stopRefresh();
        }
    }

    //刷新数据
    public void onRefresh() {

    }

    //请求刷新后的数据
    public void onRefreshData(boolean isLoading) {

    }

    /**
     * Cancels polling and every host's requests but, unlike onPageDestroy, keeps the theme
     * subscription and the page alive.
     */
    public void clearRequests() {
        stopRefresh();
        List<PageRequestHost> hosts = getRequestTasks();
        if (hosts != null && hosts.size() > 0) {
            for (PageRequestHost h : hosts) {
                if (h != null) {
                    h.cancelAll();
                }
            }
        }
    }

    /**
     * 设置是否添加主题监听
     *
     * @param listening 是否监听主题
     * @return 当前页面
     */
    public BindingPageImpl setThemeListening(boolean listening) {
        themeListening = listening;
        return this;
    }

    public BindingPageImpl setChildMode(boolean childMode) {
        this.childMode = childMode;
        return this;
    }
}
