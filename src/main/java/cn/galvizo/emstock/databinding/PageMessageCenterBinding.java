/*
 * Binds the page_message_center layout, keeping a PullToRefreshLayout and a PullableRecyclerView
 * from the pulltorefresh library as final fields, with no bindable data. The inflate overloads
 * funnel into ViewDataBinding.inflateInternal with R.layout.page_message_center, and bind wraps an
 * existing root.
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

public abstract class PageMessageCenterBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshLayout ptrLayout;

    @NonNull
    public final PullableRecyclerView recyclerView;

    /**
     * Both views are assigned once, and this class attaches no listeners or adapters to them.
     */
    protected PageMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullToRefreshLayout ptrLayout
        , PullableRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ptrLayout = ptrLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PageMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), which is null unless a component was
        // registered, then defers to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated overloads use the same layout id, so attached and detached inflation
        // produce the same view tree.
        return ViewDataBinding.<PageMessageCenterBinding>inflateInternal(inflater, R.layout.page_message_center, root, attachToRoot, component);
    }

    @NonNull
    public static PageMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with attachToRoot false, so the root view comes back unattached.
        return ViewDataBinding.<PageMessageCenterBinding>inflateInternal(inflater, R.layout.page_message_center, null, false, component);
    }

    public static PageMessageCenterBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageMessageCenterBinding>bind(view);
    }
}
