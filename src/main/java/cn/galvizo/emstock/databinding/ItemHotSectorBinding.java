/*
 * Declares a row binding that holds a Goods and a GoodsClickListener as bindable protected fields,
 * with abstract setters that subclasses implement.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.GoodsClickListener;
import cn.galvizo.acg.share.model.Goods;

import androidx.annotation.NonNull;
/**
 * Bindable row model: a mGoods entry and a GoodsClickListener stored in the mSector field.
 */
public abstract class ItemHotSectorBinding extends ViewDataBinding {
    @Bindable
    protected GoodsClickListener mSector;
    @Bindable
    protected Goods mGoods;

    /**
     * No child views are passed in, only the root and the local observable field count.
     */
    protected ItemHotSectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setListener(@Nullable GoodsClickListener mSector);

    public abstract void setGoods(@Nullable Goods mGoods);
}
