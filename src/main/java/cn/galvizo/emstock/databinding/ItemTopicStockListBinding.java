/*
 * Gives typed access to the item_topic_stock_list layout, carrying one bindable Goods value and no
 * exposed views. Subclasses implement setGoods, and getGoods returns the field that setter writes.
 * The inflate overloads build the view tree, and bind wraps an inflated root.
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

public abstract class ItemTopicStockListBinding extends ViewDataBinding {
    /**
     * Starts null and is assigned only through a subclass's setGoods.
     */
    @Bindable
    protected Goods goods;

    protected ItemTopicStockListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Accepts null. What the layout shows for it depends on the subclass.
     */
    public abstract void setGoods(@Nullable Goods goods);

    @Nullable
    public Goods getGoods() {
        // Returns the stored reference as is, which is null before any setGoods.
        return goods;
    }

    @NonNull
    public static ItemTopicStockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, then delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicStockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_topic_stock_list; attachToRoot true adds the tree to root.
        return ViewDataBinding.<ItemTopicStockListBinding>inflateInternal(inflater, R.layout.item_topic_stock_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTopicStockListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicStockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the caller must attach the returned root.
        return ViewDataBinding.<ItemTopicStockListBinding>inflateInternal(inflater, R.layout.item_topic_stock_list, null, false, component);
    }

    public static ItemTopicStockListBinding bind(@NonNull View view) {
        // Needs this layout's root view to yield this binding type.
        return DataBindingUtil.<ItemTopicStockListBinding>bind(view);
    }
}
