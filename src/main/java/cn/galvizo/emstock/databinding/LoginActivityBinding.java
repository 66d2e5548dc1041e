/*
 * Gives typed access to the login_activity layout: a concrete subclass finds the views in the
 * inflated tree and passes them to the constructor, which stores each in a public final field, and
 * the subclass also implements setViewModel for the LoginVm slot. Instances come from the static
 * inflate overloads, which hand the layout id to ViewDataBinding.inflateInternal, or from bind for
 * a tree that already exists. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import cn.galvizo.acg.act.my.login.vm.LoginVm;
import cn.galvizo.ycstock.R;

public abstract class LoginActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbAgremment;

    @NonNull
    public final android.widget.EditText etAccount;

    @NonNull
    public final android.widget.EditText etCode;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivLog;

    @NonNull
    public final android.widget.TextView tvAuth;

    @NonNull
    public final android.widget.TextView tvCodeLogin;

    @NonNull
    public final android.widget.TextView tvLogin;

    @NonNull
    public final android.widget.TextView tvPasswordLogin;

    @NonNull
    public final android.widget.TextView tvPhoneLabel;

    @NonNull
    public final android.widget.TextView tvRegistAgreement;

    @NonNull
    public final android.widget.TextView tvRegister;

    @NonNull
    public final android.view.View vDividerLeft;

    @NonNull
    public final android.view.View vDividerRight;

    @Bindable
    protected LoginVm mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register;
     * the views are assigned once here, so the public fields never point elsewhere afterwards.
     */
    protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbAgremment
        , android.widget.EditText etAccount
        , android.widget.EditText etCode
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivLog
        , android.widget.TextView tvAuth
        , android.widget.TextView tvCodeLogin
        , android.widget.TextView tvLogin
        , android.widget.TextView tvPasswordLogin
        , android.widget.TextView tvPhoneLabel
        , android.widget.TextView tvRegistAgreement
        , android.widget.TextView tvRegister
        , android.view.View vDividerLeft
        , android.view.View vDividerRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgremment = cbAgremment;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.ivBack = ivBack;
        this.ivLog = ivLog;
        this.tvAuth = tvAuth;
        this.tvCodeLogin = tvCodeLogin;
        this.tvLogin = tvLogin;
        this.tvPasswordLogin = tvPasswordLogin;
        this.tvPhoneLabel = tvPhoneLabel;
        this.tvRegistAgreement = tvRegistAgreement;
        this.tvRegister = tvRegister;
        this.vDividerLeft = vDividerLeft;
        this.vDividerRight = vDividerRight;
    }

    /**
     * Left to the concrete subclass; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable LoginVm viewModel);

    @Nullable
    public LoginVm getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot true the new tree is added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
    }

    /**
     * Builds a detached tree with no parent, so the caller must add getRoot() to the screen
     * itself.
     */
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
    }

    /**
     * The view must be the root of a login_activity tree; a binding for another layout would fail
     * the implicit cast to LoginActivityBinding.
     */
    public static LoginActivityBinding bind(@NonNull View view) {
        return DataBindingUtil.<LoginActivityBinding>bind(view);
    }
}
