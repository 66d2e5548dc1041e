/*
 * Declares the binding for the fkqs_bk_activity layout: a PullableRecyclerView and a bindable
 * FkqsBkViewModel. The static inflate and bind methods return the subclass that the data binding
 * runtime registers for this layout, and that subclass implements setVm.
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
import cn.galvizo.acg.act.tianyan.vm.FkqsBkViewModel;
import cn.galvizo.widget.PullableRecyclerView;
import cn.galvizo.ycstock.R;

public abstract class FkqsBkActivityBinding extends ViewDataBinding {
    /**
     * This is the recycler_view view from the layout, fixed when the binding is constructed.
     */
    @NonNull
    public final PullableRecyclerView recyclerView;

    /**
     * Subclasses write this field in setVm, and getVm returns the same reference.
     */
    @Bindable
    protected FkqsBkViewModel mVm;

    protected FkqsBkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullableRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable FkqsBkViewModel vm);

    @Nullable
    public FkqsBkViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default component. When attachToRoot is true the layout is added to root, so root
     * must be non-null in that case.
     */
    @NonNull
    public static FkqsBkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FkqsBkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, and inflateInternal inflates R.layout.fkqs_bk_activity
        // with the given component.
        return ViewDataBinding.<FkqsBkActivityBinding>inflateInternal(inflater, R.layout.fkqs_bk_activity, root, attachToRoot, component);
    }

    @NonNull
    public static FkqsBkActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FkqsBkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FkqsBkActivityBinding>inflateInternal(inflater, R.layout.fkqs_bk_activity, null, false, component);
    }

    /**
     * Binds a view that already came from fkqs_bk_activity instead of inflating a new one.
     */
    public static FkqsBkActivityBinding bind(@NonNull View view) {
        return DataBindingUtil.<FkqsBkActivityBinding>bind(view);
    }
}
