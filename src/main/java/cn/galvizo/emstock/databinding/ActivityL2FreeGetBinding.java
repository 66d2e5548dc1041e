/*
 * Binds the activity_l2_free_get layout with no exposed views and no variables, so the binding
 * only gives access to the inflated root. The inflate overloads reach inflateInternal with that
 * layout id, and bind wraps an already inflated view.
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

public abstract class ActivityL2FreeGetBinding extends ViewDataBinding {
    protected ActivityL2FreeGetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Nothing is stored here; all state lives in the superclass and the concrete subclass.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityL2FreeGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityL2FreeGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityL2FreeGetBinding>inflateInternal(inflater, R.layout.activity_l2_free_get, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityL2FreeGetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityL2FreeGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a root that the caller must add to a view
        // tree.
        return ViewDataBinding.<ActivityL2FreeGetBinding>inflateInternal(inflater, R.layout.activity_l2_free_get, null, false, component);
    }

    public static ActivityL2FreeGetBinding bind(@NonNull View view) {
        return DataBindingUtil.<ActivityL2FreeGetBinding>bind(view);
    }
}
