/*
 * Defines the typed binding for the ds_page layout. It holds one bindable DSVm and offers static
 * factories to create the binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.ds_page, using DataBindingUtil's default component unless a component is supplied.
 * bind wraps a view that is already inflated, and the concrete subclass supplies setVm.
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
import cn.galvizo.acg.act.main.home.vm.DSVm;
import cn.galvizo.ycstock.R;

public abstract class DsPageBinding extends ViewDataBinding {
    @Bindable
    protected DSVm mVm;

    protected DsPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable DSVm vm);

    @Nullable
    public DSVm getVm() {
        return mVm;
    }

    @NonNull
    public static DsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DsPageBinding>inflateInternal(inflater, R.layout.ds_page, root, attachToRoot, component);
    }

    /**
     * With no parent and attachToRoot false, LayoutInflater ignores the layout root's own layout
     * parameters until the caller adds the view to a parent.
     */
    @NonNull
    public static DsPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DsPageBinding>inflateInternal(inflater, R.layout.ds_page, null, false, component);
    }

    public static DsPageBinding bind(@NonNull View view) {
        return DataBindingUtil.<DsPageBinding>bind(view);
    }
}
