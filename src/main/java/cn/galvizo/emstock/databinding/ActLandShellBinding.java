/*
 * Abstract binding for act_land_shell that exposes no named views, only the root held by
 * ViewDataBinding. It creates instances by inflating the layout or binding an existing view.
 * Component-free overloads supply DataBindingUtil's default component to the deprecated ones,
 * which call inflateInternal.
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

public abstract class ActLandShellBinding extends ViewDataBinding {
    /**
     * Only the binding component, root and local field count are forwarded, since the layout has
     * no views with ids.
     */
    protected ActLandShellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActLandShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActLandShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActLandShellBinding>inflateInternal(inflater, R.layout.act_land_shell, root, attachToRoot, component);
    }

    @NonNull
    public static ActLandShellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActLandShellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the root comes back detached.
        return ViewDataBinding.<ActLandShellBinding>inflateInternal(inflater, R.layout.act_land_shell, null, false, component);
    }

    public static ActLandShellBinding bind(@NonNull View view) {
        // Reuses a binding already on the view when there is one.
        return DataBindingUtil.<ActLandShellBinding>bind(view);
    }
}
