/*
 * Defines the typed binding for empty_view_minute_three_lev with two bindable boolean flags,
 * mIsBuy and mIsSell. Each is read through a plain getter and written through an abstract setter
 * that the subclass implements. Both flags default to false. The static factories inflate
 * R.layout.empty_view_minute_three_lev through ViewDataBinding.inflateInternal or bind an existing
 * view through DataBindingUtil.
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

public abstract class EmptyViewMinuteThreeLevBinding extends ViewDataBinding {
    /**
     * Being bindable gives this flag the BR.isBuy id, which the subclass passes to
     * notifyPropertyChanged. It starts false.
     */
    @Bindable
    protected boolean mIsBuy;

    /**
     * This flag is set separately from mIsBuy, so any combination of the two values can occur.
     */
    @Bindable
    protected boolean mIsSell;

    protected EmptyViewMinuteThreeLevBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIsBuy(boolean isBuy);


    /**
     * The getter returns the field as last stored. It takes no lock, because the dirty mask, not
     * this field, is what the subclass guards.
     */
    public boolean getIsBuy() {
        return mIsBuy;
    }

    public abstract void setIsSell(boolean isSell);


    public boolean getIsSell() {
        return mIsSell;
    }

    @NonNull
    public static EmptyViewMinuteThreeLevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyViewMinuteThreeLevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches this call or its parent-less twin below. The
        // component-free overloads pass DataBindingUtil's default component.
        return ViewDataBinding.<EmptyViewMinuteThreeLevBinding>inflateInternal(inflater, R.layout.empty_view_minute_three_lev, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyViewMinuteThreeLevBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyViewMinuteThreeLevBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmptyViewMinuteThreeLevBinding>inflateInternal(inflater, R.layout.empty_view_minute_three_lev, null, false, component);
    }

    /**
     * The generic result from DataBindingUtil is checked against this class on return.
     */
    public static EmptyViewMinuteThreeLevBinding bind(@NonNull View view) {
        return DataBindingUtil.<EmptyViewMinuteThreeLevBinding>bind(view);
    }
}
