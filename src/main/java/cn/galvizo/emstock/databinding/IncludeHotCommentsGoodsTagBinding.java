/*
 * Binds a single Goods value to the include_hot_comments_goods_tag layout, which exposes no view
 * fields of its own. setGoods is abstract, so a concrete subclass stores the value in mGoods and
 * decides how it reaches the views. getGoods reads that field back and returns null until a value
 * is set.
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

public abstract class IncludeHotCommentsGoodsTagBinding extends ViewDataBinding {
    @Bindable
    protected Goods mGoods;

    /**
     * Passes no views, so the layout is reached only through the root view kept by the base class.
     */
    protected IncludeHotCommentsGoodsTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setGoods(@Nullable Goods goods);

    @Nullable
    public Goods getGoods() {
        return mGoods;
    }

    @NonNull
    public static IncludeHotCommentsGoodsTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeHotCommentsGoodsTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root with attachToRoot true has nothing to attach to, and the view is returned
        // unattached; pass a parent whenever attachToRoot is true.
        return ViewDataBinding.<IncludeHotCommentsGoodsTagBinding>inflateInternal(inflater, R.layout.include_hot_comments_goods_tag, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeHotCommentsGoodsTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeHotCommentsGoodsTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeHotCommentsGoodsTagBinding>inflateInternal(inflater, R.layout.include_hot_comments_goods_tag, null, false, component);
    }

    public static IncludeHotCommentsGoodsTagBinding bind(@NonNull View view) {
        // Returns the binding already tied to the view if one exists; a view that is not the root
        // of a data-binding layout makes DataBindingUtil throw IllegalArgumentException.
        return DataBindingUtil.<IncludeHotCommentsGoodsTagBinding>bind(view);
    }
}
