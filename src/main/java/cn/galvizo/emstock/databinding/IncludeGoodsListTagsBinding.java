/*
 * Declares the binding contract for the include_goods_list_tags layout: inflate and bind factories
 * plus a Goods variable that the including layout can pass in. The layout exposes no child views
 * as fields; its only state is the protected mGoods, which setGoods writes. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout's id, and callers store goods either through
 * setGoods or through setVariable with the goods id.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

/**
 * Has no view fields because the layout names no child views for binding; only the variable and
 * the factories are exposed.
 */
public abstract class IncludeGoodsListTagsBinding extends ViewDataBinding {
    /** The goods the including layout passes in; no view of this layout binds it. */
    @Nullable
    protected cn.galvizo.acg.share.model.Goods mGoods;

    /**
     * Passes the component, root and observable field count straight to ViewDataBinding.
     */
    protected IncludeGoodsListTagsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeGoodsListTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; attachToRoot true adds the tags view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeGoodsListTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Common inflate path for this layout whenever a parent is given.
        return ViewDataBinding.<IncludeGoodsListTagsBinding>inflateInternal(inflater, R.layout.include_goods_list_tags, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeGoodsListTagsBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeGoodsListTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No root and no attach, so the caller places the view itself.
        return ViewDataBinding.<IncludeGoodsListTagsBinding>inflateInternal(inflater, R.layout.include_goods_list_tags, null, false, component);
    }

    public static IncludeGoodsListTagsBinding bind(@NonNull View view) {
        // Returns the existing binding on the view or makes one for it.
        return DataBindingUtil.<IncludeGoodsListTagsBinding>bind(view);
    }

    /**
     * Abstract so the concrete binding decides what storing the goods does; setVariable with the
     * goods id reaches the same method.
     */
    public abstract void setGoods(@Nullable cn.galvizo.acg.share.model.Goods goods);
}
