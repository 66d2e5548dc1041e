/*
 * Binding contract for the item_jiepan row. It exposes a divider view and holds one bindable
 * JiePanItem, a type from the jiepan web response. A concrete class implements setItem to render
 * the item, and getItem returns the last stored value or null. Instances come from the inflate
 * overloads or from bind on an already inflated view.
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

public abstract class ItemJiepanBinding extends ViewDataBinding {
    /**
     * Public and final, so callers can change the divider's visibility or other properties
     * directly. Nothing in this class ties it to the bindable item.
     */
    @NonNull
    public final android.view.View divider;

    @Bindable
    protected cn.galvizo.acg.data.protocol.webapi.jiepan.JiePanResponse.JiePanItem mItem;

    protected ItemJiepanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    public abstract void setItem(@Nullable cn.galvizo.acg.data.protocol.webapi.jiepan.JiePanResponse.JiePanItem item);

    @Nullable
    public cn.galvizo.acg.data.protocol.webapi.jiepan.JiePanResponse.JiePanItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemJiepanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemJiepanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the item_jiepan layout and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<ItemJiepanBinding>inflateInternal(inflater, R.layout.item_jiepan, root, attachToRoot, component);
    }

    @NonNull
    public static ItemJiepanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemJiepanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemJiepanBinding>inflateInternal(inflater, R.layout.item_jiepan, null, false, component);
    }

    public static ItemJiepanBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemJiepanBinding>bind(view);
    }
}
