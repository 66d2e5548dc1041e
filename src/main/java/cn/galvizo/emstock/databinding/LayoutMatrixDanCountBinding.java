/*
 * Declares the binding type for the layout_matrix_dan_count layout, which has no variables, and
 * supplies entry points to inflate it or to attach to an already inflated view. Calls without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads, which
 * pass the layout id to inflateInternal.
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

public abstract class LayoutMatrixDanCountBinding extends ViewDataBinding {
    protected LayoutMatrixDanCountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutMatrixDanCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMatrixDanCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new views are added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<LayoutMatrixDanCountBinding>inflateInternal(inflater, R.layout.layout_matrix_dan_count, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMatrixDanCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMatrixDanCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout attributes on the root element are ignored.
        return ViewDataBinding.<LayoutMatrixDanCountBinding>inflateInternal(inflater, R.layout.layout_matrix_dan_count, null, false, component);
    }

    /**
     * Returns the binding already stored on the view when present; otherwise it binds the existing
     * view tree without inflating.
     */
    public static LayoutMatrixDanCountBinding bind(@NonNull View view) {
        return DataBindingUtil.<LayoutMatrixDanCountBinding>bind(view);
    }
}
