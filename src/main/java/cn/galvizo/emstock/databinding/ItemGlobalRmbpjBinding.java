/*
 * Holds the flag image, row layout and divider of the item_global_rmbpj row, together with the
 * Goods it shows. It has the same fields and methods as the item_global binding but inflates
 * R.layout.item_global_rmbpj. getGoods returns the stored field and setGoods is abstract, so how
 * the views follow a new Goods is up to the subclass. Instances come from inflate, where every
 * overload ends in inflateInternal, or from bind on an already inflated view.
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

public abstract class ItemGlobalRmbpjBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivFlag;

    @NonNull
    public final android.widget.RelativeLayout itemLayout;

    @NonNull
    public final android.view.View lineView;

    @Bindable
    protected cn.galvizo.acg.share.model.Goods goods;

    /**
     * Parameters are assigned by position: passing ivFlag, itemLayout and lineView in another
     * order would put the wrong view behind a field.
     */
    protected ItemGlobalRmbpjBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView ivFlag
        , android.widget.RelativeLayout itemLayout
        , android.view.View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlag = ivFlag;
        this.itemLayout = itemLayout;
        this.lineView = lineView;
    }

    public abstract void setGoods(@Nullable cn.galvizo.acg.share.model.Goods goods);

    @Nullable
    public cn.galvizo.acg.share.model.Goods getGoods() {
        return goods;
    }

    @NonNull
    public static ItemGlobalRmbpjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGlobalRmbpjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Giving the parent with attachToRoot false keeps the row's XML layout parameters without
        // adding it to that parent.
        return ViewDataBinding.<ItemGlobalRmbpjBinding>inflateInternal(inflater, R.layout.item_global_rmbpj, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGlobalRmbpjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGlobalRmbpjBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGlobalRmbpjBinding>inflateInternal(inflater, R.layout.item_global_rmbpj, null, false, component);
    }

    /**
     * The view must have been inflated from item_global_rmbpj.
     */
    public static ItemGlobalRmbpjBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemGlobalRmbpjBinding>bind(view);
    }
}
