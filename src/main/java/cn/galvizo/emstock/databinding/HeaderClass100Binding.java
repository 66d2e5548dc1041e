/*
 * Provides typed inflate and bind entry points for the header_class_100 layout, which exposes no
 * child views and no variables. All four inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout id, and the shorter ones first fill in DataBindingUtil's default component.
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

public abstract class HeaderClass100Binding extends ViewDataBinding {
    protected HeaderClass100Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The parent and attach flag pass straight through, so the parent can supply layout params
     * even when attachToRoot is false.
     */
    @NonNull
    public static HeaderClass100Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderClass100Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderClass100Binding>inflateInternal(inflater, R.layout.header_class_100, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderClass100Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and the
     * caller must add it to a hierarchy.
     */
    @NonNull
    @Deprecated
    public static HeaderClass100Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderClass100Binding>inflateInternal(inflater, R.layout.header_class_100, null, false, component);
    }

    /**
     * Creates or looks up the binding for a view already inflated from this layout instead of
     * inflating a new one.
     */
    public static HeaderClass100Binding bind(@NonNull View view) {
        return DataBindingUtil.<HeaderClass100Binding>bind(view);
    }
}
