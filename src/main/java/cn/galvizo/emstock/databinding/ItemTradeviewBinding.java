/*
 * Gives typed access to the item_tradeview layout, exposing two TextViews and two LinearLayouts
 * plus bindable Goods and FieldModel values. The constructor receives the four views from the
 * subclass that mapped them and keeps them in final public fields, so callers reach them without
 * lookups. Setters for both values are left to subclasses, and the getters return the fields those
 * setters write. The inflate overloads create the tree, and bind wraps an existing root.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.ycstock.R;

public abstract class ItemTradeviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvGoodsCode;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final LinearLayout llHeaderFixedtab;

    @NonNull
    public final LinearLayout llHeaderSlidetabContent;

    /**
     * Null until a subclass's setGoods assigns it.
     */
    @Bindable
    protected Goods goods;

    /**
     * Null until a subclass's setFieldModel assigns it.
     */
    @Bindable
    protected FieldModel fieldModel;

    /**
     * The two TextViews share a type, so a subclass must pass the views in this exact parameter
     * order or the fields end up holding the wrong views.
     */
    protected ItemTradeviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvGoodsCode
        , TextView tvGoodsName
        , LinearLayout llHeaderFixedtab
        , LinearLayout llHeaderSlidetabContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGoodsCode = tvGoodsCode;
        this.tvGoodsName = tvGoodsName;
        this.llHeaderFixedtab = llHeaderFixedtab;
        this.llHeaderSlidetabContent = llHeaderSlidetabContent;
    }

    /**
     * Accepts null; the subclass decides how that is shown.
     */
    public abstract void setGoods(@Nullable Goods goods);

    @Nullable
    public Goods getGoods() {
        return goods;
    }

    /**
     * Accepts null; getFieldModel then returns null.
     */
    public abstract void setFieldModel(@Nullable FieldModel fieldModel);

    @Nullable
    public FieldModel getFieldModel() {
        return fieldModel;
    }

    @NonNull
    public static ItemTradeviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTradeviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_tradeview through the base class; attachToRoot true adds the tree to root.
        return ViewDataBinding.<ItemTradeviewBinding>inflateInternal(inflater, R.layout.item_tradeview, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTradeviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTradeviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the caller adds the returned root to a hierarchy.
        return ViewDataBinding.<ItemTradeviewBinding>inflateInternal(inflater, R.layout.item_tradeview, null, false, component);
    }

    public static ItemTradeviewBinding bind(@NonNull View view) {
        // The view must be the root of item_tradeview for the cast to this type to hold.
        return DataBindingUtil.<ItemTradeviewBinding>bind(view);
    }
}
