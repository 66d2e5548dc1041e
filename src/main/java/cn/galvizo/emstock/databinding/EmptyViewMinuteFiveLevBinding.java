/*
 * Defines the typed binding for empty_view_minute_five_lev with two bindable boolean flags, mSell
 * and mIsBuy, whose setters are abstract. Only mSell has a getter here. Both fields start false
 * until a subclass writes them. Inflation and binding go through ViewDataBinding.inflateInternal
 * and DataBindingUtil.bind, keyed by R.layout.empty_view_minute_five_lev.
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

public abstract class EmptyViewMinuteFiveLevBinding extends ViewDataBinding {
    /**
     * The field is bindable, so it has its own BR id. It reads false until setSell stores a value.
     */
    @Bindable
    protected boolean mSell;

    protected EmptyViewMinuteFiveLevBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSell(boolean sell);

    /**
     * The result is a primitive boolean, which defaults to false before any set.
     */
    @Nullable
    public boolean getSell() {
        return mSell;
    }

    @NonNull
    public static EmptyViewMinuteFiveLevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyViewMinuteFiveLevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches this call or its parent-less twin below.
        return ViewDataBinding.<EmptyViewMinuteFiveLevBinding>inflateInternal(inflater, R.layout.empty_view_minute_five_lev, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyViewMinuteFiveLevBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyViewMinuteFiveLevBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmptyViewMinuteFiveLevBinding>inflateInternal(inflater, R.layout.empty_view_minute_five_lev, null, false, component);
    }

    public static EmptyViewMinuteFiveLevBinding bind(@NonNull View view) {
        return DataBindingUtil.<EmptyViewMinuteFiveLevBinding>bind(view);
    }

    /**
     * Like mSell it is bindable, but this class declares no getter to read it.
     */
    @Bindable
    protected boolean mIsBuy;

    public abstract void setIsBuy(boolean isBuy);
}
