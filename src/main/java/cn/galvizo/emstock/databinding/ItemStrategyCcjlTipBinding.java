/*
 * Typed access to the item_strategy_ccjl_tip layout, exposing one TextView, tipView, and no
 * variables. The inflate overloads pass that layout id to inflateInternal, the short ones
 * supplying the default component, and bind wraps an already inflated view. With nothing bindable
 * declared, any change to tipView is made through the field.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class ItemStrategyCcjlTipBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor, so callers can hold on to it.
     */
    @NonNull
    public final TextView tipView;

    /**
     * The base constructor runs first, then tipView is stored.
     */
    protected ItemStrategyCcjlTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipView = tipView;
    }

    @NonNull
    public static ItemStrategyCcjlTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStrategyCcjlTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only provides layout parameters.
        return ViewDataBinding.<ItemStrategyCcjlTipBinding>inflateInternal(inflater, R.layout.item_strategy_ccjl_tip, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStrategyCcjlTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStrategyCcjlTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the view is returned detached.
        return ViewDataBinding.<ItemStrategyCcjlTipBinding>inflateInternal(inflater, R.layout.item_strategy_ccjl_tip, null, false, component);
    }

    public static ItemStrategyCcjlTipBinding bind(@NonNull View view) {
        // Requires a view from item_strategy_ccjl_tip.
        return DataBindingUtil.<ItemStrategyCcjlTipBinding>bind(view);
    }
}
