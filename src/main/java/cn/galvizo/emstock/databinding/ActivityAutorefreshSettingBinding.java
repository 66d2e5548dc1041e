/*
 * Holds the views of the auto-refresh setting screen and the RefreshIntervalSetting that
 * subclasses pass on. The constructor stores the summary text, hint text and title bar once
 * ViewDataBinding has been set up.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.my.setting.RefreshIntervalSetting;
import cn.galvizo.sky.libs.bar.TitleBar;

public abstract class ActivityAutorefreshSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Written by the subclass's setSetting, which also marks it dirty and requests a rebind.
     */
    @Bindable
    protected RefreshIntervalSetting setting;

    protected ActivityAutorefreshSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView summaryText, TextView hintText, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryText = summaryText;
        this.hintText = hintText;
        this.titleBar = titleBar;
    }

    /**
     * Accepts null, which subclasses store and forward like any other value.
     */
    public abstract void setSetting(@Nullable RefreshIntervalSetting setting);
}
