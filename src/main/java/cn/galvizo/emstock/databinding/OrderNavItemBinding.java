/*
 * Abstract binding for a navigation item row. It exposes the name TextView and holds the bindable
 * nav item, position and listener, which a subclass fills through its setters and reads when
 * binding or on a click.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.pojo.NavItem;

public abstract class OrderNavItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;

    @Bindable
    protected NavItem mNavItem;
    @Bindable
    protected int mPosition;
    @Bindable
    protected BindDataProvider mListener;

    protected OrderNavItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
}
