/*
 * Declares the typed handle on the act_alert_all layout, exposing one named child, pager, a
 * PageSwitcher, and no variables. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.act_alert_all. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the inflater-only ones inflate with no parent and
 * without attaching. bind wraps a view already inflated from this layout.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.sky.libs.widget.PageSwitcher;
import cn.galvizo.ycstock.R;

public abstract class ActAlertAllBinding extends ViewDataBinding {
    @NonNull
    public final PageSwitcher pager;

    /**
     * _localFieldCount sizes the table of observed fields; ActAlertAllBindingImpl passes 0.
     */
    protected ActAlertAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PageSwitcher pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
    }

    @NonNull
    public static ActAlertAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActAlertAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActAlertAllBinding>inflateInternal(inflater, R.layout.act_alert_all, root, attachToRoot, component);
    }

    @NonNull
    public static ActAlertAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActAlertAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActAlertAllBinding>inflateInternal(inflater, R.layout.act_alert_all, null, false, component);
    }

    public static ActAlertAllBinding bind(@NonNull View view) {
        return DataBindingUtil.<ActAlertAllBinding>bind(view);
    }
}
