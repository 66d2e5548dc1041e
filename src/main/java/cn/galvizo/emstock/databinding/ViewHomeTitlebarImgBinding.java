/*
 * Gives typed access to one layout through the data binding library: each inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and bind wraps a view that was already
 * inflated elsewhere. The class declares no view fields or variables, so callers only ever get the
 * root back from it.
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

public abstract class ViewHomeTitlebarImgBinding extends ViewDataBinding {
    /**
     * The local field count goes straight to ViewDataBinding; the subclass passes zero because it
     * observes no fields.
     */
    protected ViewHomeTitlebarImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Takes the default component from DataBindingUtil, which stays null unless one was set.
     */
    @NonNull
    public static ViewHomeTitlebarImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHomeTitlebarImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHomeTitlebarImgBinding>inflateInternal(inflater, R.layout.view_home_titlebar_img, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHomeTitlebarImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHomeTitlebarImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewHomeTitlebarImgBinding>inflateInternal(inflater, R.layout.view_home_titlebar_img, null, false, component);
    }

    public static ViewHomeTitlebarImgBinding bind(@NonNull View view) {
        return DataBindingUtil.<ViewHomeTitlebarImgBinding>bind(view);
    }
}
