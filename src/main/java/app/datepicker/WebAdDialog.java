/*
 * Shows a web page in a full-screen dialog over an Activity. showWebPage loads the url and waits
 * for the page-loaded script callback, then shows the dialog 50 ms later if auto-show is still on;
 * a page that has already loaded is shown at once. An Interceptor can veto each show. A click on
 * binding.a, the back key or the page's own close request all cancel the dialog and report onClose
 * to the Listener. Cancel listeners set from outside are stored separately, so the internal one
 * installed in the constructor stays in place.
 */
package app.datepicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.act.browser.JsBridge;
import cn.galvizo.acg.util.StackPrinter;
import cn.galvizo.acg.widget.WebViewEx;
import cn.galvizo.emstock.databinding.DialogBengbengWebAdBinding;
import cn.galvizo.ycstock.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class WebAdDialog extends Dialog {
    public static boolean sShowing = false;
    private DialogBengbengWebAdBinding binding;

    private Activity activity;
    /**
     * Set by the page-loaded callback and cleared by setUrl when the address changes. While it is
     * true, showWebPage shows the dialog without reloading.
     */
    private boolean jsReady;
    private Listener listener;
    private Interceptor interceptor;
    private String url;
    /**
     * Read only by the delayed page-loaded show. Calling disableAutoShow before the page finishes
     * loading suppresses that automatic show, and showWebPage turns it back on.
     */
    private boolean shouldAutoShow = true;
    private OnCancelListener cancelListener;

    public WebAdDialog(@NonNull Activity activity, String url, Interceptor interceptor) {
        super(activity, R.style.webDialog);
        setCancelable(true);
        this.activity = activity;
        this.interceptor = interceptor;
        this.url = url;

        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_bengbeng_web_ad, null, false);
        binding.b.setBackgroundColor(Color.TRANSPARENT);
        setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAndNotify();
            }
        });
        // pause the page on every cancel, then forward to the listener set from outside
        super.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                binding.b.onPause();
                if (cancelListener != null) {
                    cancelListener.onCancel(dialog);
                }
            }
        });
    }

    /**
     * The Listener's onClose is called after cancel(), which also reaches the internal cancel
     * listener and any external one.
     */
    private void closeAndNotify() {
        cancel();
        if (listener != null) {
            listener.onClose();
        }
    }

    private void showInternal() {
        // An absent or finishing activity, or an interceptor returning true, leaves the dialog
        // hidden and skips onShow.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (interceptor != null && interceptor.shouldIntercept(this)) {
            return;
        }
        super.show();

        // Once the dialog is shown, the window is stretched to MATCH_PARENT in both directions and
        // the decor padding is removed, so the content covers the whole screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
        if (listener != null) {
            listener.onShow();
        }
    }

    public void disableAutoShow() {
        shouldAutoShow = false;
    }

    public void enableAutoShow() {
        shouldAutoShow = true;
    }

    public Activity getActivity() {
        return activity;
    }

    public void showWebPage(Listener show) {
        StackPrinter.print();
        listener = show;
        shouldAutoShow = true;
        binding.b.onResume();

        // If the page has already reported loading and the dialog is hidden, the dialog is shown
        // straight away. If it is already showing, the code falls through and loads the url again.
        if (jsReady && !isShowing()) {
            showInternal();
            return;
        }

        binding.b.setOnJsListener(new JsBridge.BrowserCallbackAdapter() {

            @Override
            public void onPageLoaded() {
                jsReady = true;
                // The show runs on the main thread 50 ms after the callback and re-checks the
                // auto-show flag and isShowing at that point. A disableAutoShow call or a show in
                // between therefore prevents the automatic show.
                AndroidSchedulers.mainThread()
                        .scheduleDirect(() -> {
                            showIfIdle();
                        }, 50, TimeUnit.MILLISECONDS);
            }

            private void showIfIdle() {
                if (shouldAutoShow) {
                    if (!isShowing()) {
                        StackPrinter.print();
                        showInternal();
                    }
                }
            }
        });

        binding.b.setCloseWebPageTask(new WebViewEx.WebPageCloseListener() {
            @Override
            public void onClose(final WebViewEx webView) {
                // The close request is ignored when the dialog is not on screen.
                if (isShowing()) {
                    closeAndNotify();
                }
            }
        });
        binding.b.loadUrl(url);
    }

    public void setUrl(String url) {
        // The url must be non-null, since equals is called on it. The same address keeps jsReady,
        // while a new one clears it so the next showWebPage reloads and waits again.
        if (url.equals(this.url)) return;
        this.url = url;
        jsReady = false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back closes the dialog and notifies the listener, and returning true for every key
        // consumes all key-up events.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeAndNotify();
        }
        return true;
    }

    @Override
    public void setOnCancelListener(OnCancelListener listener) {
        // The listener is stored rather than installed, so the cancel listener set in the
        // constructor is not replaced.
        cancelListener = listener;
    }

    @Override
    public void show() {
        // Reloads and shows without waiting for the page-loaded callback and without changing the
        // Listener, which stays as the last showWebPage set it.
        binding.b.onResume();
        binding.b.loadUrl(url);
        showInternal();
    }

    public interface Listener {
        void onShow();

        void onClose();
    }

    /**
     * Returning true stops showInternal from showing the dialog.
     */
    public interface Interceptor {
        boolean shouldIntercept(WebAdDialog dialog);
    }
}
