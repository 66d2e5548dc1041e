/*
 * Declares the binding type for the include_lock_strategy_card layout, exposing its actionButton
 * TextView to callers. The static inflate overloads resolve the layout id and pass it to
 * inflateInternal, optionally with a parent and a component; bind wraps a view inflated elsewhere.
 * A concrete subclass supplies the found view through the protected constructor.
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

public abstract class IncludeLockStrategyCardBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor; callers can attach click handlers or text to it
     * directly.
     */
    @NonNull
    public final android.widget.TextView actionButton;

    protected IncludeLockStrategyCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    @NonNull
    public static IncludeLockStrategyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeLockStrategyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is added to root; otherwise root only provides
        // layout parameters.
        return ViewDataBinding.<IncludeLockStrategyCardBinding>inflateInternal(inflater, R.layout.include_lock_strategy_card, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeLockStrategyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeLockStrategyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is detached and must be added to a view hierarchy by
        // the caller.
        return ViewDataBinding.<IncludeLockStrategyCardBinding>inflateInternal(inflater, R.layout.include_lock_strategy_card, null, false, component);
    }

    public static IncludeLockStrategyCardBinding bind(@NonNull View view) {
        // Returns the binding already registered on this view when there is one; otherwise creates
        // one.
        return DataBindingUtil.<IncludeLockStrategyCardBinding>bind(view);
    }
}
