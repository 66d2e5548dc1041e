/*
 * Declares the binding for a hot-stock option row: a bindable stock item, its list position and a
 * row listener, plus the icon view, with abstract setters that an implementation turns into view
 * updates.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.option.OptionPage;
import cn.galvizo.acg.act.market.option.model.OptionItemModel;

public abstract class IncludeOptionHotStockItemBinding extends ViewDataBinding {

    @Bindable
    protected OptionItemModel stockItem;

    @Bindable
    protected int position;

    @Bindable
    protected OptionPage.OptionRowListener listener;

    @NonNull
    public final ImageView icon;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots
     * the implementation may register.
     */
    protected IncludeOptionHotStockItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setListener(@Nullable OptionPage.OptionRowListener value);

    public abstract void setPosition(int value);

    public abstract void setStockItem(@Nullable OptionItemModel value);

}
