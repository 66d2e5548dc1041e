/*
 * Entry points for the list-empty-view layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind attaches to a view tree that was
 * already inflated. The non-deprecated overloads fill in the default binding component, so callers
 * only pick a parent and whether to attach.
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

public abstract class IncludeListEmptyViewBinding extends ViewDataBinding {
    /**
     * The local field count is how many observable fields the concrete subclass tracks; the
     * subclass shown passes 0.
     */
    protected IncludeListEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeListEmptyViewBinding>inflateInternal(inflater, R.layout.include_list_empty_view, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout params are not resolved against any container, and the
        // view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeListEmptyViewBinding>inflateInternal(inflater, R.layout.include_list_empty_view, null, false, component);
    }

    public static IncludeListEmptyViewBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view when there is one; otherwise it binds the
        // view as the root of this layout.
        return DataBindingUtil.<IncludeListEmptyViewBinding>bind(view);
    }
}
