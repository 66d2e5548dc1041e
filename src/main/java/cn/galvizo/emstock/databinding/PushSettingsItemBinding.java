/*
 * Base type for one push-setting row binding: it exposes the row's SwitchView to callers and holds
 * the three bindable inputs (the PushSettingItem, its list position and the BindDataProvider
 * listener) that PushSettingsItemBindingImpl reads when binding and on click.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.my.push.pojo.PushSettingItem;
import cn.galvizo.acg.act.quote.ind.SwitchView;
import cn.galvizo.bind.BindDataProvider;

public abstract class PushSettingsItemBinding extends ViewDataBinding {
    @NonNull
    public final SwitchView switchView;

    @Bindable
    protected PushSettingItem item;
    @Bindable
    protected int position;
    @Bindable
    protected BindDataProvider listener;

    protected PushSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchView switchView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
    }
}
