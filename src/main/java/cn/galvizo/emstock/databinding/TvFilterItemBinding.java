/*
 * Binding base for a tv_filter_item row, holding three bindable values: the NavItem shown, the row
 * position and an ItemEventListener. The getters read the protected fields directly, and the
 * setters are abstract, so storing the values is up to a subclass. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.tv_filter_item and the default component when none
 * is passed, and bind wraps an existing view.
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
import cn.galvizo.bind.ItemEventListener;
import cn.galvizo.pojo.NavItem;
import cn.galvizo.ycstock.R;

public abstract class TvFilterItemBinding extends ViewDataBinding {
    @Bindable
    protected NavItem navItem;

    /**
     * An int, so it reads 0 until setPosition is called.
     */
    @Bindable
    protected int position;

    @Bindable
    protected ItemEventListener listener;

    /**
     * No views are passed in, so only the root is exposed, through getRoot().
     */
    protected TvFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setNavItem(@Nullable NavItem navItem);

    @Nullable
    public NavItem getNavItem() {
        return navItem;
    }

    public abstract void setPosition(int position);

    @Nullable
    public int getPosition() {
        return position;
    }

    public abstract void setListener(@Nullable ItemEventListener listener);

    @Nullable
    public ItemEventListener getListener() {
        return listener;
    }

    @NonNull
    public static TvFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TvFilterItemBinding>inflateInternal(inflater, R.layout.tv_filter_item, root, attachToRoot, component);
    }

    @NonNull
    public static TvFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TvFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating without a parent drops the root's layout_ attributes; the overload that takes
        // a parent with attachToRoot false keeps them.
        return ViewDataBinding.<TvFilterItemBinding>inflateInternal(inflater, R.layout.tv_filter_item, null, false, component);
    }

    public static TvFilterItemBinding bind(@NonNull View view) {
        return DataBindingUtil.<TvFilterItemBinding>bind(view);
    }
}
