/*
 * Holds final references to the page_ah views (a RecyclerView, a TitleBar and three column-header
 * TextViews) next to a bindable AhViewModel. The constructor assigns each view once. setViewModel
 * is abstract, so storing the model and applying it to the views belong to the implementing class.
 * The inflate overloads without a component pass the DataBindingUtil default into the deprecated
 * ones, which inflate R.layout.page_ah through inflateInternal.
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

public abstract class PageAhBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    @NonNull
    public final android.widget.TextView thirdColumnHeader;

    @NonNull
    public final android.widget.TextView secondColumnHeader;

    @NonNull
    public final android.widget.TextView fourthColumnHeader;

    @Bindable
    protected cn.galvizo.acg.act.market.business.hk.ah.AhViewModel viewModel;

    /**
     * The three TextView parameters share one type, so only their position tells them apart:
     * swapping two arguments still compiles but wires a header field to the wrong view.
     */
    protected PageAhBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , cn.galvizo.sky.libs.bar.TitleBar titleBar
        , android.widget.TextView thirdColumnHeader
        , android.widget.TextView secondColumnHeader
        , android.widget.TextView fourthColumnHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.thirdColumnHeader = thirdColumnHeader;
        this.secondColumnHeader = secondColumnHeader;
        this.fourthColumnHeader = fourthColumnHeader;
    }

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.market.business.hk.ah.AhViewModel viewModel);

    /**
     * Returns only what the implementing class stored, so it reads null until a model has been
     * set.
     */
    @Nullable
    public cn.galvizo.acg.act.market.business.hk.ah.AhViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PageAhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageAhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params and the view stays detached.
        return ViewDataBinding.<PageAhBinding>inflateInternal(inflater, R.layout.page_ah, root, attachToRoot, component);
    }

    @NonNull
    public static PageAhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageAhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageAhBinding>inflateInternal(inflater, R.layout.page_ah, null, false, component);
    }

    public static PageAhBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageAhBinding>bind(view);
    }
}
