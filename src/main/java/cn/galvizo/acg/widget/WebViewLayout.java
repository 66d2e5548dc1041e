/*
 * Hosts a WebViewEx from a data-bound layout and drives two bound flags: one for progress and one,
 * showWebView, that a load clears and an error sets. loadUrlInternal stores the URL, notifies the
 * load listener and sets both flags before loading. The WebView's event listener then hides
 * progress when a page finishes, or sets showWebView on an error, and passes both events on.
 * Tapping frameTop reloads only while showWebView is set. Loads wait until the container has a
 * width.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.act.browser.JsBridge;
import cn.galvizo.emstock.databinding.LayoutWebviewBinding;
import cn.galvizo.ycstock.R;

import com.jingchen.pulltorefresh.c_2;
import com.tencent.smtt.sdk.WebView;

@SuppressWarnings("all")
public class WebViewLayout extends FrameLayout implements c_2 {

    public interface WebPageLoadListener {
        void onPageStarted(String url);

        void onPageFinished(WebViewLayout container);

        void onError(WebViewLayout container, int errorCode, String description, String failingUrl);
    }

    private LayoutWebviewBinding binding;

    private WebPageLoadListener loadListener;
    private String url;
    private boolean inFragment = true;

    private void loadUrlInternal(String url) {
        this.url = url;
        if (loadListener != null) {
            loadListener.onPageStarted(url);
        }
        // Progress is shown and the showWebView flag cleared before every load, including retries.
        binding.setShowProgress(true);
        binding.setShowWebView(false);
        binding.webView.loadUrl(url);
    }

    /**
     * True once the scroll offset reaches content height times scale minus view height. For
     * example, content 1000 at scale 1.5 in an 800 px view gives 1500 - 800 = 700, so a scrollY of
     * 700 or more counts.
     */
    @Override
    public boolean b() {
        return binding.webView.getScrollY() >= (binding.webView.getContentHeight() * binding.webView.getScale() - binding.webView.getMeasuredHeight());
    }

    /**
     * True only at the top scroll position.
     */
    @Override
    public boolean c() {
        return binding.webView.getScrollY() == 0;
    }

    /**
     * Inflates and attaches the bound layout, then reads inFragment from XML (default true) and
     * passes it on; the WebView's setInFragment also turns JavaScript on.
     */
    private void initViews(Context context, AttributeSet attrs) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_webview, this, true);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, cn.galvizo.emstock.R.styleable.M1);
            inFragment = ta.getBoolean(cn.galvizo.emstock.R.styleable.M1_inFragment, inFragment);
            ta.recycle();
        }

        binding.webView.setInFragment(inFragment);
        binding.webView.setEventListener(new WebViewEx.WebPageEventListener() {
            @Override
            public void onPageFinished2(WebView view, String url) {

                // A finished page hides progress but leaves showWebView as it was.
                binding.setShowProgress(false);
                if (loadListener != null) {
                    loadListener.onPageFinished(WebViewLayout.this);
                }
            }

            @Override
            public void onReceivedError2(WebView view, int errorCode, String description, String failingUrl) {
                // Sets the flag that the frameTop click checks, so the next tap reloads; progress
                // is not hidden here.
                binding.setShowWebView(true);

                if (loadListener != null) {
                    loadListener.onError(WebViewLayout.this, errorCode, description, failingUrl);
                }
            }
        });

        binding.frameTop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.getShowWebView()) {
                    reload();
                }
            }
        });

    }

    public WebViewEx getWebView() {
        return binding.webView;
    }

    /**
     * A zero width means no layout has happened yet. The listener waits for a layout with left !=
     * right, loads the URL, and removes itself so it fires only once.
     */
    public void loadUrlWhenLaidOut(final String url) {
        if (getWidth() == 0) {
            addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (right != left) {//看是否完成第一次布局
                        loadUrlInternal(url);
                        removeOnLayoutChangeListener(this);
                    }
                }
            });
        } else {
            loadUrlInternal(url);
        }
    }

    public void destroyWebView() {
        binding.webView.destroyView();
    }

    /**
     * Pause and resume also drive WebViewEx's page-view timing and its JavaScript toggling.
     */
    public void pauseWebView() {
        binding.webView.onPause();
    }

    public void resumeWebView() {
        binding.webView.onResume();
    }

    /**
     * Reloads the last URL given to loadUrlInternal through the same width-deferred path.
     */
    public void reload() {
        loadUrlWhenLaidOut(url);
    }

    public void setLoadListener(WebPageLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setOnJsListener(JsBridge.BrowserCallback browserCallback) {
        binding.webView.setOnJsListener(browserCallback);
    }

    public void setWebCacheMode(int cacheMode) {
        // Expects one of the WebSettings cache-mode constants.
        binding.webView.getSettings().setCacheMode(cacheMode);
    }

    public WebViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }
}
