/*
 * Abstract base for an auto-refresh setting row that holds no view references. It declares two
 * groups of bindable values, enabled/index/setting and autoRefresh/position/settingViewModel. Each
 * value has an abstract setter that a concrete subclass must supply.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.my.setting.RefreshIntervalSetting;

import cn.galvizo.acg.act.my.setting.RefreshIntervalSetting;
/**
  *数据绑定辅助类
  *
  */
public abstract class IncludeAutoRefreshSettingItemBinding extends ViewDataBinding {
    @Bindable protected boolean enabled;
    @Bindable protected int index;
    @Bindable protected RefreshIntervalSetting setting;

    protected IncludeAutoRefreshSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }





    @Bindable
    protected boolean autoRefresh;

    @Bindable
    protected int position;

    @Bindable
    protected RefreshIntervalSetting settingViewModel;

    /**
     * The base never assigns these protected fields itself. Setting them is left to the subclass's
     * setters.
     */
    public abstract void setAutoRefresh(boolean autoRefresh);

    public abstract void setPosition(int position);

    public abstract void setSettingViewModel(@Nullable RefreshIntervalSetting settingViewModel);

    public abstract void setEnabled(boolean enabled);

    public abstract void setIndex(int index);

    public abstract void setSetting(@Nullable cn.galvizo.acg.act.my.setting.RefreshIntervalSetting setting);
}
