/*
 * Holds typed references to the root linear layout and the WebViewLayout of page_general_web, and
 * offers ways to inflate or bind that layout. It declares no bindable variables. Inflate overloads
 * without a component argument supply the default component. They forward to deprecated overloads
 * that call ViewDataBinding.inflateInternal with R.layout.page_general_web.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class PageGeneralWebBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutRoot;

    @NonNull
    public final cn.galvizo.acg.widget.WebViewLayout webViewLayout;

    /**
     * The layout and web container are passed in already looked up; the field count goes to
     * ViewDataBinding unchanged.
     */
    protected PageGeneralWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutRoot
        , cn.galvizo.acg.widget.WebViewLayout webViewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        // Both fields are final and set only here.
        this.webViewLayout = webViewLayout;
    }

    @NonNull
    public static PageGeneralWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageGeneralWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or only sized with its
        // layout parameters.
        return ViewDataBinding.<PageGeneralWebBinding>inflateInternal(inflater, R.layout.page_general_web, root, attachToRoot, component);
    }

    @NonNull
    public static PageGeneralWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageGeneralWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflation without a parent returns a detached view.
        return ViewDataBinding.<PageGeneralWebBinding>inflateInternal(inflater, R.layout.page_general_web, null, false, component);
    }

    public static PageGeneralWebBinding bind(@NonNull View view) {
        // Binds to an existing page_general_web view.
        return DataBindingUtil.<PageGeneralWebBinding>bind(view);
    }
}
