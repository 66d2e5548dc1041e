/*
 * Binding base for the tv_activity layout, exposing its RecyclerView and ViewPager and holding a
 * TvVm view model. The subclass finds both views in the inflated tree and passes them to the
 * constructor, and its setViewModel fills mViewModel and schedules the rebind that pushes the
 * model's provider into the RecyclerView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.tv_activity.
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
import cn.galvizo.acg.act.tv.vm.TvVm;
import androidx.viewpager.widget.ViewPager;
import cn.galvizo.ycstock.R;

public abstract class TvActivityBinding extends ViewDataBinding {
    /**
     * Final references set once in the constructor; in the subclass's rebind only the RecyclerView
     * is written, while the ViewPager is left for callers to drive.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected TvVm mViewModel;

    protected TvActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the subclass so that setting the model also flags the binding dirty.
     */
    public abstract void setViewModel(@Nullable TvVm viewModel);

    @Nullable
    public TvVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TvActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root.
        return ViewDataBinding.<TvActivityBinding>inflateInternal(inflater, R.layout.tv_activity, root, attachToRoot, component);
    }

    @NonNull
    public static TvActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TvActivityBinding>inflateInternal(inflater, R.layout.tv_activity, null, false, component);
    }

    public static TvActivityBinding bind(@NonNull View view) {
        return DataBindingUtil.<TvActivityBinding>bind(view);
    }
}
