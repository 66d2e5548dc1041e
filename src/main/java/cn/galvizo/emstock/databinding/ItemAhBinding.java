/*
 * Holds the root layout and divider of the item_ah row, together with a bindable goods value. Its
 * setter is abstract and implemented by a subclass. The getter returns the stored field, which
 * stays null until a value is set. The static helpers inflate item_ah or bind a view already
 * inflated from it.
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

public abstract class ItemAhBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final android.view.View divider;

    /**
     * Null until a subclass stores a value through setGoods.
     */
    @Bindable
    protected cn.galvizo.acg.share.model.Goods goods;

    protected ItemAhBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.view.View divider) {
        // Both views arrive already looked up and are kept in the public fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
    }

    public abstract void setGoods(@Nullable cn.galvizo.acg.share.model.Goods goods);

    @Nullable
    public cn.galvizo.acg.share.model.Goods getGoods() {
        return goods;
    }

    @NonNull
    public static ItemAhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The overloads taking a component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAhBinding>inflateInternal(inflater, R.layout.item_ah, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false: the returned root is detached.
        return ViewDataBinding.<ItemAhBinding>inflateInternal(inflater, R.layout.item_ah, null, false, component);
    }

    public static ItemAhBinding bind(@NonNull View view) {
        // Binds an existing view from this layout instead of inflating one.
        return DataBindingUtil.<ItemAhBinding>bind(view);
    }
}
