/*
 * Base binding for the item_wxyb_filter_list layout. It holds a position and a FiveStarTagModel
 * item as bindable fields and leaves their setters to a subclass. Static factories either inflate
 * the layout or attach to a view that is already inflated. The inflate overloads that take no
 * component pass DataBindingUtil's default component on to the overloads that take one, and those
 * inflate the layout through ViewDataBinding.inflateInternal.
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
import cn.galvizo.acg.data.protocol.webapi.fivestar.FiveStarTagModel;
import cn.galvizo.ycstock.R;

public abstract class ItemWxybFilterListBinding extends ViewDataBinding {
    @Bindable
    protected Object mPosition;

    @Bindable
    protected FiveStarTagModel mItem;

    protected ItemWxybFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value and marks it for the next rebind. The getter below only reads
     * the stored field.
     */
    public abstract void setPosition(@Nullable Object position);

    @Nullable
    public Object getPosition() {
        return mPosition;
    }

    public abstract void setItem(@Nullable FiveStarTagModel item);

    @Nullable
    public FiveStarTagModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemWxybFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWxybFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWxybFilterListBinding>inflateInternal(inflater, R.layout.item_wxyb_filter_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWxybFilterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWxybFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemWxybFilterListBinding>inflateInternal(inflater, R.layout.item_wxyb_filter_list, null, false, component);
    }

    public static ItemWxybFilterListBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return DataBindingUtil.<ItemWxybFilterListBinding>bind(view);
    }
}
