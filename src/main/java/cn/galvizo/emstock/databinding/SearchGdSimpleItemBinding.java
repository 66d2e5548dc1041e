package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.Guandian;
import cn.galvizo.bind.BindDataProvider;

/**
 * Base for a simple search row built around a Guandian. index, guandian and listener are bindable
 * fields that a concrete subclass binds. The four views are fixed at construction.
 */
public abstract class SearchGdSimpleItemBinding extends ViewDataBinding {
    /**
     * Bindable row position. It is stored here, and nothing in this class reads it.
     */
    @Bindable
    protected int index;
    @Bindable
    protected Guandian guandian;
    @Bindable
    protected BindDataProvider listener;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    protected SearchGdSimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , ImageView imageView
                                        , ImageView iconView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
