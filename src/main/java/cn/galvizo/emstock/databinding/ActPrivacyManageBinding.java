/*
 * Binding base for the privacy-management screen that only holds view references: four row
 * layouts, four switch image views and the title bar. It declares no bindable variable, so nothing
 * in this class binds data to those views; callers reach them through the public final fields.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.sky.libs.bar.TitleBar;

public abstract class ActPrivacyManageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSwitchAd;

    @NonNull
    public final ImageView ivSwitchLocation;

    @NonNull
    public final ImageView ivSwitchPersonal;

    @NonNull
    public final ImageView ivSwitchThird;

    @NonNull
    public final RelativeLayout rlItemAd;

    @NonNull
    public final RelativeLayout rlItemLocation;

    @NonNull
    public final RelativeLayout rlItemPersonal;

    @NonNull
    public final RelativeLayout rlItemThird;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Each view arrives already located in the inflated layout, and because the fields are final
     * they refer to the same views for the binding's whole lifetime.
     */
    protected ActPrivacyManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSwitchAd
        , ImageView ivSwitchLocation
        , ImageView ivSwitchPersonal
        , ImageView ivSwitchThird
        , RelativeLayout rlItemAd
        , RelativeLayout rlItemLocation
        , RelativeLayout rlItemPersonal
        , RelativeLayout rlItemThird
        , TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSwitchAd = ivSwitchAd;
        this.ivSwitchLocation = ivSwitchLocation;
        this.ivSwitchPersonal = ivSwitchPersonal;
        this.ivSwitchThird = ivSwitchThird;
        this.rlItemAd = rlItemAd;
        this.rlItemLocation = rlItemLocation;
        this.rlItemPersonal = rlItemPersonal;
        this.rlItemThird = rlItemThird;
        this.titleBar = titleBar;
    }

}
