/*
 * Exposes the view_menu_icon layout as a binding with one variable, the icon URL, kept in mIconUrl
 * and read back by getIconUrl. New URLs go through the abstract setIconUrl so the concrete class
 * can mark the binding dirty and redraw. inflate and bind hand callers an instance.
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

public abstract class ViewMenuIconBinding extends ViewDataBinding {
    /**
     * Last URL passed to setIconUrl; null until one is set, and null is a legal value.
     */
    @Bindable
    protected String mIconUrl;

    protected ViewMenuIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete class stores the value and schedules a rebind; writing mIconUrl directly would
     * set no dirty flag, so no rebind would pick it up.
     */
    public abstract void setIconUrl(@Nullable String iconUrl);

    @Nullable
    public String getIconUrl() {
        // Returns the stored value, which can be ahead of what the image shows until the next
        // rebind runs.
        return mIconUrl;
    }

    @NonNull
    public static ViewMenuIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMenuIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Performs the inflation that the three-argument overload forwards to, using the
        // view_menu_icon resource.
        return ViewDataBinding.<ViewMenuIconBinding>inflateInternal(inflater, R.layout.view_menu_icon, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMenuIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMenuIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no attach.
        return ViewDataBinding.<ViewMenuIconBinding>inflateInternal(inflater, R.layout.view_menu_icon, null, false, component);
    }

    /**
     * Returns the binding for a view_menu_icon root view, reusing one already stored on it.
     */
    public static ViewMenuIconBinding bind(@NonNull View view) {
        return DataBindingUtil.<ViewMenuIconBinding>bind(view);
    }
}
