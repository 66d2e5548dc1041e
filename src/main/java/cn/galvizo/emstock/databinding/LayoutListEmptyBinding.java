/*
 * Declares the binding type for layout_list_empty, with two Object-typed variables, loading and
 * emptyModel, and the inflate and bind entry points for it. The setters are abstract and are
 * implemented by the concrete binding, which stores the value in the protected field. The getters
 * return whatever was last stored, or null until then.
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

public abstract class LayoutListEmptyBinding extends ViewDataBinding {
    /**
     * Any object may be stored here; the concrete binding treats it as set only when it equals
     * Boolean.TRUE.
     */
    @Bindable
    protected Object mLoading;

    @Bindable
    protected Object mEmptyModel;

    protected LayoutListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLoading(@Nullable Object loading);

    @Nullable
    public Object getLoading() {
        return mLoading;
    }

    public abstract void setEmptyModel(@Nullable Object emptyModel);

    @Nullable
    public Object getEmptyModel() {
        return mEmptyModel;
    }

    @NonNull
    public static LayoutListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new views are added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<LayoutListEmptyBinding>inflateInternal(inflater, R.layout.layout_list_empty, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the layout attributes on the root element are not applied.
        return ViewDataBinding.<LayoutListEmptyBinding>inflateInternal(inflater, R.layout.layout_list_empty, null, false, component);
    }

    /**
     * Returns the binding already stored on the view when there is one, otherwise binds the
     * existing view tree.
     */
    public static LayoutListEmptyBinding bind(@NonNull View view) {
        return DataBindingUtil.<LayoutListEmptyBinding>bind(view);
    }
}
