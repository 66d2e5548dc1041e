/*
 * Exposes the recycler view and title bar of page_global. It declares two bindable variables of
 * the same type, GlobalDataModel: one named viewModel and one named model. Both setters are
 * abstract, so an implementing class decides how each model is applied. Only viewModel has a
 * getter in this class. The inflate overloads without a component argument use the default
 * component and forward to deprecated overloads that inflate R.layout.page_global.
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
import cn.galvizo.acg.act.market.business.global.GlobalDataModel;
import cn.galvizo.ycstock.R;

public abstract class PageGlobalBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    /**
     * Stays null until setViewModel stores a model; getViewModel reads this field.
     */
    @Bindable
    protected GlobalDataModel mViewModel;

    protected PageGlobalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , cn.galvizo.sky.libs.bar.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    /**
     * Null is accepted and clears the bound view model.
     */
    public abstract void setViewModel(@Nullable GlobalDataModel viewModel);

    @Nullable
    public GlobalDataModel getViewModel() {
        // Returns the stored field, which may be null.
        return mViewModel;
    }

    @NonNull
    public static PageGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<PageGlobalBinding>inflateInternal(inflater, R.layout.page_global, root, attachToRoot, component);
    }

    @NonNull
    public static PageGlobalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless variant; the returned tree is unattached.
        return ViewDataBinding.<PageGlobalBinding>inflateInternal(inflater, R.layout.page_global, null, false, component);
    }

    public static PageGlobalBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageGlobalBinding>bind(view);
    }

    /**
     * A second field of the same type as mViewModel but set through setModel, so the two can hold
     * different objects.
     */
    @Bindable
    protected cn.galvizo.acg.act.market.business.global.GlobalDataModel mModel;

    /**
     * Null is accepted; this class declares no getter for this variable.
     */
    public abstract void setModel(@Nullable cn.galvizo.acg.act.market.business.global.GlobalDataModel model);
}
