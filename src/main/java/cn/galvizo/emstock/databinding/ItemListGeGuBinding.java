/*
 * Binding contract for the item_list_ge_gu row. It exposes a DigitalTextView named mChangeText and
 * holds two independent bindable values: a GeGuItem from the longhubang list response and a Goods
 * model. Each value has its own abstract setter for the concrete class to implement, and a getter
 * that returns the last stored value or null before any set. Instances come from the inflate
 * overloads or from bind on an existing view.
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

public abstract class ItemListGeGuBinding extends ViewDataBinding {
    /**
     * Exposed directly so callers can style or update this view in code, alongside whatever the
     * bound values put into it.
     */
    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView mChangeText;

    @Bindable
    protected cn.galvizo.acg.data.protocol.webapi.longhubang.GeGuListResponse.GeGuItem geGuItem;

    /**
     * Set separately from geGuItem, so the two can be supplied in either order, and either can be
     * null while the other is present.
     */
    @Bindable
    protected cn.galvizo.acg.share.model.Goods goods;

    protected ItemListGeGuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.acg.widget.DigitalTextView mChangeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mChangeText = mChangeText;
    }

    public abstract void setGeGuItem(@Nullable cn.galvizo.acg.data.protocol.webapi.longhubang.GeGuListResponse.GeGuItem geGuItem);

    @Nullable
    public cn.galvizo.acg.data.protocol.webapi.longhubang.GeGuListResponse.GeGuItem getGeGuItem() {
        return geGuItem;
    }

    public abstract void setGoods(@Nullable cn.galvizo.acg.share.model.Goods goods);

    @Nullable
    public cn.galvizo.acg.share.model.Goods getGoods() {
        return goods;
    }

    @NonNull
    public static ItemListGeGuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListGeGuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListGeGuBinding>inflateInternal(inflater, R.layout.item_list_ge_gu, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListGeGuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListGeGuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemListGeGuBinding>inflateInternal(inflater, R.layout.item_list_ge_gu, null, false, component);
    }

    public static ItemListGeGuBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemListGeGuBinding>bind(view);
    }
}
