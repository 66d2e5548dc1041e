/*
 * Declares the typed binding for a manager_sort_item row: a single title TextView stored by the
 * constructor, and three @Bindable fields, a NavItem item, its int position and a BindDataProvider
 * listener. The concrete subclass assigns those fields, since no setters are declared here.
 * Instances come from the inflate overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal, or from bind.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.pojo.NavItem;
import cn.galvizo.ycstock.R;

public abstract class ManagerSortItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @Bindable
    protected NavItem item;

    /**
     * Primitive, so 0 until assigned.
     */
    @Bindable
    protected int position;

    /**
     * Null until the subclass assigns one.
     */
    @Bindable
    protected BindDataProvider listener;

    protected ManagerSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @NonNull
    public static ManagerSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManagerSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ManagerSortItemBinding>inflateInternal(inflater, R.layout.manager_sort_item, root, attachToRoot, component);
    }

    /**
     * No parent and no attachment: the caller adds getRoot() to a container itself.
     */
    @NonNull
    public static ManagerSortItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManagerSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ManagerSortItemBinding>inflateInternal(inflater, R.layout.manager_sort_item, null, false, component);
    }

    /**
     * Expects the root of a manager_sort_item tree; another layout's binding fails the implicit
     * cast.
     */
    public static ManagerSortItemBinding bind(@NonNull View view) {
        return DataBindingUtil.<ManagerSortItemBinding>bind(view);
    }
}
