/*
 * Abstract data-binding class for the fkqj_head_item layout that declares no bindable variables
 * and keeps no view references. Its static methods only create or look up the binding for that
 * layout id through ViewDataBinding.inflateInternal or DataBindingUtil.bind.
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

public abstract class FkqjHeadItemBinding extends ViewDataBinding {
    /**
     * Passes the local field count through unchanged; it tells the base class how many observables
     * the subclass watches.
     */
    protected FkqjHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses DataBindingUtil's default component; whether the view is attached to root follows
     * attachToRoot.
     */
    @NonNull
    public static FkqjHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FkqjHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FkqjHeadItemBinding>inflateInternal(inflater, R.layout.fkqj_head_item, root, attachToRoot, component);
    }

    @NonNull
    public static FkqjHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller must add the returned view to a container.
     */
    @NonNull
    @Deprecated
    public static FkqjHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FkqjHeadItemBinding>inflateInternal(inflater, R.layout.fkqj_head_item, null, false, component);
    }

    /**
     * Returns the binding already attached to view, or creates one if the view has none yet.
     */
    public static FkqjHeadItemBinding bind(@NonNull View view) {
        return DataBindingUtil.<FkqjHeadItemBinding>bind(view);
    }
}
