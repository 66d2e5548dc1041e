/*
 * Binds item_quote_goods_list to a Goods model plus two flags, rising and selected. It exposes no
 * view references, so every view update runs through the abstract setters, which the subclass
 * picked at inflation implements. Instances come from the inflate overloads or from bind.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.ycstock.R;

public abstract class ItemQuoteGoodsListBinding extends ViewDataBinding {
    /**
     * Primitive boolean, so it reads false while nothing has been stored in it.
     */
    @Bindable
    protected boolean mRising;

    /**
     * Goods object from the shared model package; the setter's annotation allows null.
     */
    @Bindable
    protected Goods mGoods;

    @Bindable
    protected boolean mSelected;

    protected ItemQuoteGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRising(boolean rising);

    /**
     * Reads the field directly with no conversion.
     */
    @Nullable
    public boolean getRising() {
        return mRising;
    }

    public abstract void setGoods(@Nullable Goods goods);

    @Nullable
    public Goods getGoods() {
        return mGoods;
    }

    /**
     * Takes a primitive, so callers cannot pass an unset value here.
     */
    public abstract void setSelected(boolean selected);

    @Nullable
    public boolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static ItemQuoteGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteGoodsListBinding>inflateInternal(inflater, R.layout.item_quote_goods_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuoteGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteGoodsListBinding>inflateInternal(inflater, R.layout.item_quote_goods_list, null, false, component);
    }

    /**
     * Returns the binding for a view inflated from item_quote_goods_list.
     */
    public static ItemQuoteGoodsListBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemQuoteGoodsListBinding>bind(view);
    }
}
