/*
 * Base binding for the item_wxyb_top_list layout. It carries one bindable ReportIndexModel item,
 * whose setter the subclass supplies and whose getter returns the stored field. Static factories
 * either inflate the layout, passing DataBindingUtil's default component when none is given, or
 * attach to a view already showing it.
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
import cn.galvizo.acg.data.protocol.webapi.fivestar.ReportIndexModel;
import cn.galvizo.ycstock.R;

public abstract class ItemWxybTopListBinding extends ViewDataBinding {
    @Bindable
    protected ReportIndexModel mItem;

    protected ItemWxybTopListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the item and queues a rebind that rewrites the row's two texts.
     */
    public abstract void setItem(@Nullable ReportIndexModel item);

    @Nullable
    public ReportIndexModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemWxybTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWxybTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWxybTopListBinding>inflateInternal(inflater, R.layout.item_wxyb_top_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWxybTopListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWxybTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller places the returned root view.
        return ViewDataBinding.<ItemWxybTopListBinding>inflateInternal(inflater, R.layout.item_wxyb_top_list, null, false, component);
    }

    public static ItemWxybTopListBinding bind(@NonNull View view) {
        // Reuses an existing view of this layout rather than inflating a new one.
        return DataBindingUtil.<ItemWxybTopListBinding>bind(view);
    }
}
