/*
 * Binds the push_setting_dlg layout and exposes a later button and a setting button as TextViews,
 * with no bindable variables. The constructor stores the two views it is given. The static inflate
 * overloads and bind return instances through the data binding library, and
 * PushSettingDlgBindingImpl below is a concrete subclass that supplies the views.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class PushSettingDlgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnLater;

    @NonNull
    public final android.widget.TextView btnSetting;

    /**
     * Both views are stored once and never reassigned. Both parameters are TextViews, so passing
     * them in swapped order would still compile.
     */
    protected PushSettingDlgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnLater, android.widget.TextView btnSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLater = btnLater;
        this.btnSetting = btnSetting;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static PushSettingDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PushSettingDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PushSettingDlgBinding>inflateInternal(inflater, R.layout.push_setting_dlg, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the dialog content comes back detached and without its root layout
     * parameters applied.
     */
    @NonNull
    public static PushSettingDlgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PushSettingDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PushSettingDlgBinding>inflateInternal(inflater, R.layout.push_setting_dlg, null, false, component);
    }

    /**
     * Returns the binding already attached to the view if there is one, instead of inflating
     * push_setting_dlg again.
     */
    public static PushSettingDlgBinding bind(@NonNull View view) {
        return DataBindingUtil.<PushSettingDlgBinding>bind(view);
    }
}
