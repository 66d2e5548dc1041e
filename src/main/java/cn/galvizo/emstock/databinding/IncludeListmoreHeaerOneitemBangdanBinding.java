/*
 * Static entry points for the bangdan listmore header layout. The three-argument inflate fills in
 * the default component, and the two deprecated overloads both call
 * ViewDataBinding.inflateInternal with this layout id. bind wraps an already-inflated view. The
 * type exposes no child views or variables of its own.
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

public abstract class IncludeListmoreHeaerOneitemBangdanBinding extends ViewDataBinding {
    protected IncludeListmoreHeaerOneitemBangdanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count passes through to ViewDataBinding; the subclass shown uses 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeListmoreHeaerOneitemBangdanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeListmoreHeaerOneitemBangdanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null parent the root is added to that parent before
        // being returned.
        return ViewDataBinding.<IncludeListmoreHeaerOneitemBangdanBinding>inflateInternal(inflater, R.layout.include_listmore_heaer_oneitem_bangdan, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeListmoreHeaerOneitemBangdanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeListmoreHeaerOneitemBangdanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the root's layout params are not resolved against a
        // container.
        return ViewDataBinding.<IncludeListmoreHeaerOneitemBangdanBinding>inflateInternal(inflater, R.layout.include_listmore_heaer_oneitem_bangdan, null, false, component);
    }

    public static IncludeListmoreHeaerOneitemBangdanBinding bind(@NonNull View view) {
        // If the view already carries a binding that binding is returned; otherwise the view is
        // bound as this layout's root.
        return DataBindingUtil.<IncludeListmoreHeaerOneitemBangdanBinding>bind(view);
    }
}
