/*
 * Abstract base for a list-row binding that holds an icon and a title view and keeps its bindable
 * values in protected fields; a generated subclass implements the setters.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.jn.pojo.Cfjn;
import cn.galvizo.bind.BindDataProvider;

import androidx.annotation.Nullable;
/**
 * Binding for one list item, made of an icon and a titleView. item, position and handler are its
 * bindable values.
 */
public abstract class CfjnItemBinding extends ViewDataBinding {

    @Bindable
    protected Cfjn item;
    @Bindable
    protected int position;
    @Bindable
    protected BindDataProvider handler;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleView;


    /**
     * Saves the two views the subclass casts from the inflated layout; localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected CfjnItemBinding(Object bindingComponent, View root, int localFieldCount,
                              ImageView icon, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
    }


    /**
     * Bindable listener, declared after the constructor. Of the four bindable fields, item,
     * position and listener have abstract setters here, and handler does not.
     */
    @Bindable
    protected BindDataProvider listener;

    public abstract void setItem(@Nullable cn.galvizo.acg.act.jn.pojo.Cfjn item);

    public abstract void setPosition(int position);

    public abstract void setListener(@Nullable BindDataProvider listener);
}
