/*
 * Factory and bind helpers for the listmore single-item cell layout. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that already
 * exists. No views or variables are exposed beyond the root, so the type adds only these entry
 * points.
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

public abstract class IncludeListmoreCellOneitemBinding extends ViewDataBinding {
    protected IncludeListmoreCellOneitemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeListmoreCellOneitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default component; the deprecated overload below does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeListmoreCellOneitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When a parent is given its layout params are applied to the root, and with attachToRoot
        // true the root is also added to that parent.
        return ViewDataBinding.<IncludeListmoreCellOneitemBinding>inflateInternal(inflater, R.layout.include_listmore_cell_oneitem, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeListmoreCellOneitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeListmoreCellOneitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<IncludeListmoreCellOneitemBinding>inflateInternal(inflater, R.layout.include_listmore_cell_oneitem, null, false, component);
    }

    public static IncludeListmoreCellOneitemBinding bind(@NonNull View view) {
        // Yields the binding already kept on the view if one exists; otherwise the view is treated
        // as this layout's root.
        return DataBindingUtil.<IncludeListmoreCellOneitemBinding>bind(view);
    }
}
