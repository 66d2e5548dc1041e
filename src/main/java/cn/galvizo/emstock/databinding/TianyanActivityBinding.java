/*
 * Typed handle for tianyan_activity: no named views and one vm variable typed TIANYANVm. The
 * getter returns the stored field. The abstract setter is implemented by
 * TianyanActivityBindingImpl, which stores the vm, announces it and schedules a rebind.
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
import cn.galvizo.acg.act.tianyan.vm.TIANYANVm;
import cn.galvizo.ycstock.R;

public abstract class TianyanActivityBinding extends ViewDataBinding {
    /**
     * Null until setVm is called.
     */
    @Bindable
    protected TIANYANVm mVm;

    /**
     * There are no view fields; the root LinearLayout is held by the concrete binding.
     */
    protected TianyanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable TIANYANVm vm);

    @Nullable
    public TIANYANVm getVm() {
        return mVm;
    }

    @NonNull
    public static TianyanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TianyanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.tianyan_activity and returns its binding.
        return ViewDataBinding.<TianyanActivityBinding>inflateInternal(inflater, R.layout.tianyan_activity, root, attachToRoot, component);
    }

    @NonNull
    public static TianyanActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TianyanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TianyanActivityBinding>inflateInternal(inflater, R.layout.tianyan_activity, null, false, component);
    }

    /**
     * Wraps a view already inflated from tianyan_activity.
     */
    public static TianyanActivityBinding bind(@NonNull View view) {
        return DataBindingUtil.<TianyanActivityBinding>bind(view);
    }
}
