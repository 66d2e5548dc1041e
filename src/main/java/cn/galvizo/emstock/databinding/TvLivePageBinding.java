/*
 * Binding base for the tv_live_page layout, exposing its PullableRecyclerView and holding a
 * TvLivePageVm. The subclass maps the list from the inflated tree into the constructor and
 * implements setViewModel; after that, its rebind binds the model's adapter to the list and keeps
 * the list's state in step with the adapter's load state. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.tv_live_page.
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

public abstract class TvLivePageBinding extends ViewDataBinding {
    /**
     * Target of both the adapter binding and the setStat calls made during rebinds.
     */
    @NonNull
    public final cn.galvizo.widget.PullableRecyclerView recyclerView;

    @Bindable
    protected cn.galvizo.acg.act.tv.vm.TvLivePageVm mViewModel;

    protected TvLivePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            cn.galvizo.widget.PullableRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract so the subclass can flag the change and request a rebind.
     */
    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.tv.vm.TvLivePageVm viewModel);

    @Nullable
    public cn.galvizo.acg.act.tv.vm.TvLivePageVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TvLivePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvLivePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TvLivePageBinding>inflateInternal(inflater, R.layout.tv_live_page, root, attachToRoot, component);
    }

    @NonNull
    public static TvLivePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvLivePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is returned unattached, and its layout_ attributes are not applied without a
        // parent.
        return ViewDataBinding.<TvLivePageBinding>inflateInternal(inflater, R.layout.tv_live_page, null, false, component);
    }

    public static TvLivePageBinding bind(@NonNull View view) {
        return DataBindingUtil.<TvLivePageBinding>bind(view);
    }
}
