/*
 * A FrameLayout meant to wrap a WebViewEx as its first child, exposing a share key read from XML
 * attributes and a status value. The key falls back to a fixed default when the attribute is
 * blank. getCore gives callers the wrapped web view when that child is present.
 */
package cn.galvizo.acg.widget.sharewebview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.WebViewEx;
import cn.galvizo.emstock.R;

/**
 * describe:  WebView的代理
 */

public class ShareWebview extends FrameLayout {

    /**
     * Starts at 0 and is public, so other code can set it directly; getStatus only reads it.
     */
    @STATUS
    public int status = 0;

    public String shareKey;

    public ShareWebview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    public ShareWebview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // When attrs is null, shareKey stays null and does not take the default.
        if (attrs != null) {

            // defStyleAttr is passed to the theme so style defaults apply. The array must be
            // recycled after reading, which happens below.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ShareWebview, defStyleAttr, 0);
            shareKey = typedArray.getString(R.styleable.ShareWebview_shareKey);
            if (Util.isEmpty(shareKey)) {
                shareKey = "DEFAULT_SHARE_KEY";
            }
            typedArray.recycle();
        }
    }

    /**
     * 获取核心类（webview）
     */
    public WebViewEx getCore() {
        // Only index 0 is checked. If the first child is another kind of view or there are no
        // children, null is returned, so callers must check for it.
        View view = getChildAt(0);
        if (view instanceof WebViewEx) {
            return (WebViewEx) view;
        }
        return null;
    }

    /**
     * 获取当前状态
     */
    public int getStatus() {
        return status;
    }

    @interface STATUS {

    }

}
