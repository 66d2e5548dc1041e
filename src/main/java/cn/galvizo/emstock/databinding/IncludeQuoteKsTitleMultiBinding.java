/*
 * Declares the binding type for the include_quote_ks_title_multi layout, exposing a
 * TabPageIndicator and taking a title String as its only variable. The protected constructor
 * stores the indicator that the concrete subclass finds in the layout. setTitle is abstract, so
 * storing the title and any view update are done by the subclass. The static inflate overloads
 * create the layout through inflateInternal, and bind wraps a view that is already inflated.
 */
package cn.galvizo.emstock.databinding;

import androidx.databinding.Bindable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class IncludeQuoteKsTitleMultiBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor; callers set it up, for example with tabs, directly
     * through this field.
     */
    @NonNull
    public final cn.galvizo.sky.libs.widget.TabPageIndicator indicator;

    protected IncludeQuoteKsTitleMultiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.sky.libs.widget.TabPageIndicator indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
    }

    @NonNull
    public static IncludeQuoteKsTitleMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defers to the four-argument overload using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeQuoteKsTitleMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only provides layout parameters unless attachToRoot is true, in which case the view
        // is also added to it.
        return ViewDataBinding.<IncludeQuoteKsTitleMultiBinding>inflateInternal(inflater, R.layout.include_quote_ks_title_multi, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeQuoteKsTitleMultiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeQuoteKsTitleMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned view itself.
        return ViewDataBinding.<IncludeQuoteKsTitleMultiBinding>inflateInternal(inflater, R.layout.include_quote_ks_title_multi, null, false, component);
    }

    public static IncludeQuoteKsTitleMultiBinding bind(@NonNull View view) {
        // Reuses the binding already registered on the view when there is one.
        return DataBindingUtil.<IncludeQuoteKsTitleMultiBinding>bind(view);
    }

    /**
     * Holds the title given to setTitle; null until it is called.
     */
    @Bindable
    protected String mTitle;

    /**
     * Abstract; null is accepted as the title.
     */
    public abstract void setTitle(@Nullable String title);
}
