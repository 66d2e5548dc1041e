/*
 * Wraps the view_menu_icon_text layout as a ViewMenuIconTextBinding, created by inflating the
 * layout or by binding an existing root view. The non-deprecated inflate overloads supply
 * DataBindingUtil's default component and call the deprecated ones, which inflate through
 * inflateInternal.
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

public abstract class ViewMenuIconTextBinding extends ViewDataBinding {
    protected ViewMenuIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewMenuIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root makes attachToRoot irrelevant; the result is then detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMenuIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMenuIconTextBinding>inflateInternal(inflater, R.layout.view_menu_icon_text, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMenuIconTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMenuIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller places the returned root view itself.
        return ViewDataBinding.<ViewMenuIconTextBinding>inflateInternal(inflater, R.layout.view_menu_icon_text, null, false, component);
    }

    /**
     * Gives back the binding already stored on view if present; view must be a view_menu_icon_text
     * root.
     */
    public static ViewMenuIconTextBinding bind(@NonNull View view) {
        return DataBindingUtil.<ViewMenuIconTextBinding>bind(view);
    }
}
