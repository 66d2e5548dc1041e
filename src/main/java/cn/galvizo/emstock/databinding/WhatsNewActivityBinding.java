/*
 * Binds whats_new_activity, a layout with no named views and no variables, so the class offers
 * only factories. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.whats_new_activity. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated.
 * WhatsNewActivityBindingImpl is the subclass that uses the protected constructor.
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

public abstract class WhatsNewActivityBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable fields the binding watches;
     * WhatsNewActivityBindingImpl passes 0.
     */
    protected WhatsNewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WhatsNewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root as part of inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WhatsNewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WhatsNewActivityBinding>inflateInternal(inflater, R.layout.whats_new_activity, root, attachToRoot, component);
    }

    @NonNull
    public static WhatsNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WhatsNewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root in a container.
        return ViewDataBinding.<WhatsNewActivityBinding>inflateInternal(inflater, R.layout.whats_new_activity, null, false, component);
    }

    public static WhatsNewActivityBinding bind(@NonNull View view) {
        return DataBindingUtil.<WhatsNewActivityBinding>bind(view);
    }
}
