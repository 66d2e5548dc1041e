/*
 * Holds the three views of the include_fixedheader_recylerview_header layout: two LinearLayout
 * containers and a title TextView. The class works only as a typed handle; it holds no variables
 * and no binding logic of its own. Inflation runs through four static overloads that all end in
 * ViewDataBinding.inflateInternal with this layout's id, and the overloads without a component
 * argument use DataBindingUtil's default component. bind wraps a view that already exists, so one
 * layout instance is not given two bindings.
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

public abstract class IncludeFixedheaderRecylerviewHeaderBinding extends ViewDataBinding {
    /**
     * Container for the fixed tab part of the header; final, so it stays the same view object for
     * the binding's lifetime.
     */
    @NonNull
    public final android.widget.LinearLayout llHeaderFixedtab;

    /**
     * Container for the sliding tab content of the header; code that fills it with child views
     * should add them here instead of replacing the field.
     */
    @NonNull
    public final android.widget.LinearLayout llHeaderSlidetabContent;

    /**
     * Title text of the header; set only through the constructor.
     */
    @NonNull
    public final android.widget.TextView headerTitle;

    /**
     * Stores the three views in argument order; swapping two LinearLayout arguments would compile
     * but wire the containers the wrong way round.
     */
    protected IncludeFixedheaderRecylerviewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llHeaderFixedtab
        , android.widget.LinearLayout llHeaderSlidetabContent
        , android.widget.TextView headerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHeaderFixedtab = llHeaderFixedtab;
        this.llHeaderSlidetabContent = llHeaderSlidetabContent;
        this.headerTitle = headerTitle;
    }

    @NonNull
    public static IncludeFixedheaderRecylerviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component path: a non-null root gives the header its layout params, and
        // attachToRoot adds it to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeFixedheaderRecylerviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every parent-aware inflate ends here, with include_fixedheader_recylerview_header as the
        // layout id.
        return ViewDataBinding.<IncludeFixedheaderRecylerviewHeaderBinding>inflateInternal(inflater, R.layout.include_fixedheader_recylerview_header, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeFixedheaderRecylerviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless convenience form that keeps the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeFixedheaderRecylerviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and does not attach, so the caller places the header, for
        // example inside a list.
        return ViewDataBinding.<IncludeFixedheaderRecylerviewHeaderBinding>inflateInternal(inflater, R.layout.include_fixedheader_recylerview_header, null, false, component);
    }

    public static IncludeFixedheaderRecylerviewHeaderBinding bind(@NonNull View view) {
        // Reuses the binding registered on the view if one exists, so calling bind again on the
        // same header returns the same object.
        return DataBindingUtil.<IncludeFixedheaderRecylerviewHeaderBinding>bind(view);
    }
}
