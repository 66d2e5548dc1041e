/*
 * Defines the typed binding for empty_view_advisor_list. It exposes a titleView TextView and a
 * bindable ObservableInt named currentMode. A subclass passes titleView in through the constructor
 * and implements setCurrentMode, while getCurrentMode returns whatever is stored. Inflation goes
 * through ViewDataBinding.inflateInternal with R.layout.empty_view_advisor_list, and bind wraps an
 * existing view.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class EmptyViewAdvisorListBinding extends ViewDataBinding {
    /**
     * This is fixed at construction from the view the subclass passes in, and is marked non-null
     * for callers.
     */
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * This field has no m prefix. As an ObservableInt, its value can change without a new
     * reference being assigned here.
     */
    @Bindable
    protected androidx.databinding.ObservableInt currentMode;

    protected EmptyViewAdvisorListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    /**
     * The abstract setter is the only declared way to replace the reference. getCurrentMode
     * returns null until something assigns it.
     */
    public abstract void setCurrentMode(@Nullable androidx.databinding.ObservableInt currentMode);

    @Nullable
    public androidx.databinding.ObservableInt getCurrentMode() {
        return currentMode;
    }

    @NonNull
    public static EmptyViewAdvisorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyViewAdvisorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All the inflate overloads reach this call or its parent-less twin below.
        return ViewDataBinding.<EmptyViewAdvisorListBinding>inflateInternal(inflater, R.layout.empty_view_advisor_list, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyViewAdvisorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyViewAdvisorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmptyViewAdvisorListBinding>inflateInternal(inflater, R.layout.empty_view_advisor_list, null, false, component);
    }

    /**
     * The generic result from DataBindingUtil is checked against this class on return.
     */
    public static EmptyViewAdvisorListBinding bind(@NonNull View view) {
        return DataBindingUtil.<EmptyViewAdvisorListBinding>bind(view);
    }
}
