/*
 * Gives typed access to the act_strategy_ccjl layout, which exposes a PageSwitcher and a TitleBar
 * as final fields set in the constructor. The inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal
 * with R.layout.act_strategy_ccjl, and bind wraps an existing root.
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

public abstract class ActStrategyCcjlBinding extends ViewDataBinding {
    @NonNull
    public final cn.galvizo.sky.libs.widget.PageSwitcher pageSwitcher;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    /**
     * The two view references are assigned after super returns and never change; there is no
     * bindable variable in this binding.
     */
    protected ActStrategyCcjlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.sky.libs.widget.PageSwitcher pageSwitcher
        , cn.galvizo.sky.libs.bar.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageSwitcher = pageSwitcher;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActStrategyCcjlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component is DataBindingUtil's default, null unless one has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActStrategyCcjlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActStrategyCcjlBinding>inflateInternal(inflater, R.layout.act_strategy_ccjl, root, attachToRoot, component);
    }

    @NonNull
    public static ActStrategyCcjlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActStrategyCcjlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root that the caller must add to
        // a container.
        return ViewDataBinding.<ActStrategyCcjlBinding>inflateInternal(inflater, R.layout.act_strategy_ccjl, null, false, component);
    }

    public static ActStrategyCcjlBinding bind(@NonNull View view) {
        // Returns the binding already recorded on the view if there is one; otherwise binds the
        // view as an act_strategy_ccjl root.
        return DataBindingUtil.<ActStrategyCcjlBinding>bind(view);
    }
}
