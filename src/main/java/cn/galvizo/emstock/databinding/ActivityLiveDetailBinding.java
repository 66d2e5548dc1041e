/*
 * Exposes two views of activity_live_detail, an ImageView named ivBack and a WebViewLayout, and
 * binds no variables. All inflate overloads end at inflateInternal with that layout id. Those
 * without a component pass DataBindingUtil's default, and those without a parent return a detached
 * root. bind attaches to a view already inflated from the layout.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.widget.WebViewLayout;
import cn.galvizo.ycstock.R;

public abstract class ActivityLiveDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final WebViewLayout webviewLayout;

    protected ActivityLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , WebViewLayout webviewLayout) {
        // The fields are final, so the subclass must supply both views here and they cannot be
        // replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.webviewLayout = webviewLayout;
    }

    @NonNull
    public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root is added to the given parent, and the result is still
        // this binding rather than the parent.
        return ViewDataBinding.<ActivityLiveDetailBinding>inflateInternal(inflater, R.layout.activity_live_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLiveDetailBinding>inflateInternal(inflater, R.layout.activity_live_detail, null, false, component);
    }

    public static ActivityLiveDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.<ActivityLiveDetailBinding>bind(view);
    }
}
