/*
 * Extends the SDK WebView with fixed web settings, a JavaScript bridge, file-upload and
 * fullscreen-video handling, URL rewriting and page-view analytics. The constructors read layout
 * attributes and then run initSettings, which installs the chrome client, the web client and the
 * download listener. Those clients send page-start events to the analytics timer, and finish and
 * error events to a registered WebPageEventListener. Every loadUrl passes through placeholder
 * substitution, URL formatting and host mapping before it reaches the base class. The hosting
 * activity must forward activity results (request codes 90 and 91) and permission results here so
 * that pending upload callbacks complete.
 */
package cn.galvizo.acg.widget;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import app.logging.Logger;
import app.navigation.SchemeRouter;

import app.util.AssetsReader;
import cn.galvizo.acg.util.ResUtil;

import cn.galvizo.acg.act.browser.BrowserAct;
import cn.galvizo.acg.act.browser.JsBridge;
import cn.galvizo.acg.act.main.MainAct;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ADFilterUtil;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.EMFileUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.URLUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.util.WebViewUtil;
import cn.galvizo.net.HostMapper;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.video.permission.PermissionHelper;
import cn.galvizo.ycstock.R;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.Arrays;

/**
 * Construction casts getContext() to EMActivity for the bridge, and the chrome client casts it to
 * Activity when video goes fullscreen or a file is chosen, so the view has to be hosted by such an
 * activity.
 */
@SuppressWarnings("all")
public class WebViewEx extends WebView {

    /**
     * Callback for notifyClose; it receives the WebViewEx being closed.
     */
    public interface WebPageCloseListener {
        void onClose(WebViewEx webView);
    }

    /**
     * Fed by the internal WebViewClient: onPageFinished2 runs after the base onPageFinished, and
     * onReceivedError2 comes from the integer-code error callback. WebViewLayout uses both to
     * update its progress and retry flags.
     */
    public interface WebPageEventListener {
        void onPageFinished2(WebView view, String url);

        void onReceivedError2(WebView view, int errorCode, String description, String failingUrl);
    }

    private WebPageEventListener eventListener;
    private WebPageCloseListener closeListener;
    /**
     * True by default. When true, initSettings does not enable JavaScript, onResume turns it on
     * and onPause turns it off. A layout attribute can override the value before initSettings
     * reads it.
     */
    private boolean inFragment = true;

    /**
     * Pending callback for the array-based chooser (request code 91). It is stored just before the
     * chooser launches and cleared once handleActivityResult answers it.
     */
    private ValueCallback<Uri[]> fileUploadCallbacks;
    /**
     * Single-Uri counterpart used by the openFileChooser path (request code 90).
     */
    private ValueCallback<Uri> fileUploadCallback;

    /**
     * Registered for page scripts under the name "goods" in initSettings. setOnJsListener forwards
     * a callback to it, so it is only usable after construction.
     */
    private JsBridge jsBridge;

    /**
     * URL and start time of the page being timed for analytics. onPageStarted2 sets both, and
     * recordPageStopped reports the page when the URL changes or the view pauses.
     */
    private String currentUrl;
    private long pageStartTime;

    /**
     * Analytics identity of the hosting screen, kept apart from per-URL timing. setPageInfo
     * prefixes the id with "webview_", and recordPageView falls back to the bare prefix while it
     * is empty.
     */
    private String pageId = "";
    private String pageUrlForStats = "";
    /**
     * Guards destroyWebView so the teardown sequence runs at most once.
     */
    private boolean destroyed;

    /**
     * Returns false for empty URLs and for any URL containing the fixed host substring, which
     * makes shouldOverrideUrlLoading let the WebView load them itself. Any other non-empty URL
     * returns true.
     */
    private static boolean isNon360Url(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return !url.contains("360.cn");
    }

    /**
     * Records one view of the hosting screen that began at resumeTime. Callers reset or replace
     * the resumeTime field before calling, so the same period is not reported twice.
     */
    private void recordPageView(long resumeTime) {
        if (TextUtils.isEmpty(pageId)) {
            pageId = "webview_";
        }
        AnalysisUtil.addPageRecord(resumeTime, pageId, pageUrlForStats);
    }

