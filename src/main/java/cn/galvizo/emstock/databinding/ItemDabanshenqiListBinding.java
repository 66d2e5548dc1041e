/*
 * Binds the item_dabanshenqi_list layout to a SuspensionFieldItem; the only view exposed is the
 * LinearLayout itemLayout. The variable is kept in the field suspensionItem, not in an m-prefixed
 * field. Nothing in this class writes that field, so a subclass's setSuspensionItem must fill it,
 * and getSuspensionItem only reads it back.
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

public abstract class ItemDabanshenqiListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout itemLayout;

    /**
     * Protected so that a subclass can set it; getSuspensionItem returns null until that happens.
     */
    @Bindable
    protected cn.galvizo.acg.act.market.suspensionAnalyze.item.SuspensionFieldItem suspensionItem;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
     * observed fields.
     */
    protected ItemDabanshenqiListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
    }

    public abstract void setSuspensionItem(@Nullable cn.galvizo.acg.act.market.suspensionAnalyze.item.SuspensionFieldItem suspensionItem);

    @Nullable
    public cn.galvizo.acg.act.market.suspensionAnalyze.item.SuspensionFieldItem getSuspensionItem() {
        return suspensionItem;
    }

    @NonNull
    public static ItemDabanshenqiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDabanshenqiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDabanshenqiListBinding>inflateInternal(inflater, R.layout.item_dabanshenqi_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDabanshenqiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDabanshenqiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDabanshenqiListBinding>inflateInternal(inflater, R.layout.item_dabanshenqi_list, null, false, component);
    }

    public static ItemDabanshenqiListBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemDabanshenqiListBinding>bind(view);
    }
}
