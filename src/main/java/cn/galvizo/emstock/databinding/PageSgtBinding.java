/*
 * Declares the binding for the page_sgt layout: a RecyclerView, a TitleBar and an SgtViewModel
 * variable. The concrete subclass passes the two views through the constructor and implements
 * setViewModel, while getViewModel returns the stored mViewModel. The inflate overloads without a
 * component use DataBindingUtil's default, and all of them end in inflateInternal with
 * R.layout.page_sgt.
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
import cn.galvizo.acg.act.market.business.hk.sgt.SgtViewModel;
import cn.galvizo.ycstock.R;

public abstract class PageSgtBinding extends ViewDataBinding {
    /**
     * Written with its full package name; it is the same RecyclerView type imported in the other
     * page bindings.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    @Bindable
    protected SgtViewModel mViewModel;

    /**
     * The views are passed in layout order and kept in final fields.
     */
    protected PageSgtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , cn.galvizo.sky.libs.bar.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.titleBar = titleBar;
    }

    /**
     * The concrete subclass stores the argument in mViewModel.
     */
    public abstract void setViewModel(@Nullable SgtViewModel viewModel);

    @Nullable
    public SgtViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageSgtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageSgtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the view to root only when attachToRoot is true; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<PageSgtBinding>inflateInternal(inflater, R.layout.page_sgt, root, attachToRoot, component);
    }

    @NonNull
    public static PageSgtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageSgtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageSgtBinding>inflateInternal(inflater, R.layout.page_sgt, null, false, component);
    }

    /**
     * Returns the binding for view, creating one if the view has none yet.
     */
    public static PageSgtBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageSgtBinding>bind(view);
    }
}