    /**
     * Tears the view down in a fixed order: disable scripts, stop loading, clear history, load a
     * blank page, detach from the parent, remove child views, then destroy. Each step has its own
     * try block so one failure does not skip the rest. The final destroy() catches Throwable, so
     * even an Error there is only logged.
     */
    private void destroyWebView() {
        if (destroyed) {
            return;
        }
        Log.e("SKY", "webview destroy this:" + this);
        try {
            WebSettings webSetting = getSettings();
            webSetting.setJavaScriptEnabled(false);
        } catch (Exception e) {
            Log.e("SKY", "webview destroy 1");
            e.printStackTrace();
        }
        try {
            stopLoading();
        } catch (Exception e) {
            Log.e("SKY", "webview destroy 2");
            e.printStackTrace();
        }
        try {
            clearHistory();
        } catch (Exception e) {
            Log.e("SKY", "webview destroy 3");
            e.printStackTrace();
        }
        try {
            // The blank page goes through the overridden loadUrl, so placeholder replacement,
            // formatting and host mapping apply to it as well.
            loadUrl("about:blank");
        } catch (Exception e) {
            Log.e("SKY", "webview destroy 4");
            e.printStackTrace();
        }
        try {
            // The cast assumes any parent is a ViewGroup; if it is not, the exception is only
            // logged and teardown continues.
            ViewParent group = getParent();
            if (group != null) {
                ViewGroup viewGroup = (ViewGroup) group;
                viewGroup.removeView(this);
            }
        } catch (Exception e) {
            Log.e("SKY", "webview destroy 5");
            e.printStackTrace();
        }
        try {
            removeAllViews();
        } catch (Exception e) {
            Log.e("SKY", "webview destroy 6");
            e.printStackTrace();
        }
        try {
            destroy();
        } catch (Throwable e) {
            Log.e("SKY", "webview destroy 7");
            e.printStackTrace();
        }
        // Set only after every step has been attempted, so later calls return at once.
        destroyed = true;
    }

    /**
     * Ends timing for the previous URL and starts it for the new one. A record is written only
     * when a start time exists and the URL differs. For example, A then B records A, while A then
     * A records nothing and restarts the timer, dropping the earlier interval. onResume passes
     * currentUrl, which restarts the timer without a second record.
     */
    private void onPageStarted2(String url) {
        Logger.debug("webpageAnalysis", "web page start   :   " + url);
        if (pageStartTime > 0 && Util.isNotEmpty(currentUrl) && !currentUrl.equals(url)) {
            recordPageStopped(pageStartTime, currentUrl);
        }

        // An empty URL can still close out the previous URL above, but it leaves pageStartTime and
        // currentUrl unchanged.
        if (Util.isEmpty(url)) {
            return;
        }

        pageStartTime = System.currentTimeMillis();
        currentUrl = url;
    }

    /**
     * Sends the start time, the common web-page id and the URL wrapped as a JSON field. The
     * elapsed time is only logged. Empty URLs are logged but not recorded.
     */
    private void recordPageStopped(long startTime, String url) {
        long stopTime = System.currentTimeMillis();

        Logger.debug("webpageAnalysis", "web page stop    :   " + url + "   |    " + (stopTime - startTime));
        if (Util.isEmpty(url)) {
            return;
        }
        AnalysisUtil.addPageRecord(startTime, PageId.getInstance().Common_WebPage, AnalysisUtil.getJsonString("url", url));
    }

