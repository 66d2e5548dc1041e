/*
 * Exposes the single FrameLayout content container of activity_info_home and binds no variables.
 * The inflate overloads funnel into inflateInternal with that layout id, and the shorter ones fill
 * in DataBindingUtil's default component or inflate detached. bind wraps a view already inflated
 * from the layout.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class ActivityInfoHomeBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the subclass passes in, and marked NonNull so
     * callers can skip null checks.
     */
    @NonNull
    public final FrameLayout layoutContentContainer;

    protected ActivityInfoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layoutContentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContentContainer = layoutContentContainer;
    }

    @NonNull
    public static ActivityInfoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInfoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root is added to the given parent, yet the return value is
        // still this binding and not the parent.
        return ViewDataBinding.<ActivityInfoHomeBinding>inflateInternal(inflater, R.layout.activity_info_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInfoHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInfoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInfoHomeBinding>inflateInternal(inflater, R.layout.activity_info_home, null, false, component);
    }

    public static ActivityInfoHomeBinding bind(@NonNull View view) {
        return DataBindingUtil.<ActivityInfoHomeBinding>bind(view);
    }
}
