/*
 * Holds typed references to the user info screen's views, among them a rounded image view and a
 * title bar, plus one bindable view model of type UserInfoVm. Callers create it through the
 * inflate overloads, all of which end in inflateInternal with R.layout.user_info_activity, or wrap
 * an existing view with bind. The view fields are set once in the constructor, and only viewModel
 * can change afterwards, through an abstract setter that a subclass supplies.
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
import cn.galvizo.ycstock.R;

public abstract class UserInfoActivityBinding extends ViewDataBinding {
    @NonNull
    public final cn.galvizo.widget.RoundRectImageView avatarView;

    @NonNull
    public final android.widget.ImageView ivAvatarMore;

    @NonNull
    public final android.widget.ImageView ivNickNameMore;

    @NonNull
    public final android.view.View dividerTop;

    @NonNull
    public final android.view.View dividerMid;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    @NonNull
    public final android.widget.TextView accountLabel;

    @NonNull
    public final android.widget.TextView phoneLabel;

    @NonNull
    public final android.widget.TextView nickNameView;

    @NonNull
    public final android.widget.TextView mobileLabel;

    @NonNull
    public final android.view.View rowDividerOne;

    @NonNull
    public final android.view.View rowDividerTwo;

    @NonNull
    public final android.view.View rowDividerThree;

    @Bindable
    protected cn.galvizo.acg.user.vm.UserInfoVm viewModel;

    /**
     * The arguments are stored unchanged in the order given; each final field keeps the same view
     * for the binding's lifetime, so a caller may keep references to them.
     */
    protected UserInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.widget.RoundRectImageView avatarView
        , android.widget.ImageView ivAvatarMore
        , android.widget.ImageView ivNickNameMore
        , android.view.View dividerTop
        , android.view.View dividerMid
        , cn.galvizo.sky.libs.bar.TitleBar titleBar
        , android.widget.TextView accountLabel
        , android.widget.TextView phoneLabel
        , android.widget.TextView nickNameView
        , android.widget.TextView mobileLabel
        , android.view.View rowDividerOne
        , android.view.View rowDividerTwo
        , android.view.View rowDividerThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.ivAvatarMore = ivAvatarMore;
        this.ivNickNameMore = ivNickNameMore;
        this.dividerTop = dividerTop;
        this.dividerMid = dividerMid;
        this.titleBar = titleBar;
        this.accountLabel = accountLabel;
        this.phoneLabel = phoneLabel;
        this.nickNameView = nickNameView;
        this.mobileLabel = mobileLabel;
        this.rowDividerOne = rowDividerOne;
        this.rowDividerTwo = rowDividerTwo;
        this.rowDividerThree = rowDividerThree;
    }

    /**
     * The concrete subclass decides how the model is stored and when the views refresh; a null
     * model is allowed.
     */
    public abstract void setViewModel(@Nullable cn.galvizo.acg.user.vm.UserInfoVm viewModel);

    @Nullable
    public cn.galvizo.acg.user.vm.UserInfoVm getViewModel() {
        return viewModel;
    }

    @NonNull
    public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserInfoActivityBinding>inflateInternal(inflater, R.layout.user_info_activity, root, attachToRoot, component);
    }

    @NonNull
    public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root's layout_* attributes get no parent to resolve against and
        // the view comes back detached; use the overload that takes a container to inflate against
        // a real parent.
        return ViewDataBinding.<UserInfoActivityBinding>inflateInternal(inflater, R.layout.user_info_activity, null, false, component);
    }

    public static UserInfoActivityBinding bind(@NonNull View view) {
        // Expects the root view of a layout inflated from user_info_activity.
        return DataBindingUtil.<UserInfoActivityBinding>bind(view);
    }
}
