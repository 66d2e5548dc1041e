/*
 * Exposes six views of activity_service, an ImageView, three RelativeLayouts, a TitleBar and a
 * DigitalTextView, and declares no bindable variables. The inflate overloads pass through one
 * another to inflateInternal with that layout id, supplying DataBindingUtil's default component or
 * a null parent when those are left out. bind wraps a view already inflated from the layout. The
 * constructor only copies the views it is given into final fields.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.ycstock.R;

public abstract class ActivityServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMorePhone;

    /**
     * The three RelativeLayout fields have the same type, so only the constructor's argument order
     * ties each one to its view in the layout.
     */
    @NonNull
    public final RelativeLayout rlPhone;

    @NonNull
    public final RelativeLayout rlQa;

    @NonNull
    public final RelativeLayout rlService;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final DigitalTextView tvServices;

    protected ActivityServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMorePhone
        , RelativeLayout rlPhone
        , RelativeLayout rlQa
        , RelativeLayout rlService
        , TitleBar titleBar
        , DigitalTextView tvServices) {
        // Because rlPhone, rlQa and rlService share a type, a subclass passing them in the wrong
        // order would still compile and fill the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMorePhone = ivMorePhone;
        this.rlPhone = rlPhone;
        this.rlQa = rlQa;
        this.rlService = rlService;
        this.titleBar = titleBar;
        this.tvServices = tvServices;
    }

    @NonNull
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root joins the given parent, while the return value stays
        // this binding.
        return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, R.layout.activity_service, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, R.layout.activity_service, null, false, component);
    }

    public static ActivityServiceBinding bind(@NonNull View view) {
        return DataBindingUtil.<ActivityServiceBinding>bind(view);
    }
}
