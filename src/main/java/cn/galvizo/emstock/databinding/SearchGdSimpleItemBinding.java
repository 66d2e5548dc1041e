/*
 * Declares the bound views and variables for a row built from a Guandian, with two image views and
 * two text views. A concrete binding supplies the three setters and decides how the variables
 * reach the views.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.Guandian;
import cn.galvizo.bind.BindDataProvider;

import androidx.annotation.Nullable;
/**
 * Base for a simple search row built around a Guandian. index, mGuandian and mListener are bindable
 * fields that a concrete subclass binds. The four views are fixed at construction.
 */
public abstract class SearchGdSimpleItemBinding extends ViewDataBinding {
    @Bindable
    protected int index;
    @Bindable
    protected Guandian mGuandian;
    @Bindable
    protected BindDataProvider mListener;

    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * Stores the four views the subclass resolved; _localFieldCount tells ViewDataBinding how many
     * observable slots the subclass may register.
     */
    protected SearchGdSimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , ImageView image
                                        , ImageView iconView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }


    /**
     * A second position-like bindable field besides index. Since setPosition is abstract, which of
     * the two it writes is up to the subclass.
     */
    @Bindable
    protected int mPosition;

    /**
     * Callers hand row data in through these abstract setters rather than through the protected
     * fields.
     */
    public abstract void setGuandian(@Nullable cn.galvizo.acg.act.main.pojo.Guandian guandian);

    public abstract void setPosition(int position);

    public abstract void setListener(@Nullable cn.galvizo.bind.BindDataProvider listener);
}
