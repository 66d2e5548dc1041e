/*
 * Base of the binding for layout_panmian_indexs, carrying two bindable inputs: an items object and
 * an index click listener. The setters are abstract so the subclass can flag and schedule the
 * rebind, while the getters return whatever was last set, null before that. Inflation and bind
 * follow the same pattern as the other layout bindings.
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

public abstract class LayoutPanmianIndexsBinding extends ViewDataBinding {
    @Bindable
    protected Object mItems;

    @Bindable
    protected cn.galvizo.acg.act.main.home.panmian.PanmianLayout.IndexClickListener mItemClickListener;

    protected LayoutPanmianIndexsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the value, marks the items flag, notifies observers and schedules
     * a rebind.
     */
    public abstract void setItems(@Nullable Object items);

    @Nullable
    public Object getItems() {
        return mItems;
    }

    /**
     * The implementation stores the listener and schedules a rebind, but sends no property-change
     * notice.
     */
    public abstract void setItemClickListener(@Nullable cn.galvizo.acg.act.main.home.panmian.PanmianLayout.IndexClickListener itemClickListener);

    @Nullable
    public cn.galvizo.acg.act.main.home.panmian.PanmianLayout.IndexClickListener getItemClickListener() {
        return mItemClickListener;
    }

    @NonNull
    public static LayoutPanmianIndexsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPanmianIndexsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPanmianIndexsBinding>inflateInternal(inflater, R.layout.layout_panmian_indexs, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPanmianIndexsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPanmianIndexsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutPanmianIndexsBinding>inflateInternal(inflater, R.layout.layout_panmian_indexs, null, false, component);
    }

    public static LayoutPanmianIndexsBinding bind(@NonNull View view) {
        return DataBindingUtil.<LayoutPanmianIndexsBinding>bind(view);
    }
}
