/*
 * Declares the binding for the item_sector layout. It exposes two views, a RelativeLayout named
 * container and a plain View named backgroundView, plus one bindable Goods value. The constructor
 * receives views that a subclass has already found. The static methods inflate item_sector or bind
 * a view that is already inflated.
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

public abstract class ItemSectorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout container;

    @NonNull
    public final android.view.View backgroundView;

    /**
     * Unlike the other bindable fields here, this one has no m prefix. getGoods reads it directly,
     * and setGoods is left to subclasses.
     */
    @Bindable
    protected cn.galvizo.acg.share.model.Goods goods;

    /**
     * The subclass finds the two views in the inflated layout and passes them in. They are final,
     * so the same view objects serve the binding for its whole life.
     */
    protected ItemSectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout container
        , android.view.View backgroundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backgroundView = backgroundView;
    }

    public abstract void setGoods(@Nullable cn.galvizo.acg.share.model.Goods goods);

    @Nullable
    public cn.galvizo.acg.share.model.Goods getGoods() {
        return goods;
    }

    @NonNull
    public static ItemSectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSectorBinding>inflateInternal(inflater, R.layout.item_sector, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no layout params taken from one.
        return ViewDataBinding.<ItemSectorBinding>inflateInternal(inflater, R.layout.item_sector, null, false, component);
    }

    public static ItemSectorBinding bind(@NonNull View view) {
        // Returns the existing binding for the view, or creates one.
        return DataBindingUtil.<ItemSectorBinding>bind(view);
    }
}
