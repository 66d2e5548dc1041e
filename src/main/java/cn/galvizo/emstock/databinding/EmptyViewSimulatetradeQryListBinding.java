/*
 * Abstract data-binding class for the empty_view_simulatetrade_qry_list layout that holds its
 * TextView and a bindable ObservableBoolean empty state. The static inflate overloads all resolve
 * through ViewDataBinding.inflateInternal with this layout id, and bind attaches to a view that is
 * already inflated. The concrete subclass supplies setEmptyState, which stores the object that
 * getEmptyState returns.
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

public abstract class EmptyViewSimulatetradeQryListBinding extends ViewDataBinding {
    /**
     * Filled by the constructor from the subclass's mapped views and never reassigned.
     */
    @NonNull
    public final android.widget.TextView textView;

    /**
     * Stays null until setEmptyState is called. Because the field keeps the ObservableBoolean
     * itself, a later set on that object changes what getEmptyState's result reports.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mEmptyState;

    protected EmptyViewSimulatetradeQryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setEmptyState(@Nullable androidx.databinding.ObservableBoolean emptyState);

    @Nullable
    public androidx.databinding.ObservableBoolean getEmptyState() {
        return mEmptyState;
    }

    /**
     * If attachToRoot is true and root is non-null, the inflated view is added to root, and the
     * binding is returned either way.
     */
    @NonNull
    public static EmptyViewSimulatetradeQryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyViewSimulatetradeQryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmptyViewSimulatetradeQryListBinding>inflateInternal(inflater, R.layout.empty_view_simulatetrade_qry_list, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyViewSimulatetradeQryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component and no parent, so no layout parameters come from a container.
     */
    @NonNull
    @Deprecated
    public static EmptyViewSimulatetradeQryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmptyViewSimulatetradeQryListBinding>inflateInternal(inflater, R.layout.empty_view_simulatetrade_qry_list, null, false, component);
    }

    /**
     * Returns any binding already stored on view, and otherwise creates one for it.
     */
    public static EmptyViewSimulatetradeQryListBinding bind(@NonNull View view) {
        return DataBindingUtil.<EmptyViewSimulatetradeQryListBinding>bind(view);
    }
}
