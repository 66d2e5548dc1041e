/*
 * Base binding type for the autoshrink listmore header layout. It holds two child views found by
 * id, a and headerItem, as final fields set once in the constructor, plus static inflate and bind
 * entry points. Every inflate overload routes to ViewDataBinding.inflateInternal with this layout.
 * The concrete subclass supplies the two views from its bindings array.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import cn.galvizo.ycstock.R;

public abstract class IncludeListmoreHeaerOneitemAutoshrinkBinding extends ViewDataBinding {
    @NonNull
    public final View a;

    /**
     * Typed as plain View, so a caller needing a specific widget type must cast it.
     */
    @NonNull
    public final View headerItem;

    /**
     * The subclass passes the views in slot order: a from slot 1 and headerItem from slot 2.
     */
    protected IncludeListmoreHeaerOneitemAutoshrinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View a
        , View headerItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.headerItem = headerItem;
    }

    @NonNull
    public static IncludeListmoreHeaerOneitemAutoshrinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeListmoreHeaerOneitemAutoshrinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeListmoreHeaerOneitemAutoshrinkBinding>inflateInternal(inflater, R.layout.include_listmore_heaer_oneitem_autoshrink, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeListmoreHeaerOneitemAutoshrinkBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless and unattached; the caller places the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeListmoreHeaerOneitemAutoshrinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeListmoreHeaerOneitemAutoshrinkBinding>inflateInternal(inflater, R.layout.include_listmore_heaer_oneitem_autoshrink, null, false, component);
    }

    public static IncludeListmoreHeaerOneitemAutoshrinkBinding bind(@NonNull View view) {
        // Reuses a binding already stored on the view, else binds the view as this layout's root.
        return DataBindingUtil.<IncludeListmoreHeaerOneitemAutoshrinkBinding>bind(view);
    }
}
