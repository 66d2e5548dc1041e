/*
 * Typed handle for the szsp_page layout, which exposes no named views and one untyped vm variable.
 * The getter returns the stored vm. The abstract setter is implemented by SzspPageBindingImpl,
 * which gives the layout's list the vm's adapter when the vm is a SzspVm.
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

public abstract class SzspPageBinding extends ViewDataBinding {
    /**
     * Null until setVm is called. Any object is accepted here.
     */
    @Bindable
    protected Object mVm;

    /**
     * There are no view fields, so the layout's views are held only by the concrete binding.
     */
    protected SzspPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable Object vm);

    @Nullable
    public Object getVm() {
        return mVm;
    }

    @NonNull
    public static SzspPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. root supplies layout params and becomes the parent
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SzspPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SzspPageBinding>inflateInternal(inflater, R.layout.szsp_page, root, attachToRoot, component);
    }

    @NonNull
    public static SzspPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SzspPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SzspPageBinding>inflateInternal(inflater, R.layout.szsp_page, null, false, component);
    }

    /**
     * Wraps a view already inflated from szsp_page.
     */
    public static SzspPageBinding bind(@NonNull View view) {
        return DataBindingUtil.<SzspPageBinding>bind(view);
    }
}
