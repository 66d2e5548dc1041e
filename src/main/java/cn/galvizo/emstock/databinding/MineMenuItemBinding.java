/*
 * Base type for a menu row binding: it holds the row's icon and title views plus three bindable
 * inputs, an item, an index and a listener, which a subclass applies to the views and hands to the
 * listener on click.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.pojo.NavItem;

public abstract class MineMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @Bindable
    protected NavItem mNavItem;
    @Bindable
    protected int mIndex;
    @Bindable
    protected BindDataProvider mListener;

    protected MineMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
