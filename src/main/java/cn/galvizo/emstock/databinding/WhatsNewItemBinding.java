/*
 * Binds whats_new_item, which has no named views or variables, so the class holds only factory
 * methods. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.whats_new_item. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps an existing view. WhatsNewItemBindingImpl
 * extends this class through the protected constructor.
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

public abstract class WhatsNewItemBinding extends ViewDataBinding {
    /**
     * WhatsNewItemBindingImpl passes 0 for _localFieldCount because nothing in the layout is
     * observed.
     */
    protected WhatsNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WhatsNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root only lends layout parameters and the caller adds the view
        // later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WhatsNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WhatsNewItemBinding>inflateInternal(inflater, R.layout.whats_new_item, root, attachToRoot, component);
    }

    @NonNull
    public static WhatsNewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WhatsNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the returned root has no layout parameters from a container.
        return ViewDataBinding.<WhatsNewItemBinding>inflateInternal(inflater, R.layout.whats_new_item, null, false, component);
    }

    public static WhatsNewItemBinding bind(@NonNull View view) {
        return DataBindingUtil.<WhatsNewItemBinding>bind(view);
    }
}
