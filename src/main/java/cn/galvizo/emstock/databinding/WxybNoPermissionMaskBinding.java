/*
 * Binds wxyb_no_permission_mask, a layout with no named views and no variables, so the class only
 * offers ways to create or attach a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.wxyb_no_permission_mask. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). bind wraps a view that has already been
 * inflated. WxybNoPermissionMaskBindingImpl builds on the protected constructor.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class WxybNoPermissionMaskBinding extends ViewDataBinding {
    /**
     * The subclass passes 0 for _localFieldCount, since no observable field exists in this layout.
     */
    protected WxybNoPermissionMaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WxybNoPermissionMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so the two forms
        // inflate the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WxybNoPermissionMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WxybNoPermissionMaskBinding>inflateInternal(inflater, R.layout.wxyb_no_permission_mask, root, attachToRoot, component);
    }

    @NonNull
    public static WxybNoPermissionMaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WxybNoPermissionMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller must add the returned root to a container.
        return ViewDataBinding.<WxybNoPermissionMaskBinding>inflateInternal(inflater, R.layout.wxyb_no_permission_mask, null, false, component);
    }

    public static WxybNoPermissionMaskBinding bind(@NonNull View view) {
        // Works on a view that was already inflated, so no new inflation happens here.
        return DataBindingUtil.<WxybNoPermissionMaskBinding>bind(view);
    }
}
