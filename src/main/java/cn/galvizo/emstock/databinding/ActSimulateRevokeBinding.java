/*
 * Binds the act_simulate_revoke layout, exposing a ProgressBar, a PullToRefreshLayout, a pullable
 * RecyclerView and a title bar. It declares two @Bindable variables of the same type,
 * SimulateRevokeViewModel, named mViewModel and mModel, each with its own abstract setter.
 * getViewModel reads only mViewModel, and mModel has no getter here. The static inflate and bind
 * methods create or attach the binding for R.layout.act_simulate_revoke.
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

public abstract class ActSimulateRevokeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressLoading;

    @NonNull
    public final com.jingchen.pulltorefresh.PullToRefreshLayout ptrLayout;

    @NonNull
    public final com.jingchen.pulltorefresh.PullableRecyclerView mRecyclerView;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar mTitleBar;

    /**
     * This is a separate field from mModel below, and nothing in this class copies one into the
     * other.
     */
    @Bindable
    protected cn.galvizo.acg.act.em.simulate.revoke.SimulateRevokeViewModel mViewModel;

    protected ActSimulateRevokeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressLoading
        , com.jingchen.pulltorefresh.PullToRefreshLayout ptrLayout
        , com.jingchen.pulltorefresh.PullableRecyclerView mRecyclerView
        , cn.galvizo.sky.libs.bar.TitleBar mTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLoading = progressLoading;
        this.ptrLayout = ptrLayout;
        this.mRecyclerView = mRecyclerView;
        this.mTitleBar = mTitleBar;
    }

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.em.simulate.revoke.SimulateRevokeViewModel viewModel);

    @Nullable
    public cn.galvizo.acg.act.em.simulate.revoke.SimulateRevokeViewModel getViewModel() {
        // Returns mViewModel only, never mModel, and returns null until the field is assigned.
        return mViewModel;
    }

    @NonNull
    public static ActSimulateRevokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSimulateRevokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActSimulateRevokeBinding>inflateInternal(inflater, R.layout.act_simulate_revoke, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with a null parent, so the caller must attach the root.
     */
    @NonNull
    public static ActSimulateRevokeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSimulateRevokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActSimulateRevokeBinding>inflateInternal(inflater, R.layout.act_simulate_revoke, null, false, component);
    }

    /**
     * The result is cast to this class on return, so passing the root of another layout throws
     * ClassCastException.
     */
    public static ActSimulateRevokeBinding bind(@NonNull View view) {
        return DataBindingUtil.<ActSimulateRevokeBinding>bind(view);
    }

    /**
     * This field has the same type as mViewModel but no getter, so code outside this package and
     * its subclasses cannot read it.
     */
    @Bindable
    protected cn.galvizo.acg.act.em.simulate.revoke.SimulateRevokeViewModel mModel;

    public abstract void setModel(@Nullable cn.galvizo.acg.act.em.simulate.revoke.SimulateRevokeViewModel model);
}
