/*
 * Gives typed access to the pull-to-refresh wrapper and the recycler view inside the
 * page_ptr_recyclerview layout. Callers get an instance in one of two ways: inflate the layout
 * through one of the static inflate overloads, all of which end in
 * ViewDataBinding.inflateInternal, or wrap a view already inflated from it through bind. A
 * subclass passes both views to the protected constructor, which stores them once in final fields.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableRecyclerView;

public abstract class PagePtrRecyclerviewBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshLayout pullToRefreshLayout;

    @NonNull
    public final PullableRecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observables the subclass will watch, handed straight to
     * ViewDataBinding.
     */
    protected PagePtrRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullToRefreshLayout pullToRefreshLayout
        , PullableRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pullToRefreshLayout = pullToRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PagePtrRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload with DataBindingUtil's default
        // component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PagePtrRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only lends
        // layout parameters, and a null root lends none.
        return ViewDataBinding.<PagePtrRecyclerviewBinding>inflateInternal(inflater, R.layout.page_ptr_recyclerview, root, attachToRoot, component);
    }

    @NonNull
    public static PagePtrRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PagePtrRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is not attached and the caller
        // must add it to a hierarchy itself.
        return ViewDataBinding.<PagePtrRecyclerviewBinding>inflateInternal(inflater, R.layout.page_ptr_recyclerview, null, false, component);
    }

    public static PagePtrRecyclerviewBinding bind(@NonNull View view) {
        // The view is expected to be the root of a page_ptr_recyclerview layout, since the result
        // is typed as this binding.
        return DataBindingUtil.<PagePtrRecyclerviewBinding>bind(view);
    }
}
