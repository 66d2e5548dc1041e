/*
 * Typed base binding for the course_sort_item layout. It declares no views or variables of its
 * own, so callers reach the item only through setVariable. The static factories inflate the layout
 * or attach to a view already inflated from it.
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

public abstract class CourseSortItemBinding extends ViewDataBinding {
    /**
     * The local field count comes from the subclass; this base class keeps no state.
     */
    protected CourseSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CourseSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CourseSortItemBinding>inflateInternal(inflater, R.layout.course_sort_item, root, attachToRoot, component);
    }

    @NonNull
    public static CourseSortItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the caller must add the returned root to a view tree.
        return ViewDataBinding.<CourseSortItemBinding>inflateInternal(inflater, R.layout.course_sort_item, null, false, component);
    }

    public static CourseSortItemBinding bind(@NonNull View view) {
        // Returns an existing binding for view, or creates one from this layout.
        return DataBindingUtil.<CourseSortItemBinding>bind(view);
    }
}
