/*
 * Gives typed access to the item_user_auth layout, which exposes no views or variables. The
 * inflate overloads build a new tree with its binding. bind wraps a root that is already inflated.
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

public abstract class ItemUserAuthBinding extends ViewDataBinding {
    /**
     * Subclasses pass how many observable fields they track; the one here passes 0.
     */
    protected ItemUserAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemUserAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_user_auth via the base class; attachToRoot true adds it to root.
        return ViewDataBinding.<ItemUserAuthBinding>inflateInternal(inflater, R.layout.item_user_auth, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, attaching the returned root is up to the caller.
        return ViewDataBinding.<ItemUserAuthBinding>inflateInternal(inflater, R.layout.item_user_auth, null, false, component);
    }

    public static ItemUserAuthBinding bind(@NonNull View view) {
        // Expects the root view of item_user_auth.
        return DataBindingUtil.<ItemUserAuthBinding>bind(view);
    }
}
