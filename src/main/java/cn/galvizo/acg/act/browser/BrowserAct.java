package cn.galvizo.acg.act.browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.datepicker.AlertDialogHelper;
import app.datepicker.DialogHelper;
import trade.pay.PayCallback;
import trade.pay.PayManager;
import trade.pay.PayStatus;

import cn.campusapp.router.annotation.RouterMap;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.ImStateEvent;
import cn.galvizo.acg.helper.net.NetworkMonitor;
import cn.galvizo.acg.helper.social.pop.SharePop;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.AndroidBug5497Workaround;
import okhttp3.HttpUrl;
import cn.galvizo.acg.util.InputMethodUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.WebViewEx;
import cn.galvizo.emstock.databinding.ActivityBrowserBinding;
import cn.galvizo.emstock.databinding.ViewMenuIconBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.WebView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * @descrip H5 界面（默认的webView）
 * 此Activity内置标题，且会随网页标题改变而改变。
 */
@RouterMap("ycstock://web")
public class BrowserAct extends BindingActivityImpl {

    /**
     * 网址
     */
    private String url;

    /**
     * 标题
     */
    private String title;

    /**
     * 这页的 title
     */
    private String webTitle = "";

    /**
     * 是否视频浏览，横竖屏切换
     */
    private boolean isVideo;


    /**
     * 菜单项列表，一般来自 H5
     */
    private List<JsBridge.MenuItem> menuItems;

    /**
     * Set by the network-event subscription made in receiveData for video pages; disposed and
     * cleared in onDestroy.
     */
    private Disposable disposable;

    private ActivityBrowserBinding binding;

    /**
     * Built on the first font-size request and reused afterwards; a touch on the web view
     * dismisses it.
     */
    private PopupWindow fontSizePopup;
    /**
     * 页面ID
     */
    private String pageId;

    /**
     * Stays null until the delayed inflation scheduled by showWebViewDelayed runs, so every caller
     * checks for null first.
     */
    private WebViewEx webView;

    /**
     * Replaced on each configuration change; moveTitleBar uses it without a null check, so it
     * relies on initView having set it.
     */
    private VideoMaskController layoutHelper;

    /**
     * 标题栏样式 默认有标题栏
     */
    private int titleStyle = 0;

    /**
     * Receives calls from the page through the bridge; it is attached to the web view in
     * inflateWebView.
     */
    private JsBridge.BrowserCallback jsListener = new JsBridge.BrowserCallbackAdapter() {


        // The content value is passed as the share image; the popup is built anew on every tap.
        private void showSharePopup(String url, String title, String content, View clickView) {
            SharePop popup = new SharePop(BrowserAct.this, false);
            popup.setShareUrl(url);
            popup.setShareTitle(title);
            popup.setShareImage(content);
            popup.show();
        }

        @Override
        public void onShare(Map valueMap) {
            super.onShare(valueMap);
            String title = (String) valueMap.get("title");
            String content = (String) valueMap.get("content");
            String url = (String) valueMap.get("url");
            // The map must carry a Boolean under "isShow"; a missing value fails at the unboxing.
            boolean isShow = (Boolean) valueMap.get("isShow");
            // Each call replaces the click listener, so a tap always shares the values from the
            // latest call.
            binding.mFlContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
            binding.mFlContainer.setOnClickListener(v -> {
                showSharePopup(url, title, content, v);
            });
        }

        @Override
        public void onMenuItems(List<JsBridge.MenuItem> menuItems) {
            BrowserAct.this.menuItems = menuItems;
            // Rebuilding the bar makes configureTitleBar add these as right-side items with ids
            // 1000 plus their index.
            setupTitleBar();
        }

        @Override
        public void onFontSizeChange(String json) {//修改字体大小
            // The index of the item whose callback is "showChangeFontSizeView" positions the
            // popup; with no match, or no items, it stays 0.
            int i = 0;
            if (menuItems != null) {
                for (int j = 0; j < menuItems.size(); j++) {
                    if (menuItems.get(j).callbackName.equals("showChangeFontSizeView")) {
                        i = j;
                        break;
                    }
                }
            }
            // The "callback" name is where the chosen font size is later sent.
            JSONObject jsonObject = JSON.parseObject(json);
            String name = jsonObject.getString("callback");
            showFontSizePopup(name, i);
        }

        @Override
        public void onPageLoaded() {

        }
    };

