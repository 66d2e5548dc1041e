package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class ItemFengkouStrongBkBinding extends ViewDataBinding {
    protected ItemFengkouStrongBkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemFengkouStrongBkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFengkouStrongBkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFengkouStrongBkBinding>inflateInternal(inflater, R.layout.item_fengkou_strong_bk, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFengkouStrongBkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFengkouStrongBkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFengkouStrongBkBinding>inflateInternal(inflater, R.layout.item_fengkou_strong_bk, null, false, component);
    }

    public static ItemFengkouStrongBkBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemFengkouStrongBkBinding>bind(view);
    }
}
