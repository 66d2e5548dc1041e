/*
 * Abstract base for the title row's data binding. It keeps the icon, title, subtitle, name and
 * divider views supplied by the subclass constructor. It also holds the item, index and listener
 * that the subclass's setters store and its bind and click code read.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.HomeItem;
import cn.galvizo.acg.act.main.pojo.Title;
import cn.galvizo.bind.BindDataProvider;

/**
  *数据绑定辅助类
  *
  */
public abstract class HomeTitleItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final View divider;

    /**
     * May be null. The subclass then binds empty texts and treats the action as 0.
     */
    @Bindable protected HomeItem<Title> item;
    @Bindable protected int index;
    @Bindable protected BindDataProvider listener;

    protected HomeTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleView, TextView subtitleView, TextView nameView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.nameView = nameView;
        this.divider = divider;
    }

}
