/*
 * Typed binding for the item_message_time layout with one bindable String, time, whose setter a
 * generated subclass implements. The inflate overloads all go through
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view already inflated from
 * it.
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

public abstract class ItemMessageTimeBinding extends ViewDataBinding {
    /**
     * Null until setTime runs; getTime returns it unchanged.
     */
    @Bindable
    protected java.lang.String time;

    protected ItemMessageTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTime(@Nullable java.lang.String time);

    @Nullable
    public java.lang.String getTime() {
        return time;
    }

    @NonNull
    public static ItemMessageTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params.
        return ViewDataBinding.<ItemMessageTimeBinding>inflateInternal(inflater, R.layout.item_message_time, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching.
        return ViewDataBinding.<ItemMessageTimeBinding>inflateInternal(inflater, R.layout.item_message_time, null, false, component);
    }

    public static ItemMessageTimeBinding bind(@NonNull View view) {
        // Returns the view's existing binding if it has one; a view without a binding tag makes
        // DataBindingUtil throw.
        return DataBindingUtil.<ItemMessageTimeBinding>bind(view);
    }
}
