/*
 * Declares the base binding for a layout holding a RecyclerView and a TitleBar. It keeps both
 * views as final fields alongside a bindable PrivacySettings model, which implementations store
 * through setViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.my.setting.PrivacySettings;

public abstract class ActPrivacySettingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;
    @Bindable
    protected PrivacySettings mViewModel;

    protected ActPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , cn.galvizo.sky.libs.bar.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
    public abstract void setViewModel(@Nullable PrivacySettings viewModel);
}
