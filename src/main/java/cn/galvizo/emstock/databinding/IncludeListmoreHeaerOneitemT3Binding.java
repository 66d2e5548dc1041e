/*
 * Declares the binding type for the include_listmore_heaer_oneitem_t3 layout and gives access to
 * its headerText view. Callers get an instance from one of the static inflate overloads, which all
 * end in inflateInternal with the layout id, or from bind on a view that is already inflated. A
 * concrete subclass passes the found TextView to the protected constructor, which stores it once.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class IncludeListmoreHeaerOneitemT3Binding extends ViewDataBinding {
    /**
     * Set only in the constructor and final, so it points at the same view for the life of the
     * binding.
     */
    @NonNull
    public final TextView headerText;

    protected IncludeListmoreHeaerOneitemT3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
    }

    @NonNull
    public static IncludeListmoreHeaerOneitemT3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which stays null unless the app
        // registers one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeListmoreHeaerOneitemT3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters; when true, the
        // inflated view is also added to root.
        return ViewDataBinding.<IncludeListmoreHeaerOneitemT3Binding>inflateInternal(inflater, R.layout.include_listmore_heaer_oneitem_t3, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeListmoreHeaerOneitemT3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeListmoreHeaerOneitemT3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a hierarchy.
        return ViewDataBinding.<IncludeListmoreHeaerOneitemT3Binding>inflateInternal(inflater, R.layout.include_listmore_heaer_oneitem_t3, null, false, component);
    }

    public static IncludeListmoreHeaerOneitemT3Binding bind(@NonNull View view) {
        // DataBindingUtil.bind returns the binding already registered on the view when there is
        // one, and otherwise creates one for it.
        return DataBindingUtil.<IncludeListmoreHeaerOneitemT3Binding>bind(view);
    }
}
