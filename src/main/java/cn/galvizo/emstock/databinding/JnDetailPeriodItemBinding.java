/*
 * Abstract base binding that holds a NavItem, its position and two BindDataProvider fields,
 * mListener and mEventListener, all @Bindable, and obliges subclasses to implement setters for the
 * item, the position and the event listener.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import cn.galvizo.bind.BindDataProvider;

import androidx.annotation.Nullable;
import cn.galvizo.pojo.NavItem;
public abstract class JnDetailPeriodItemBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected cn.galvizo.pojo.NavItem mNavItem;
    @Bindable
    protected int mPosition;
    @Bindable
    protected BindDataProvider mListener;

    protected JnDetailPeriodItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected BindDataProvider mEventListener;

    /**
     * Declaring the setters here lets callers set the item, position and event listener through
     * this base type without knowing the concrete binding class.
     */
    public abstract void setNavItem(@Nullable NavItem navItem);

    public abstract void setPosition(int position);

    public abstract void setEventListener(@Nullable BindDataProvider eventListener);
}
