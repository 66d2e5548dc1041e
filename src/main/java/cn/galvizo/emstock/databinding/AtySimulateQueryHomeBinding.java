/*
 * Typed handle on the aty_simulate_query_home layout. It has no view fields and no bindable
 * variables, so its only role is to supply the inflate and bind factories. The component-free
 * overloads look up the default binding component and delegate to the deprecated overloads, which
 * inflate through inflateInternal with the layout id.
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

public abstract class AtySimulateQueryHomeBinding extends ViewDataBinding {
    /**
     * localFieldCount goes straight to the superclass. AtySimulateQueryHomeBindingImpl supplies 0,
     * as it tracks no observable fields.
     */
    protected AtySimulateQueryHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AtySimulateQueryHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtySimulateQueryHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates aty_simulate_query_home under the optional parent, attaching only when
        // attachToRoot is true.
        return ViewDataBinding.<AtySimulateQueryHomeBinding>inflateInternal(inflater, R.layout.aty_simulate_query_home, root, attachToRoot, component);
    }

    @NonNull
    public static AtySimulateQueryHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtySimulateQueryHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach: the caller receives a detached root view and must add it
        // somewhere.
        return ViewDataBinding.<AtySimulateQueryHomeBinding>inflateInternal(inflater, R.layout.aty_simulate_query_home, null, false, component);
    }

    public static AtySimulateQueryHomeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return DataBindingUtil.<AtySimulateQueryHomeBinding>bind(view);
    }
}
