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
import android.view.View;
import cn.galvizo.ycstock.R;

public abstract class ManagerZbPageBinding extends ViewDataBinding {
    @NonNull
    public final View emptyView;

    @NonNull
    public final View liveAdapter;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected ManagerZbPageBinding mViewModel;

    @Bindable
    protected String mAuthorId;

    protected ManagerZbPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View emptyView
        , View liveAdapter
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.liveAdapter = liveAdapter;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ManagerZbPageBinding viewModel);

    @Nullable
    public ManagerZbPageBinding getViewModel() {
        return mViewModel;
    }

    public abstract void setAuthorId(@Nullable String authorId);

    @Nullable
    public String getAuthorId() {
        return mAuthorId;
    }

    @NonNull
    public static ManagerZbPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
        return ViewDataBinding.<ManagerZbPageBinding>inflateInternal(inflater, R.layout.manager_zb_page, null, false, component);
    }

    public static ManagerZbPageBinding bind(@NonNull View view) {
        return DataBindingUtil.<ManagerZbPageBinding>bind(view);
    }
}