    /**
     * Returns the font-size switch layout for "web_font_switch", a remote-icon view for http or
     * https values, and null otherwise, which makes configureTitleBar skip that menu item.
     */
    private View createMenuItemView(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        if ("web_font_switch".equals(value)) {
            return LayoutInflater.from(this).inflate(R.layout.view_font_select, null);
        } else if (value.startsWith("http://") || value.startsWith("https://")) {
            ViewMenuIconBinding viewMenuIconBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_menu_icon, null, false);
            viewMenuIconBinding.setIconUrl(value);
            return viewMenuIconBinding.getRoot();
        }

        return null;
    }

    @Override
    public void initView() {
        super.initView();

        // 设置全透明背景，否则动画过程中显示是黑色
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_browser);

        // A tap on the background reloads the page.
        binding.viewBackground.setOnClickListener(v -> {
            onRefreshClick(v);
        });

        setTitleBarId(R.id.titlebar);

        binding.ivVideoBack.setOnClickListener(v -> {
            onCloseClick(v);
        });
        // titleStyle is read here, so a title style of 1 only takes effect if receiveData set it
        // first; it swaps the title bar for a floating back button.
        if (titleStyle == 1) {
            binding.titleBar.setVisibility(View.GONE);
            binding.ivBack.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // 如果是沉浸式顶格处理，ivBack的margintop值要加上statusbar的高度
                ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
                params.setMargins(params.leftMargin, Util.getStatusBarHeight(), params.rightMargin, params.bottomMargin);
            }
            binding.ivBack.setOnClickListener(v -> {
                onBackClick(v);
            });
        }

        // Everything below may run before the web view exists, because it is created after a
        // delay.
        showWebViewDelayed();
        registerPayCallback();
        // Starts with the portrait mask container; onConfigurationChanged replaces it.
        layoutHelper = new VideoMaskController(binding.flVideoMaskContainer);
    }

    /**
     * 注册支付结果回调，结果回传给网页
     */
    private void registerPayCallback() {
        // Both outcomes go to the page as a JSON result through the callback URL the payment
        // manager holds; results that arrive before the web view exists are dropped.
        PayManager.getInstance().setCallback(new PayCallback() {
            @Override
            public void onPayStatusChanged(PayStatus status) {

                if (webView != null) {

                    String resultJson = PayManager.buildResultJson(status.code, status.description);
                    webView.callJs(PayManager.getInstance().getCallbackUrl(), resultJson);
                }
            }

            @Override
            public void onPayError(String code) {
                if (webView != null) {
                    // Errors reuse the FAIL status code and pass the error code as the
                    // description.
                    String resultJson = PayManager.buildResultJson(PayStatus.FAIL.code, code);
                    webView.callJs(PayManager.getInstance().getCallbackUrl(), resultJson);
                }
            }
        });

        // Paired with PayManager.release() in onDestroy.
        PayManager.getInstance().subscribeResultEvents();

    }

    @Override
    public void receiveData(Intent data) {
        super.receiveData(data);


        if (data.hasExtra("intent_key_url")) {
            this.url = data.getStringExtra("intent_key_url");

            //统计渠道 来源处理
            String sourceId = data.getStringExtra("intent_key_ad_source_id");
            if (Util.isNotEmpty(sourceId)) {

                HttpUrl parsedUrl = HttpUrl.parse(url);
                if (parsedUrl != null) {
                    url = parsedUrl.newBuilder().setQueryParameter("sourcePath", sourceId).build().toString();
                }
            }

        }
        // When present, the plain "url" extra overrides the one above and gets no source path.
        if (data.hasExtra("url")) {
            this.url = data.getStringExtra("url");
        }

        if (data.hasExtra("intent_key_is_video")) {
            //是否视频浏览，横竖屏切换
            this.isVideo = data.getBooleanExtra("intent_key_is_video", isVideo);
        }


        if (data.hasExtra("intent_key_title")) {
            this.title = data.getStringExtra("intent_key_title");
        }
        if (data.hasExtra("intent_key_page_id")) {
            this.pageId = data.getStringExtra("intent_key_page_id");
        }

        // Video pages let the screen rotate with the sensor and watch network changes so they can
        // warn about mobile data.
        if (isVideo) {
            //视频，横竖屏切换
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

            //非Wi-Fi 弹出对话框
            EventBus.getInstance().toObservable(ImStateEvent.class)
                    .subscribe(new BaseObserver<ImStateEvent>() {
                        @Override
                        public void onNext(ImStateEvent event) {
                            // Events that report no connection are ignored, so the dialog stays as
                            // it is.
                            if (!event.isAvailable()) {
                                return;
                            }
                            // 0 表示移动网络
                            if (event.getNetworkType() == 0) {
                                // Network type 0 shows the warning and any other type hides it.
                                showMobileDataDialog();
                            } else {
                                hideMobileDataDialog();
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }
                    });

        }

        //标题栏样式
        if (data.hasExtra("intent_key_titlebar_stytle")) {
            // The string "titleStyle" extra is read after the integer one and wins when both are
            // present.
            this.titleStyle = data.getIntExtra("intent_key_titlebar_stytle", 0);
        }
        if (data.hasExtra("titleStyle")) {
            try {
                // A missing or non-numeric string throws; the exception is swallowed and the
                // earlier value is kept.
                this.titleStyle = Integer.valueOf(data.getStringExtra("titleStyle"));
            } catch (Exception e) {
            }

        }

    }


    /**
     * 网页视频浏览，移动网络对话框。存在则不再弹出
     */
    private AlertDialogHelper mobileDataDialog;

    @Override
    public void onBackPressedSupport() {
        // System back behaves like the in-page back button.
        goBackOrFinish();
    }

    private void onRefreshClick(View v) {
        // Shows the progress indicator and hides the title until onPageFinished2 or
        // onReceivedError2 flips them again.
        binding.setProgressVisible(true);
        binding.setTitleVisible(false);
        if (webView != null) {
            webView.reload();//重新加载当前加载的url
        }
    }

    private void onCloseClick(View v) {//关闭
        goBackOrFinish();
    }

    private void onBackClick(View v) {//返回键
        goBackOrFinish();
    }

    /**
     * 返回上一个网页，或者退出当前页面。类似浏览器的回退操作。
     */
    private void goBackOrFinish() {
        // Before the web view is inflated, back does nothing and the activity stays open.
        if (webView == null) {
            return;
        }
        if (webView.canGoBack()) {
            webView.goBack();
            // setPageTitle only changes the bar when no fixed title was supplied.
            setPageTitle(webView.getTitle());
        } else {
            finish();
        }
    }

    /**
     * 只取前 10 个字符
     */
    private String shortenTitle(String text) {
        // For example "ABCDEFGHIJKL" (12 characters) becomes "ABCDEFGHIJ..."; null or empty gives
        // "".
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        if (text.length() <= 10) {
            return text;
        } else {
            return text.substring(0, 10) + "...";
        }
    }

    /**
     * 隐藏移动网络弹框
     */
    private void hideMobileDataDialog() {
        // The dialog is only dismissed, not cleared, so showMobileDataDialog can show it again.
        if (mobileDataDialog != null && mobileDataDialog.isShowing()) {
            mobileDataDialog.dismiss();
        }
    }

    /**
     * Item ids must agree with onTitleBarMenuSelected: 1 is back, 2 is close, 10 is the title, and
     * 1000 plus the index is a menu item.
     */
    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector collector) {

        View backView = LayoutInflater.from(this).inflate(R.layout.view_browser_back, null);
        ViewBarItem backBarItem = new ViewBarItem(1, backView);
        backBarItem.setAlign(TitleBar.Align.LEFT);
        collector.add(backBarItem);

        View closeView = LayoutInflater.from(this).inflate(R.layout.view_browser_close, null);
        ViewBarItem closeBarItem = new ViewBarItem(2, closeView);
        closeBarItem.setAlign(TitleBar.Align.LEFT);
        collector.add(closeBarItem);

        String ivTitle = Util.isEmpty(webTitle) ? "" : webTitle;
        // A fixed title from the intent wins over the page title; with neither, the title is
        // empty.
        final TextBarItem titleItem = new TextBarItem(10, TextUtils.isEmpty(title) ? ivTitle : title);
        titleItem.setAlign(TitleBar.Align.CENTER);
        collector.add(titleItem);


        if (menuItems != null && menuItems.size() > 0) {
            for (int j = 0; j < menuItems.size(); j++) {
                JsBridge.MenuItem item = menuItems.get(j);
                BarItem barItem;
                // 右侧菜单项 id 从 1000 开始
                int id = j + 1000;


                if (!TextUtils.isEmpty(item.icon)) {
                    View view = createMenuItemView(item.icon);
                    if (view == null) {
                        continue;
                    }
                    barItem = new ViewBarItem(id, view);
                } else {
                    ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.include_layout_titlebar_item_txt, null, false);
                    View view = viewDataBinding.getRoot();
                    TextView textView = view.findViewById(R.id.tv_titlebar_text);
                    textView.setText(item.title);
                    barItem = new ViewBarItem(id, view);
                }
                barItem.setAlign(TitleBar.Align.RIGHT);
                collector.add(barItem);
            }
        }

        // Once the bar has its size, the title is cut to 10 characters if it is wider than the
        // space left, and the listener then removes itself. The reserved width is 4 × px80, plus 2
        // × px80 for each menu item after the first once there are more than two; with 3 items
        // that is 4 + 4 = 8 × px80.
        binding.titleBar.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                try {
                    // Assumes the title item's view is a TextView; any exception is only logged.
                    TextView textView = (TextView) titleItem.getView();
                    // Skips layouts where the bar or the title is not yet measured, or where the
                    // text is empty.
                    if (v.getWidth() == 0 || textView.getText().length() == 0 || textView.getWidth() == 0) {
                        return;
                    }
                    int textWidth = textView.getWidth();
                    //两边已使用的左右边距大小
                    int px80 = ResUtil.getRDimensionPixelSize(R.dimen.px80);
                    int occupiedWidth = px80 * 4;
                    if (menuItems != null && menuItems.size() > 2) {
                        occupiedWidth += px80 * 2 * (menuItems.size() - 1);
                    }
                    int titleWidth = binding.titleBar.getWidth() - occupiedWidth;
                    if (textWidth > titleWidth) {//标题过宽
                        textView.setText(shortenTitle(textView.getText().toString()));
                        binding.titleBar.removeOnLayoutChangeListener(this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {

        if (item.getId() == 1) {//返回
            goBackOrFinish();
        } else if (item.getId() == 2) {//关闭
            // Close finishes at once, while back first walks the web history.
            finish();
        } else if (item.getId() >= 1000) {
            int position = item.getId() - 1000;

            // Checked against the current list; ids of 1000 or more only exist after menu items
            // were added, so menuItems is non-null here.
            if (position > menuItems.size() - 1) {
                return;
            }
            JsBridge.MenuItem menuItem = menuItems.get(position);
            if (webView != null) {
                // Calls the page callback named by the item, with no arguments.
                webView.callJs(menuItem.callbackName);
            }
        }
    }



    @Override
    public List<PageRequestHost> getRequestHosts() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the web view first and then to the Tencent SDK so its flows can
        // finish; the SDK outcomes are ignored.
        if (this.webView != null) {
            webView.handleActivityResult(requestCode, resultCode, data);
        }
        Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {
            @Override
            public void onComplete(Object o) {
            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {
            }
        });
    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (layoutHelper != null) {
            // The old mask is removed before a new controller is made; in landscape it is attached
            // to the decor view so it can cover the whole screen.
            layoutHelper.removeMask();
        }
        ViewGroup parentView = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? (ViewGroup) getWindow().getDecorView() : binding.flVideoMaskContainer;
        layoutHelper = new VideoMaskController(parentView);

        // Landscape hides both the title bar and the floating back button and goes fullscreen;
        // portrait restores whichever of the two titleStyle selects.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.titleBar.setVisibility(View.GONE);

            binding.ivBack.setVisibility(View.GONE);
            //全屏时，左上角显示关闭按钮
            binding.ivVideoBack.setVisibility(View.VISIBLE);

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏
        } else {
            if (titleStyle == 1) {
                binding.ivBack.setVisibility(View.VISIBLE);
            } else {
                binding.titleBar.setVisibility(View.VISIBLE);
            }


            // INVISIBLE keeps the button's layout space in portrait.
            binding.ivVideoBack.setVisibility(View.INVISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//取消全屏


        }

    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (layoutHelper != null) {
            // Teardown checks each object for null, since destruction can come before the delayed
            // inflation.
            layoutHelper.removeMask();
        }

        if (webView != null) {
            webView.destroyView();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
        // Pairs with subscribeResultEvents in registerPayCallback.
        PayManager.getInstance().release();


    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }

        // Closes the soft keyboard so it does not stay up after the page is left.
        InputMethodUtil.closeSoftKeyBoard(this);


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (webView != null) {
            // Forwards permission results to the web view so it can finish the request that asked
            // for them.
            webView.handlePermissionResult(requestCode, permissions, grantResults);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }

        // 网络类型 0 表示移动网络
        if (isVideo && NetworkMonitor.isNetworkAvailable() && NetworkMonitor.getNetworkType() == 0) {
            showMobileDataDialog();
        } else {
            hideMobileDataDialog();
        }
    }

    /**
     * 显示移动网络弹框
     */
    private void showMobileDataDialog() {
        // The dialog is created once and shown again on later calls.
        if (!isVideo) {
            return;
        }
        if (mobileDataDialog == null) {
            mobileDataDialog = DialogHelper.showActivityDialog(this, "提示", "正在使用非wifi网络\n播放将产生流量费用", "确定");
        } else {
            mobileDataDialog.show();
        }

    }


    @Override
    protected void recordPageAnalysis(long timeMillis) {
        super.recordPageAnalysis(timeMillis);

        JSONObject info = new JSONObject();
        // The record always holds the URL and adds the page id as "name" when one was given.
        info.put("url", url);
        if (!TextUtils.isEmpty(pageId)) {
            info.put("name", pageId);
        }
        AnalysisUtil.addPageRecord(timeMillis, PageId.getInstance().Browser_Home, info.toJSONString());
    }

    @Override
    protected void onAfterInitViews() {

        if (!TextUtils.isEmpty(url)
                && !url.toLowerCase().startsWith("http://")
                && !url.toLowerCase().startsWith("https://")
                && !url.toLowerCase().startsWith("file:///")) {
            url = "http://" + url;
        }
    }

    public void setPageTitle(String title) {

        // Null is ignored and a fixed title always wins; the bar is rebuilt only when the page
        // title changes, so repeated titles cost nothing.
        if (title != null && TextUtils.isEmpty(this.title)) {//界面title为空
            if (!title.equals(webTitle)) {
                this.webTitle = title;

                setupTitleBar();
            }
        }
    }

    public void moveTitleBar(boolean showTitleBar, float startX, float startY, float endX, float endY) {
        // The title bar is brought to the front afterwards so the mask does not cover it.
        layoutHelper.updateLayout(showTitleBar, startX, startY, endX, endY);
        binding.titleBar.bringToFront();
    }

    private void inflateWebView() {
        // A ViewStub can only be inflated once, so this runs exactly once, from
        // showWebViewDelayed.
        webView = (WebViewEx) binding.stubWebviewSub.getViewStub().inflate();
        AndroidBug5497Workaround.assistView(webView);
        // The user agent is read from the launch intent when one was passed.
        if (getIntent() != null && getIntent().hasExtra("intent_key_user_agent")) {
            webView.setUserAgent(getIntent().getStringExtra("intent_key_user_agent"));
        }
        webView.setCanChangeHeightByJs(false);
        webView.setOnJsListener(jsListener);
        webView.setCloseWebPageTask(page -> {
            onCloseWebPage(page);
        });
        webView.setOnTouchListener((v, event) -> {
            return onWebViewTouch(v, event);
        });
        webView.setEventListener(new WebViewEx.WebPageEventListener() {
            @Override
            public void onPageFinished2(WebView webView, String url) {
                // These listeners undo the flags set in showWebViewDelayed and onRefreshClick: a
                // finished load hides the progress, and an error sets the title flag back to
                // visible.
                binding.setProgressVisible(false);

            }

            @Override
            public void onReceivedError2(WebView webView, int errorCode, String description, String failingUrl) {
                binding.setTitleVisible(true);
            }
        });
        webView.loadUrl(url);
        // The activity's onResume may already have run while webView was null, so the new view is
        // resumed here directly.
        webView.onResume();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showWebViewDelayed() {
        binding.setProgressVisible(true);
        binding.setTitleVisible(false);
        // Inflation is deferred 100 ms on the main thread, and webView stays null until then.
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            inflateWebView();
        }, 100, TimeUnit.MILLISECONDS);
    }

    private void onCloseWebPage(WebViewEx webView) {
        finish();
    }

    private boolean onWebViewTouch(View v, MotionEvent event) {
        if (fontSizePopup != null && fontSizePopup.isShowing()) {
            fontSizePopup.dismiss();
        }


        // Returning false lets the web view still handle the touch.
        return false;
    }

    private void onFontSizeChecked(String name, RadioGroup group, int checkedId) {
        JSONObject jsonObject = new JSONObject();
        String value = "medium";
        // Only the small and large buttons change the value; any other id means "medium".
        switch (checkedId) {
            case R.id.radio_small:
                value = "small";
                break;

            case R.id.radio_large:
                value = "big";
                break;

            default:
                break;
        }
        jsonObject.put("fontSize", value);
        // The stored value sets the initial check the next time the popup is built.
        Util.getDBHelper().setString("G_KEY_WEBVIEW_FONT_SIZE", value);
        if (webView != null) {
            // For example, choosing large sends {"fontSize":"big"} to the callback.
            webView.callJs(name, jsonObject.toJSONString());
        }
        // The popup is non-null here because this listener only exists on it.
        fontSizePopup.dismiss();

    }

    private void showFontSizePopup(String callbackName, int position) {

        // The listener captures callbackName from this first call; later calls reuse the popup and
        // that same listener.
        if (fontSizePopup == null) {
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.pop_text_select, null, false);
            View contentView = viewDataBinding.getRoot();
            int width = ResUtil.getRDimensionPixelSize(R.dimen.browser_font_size_pop_width);
            int height = ResUtil.getRDimensionPixelSize(R.dimen.browser_font_size_pop_height);
            fontSizePopup = new PopupWindow(width, height);

            fontSizePopup.setTouchable(true);
            fontSizePopup.setOutsideTouchable(true);
            fontSizePopup.setFocusable(true);
            // A background drawable is set so outside touches can dismiss the popup on older
            // Android versions.
            fontSizePopup.setBackgroundDrawable(new BitmapDrawable());
            fontSizePopup.setContentView(contentView);


            RadioGroup group = contentView.findViewById(R.id.radioGroup_text_size);
            // A stored value other than the three known ones leaves no button checked.
            String defFontSize = Util.getDBHelper().getString("G_KEY_WEBVIEW_FONT_SIZE", "medium");
            if (defFontSize.equals("small")) {
                group.check(R.id.radio_small);
            } else if (defFontSize.equals("medium")) {
                group.check(R.id.radio_medium);
            } else if (defFontSize.equals("big")) {
                group.check(R.id.radio_large);
            }

            group.setOnCheckedChangeListener((RadioGroup radioGroup, int checkedId) -> {
                onFontSizeChecked(callbackName, radioGroup, checkedId);
            });

        }

        // Each request toggles the popup.
        if (fontSizePopup.isShowing()) {
            fontSizePopup.dismiss();
        } else {
            // The x offset right-aligns the popup to the screen, less 43 dp for each index step
            // plus 9 dp; index 1, for example, moves it 52 dp left of the right edge.
            fontSizePopup.showAsDropDown(binding.titleBar, binding.getRoot().getWidth() - fontSizePopup.getWidth() - ResUtil
                    .dip2px((position * 43) + 9), 0);
        }
    }

    public static void start(Context context, String url, int titleStyle, @Nullable String pageId) {
        // Launches with no ad source.
        startWithAdSource(context, url, titleStyle, pageId, null);
    }

    public static void startWithAdSource(Context context, String url, int titleStyle, @Nullable String pageId, String sourceId) {
        // The extra keys must match those read in receiveData.
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_url", url);
        bundle.putInt("intent_key_titlebar_stytle", titleStyle);
        if (!TextUtils.isEmpty(pageId)) {
            bundle.putString("intent_key_page_id", pageId);
        }
        if (!TextUtils.isEmpty(sourceId)) {
            bundle.putString("intent_key_ad_source_id", sourceId);
        }
        Intent intent = new Intent(context, BrowserAct.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startWithPageId(Context context, String url, @Nullable String pageId) {
        // Launches with title style 0, the default bar.
        start(context, url, 0, pageId);
    }

    /**
     * 打开视频页面,横竖屏切换
     */
    public static void startVideo(EMActivity act, String url, String title, boolean isVideo, @Nullable String pageId) {

        // No title style is passed, so video pages keep the default title bar unless the launch
        // adds one.
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_url", url);
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("intent_key_title", title);
        }
        bundle.putBoolean("intent_key_is_video", isVideo);
        if (!TextUtils.isEmpty(pageId)) {
            bundle.putString("intent_key_page_id", pageId);
        }
        act.startActivityWithArgs(bundle, BrowserAct.class);
    }

}
