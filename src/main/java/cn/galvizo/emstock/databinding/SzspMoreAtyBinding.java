/*
 * Typed handle for the szsp_more_aty layout, whose one named view is a PullableRecyclerView. It
 * holds the vm variable as Object. The concrete SzspMoreAtyBindingImpl uses the vm only when it is
 * a SzspMoreVm, so a vm of another type binds nothing. Set the vm after inflating so the list
 * receives its adapter.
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
import cn.galvizo.widget.PullableRecyclerView;
import cn.galvizo.ycstock.R;

public abstract class SzspMoreAtyBinding extends ViewDataBinding {
    @NonNull
    public final PullableRecyclerView recyclerView;

    /**
     * Null until setVm is called. The concrete binding reads it on each executeBindings pass.
     */
    @Bindable
    protected Object mVm;

    /**
     * The local field count comes from the subclass, which reserves one slot for the adapter's
     * load state.
     */
    protected SzspMoreAtyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullableRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable Object vm);

    @Nullable
    public Object getVm() {
        return mVm;
    }

    @NonNull
    public static SzspMoreAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SzspMoreAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.szsp_more_aty and returns the binding built for it.
        return ViewDataBinding.<SzspMoreAtyBinding>inflateInternal(inflater, R.layout.szsp_more_aty, root, attachToRoot, component);
    }

    @NonNull
    public static SzspMoreAtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SzspMoreAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SzspMoreAtyBinding>inflateInternal(inflater, R.layout.szsp_more_aty, null, false, component);
    }

    public static SzspMoreAtyBinding bind(@NonNull View view) {
        return DataBindingUtil.<SzspMoreAtyBinding>bind(view);
    }
}
