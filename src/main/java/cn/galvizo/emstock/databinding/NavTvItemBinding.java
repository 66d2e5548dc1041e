/*
 * Base type for a tab binding that exposes the title view and stores a bindable item, index and
 * listener, which a subclass turns into title styling, icon and indicator visibility, and click
 * events.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.pojo.NavItem;

public abstract class NavTvItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @Bindable
    protected NavItem mNavItem;
    @Bindable
    protected int mIndex;
    @Bindable
    protected BindDataProvider mListener;

    protected NavTvItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
}
