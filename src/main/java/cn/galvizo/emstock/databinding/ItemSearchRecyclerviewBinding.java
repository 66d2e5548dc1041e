/*
 * Abstract binding for a search result list row. It holds bindable goods, position and two
 * listener fields, six view fields set once in the constructor, and abstract setters for
 * subclasses to implement. No field is read in this class, so subclasses decide which ones drive
 * the views.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.search.vm.SearchVm;
import cn.galvizo.acg.share.model.Goods;

import androidx.annotation.Nullable;
public abstract class ItemSearchRecyclerviewBinding extends ViewDataBinding {

    @Bindable
    protected Goods goods;
    /**
     * As a primitive int, this is 0 until it is set.
     */
    @Bindable
    protected int position;
    /**
     * This has the same type as listener below and as the setVm argument, and this class assigns
     * neither.
     */
    @Bindable
    protected SearchVm.SearchProvider mListener;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final View divider;

    /**
     * Subclasses must pass the views in this order: title, icon, container, subtitle, price,
     * divider.
     */
    protected ItemSearchRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView iconView, LinearLayout containerLayout, TextView subtitleText, TextView priceText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.divider = divider;
    }

    @Bindable
    protected cn.galvizo.acg.act.search.vm.SearchVm.SearchProvider listener;

    /**
     * These setters accept null goods and listeners, but only a primitive int position.
     */
    public abstract void setGoods(@Nullable cn.galvizo.acg.share.model.Goods goods);

    public abstract void setPosition(int position);

    public abstract void setVm(@Nullable cn.galvizo.acg.act.search.vm.SearchVm.SearchProvider vm);
}
