/*
 * Holds the views of the indicator-settings group layout (a divider, a frame container and a
 * title) and inflates or binds that layout. It declares no bound variables.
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

/**
 * Subclasses look up the three views and pass them to the constructor, which keeps them in the
 * public final fields.
 */
public abstract class IndSettingGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.FrameLayout groupLayout;

    @NonNull
    public final android.widget.TextView groupTitle;

    protected IndSettingGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.FrameLayout groupLayout
        , android.widget.TextView groupTitle) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.groupLayout = groupLayout;
        this.groupTitle = groupTitle;
    }

    @NonNull
    public static IndSettingGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The overloads that take an explicit component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IndSettingGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IndSettingGroupBinding>inflateInternal(inflater, R.layout.ind_setting_group, root, attachToRoot, component);
    }

    @NonNull
    public static IndSettingGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IndSettingGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated root is not attached to any view group and
        // the caller must add it.
        return ViewDataBinding.<IndSettingGroupBinding>inflateInternal(inflater, R.layout.ind_setting_group, null, false, component);
    }

    public static IndSettingGroupBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return DataBindingUtil.<IndSettingGroupBinding>bind(view);
    }
}
