/*
 * Connects the item_my_authority layout to an AccessItem. The inflate and bind factories hand this
 * layout's id to the data binding runtime, which builds the concrete subclass and passes the two
 * located views to the constructor. setAccessItem is abstract, so the subclass stores the item in
 * mAccessItem and updates the views, and getAccessItem reads it back.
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

public abstract class ItemMyAuthorityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView dateView;

    /**
     * A plain View, so only base View calls such as background or visibility apply to it without a
     * cast.
     */
    @NonNull
    public final android.view.View backgroundView;

    @Bindable
    protected cn.galvizo.acg.data.protocol.webapi.access.AccessItem mAccessItem;

    /**
     * The views must arrive in the order dateView, then backgroundView, matching the parameters.
     */
    protected ItemMyAuthorityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dateView
        , android.view.View backgroundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.backgroundView = backgroundView;
    }

    /**
     * Abstract here; the concrete subclass assigns mAccessItem and schedules the rebind.
     */
    public abstract void setAccessItem(@Nullable cn.galvizo.acg.data.protocol.webapi.access.AccessItem accessItem);

    @Nullable
    public cn.galvizo.acg.data.protocol.webapi.access.AccessItem getAccessItem() {
        return mAccessItem;
    }

    @NonNull
    public static ItemMyAuthorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides layout params; attachToRoot controls whether the view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyAuthorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyAuthorityBinding>inflateInternal(inflater, R.layout.item_my_authority, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyAuthorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyAuthorityBinding>inflateInternal(inflater, R.layout.item_my_authority, null, false, component);
    }

    public static ItemMyAuthorityBinding bind(@NonNull View view) {
        // Reuses any binding already on view, or else creates one for this layout's root.
        return DataBindingUtil.<ItemMyAuthorityBinding>bind(view);
    }
}
