/*
 * Ties the item_my_l2stockselection_stock layout to a single Goods variable. Callers get an
 * instance from one of the inflate overloads, each of which ends in
 * ViewDataBinding.inflateInternal with this layout, or from bind on a view already inflated from
 * it. They then pass the goods in through setGoods. No views are exposed as fields, and setGoods
 * is abstract, so a concrete subclass must store the value in mGoods for getGoods to see it.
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

public abstract class ItemMyL2stockselectionStockBinding extends ViewDataBinding {
    @Bindable
    protected cn.galvizo.acg.share.model.Goods mGoods;

    protected ItemMyL2stockselectionStockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setGoods(@Nullable cn.galvizo.acg.share.model.Goods goods);

    @Nullable
    public cn.galvizo.acg.share.model.Goods getGoods() {
        // Returns null until a setter has stored a Goods.
        return mGoods;
    }

    @NonNull
    public static ItemMyL2stockselectionStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which stays null unless the app
        // installed one, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyL2stockselectionStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyL2stockselectionStockBinding>inflateInternal(inflater, R.layout.item_my_l2stockselection_stock, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyL2stockselectionStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyL2stockselectionStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyL2stockselectionStockBinding>inflateInternal(inflater, R.layout.item_my_l2stockselection_stock, null, false, component);
    }

    public static ItemMyL2stockselectionStockBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemMyL2stockselectionStockBinding>bind(view);
    }
}
