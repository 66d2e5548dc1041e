/*
 * Static entry points for the fivestarband gz listmore header layout. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id: either through the default component or
 * with a component the caller passes to the deprecated forms. bind attaches to a view tree that
 * was already inflated. No child views or variables are exposed, so the type offers nothing beyond
 * creating or looking up the binding.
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

public abstract class IncludeListmoreHeaerOneitemFivestarbandGzBinding extends ViewDataBinding {
    protected IncludeListmoreHeaerOneitemFivestarbandGzBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Only forwards to ViewDataBinding; the local field count sets how many observables the
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeListmoreHeaerOneitemFivestarbandGzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so the result matches the deprecated overload
        // called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeListmoreHeaerOneitemFivestarbandGzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent, the root takes layout params from it, and it is also added to the parent
        // when attachToRoot is true.
        return ViewDataBinding.<IncludeListmoreHeaerOneitemFivestarbandGzBinding>inflateInternal(inflater, R.layout.include_listmore_heaer_oneitem_fivestarband_gz, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeListmoreHeaerOneitemFivestarbandGzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeListmoreHeaerOneitemFivestarbandGzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment, leaving placement to the caller.
        return ViewDataBinding.<IncludeListmoreHeaerOneitemFivestarbandGzBinding>inflateInternal(inflater, R.layout.include_listmore_heaer_oneitem_fivestarband_gz, null, false, component);
    }

    public static IncludeListmoreHeaerOneitemFivestarbandGzBinding bind(@NonNull View view) {
        // Gives back a binding already stored on the view, otherwise binds the view as the root of
        // this layout.
        return DataBindingUtil.<IncludeListmoreHeaerOneitemFivestarbandGzBinding>bind(view);
    }
}