    /**
     * Reads inFragment, plus optional minimum and maximum heights in pixels, before calling
     * initSettings, because initSettings decides from inFragment whether to turn JavaScript on.
     * With no attributes the defaults stay: inFragment is true and 0 means no height bound.
     */
    private void initAttributes(Context context, AttributeSet attrs) {

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, cn.galvizo.emstock.R.styleable.L1);
            inFragment = a.getBoolean(cn.galvizo.emstock.R.styleable.L1_inFragment, inFragment);
            minHeight = a.getDimensionPixelSize(cn.galvizo.emstock.R.styleable.L1_webMinHeight, 0);
            maxHeight = a.getDimensionPixelSize(cn.galvizo.emstock.R.styleable.L1_webMaxHeight, 0);
            a.recycle();
        }
        initSettings();
    }

    /**
     * Flips the requested activity orientation against the current configuration: portrait
     * requests landscape, and anything else requests portrait. The fullscreen show and hide
     * callbacks each call it once, so a show/hide pair flips twice.
     */
    private void toggleOrientation() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {//横屏
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Runs once during construction. It removes interfaces that platform WebViews may inject,
     * exempts one domain from safe browsing, applies theme, storage, cache, viewport and debug
     * settings, and then installs the clients, the bridge and the download listener.
     */
    private void initSettings() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            // These interface names can be injected by older platform WebViews; removing them
            // stops page scripts from reaching them.
            removeJavascriptInterface("searchBoxJavaBridge_");
            removeJavascriptInterface("accessibility");
            removeJavascriptInterface("accessibilityTraversal");
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {

            // The result callback is empty, so whether the allow-list update succeeded is never
            // checked.
            android.webkit.WebView.setSafeBrowsingWhitelist(Arrays.asList("galvizo.cn"), new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {

                }
            });
        }

        ThemeUtil.getTheme();
        setBackgroundColor(Theme.b1);

        WebSettings webSetting = getSettings();


        webSetting.setBuiltInZoomControls(false);

        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        // Web databases are stored under the app file path with "webview" appended directly; the
        // app cache below uses the app file path itself.
        String databasePath = EMFileUtils.getEMAPPFilePath() + "webview";
        webSetting.setDatabasePath(databasePath);
        webSetting.setDefaultTextEncodingName("utf-8");

        webSetting.setUseWideViewPort(true);
        // Pinning text zoom at 100 percent stops the system font-size setting from rescaling page
        // text.
        webSetting.setTextZoom(100);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadWithOverviewMode(true);

        //缓存相关
        webSetting.setAppCacheEnabled(true);
        webSetting.setAppCachePath(EMFileUtils.getEMAPPFilePath());
        // The cap is 200 * 1024 * 1024 = 209,715,200 bytes.
        webSetting.setAppCacheMaxSize(200 * 1024 * 1024);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSetting.setMediaPlaybackRequiresUserGesture(false);

        // Remote debugging follows a stored flag, which is off when the flag was never saved.
        boolean webDebuggable = Util.getDBHelper().getBoolean("webview_debug", false);
        WebView.setWebContentsDebuggingEnabled(webDebuggable);

        // Views outside a fragment can run scripts straight away; in-fragment views wait for
        // onResume.
        if (!inFragment) {
            webSetting.setJavaScriptEnabled(true);
        }

        getView().setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        getView().setVerticalScrollBarEnabled(false);
        getView().setHorizontalScrollBarEnabled(false);

        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles go to the hosting screen only when it is a BrowserAct; other hosts ignore
                // them.
                if (view.getContext() instanceof BrowserAct) {
                    ((BrowserAct) view.getContext()).setPageTitle(title);
                }
            }

            // Reverses onShowCustomView: it hides and empties the videoLand container and flips
            // the orientation back. When the layout has no such container, only the base call
            // runs.
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                ViewGroup group = ((Activity) getContext()).findViewById(R.id.videoLand);
                if (group != null) {
                    group.setVisibility(GONE);
                    group.removeAllViews();
                    toggleOrientation();
                }
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                // The video view fills the videoLand container. The orientation flips before the
                // view is added, and the base callback runs whether or not the container exists.
                ViewGroup group = ((Activity) getContext()).findViewById(R.id.videoLand);
                if (group != null) {
                    toggleOrientation();
                    group.setVisibility(VISIBLE);
                    group.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                super.onShowCustomView(view, customViewCallback);
            }

            // Asks for camera, microphone and storage permissions first. The chooser opens only if
            // they are granted, and a denial answers the page with null. Returning true claims the
            // request, so filePathCallback must be answered later through handleActivityResult.
            @Override
            public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
                // The helper is kept in a field so handlePermissionResult can pass the system's
                // answer to it. A newer request replaces an older one.
                permissionRequester = PermissionHelper
                        .with(((Activity) getContext()))
                        .onGranted(() -> {
                            launchFileChooser(filePathCallback, fileChooserParams);
                        })
                        .onDenied(() -> filePathCallback.onReceiveValue(null))
                        .request(
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return true;
            }

            // Stores the callback before launching so handleActivityResult can answer it. It also
            // deletes any earlier camera temp file and wraps an any-type GET_CONTENT intent inside
            // a chooser built from the page's accepted types. Request code 91 marks this
            // array-based path.
            private void launchFileChooser(ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                fileUploadCallbacks = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                WebViewUtil.deleteTempFile();
                Intent chooserIntent = WebViewUtil.createChooserIntent(getContext(), fileChooserParams.getAcceptTypes());
                chooserIntent.putExtra(Intent.EXTRA_INTENT, intent);
                ((Activity) getContext()).startActivityForResult(chooserIntent, 91);
            }

            // Single-Uri entry point with the same permission gate as onShowFileChooser; it has no
            // return value and its results come back under code 90.
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                permissionRequester = PermissionHelper
                        .with(((Activity) getContext()))
                        .onGranted(() -> {
                            launchFileChooserWithType(uploadMsg, acceptType);
                        })
                        .onDenied(() -> uploadMsg.onReceiveValue(null))
                        .request(
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            // Same as launchFileChooser, except that it keeps the single-Uri callback and builds
            // the chooser from one accept-type string.
            private void launchFileChooserWithType(ValueCallback<Uri> uploadMsg, String acceptType) {
                fileUploadCallback = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                WebViewUtil.deleteTempFile();
                Intent chooserIntent = WebViewUtil.createChooserIntent(getContext(), acceptType);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, intent);
                ((Activity) getContext()).startActivityForResult(chooserIntent, 90);
            }
        });
        // The bridge is also kept in jsBridge for setOnJsListener. If the context is not an
        // EMActivity, this cast fails during construction.
        addJavascriptInterface(jsBridge = new JsBridge((EMActivity) getContext(), this, null), "goods");

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.debug("[OK] webview -> onPageFinished:" + url);
                //接口回调
                if (eventListener != null) {
                    eventListener.onPageFinished2(view, url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Start events only feed the analytics timer; eventListener never hears about
                // them.
                onPageStarted2(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                //接口回调
                if (eventListener != null) {
                    eventListener.onReceivedError2(view, errorCode, description, failingUrl);
                }
                Logger.debug("[Err] webview -> onReceivedError:" + description + ", url:" + failingUrl);
            }

            // Returning false lets the WebView load the URL itself; returning true means the URL
            // was handled here or dropped. Empty URLs and URLs with the excluded substring load
            // directly. Other URLs get their placeholders filled, and non-http schemes go to
            // SchemeRouter. http(s) URLs load directly, except on MainAct or QuoteHomeAct, where
            // they load only if ADFilterUtil.validPass does not throw. A routed-off scheme URL
            // with no "http:" or "https:" in it returns true, so nothing loads.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.debug("WebViewEx loadUrl shouldOverrideUrlLoading:" + url);
                if (!isNon360Url(url))
                    return false;

                //替换占位符
                String useUrl = URLUtils.replacePlaceHolderValues(url);
                if (!useUrl.startsWith("http")) {
                    if (SchemeRouter.openUrl(useUrl))
                        return true;
                }

                if (useUrl.toLowerCase().contains("http:")
                        || useUrl.toLowerCase().contains("https:")) {
                    String httpUrl = Util.formatHttpUrl(useUrl);
                    if (view.getContext() instanceof MainAct || view.getContext() instanceof QuoteHomeAct) {
                        try {
                            // validPass rejects a URL by throwing; the exception is printed and
                            // true is returned, so the load does not happen.
                            ADFilterUtil.validPass(httpUrl);
                            return false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return true;
                }
            }

            // Both overloads defer to the base class, so no request is intercepted.
            @Override
            @Deprecated
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                return super.shouldInterceptRequest(view, request);
            }

        });
        // Only APK downloads, matched by the "application/apk" MIME type or a URL ending in
        // ".apk", go to WebViewUtil; nothing else happens for other downloads.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long length) {
                if (mimetype.equalsIgnoreCase("application/apk")
                        || url.endsWith(".apk")) {
                    WebViewUtil.downloadAndInstalkApk(getContext(), url, userAgent, contentDisposition, mimetype, length);
                }
            }
        });

    }

    /**
     * Calls with no arguments; for example, callJs("onPause") loads "javascript:onPause()".
     */
    public void callJs(String function) {
        callJs(function, "");
    }

    /**
     * para must already be JavaScript argument text; for example, function "f" with para "1,'a'"
     * loads "javascript:f(1,'a')", and a null or empty para gives empty parentheses. The load is
     * posted to the view's message queue, so it runs on the UI thread.
     */
    public void callJs(final String function, final String para) {
        post(new Runnable() {
            @Override
            public void run() {
                WebViewEx.this.loadUrl("javascript:" + function + "(" + (TextUtils.isEmpty(para) ? "" : para) + ")");
            }
        });
    }

    /**
     * Completes the upload callback that matches the request code: 91 for the array callback, 90
     * for the single one. The picked Uri comes from the result intent. If there is none but the
     * result is OK, the camera temp file is used when it exists. A cancelled result answers with
     * an empty array or null. The callback is then cleared so each upload is answered once; other
     * codes are ignored.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri result = null;
        if (intent != null && resultCode == Activity.RESULT_OK) {
            result = intent.getData();
        }
        if (result == null && resultCode == Activity.RESULT_OK) {
            File sourceFile = new File(WebViewUtil.getTempCamerafilePath());
            if (sourceFile.exists())
                result = AssetsReader.getUri(getContext(), null, sourceFile);
        }
        if (requestCode == 91) {
            if (fileUploadCallbacks == null) {
                return;
            }
            if (result != null) {
                fileUploadCallbacks.onReceiveValue(new Uri[]{result});
            } else {
                fileUploadCallbacks.onReceiveValue(new Uri[]{});
            }
            fileUploadCallbacks = null;
        } else if (requestCode == 90) {
            if (fileUploadCallback == null) {
                return;
            }
            fileUploadCallback.onReceiveValue(result);
            fileUploadCallback = null;
        }
    }

    /**
     * Public entry to the once-only teardown; calling it again does nothing.
     */
    public void destroyView() {
        destroyWebView();
    }

    /**
     * Most recent permission request from the file-chooser callbacks; it stays null until one is
     * made.
     */
    private PermissionHelper permissionRequester;

    /**
     * The hosting activity has to forward its permission results here; otherwise a pending chooser
     * never opens and never reports a denial.
     */
    public void handlePermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (permissionRequester != null) {
            permissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The first call only sets the id and the stats URL. A later call, made while resumed, records
     * the period since resumeTime under the old id, restarts resumeTime, and then applies the new
     * id. An empty url keeps the previous stats URL. For example, ("news", "") followed by
     * ("quote", "") records under "webview_news" and leaves pageUrlForStats unchanged.
     */
    public void setPageInfo(String pageId, String url) {

        if (TextUtils.isEmpty(this.pageId)) {
            this.pageId = "webview_" + pageId;
            if (!TextUtils.isEmpty(url)) {
                pageUrlForStats = url;
            }
        } else {

            if (resumeTime > 0) {
                long nowTime = System.currentTimeMillis();
                long lastResumeTime = resumeTime;
                resumeTime = nowTime;
                recordPageView(lastResumeTime);
            }

            this.pageId = "webview_" + pageId;
            if (!TextUtils.isEmpty(url)) {
                pageUrlForStats = url;
            }
        }
    }


    /**
     * Placeholder replacement is skipped for javascript: URLs, but Util.formatHttpUrl and
     * HostMapper still run on every URL, including those built by callJs and the blank page loaded
     * in destroyWebView.
     */
    @Override
    public void loadUrl(String url) {

        // 说明是js函数调用，所以不需要处理占位符. 如：javascript:streamCallback("86323.68|623.50|0.73%|498518|289330|2.64|2.50|57.25|56.75|56.75|209188|24750|384300|21915|1415209|442830|3645796|3575000|42.8611|44009.94|31770.12,21|1|601577||1|6|0||2.24|2.22||6.65|1.36|1.11|2.22|2.02|1-8-601577|1698560988|4568.98.0") callback函数
        if (!URLUtil.isJavaScriptUrl(url)) {
            url = URLUtils.replacePlaceHolderValues(url);
        }

        String loadUrl = Util.formatHttpUrl(url);

        String str = "";
        // The host's class name only labels the debug log.
        if (getContext() != null) {
            str = getContext().getClass().getSimpleName();
        }
        Logger.debug(str + " WebviewEx loadUrl:" + loadUrl);
        super.loadUrl(HostMapper.replaceHost(loadUrl));
    }

    /**
     * Pixel bounds applied in onMeasure; 0 means no bound.
     */
    private int minHeight = 0;
    private int maxHeight = 0;

    /**
     * Clamps the measured height, first down to maxHeight when one is set, then up to minHeight.
     * The minimum is applied last, so it wins a conflict: with min 300, max 200 and a measured
     * 250, the height goes to 200 and then to 300.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (maxHeight <= 0 && minHeight <= 0) {
            return;
        }

        if (maxHeight > 0 && getMeasuredHeight() > maxHeight) {
            setMeasuredDimension(getMeasuredWidth(), maxHeight);
        }
        if (getMeasuredHeight() < minHeight) {
            setMeasuredDimension(getMeasuredWidth(), minHeight);
        }
    }

    /**
     * Start of the current resumed period for page-view records; -1 means not resumed, and then no
     * record is written.
     */
    private long resumeTime = -1;

    /**
     * resumeTime is reset before recording, so a second pause does not report the same period
     * again. pageStartTime is left as it is, and onResume restarts it through onPageStarted2.
     */
    @Override
    public void onPause() {
        callJs("onPause");
        if (inFragment)
            getSettings().setJavaScriptEnabled(false);
        if (resumeTime > 0) {
            long lastResumeTime = resumeTime;
            resumeTime = -1;
            recordPageView(lastResumeTime);
        }

        if (pageStartTime > 0) {
            recordPageStopped(pageStartTime, currentUrl);
        }

        super.onPause();

    }

    /**
     * Enables scripts for in-fragment views, posts the page's onResume call, and opens a new
     * page-view period. Passing currentUrl to onPageStarted2 restarts URL timing without writing a
     * record, because the URL has not changed.
     */
    @Override
    public void onResume() {
        if (inFragment)
            getSettings().setJavaScriptEnabled(true);
        callJs("onResume");
        resumeTime = System.currentTimeMillis();

        onPageStarted2(currentUrl);
        super.onResume();

    }

    /**
     * Only inflation-style constructors exist; attrs may still be null, and then the defaults
     * apply.
     */
    public WebViewEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * When false, adjustHeight calls are ignored and the height set by the layout stays.
     */
    private boolean canChangeHeightByJs = true;

    /**
     * Converts the dp value with ResUtil.dip2px and writes it to the layout params, skipping the
     * change when the current height already matches. The view needs layout params, so it must
     * already have been added to a parent. onMeasure still clamps the result to the min and max
     * bounds.
     */
    public void adjustHeight(int height) {
        if (!canChangeHeightByJs) {
            return;
        }
        int newHeight = ResUtil.dip2px(height);

        if (getView().getHeight() == newHeight) {
            return;
        }

        getLayoutParams().height = newHeight;
        requestLayout();
    }

    public void setCanChangeHeightByJs(boolean canChangeHeightByJs) {
        this.canChangeHeightByJs = canChangeHeightByJs;
    }

    public void setCloseWebPageTask(WebPageCloseListener task) {
        closeListener = task;
    }

    public void setEventListener(WebPageEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Changing the flag also turns JavaScript on if it is off, whatever the new value. With true,
     * the next onPause turns it off again.
     */
    public void setInFragment(boolean in) {
        inFragment = in;
        if (!getSettings().getJavaScriptEnabled())
            getSettings().setJavaScriptEnabled(true);
    }

    /**
     * px
     *
     * @param maxHeight
     */
    public void setMaxHeight(int maxHeight) {
        // Takes effect at the next measure pass; no relayout is requested here.
        this.maxHeight = maxHeight;
    }

    public void setMinHeight(int minHeight) {
        // Takes effect at the next measure pass; no relayout is requested here.
        this.minHeight = minHeight;
    }

    public void setOnJsListener(JsBridge.BrowserCallback browserCallback) {
        // jsBridge is created in initSettings during construction, so this works on any
        // constructed view.
        jsBridge.setCallback(browserCallback);
    }

    public void setUserAgent(String userAgent) {
        WebSettings webSetting = getSettings();
        webSetting.setUserAgent(userAgent);
    }

    @Override
    public boolean setVideoFullScreen(Context context, boolean isFullScreen) {
        return super.setVideoFullScreen(context, isFullScreen);
    }

    /**
     * Copies the listener to a local before the null check, then passes this view to it; it does
     * nothing when no listener is set.
     */
    public void notifyClose() {
        WebPageCloseListener task = closeListener;
        if (task != null) {
            task.onClose(this);
        }
    }

}
