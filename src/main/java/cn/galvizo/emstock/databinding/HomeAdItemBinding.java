/*
 * Gives typed access to the home_ad_item layout, whose one exposed view is an AutoScrollVP pager
 * named autoScrollVp. Instances come from the inflate overloads or from bind. No bindable variable
 * is declared at this level.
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

public abstract class HomeAdItemBinding extends ViewDataBinding {
    @NonNull
    public final cn.galvizo.widget.vp.AutoScrollVP autoScrollVp;

    /**
     * Stores the pager once; _localFieldCount goes to ViewDataBinding as the number of tracked
     * observables.
     */
    protected HomeAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.galvizo.widget.vp.AutoScrollVP autoScrollVp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoScrollVp = autoScrollVp;
    }

    @NonNull
    public static HomeAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; when attachToRoot is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeAdItemBinding>inflateInternal(inflater, R.layout.home_ad_item, root, attachToRoot, component);
    }

    @NonNull
    public static HomeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeAdItemBinding>inflateInternal(inflater, R.layout.home_ad_item, null, false, component);
    }

    public static HomeAdItemBinding bind(@NonNull View view) {
        // Returns the existing binding on view, or creates one.
        return DataBindingUtil.<HomeAdItemBinding>bind(view);
    }
}
