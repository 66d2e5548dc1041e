package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.main.vm.TodoVM;
import cn.galvizo.ycstock.R;

public abstract class TodoPageBinding extends ViewDataBinding {
    @Bindable
    protected TodoVM mViewModel;

    protected TodoPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the subclass can mark the binding dirty and request a rebind along with storing
     * the value.
     */
    public abstract void setViewModel(@Nullable TodoVM viewModel);

    @Nullable
    public TodoVM getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static TodoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TodoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TodoPageBinding>inflateInternal(inflater, R.layout.todo_page, root, attachToRoot, component);
    }

    @NonNull
    public static TodoPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TodoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TodoPageBinding>inflateInternal(inflater, R.layout.todo_page, null, false, component);
    }

    public static TodoPageBinding bind(@NonNull View view) {
        return DataBindingUtil.<TodoPageBinding>bind(view);
    }
}
