/*
 * Declares the binding type for the include_optional_goods_index layout, exposing five TextViews
 * and holding one Goods value. The protected constructor stores the five views in the order the
 * concrete subclass passes them: amount, name, zd, zdf, price. setGoods is abstract, so filling
 * the views from the Goods value is done by the subclass. getGoods reads back the field. The
 * static inflate and bind methods are the ways to obtain an instance.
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

public abstract class IncludeOptionalGoodsIndexBinding extends ViewDataBinding {
    /**
     * Each of the five view fields is final and set once in the constructor, so callers may hold
     * references to them.
     */
    @NonNull
    public final android.widget.TextView tvAmount;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvZd;

    @NonNull
    public final android.widget.TextView tvZdf;

    @NonNull
    public final android.widget.TextView tvPrice;

    /**
     * Unlike the other variables in this package, this field has no m prefix; getGoods and
     * subclasses use it by this exact name.
     */
    @Bindable
    protected cn.galvizo.acg.share.model.Goods goods;

    /**
     * Parameter order must match the order the subclass passes its views, or the fields would
     * point at the wrong TextViews.
     */
    protected IncludeOptionalGoodsIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAmount
        , android.widget.TextView tvName
        , android.widget.TextView tvZd
        , android.widget.TextView tvZdf
        , android.widget.TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvName = tvName;
        this.tvZd = tvZd;
        this.tvZdf = tvZdf;
        this.tvPrice = tvPrice;
    }

    /**
     * Abstract; a null Goods is allowed by the annotation.
     */
    public abstract void setGoods(@Nullable cn.galvizo.acg.share.model.Goods goods);

    @Nullable
    public cn.galvizo.acg.share.model.Goods getGoods() {
        return goods;
    }

    @NonNull
    public static IncludeOptionalGoodsIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeOptionalGoodsIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated view to root only when attachToRoot is true; otherwise root just gives
        // layout parameters.
        return ViewDataBinding.<IncludeOptionalGoodsIndexBinding>inflateInternal(inflater, R.layout.include_optional_goods_index, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeOptionalGoodsIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeOptionalGoodsIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the returned root view must be attached by the caller.
        return ViewDataBinding.<IncludeOptionalGoodsIndexBinding>inflateInternal(inflater, R.layout.include_optional_goods_index, null, false, component);
    }

    public static IncludeOptionalGoodsIndexBinding bind(@NonNull View view) {
        // Returns the existing binding of the view when present, otherwise builds one.
        return DataBindingUtil.<IncludeOptionalGoodsIndexBinding>bind(view);
    }
}
