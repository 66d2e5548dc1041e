/*
 * Abstract binding for an option list row. It exposes the ImageView handed in by the subclass
 * constructor and holds the bindable OptionGoodsItem, which a subclass stores through setOption.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.option.OptionGoodsItem;

public abstract class ItemTipsOptionListviewBinding extends ViewDataBinding {
    @Bindable
    protected OptionGoodsItem mOption;
    @NonNull
    public final android.widget.ImageView imageView;

    /**
     * The ImageView comes from the subclass's view lookup and, being a final field, stays fixed
     * for the binding's life.
     */
    protected ItemTipsOptionListviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.imageView = imageView;
    }



    public abstract void setOption(@Nullable OptionGoodsItem Option);
}
