/*
 * Base binding for the jcgj_page layout, carrying a JcgjVm view model and the usual inflate and
 * bind factories. The view model lives in the @Bindable field mViewModel, and getViewModel just
 * returns that field. setViewModel is abstract so that JcgjPageBindingImpl can store the model,
 * mark itself dirty and schedule a rebind. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal with R.layout.jcgj_page.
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
import cn.galvizo.acg.act.main.home.jcgj.vm.JcgjVm;
import cn.galvizo.ycstock.R;

public abstract class JcgjPageBinding extends ViewDataBinding {
    @Bindable
    protected JcgjVm mViewModel;

    protected JcgjPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable JcgjVm viewModel);

    @Nullable
    public JcgjVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static JcgjPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JcgjPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JcgjPageBinding>inflateInternal(inflater, R.layout.jcgj_page, root, attachToRoot, component);
    }

    @NonNull
    public static JcgjPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JcgjPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JcgjPageBinding>inflateInternal(inflater, R.layout.jcgj_page, null, false, component);
    }

    public static JcgjPageBinding bind(@NonNull View view) {
        return DataBindingUtil.<JcgjPageBinding>bind(view);
    }
}
