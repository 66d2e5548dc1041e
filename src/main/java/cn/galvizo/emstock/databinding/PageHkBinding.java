/*
 * Binding for page_hk that exposes its RecyclerView and TitleBar and carries a bindable
 * HKViewModel. Instances come from the inflate overloads or bind. The caller then passes the model
 * to setViewModel, which a concrete subclass implements. getViewModel returns whatever that setter
 * stored in the protected field. The field has no m prefix, so code that reaches it by name must
 * use viewModel.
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
import androidx.recyclerview.widget.RecyclerView;
import cn.galvizo.ycstock.R;

public abstract class PageHkBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    @Bindable
    protected cn.galvizo.acg.act.market.business.hk.HKViewModel viewModel;

    protected PageHkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , cn.galvizo.sky.libs.bar.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.market.business.hk.HKViewModel viewModel);

    @Nullable
    public cn.galvizo.acg.act.market.business.hk.HKViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses the default DataBindingComponent, which is null when none was registered through
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static PageHkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageHkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageHkBinding>inflateInternal(inflater, R.layout.page_hk, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root is inflated detached. Its layout_ attributes are only
     * honored once a parent adds it.
     */
    @NonNull
    public static PageHkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageHkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageHkBinding>inflateInternal(inflater, R.layout.page_hk, null, false, component);
    }

    /**
     * Wraps an already inflated page_hk root, reusing any binding that is already attached to it.
     */
    public static PageHkBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageHkBinding>bind(view);
    }
}
