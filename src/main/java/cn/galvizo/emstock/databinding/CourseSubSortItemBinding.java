/*
 * Declares the abstract binding for a sort-item layout: it holds the icon and name views and the
 * bindable item, style, position and listener fields that a subclass fills through the setters
 * declared here.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import cn.galvizo.bind.ItemEventListener;
public abstract class CourseSubSortItemBinding extends androidx.databinding.ViewDataBinding {


    @androidx.databinding.Bindable
    protected cn.galvizo.pojo.NavItem item;
    @androidx.databinding.Bindable
    protected cn.galvizo.bind.BindDataProvider mStyle;
    @androidx.databinding.Bindable
    protected int position;

    @NonNull
    public final android.widget.ImageView iconView;

    @NonNull
    public final android.widget.TextView nameView;

    /**
     * _localFieldCount goes straight to the base class, which sizes its observer slots from it.
     */
    protected CourseSubSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
    }

    @Bindable
    protected ItemEventListener listener;

    /**
     * No abstract setter for mStyle is declared here.
     */
    public abstract void setItem(@Nullable cn.galvizo.pojo.NavItem item);

    public abstract void setPosition(int position);

    public abstract void setListener(@Nullable ItemEventListener listener);
}
