/*
 * Binding for the page_hgt layout that exposes its RecyclerView and TitleBar and holds one
 * bindable HgtViewModel. Callers get an instance from an inflate overload or from bind, then pass
 * the view model to setViewModel. That setter is abstract and must be supplied by a concrete
 * subclass; getViewModel only reads back the protected field. Until a model is stored, the field
 * stays null and getViewModel returns null.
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
import cn.galvizo.acg.act.market.business.hk.hgt.HgtViewModel;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.ycstock.R;

public abstract class PageHgtBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    @Bindable
    protected HgtViewModel mViewModel;

    protected PageHgtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable HgtViewModel viewModel);

    @Nullable
    public HgtViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageHgtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageHgtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageHgtBinding>inflateInternal(inflater, R.layout.page_hgt, root, attachToRoot, component);
    }

    @NonNull
    public static PageHgtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageHgtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false. The root comes back detached, with its own
        // layout_ attributes not yet applied.
        return ViewDataBinding.<PageHgtBinding>inflateInternal(inflater, R.layout.page_hgt, null, false, component);
    }

    /**
     * Expects the root of a tree inflated from page_hgt, and returns any binding already attached
     * to it instead of creating a second one.
     */
    public static PageHgtBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageHgtBinding>bind(view);
    }
}
