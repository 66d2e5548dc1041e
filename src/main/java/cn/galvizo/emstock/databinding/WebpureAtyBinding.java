/*
 * Binds the webpure_aty layout: it exposes the layout's WebViewEx as webView and holds a bindable
 * WebPureVm in mVm. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.webpure_aty. The two overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. bind wraps a view that is already
 * inflated. WebpureAtyBindingImpl supplies setVm, which stores mVm and schedules a rebind, while
 * getVm only reads the field.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.browser.vm.WebPureVm;
import cn.galvizo.acg.widget.WebViewEx;
import cn.galvizo.ycstock.R;

public abstract class WebpureAtyBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so callers can reach the web view directly for
     * the binding's whole life without a view lookup.
     */
    @NonNull
    public final WebViewEx webView;

    @Bindable
    protected WebPureVm mVm;

    protected WebpureAtyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebViewEx webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setVm(@Nullable WebPureVm vm);

    @Nullable
    public WebPureVm getVm() {
        return mVm;
    }

    @NonNull
    public static WebpureAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebpureAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WebpureAtyBinding>inflateInternal(inflater, R.layout.webpure_aty, root, attachToRoot, component);
    }

    @NonNull
    public static WebpureAtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebpureAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<WebpureAtyBinding>inflateInternal(inflater, R.layout.webpure_aty, null, false, component);
    }

    public static WebpureAtyBinding bind(@NonNull View view) {
        return DataBindingUtil.<WebpureAtyBinding>bind(view);
    }
}
