/*
 * Declares the typed handle for the page_strategy_ccjl layout: a pull-to-refresh container, its
 * list and three text views, set once by the protected constructor. It has no bindable variable,
 * so all content is written into these views by the code holding the binding. Instances come from
 * the static inflate or bind methods.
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

public abstract class PageStrategyCcjlBinding extends ViewDataBinding {
    /**
     * Pull-to-refresh container and its pullable list; no listener or adapter is attached here, so
     * the holder of the binding must attach them.
     */
    @NonNull
    public final com.jingchen.pulltorefresh.PullToRefreshLayout ptrLayout;

    @NonNull
    public final com.jingchen.pulltorefresh.PullableRecyclerView recyclerView;

    /**
     * Three plain text views with no expression behind them; their text changes only when the
     * holder sets it.
     */
    @NonNull
    public final android.widget.TextView textOne;

    @NonNull
    public final android.widget.TextView textTwo;

    @NonNull
    public final android.widget.TextView textThree;

    protected PageStrategyCcjlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jingchen.pulltorefresh.PullToRefreshLayout ptrLayout
        , com.jingchen.pulltorefresh.PullableRecyclerView recyclerView
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
        , android.widget.TextView textThree) {
        // _localFieldCount is passed through; with no bindable variable there is nothing for a
        // subclass to observe in this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.ptrLayout = ptrLayout;
        this.recyclerView = recyclerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    @NonNull
    public static PageStrategyCcjlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageStrategyCcjlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true the inflated view
        // is added to it.
        return ViewDataBinding.<PageStrategyCcjlBinding>inflateInternal(inflater, R.layout.page_strategy_ccjl, root, attachToRoot, component);
    }

    @NonNull
    public static PageStrategyCcjlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageStrategyCcjlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<PageStrategyCcjlBinding>inflateInternal(inflater, R.layout.page_strategy_ccjl, null, false, component);
    }

    public static PageStrategyCcjlBinding bind(@NonNull View view) {
        // Binds a view tree of this layout that is already inflated.
        return DataBindingUtil.<PageStrategyCcjlBinding>bind(view);
    }
}
