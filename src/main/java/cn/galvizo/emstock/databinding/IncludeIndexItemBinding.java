/*
 * Declares the base for an index item binding. It holds the bindable goods and click listener that
 * the implementation reads when binding and on click, and it leaves both setters to the
 * implementation.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.GoodsClickListener;
import cn.galvizo.acg.share.model.Goods;

public abstract class IncludeIndexItemBinding extends ViewDataBinding {
    @Bindable
    protected Goods mGoods;
    @Bindable
    protected GoodsClickListener mListener;
    protected IncludeIndexItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setGoods(@Nullable Goods Goods);
    public abstract void setListener(@Nullable GoodsClickListener Listener);
}
