/*
 * Ties the option_news_empty_view layout to one bindable ObservableBoolean, loading. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that
 * is already inflated. setLoading is abstract, so writing the field is left to the implementing
 * class.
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

public abstract class OptionNewsEmptyViewBinding extends ViewDataBinding {
    /**
     * Protected, so only a subclass assigns it; getLoading returns it unchanged and reads null
     * until that happens.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean loading;

    protected OptionNewsEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLoading(@Nullable androidx.databinding.ObservableBoolean loading);

    @Nullable
    public androidx.databinding.ObservableBoolean getLoading() {
        return loading;
    }

    @NonNull
    public static OptionNewsEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component registered on DataBindingUtil, the same one bind(view)
        // uses, so callers without a component of their own get consistent behaviour.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OptionNewsEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OptionNewsEmptyViewBinding>inflateInternal(inflater, R.layout.option_news_empty_view, root, attachToRoot, component);
    }

    @NonNull
    public static OptionNewsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OptionNewsEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the returned root is detached and received
        // no parent layout params, so the caller must add it to a hierarchy itself.
        return ViewDataBinding.<OptionNewsEmptyViewBinding>inflateInternal(inflater, R.layout.option_news_empty_view, null, false, component);
    }

    public static OptionNewsEmptyViewBinding bind(@NonNull View view) {
        // Returns the binding for a view inflated from this layout; if the view already carries a
        // binding, DataBindingUtil hands that one back instead of building a second.
        return DataBindingUtil.<OptionNewsEmptyViewBinding>bind(view);
    }
}
