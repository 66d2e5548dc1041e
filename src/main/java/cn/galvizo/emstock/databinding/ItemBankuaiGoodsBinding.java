/*
 * Declares the item_bankuai_goods row binding. It keeps no view fields and has one bindable Goods
 * value, set through an abstract setter that a subclass implements. The getter returns whatever
 * was last stored. The static helpers inflate item_bankuai_goods or bind a view already inflated
 * from it.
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
import cn.galvizo.ycstock.R;

public abstract class ItemBankuaiGoodsBinding extends ViewDataBinding {
    /**
     * Null until a subclass stores a value through setGoods.
     */
    @Bindable
    protected cn.galvizo.acg.share.model.Goods mGoods;

    /**
     * Only the base state is passed on, since no views are held as fields.
     */
    protected ItemBankuaiGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setGoods(@Nullable cn.galvizo.acg.share.model.Goods goods);

    @Nullable
    public cn.galvizo.acg.share.model.Goods getGoods() {
        return mGoods;
    }

    @NonNull
    public static ItemBankuaiGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The overloads that take a component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBankuaiGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBankuaiGoodsBinding>inflateInternal(inflater, R.layout.item_bankuai_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBankuaiGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBankuaiGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false, so the returned root is detached and the caller adds it.
        return ViewDataBinding.<ItemBankuaiGoodsBinding>inflateInternal(inflater, R.layout.item_bankuai_goods, null, false, component);
    }

    public static ItemBankuaiGoodsBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_bankuai_goods.
        return DataBindingUtil.<ItemBankuaiGoodsBinding>bind(view);
    }
}
