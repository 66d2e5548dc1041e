/*
 * Base activity that runs a fixed creation sequence and publishes lifecycle events for
 * RxLifecycle. onCreate is final and calls, in order: initArguments with the saved state,
 * receiveData with the launch intent, initView, the status-bar setup, initData and finally
 * initLayout. Subclasses therefore fill these hooks instead of overriding onCreate. Each lifecycle
 * callback pushes its ActivityEvent into one BehaviorSubject, which lifecycle(), bindUntilEvent
 * and bindToLifecycle expose so that subscriptions end with the activity. The class also starts
 * other activities and shows fragment-based Pages, opening child pages from the root of their
 * parent chain.
 */
package cn.galvizo.sky.libs.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentManager;

import app.logging.Logger;
import common.base.core.lib.util.TimeTrace;

import cn.galvizo.sky.libs.page.Page;
import cn.galvizo.sky.libs.page.PageRequest;
import cn.galvizo.sky.libs.page.listener.PageAttachListener;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Activity
 */
public abstract class EMActivity extends SupportActivity implements LifecycleProvider<ActivityEvent> {
    static {
        // Runs once, when the class loads, and turns on AppCompat vector drawables from resources
        // for the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Read only inside onCreate, right after initView, so setStatusBarEnabled has effect only if
     * it is called in initView or earlier.
     */
    private boolean statusBarEnabled = true;
    private boolean statusBarDarkIcons = true;

    /**
     * Gates logEvent: while this is false, no debug lines are written.
     */
    private boolean debugMode = false;

    private void logEvent(String content) {
        if (debugMode) {
            Logger.debug("ACT Base->" + this.getClass().getSimpleName(), content);
        }
    }

    /**
     * 设置状态栏
     */
    public static void applyStatusBar(boolean enabled, boolean darkIcons, Activity act) {
        // A disabled status bar leaves the window flags untouched, including the manufacturer
        // override further down.
        if (!enabled) return;
        int version = android.os.Build.VERSION.SDK_INT;
        // From API 23 (M) the status bar becomes transparent and content is laid out behind it; on
        // API 19 to 22 only the translucent-status flag is set.
        if (version >= android.os.Build.VERSION_CODES.KITKAT) {
            if (version >= android.os.Build.VERSION_CODES.M) {
                act.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                act.getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        // The light-status-bar flag gives dark icons and exists only from M, so older versions
        // keep the default icons; the flag is added or cleared without touching the other
        // visibility bits.
        if (version >= android.os.Build.VERSION_CODES.M) {
            View decor = act.getWindow().getDecorView();
            if (decor != null) {
                int ui = decor.getSystemUiVisibility();
                if (darkIcons) {
                    ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decor.setSystemUiVisibility(ui);
            }
        }
        // For one manufacturer, matched by name while ignoring case, dark icons are forced on
        // whatever darkIcons says.
        String manufactor = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufactor) && manufactor.equalsIgnoreCase("OPPO")) {
            setStatusBarDarkIcon(true, act);
        }
    }

    /**
     * Always adds the draw-system-bar-backgrounds flag. On M and later it sets or clears the light
     * status bar flag; on API 21 and 22 it sets or clears the light navigation bar flag instead.
     */
    private static void setStatusBarDarkIcon(boolean dark, Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        int uiFlags = window.getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dark) {
                uiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                uiFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (dark) {
                uiFlags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                uiFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
        }
        window.getDecorView().setSystemUiVisibility(uiFlags);
    }

    /**
     * Returns the root view that was set as the content; getChildAt gives null if no layout has
     * been set yet.
     */
    public View getContentView() {
        return ((FrameLayout) findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Receives the savedInstanceState bundle, which is null on a fresh start, not the intent
     * extras.
     */
    protected void initArguments(Bundle arguments) {

    }

    /**
     * 在onCreate最后调用
     */
    protected abstract void initLayout();

    /**
     * 初始化Activity
     */
    public abstract void initView();

    /**
     * 初始化Activity数据
     */
    protected abstract void initData();

    /**
     * Both save overrides are empty and do not call super, so nothing, including view and fragment
     * state, is written into outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    public FragmentManager getSupportManager() {
        return getSupportFragmentManager();
    }

    public void setStatusBarEnabled(boolean enabled) {
        this.statusBarEnabled = enabled;
    }

    /**
     * Animation is turned off before loading, so the page.isAnimate() passed to loadRootFragment
     * is false.
     */
    public void showPage(int container, PageRequest req, boolean on) {
        Page page = req.getPage();
        page.setAnimate(false);
        page.setArguments(req.getArgs());
        page.setRequest(req);
        loadRootFragment(container, page, on, page.isAnimate());
    }

    /**
     * defaultIndex selects which of the pages is shown first.
     */
    public void showPages(int container, Page[] pages, int defaultIndex) {
        loadMultipleRootFragment(container, defaultIndex, pages);
    }

    /**
     * 接收启动数据
     */
    public void receiveData(Intent intent) {
        logEvent("receiveData");
    }

    /**
     * 重新启动Activity，接收新数据
     */
    protected void receiveNewData(Intent intent) {
        logEvent("receiveNewData");
    }

    /**
     * 应用页面配置
     */
    public void applyPageConfig(PageAttachListener listener) {
        if (listener == null) {
            return;
        }
        listener.onAttachActivity(this);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @NonNull
    @Override
    public final Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    /**
     * A BehaviorSubject replays its latest event to new subscribers, so a binding made while
     * resumed receives RESUME at once.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        TimeTrace timer = new TimeTrace(this.getClass().getSimpleName());
        super.onCreate(savedInstanceState);
        Log.d("lifem", "onCreate: " + this.getClass().getSimpleName());
        // CREATE is emitted after super.onCreate but before any hook runs, so bindings set up
        // inside the hooks already see the activity as created.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        logEvent("sky boot EMActivity onCreate :" + this.getClass().toString());

        initArguments(savedInstanceState);

        receiveData(getIntent());

        logEvent("initActivity");
        initView();
        // Runs after initView, so a subclass can still call setStatusBarEnabled(false) there.
        applyStatusBar(statusBarEnabled, statusBarDarkIcons, this);

        logEvent("initData");
        initData();

        initLayout();
        timer.stop();
    }

    /**
     * A null intent is ignored.
     */
    public void startIntent(Intent intent) {
        if (intent != null) {
            startActivity(intent);
        }
    }

    public void startActivityWithArgs(Bundle args, Class<? extends EMActivity> clz) {
        Intent intent = new Intent(this, clz);
        intent.putExtras(args);
        startActivity(intent);
    }

    public void startActivityClass(Class<? extends EMActivity> clz) {
        Intent intent = new Intent(this, clz);
        startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        Log.d("lifem", "onDestroy: " + this.getClass().getSimpleName());
        // DESTROY, STOP and PAUSE are emitted before the super call, while START and RESUME are
        // emitted after it.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        Log.d("lifem", "onStop: " + this.getClass().getSimpleName());
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        receiveNewData(intent);
    }

    @Override
    protected void onPause() {
        Log.d("lifem", "onPause: " + this.getClass().getSimpleName());
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("lifem", "onResume: " + this.getClass().getSimpleName());
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    public void startActivityForResultWithArgs(Bundle args, Class<? extends EMActivity> clz, int requestCode) {
        Intent intent = new Intent(this, clz);
        intent.putExtras(args);
        startActivityForResult(intent, requestCode);
    }

    public void showChildPage(final Page page, PageRequest req) {
        // Index -1: the default mode starts the target on top of the root page.
        showChildPageAt(page, req, -1);
    }

    /**
     * Sets the request's arguments on the target, then chooses how to open it from req.getFlags().
     * 1 or any unknown value starts it. 2 calls startWithPopTo with the target's own class,
     * inclusive. 3 replaces the current fragment. 4 adds the target through a page-manager
     * transaction.
     */
    public void showChildPageAt(final Page page, PageRequest req, int index) {
        if (page == null) {
            return;
        }

        Page target = req.getPage();
        int mode = req.getFlags();

        target.setArguments(req.getArgs());
        target.setRequest(req);
        // Walks up to the page that has no parent: for a chain C -> B -> A, the target is opened
        // from A.
        Page rootPage = page;
        if (rootPage.getParentPage() != null) {
            while (rootPage.getParentPage() != null) {
                rootPage = rootPage.getParentPage();
            }
        }
        // 根据请求模式在最顶层页面上打开目标页面
        switch (mode) {
            case 1:
                rootPage.start(target);
                break;
            case 2:
                rootPage.startWithPopTo(target, target.getClass(), true);
                break;
            case 3:
                rootPage.replaceFragment(target, false);
                break;
            case 4:
                // Adds the target with a null tag through a plain committed transaction, instead
                // of the start calls used by the other modes.
                rootPage.getPageManager().beginTransaction().add(target, null).commit();
                break;
            default:
                rootPage.start(target);
                break;
        }
    }
}
