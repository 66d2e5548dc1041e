/*
 * Base type for a navigation item binding: it holds the title TextView and padding View handed in
 * by a subclass and declares the bindable navItem, position and listener variables that a subclass
 * sets and binds.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.pojo.NavItem;

public abstract class HomeNavItemBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View padView;

    // variables
    @Bindable
    protected NavItem navItem;
    /**
     * HomeNavItemBindingImpl uses position for icon visibility and reads both position and
     * listener when the item is clicked.
     */
    @Bindable
    protected int position;
    @Bindable
    protected BindDataProvider listener;

    protected HomeNavItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView
        , View padView
    ) {
        super(bindingComponent, root, localFieldCount);

        // init fields
        this.titleView = titleView;
        this.padView = padView;
    }
}
