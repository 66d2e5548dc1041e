/*
 * Abstract binding for the manager_zb_page layout, exposing its included empty view and pull list
 * as fields and holding the view model and author id that a generated subclass binds. The static
 * inflate and bind methods return instances of that subclass through the data binding runtime.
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
import android.view.View;
import cn.galvizo.ycstock.R;

public abstract class ManagerZbPageBinding extends ViewDataBinding {
    /**
     * Holds the binding of the included empty_view layout rather than a plain View, so it has its
     * own variables and pending state.
     */
    @NonNull
    public final EmptyViewBinding emptyView;

    @NonNull
    public final cn.galvizo.widget.PullableRecyclerView recyclerView;

    /**
     * Protected so the subclass's setter can store it; getViewModel only reads it back.
     */
    @Bindable
    protected cn.galvizo.acg.act.manager.vm.ManagerZbVM mViewModel;

    @Bindable
    protected String mAuthorId;

    protected ManagerZbPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyViewBinding emptyView
        , cn.galvizo.widget.PullableRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.manager.vm.ManagerZbVM viewModel);

    @Nullable
    public cn.galvizo.acg.act.manager.vm.ManagerZbVM getViewModel() {
        return mViewModel;
    }

    public abstract void setAuthorId(@Nullable String authorId);

    @Nullable
    public String getAuthorId() {
        return mAuthorId;
    }

    @NonNull
    public static ManagerZbPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which is null if none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManagerZbPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ManagerZbPageBinding>inflateInternal(inflater, R.layout.manager_zb_page, root, attachToRoot, component);
    }

    @NonNull
    public static ManagerZbPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManagerZbPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout params from a container and is attached
        // nowhere.
        return ViewDataBinding.<ManagerZbPageBinding>inflateInternal(inflater, R.layout.manager_zb_page, null, false, component);
    }

    public static ManagerZbPageBinding bind(@NonNull View view) {
        // Returns the binding the view already holds if there is one, otherwise builds one for it.
        return DataBindingUtil.<ManagerZbPageBinding>bind(view);
    }
}
