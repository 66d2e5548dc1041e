/*
 * Typed access to R.layout.view_quote_kcb_pop, exposing its LinearLayout with id contentLayout as
 * a public final field. The overloads without a component supply DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal. bind attaches to a view that was already inflated.
 * contentLayout is set once by the constructor, so it refers to the same view for as long as the
 * binding exists.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import cn.galvizo.ycstock.R;

public abstract class ViewQuoteKcbPopBinding extends ViewDataBinding {
    /**
     * The view with id contentLayout, which the Impl takes from binding slot 1 of the mapped
     * array; callers fill or style it directly.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Subclasses pass the located contentLayout view after the usual base arguments; it is stored
     * as it is, without a null check.
     */
    protected ViewQuoteKcbPopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static ViewQuoteKcbPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so the result is the same as calling the
        // four-argument form with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewQuoteKcbPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so this class only ever wraps view_quote_kcb_pop; root and
        // attachToRoot go to inflateInternal unchanged.
        return ViewDataBinding.<ViewQuoteKcbPopBinding>inflateInternal(inflater, R.layout.view_quote_kcb_pop, root, attachToRoot, component);
    }

    @NonNull
    public static ViewQuoteKcbPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless convenience form that uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewQuoteKcbPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root in a container itself.
        return ViewDataBinding.<ViewQuoteKcbPopBinding>inflateInternal(inflater, R.layout.view_quote_kcb_pop, null, false, component);
    }

    public static ViewQuoteKcbPopBinding bind(@NonNull View view) {
        // view must be the root of view_quote_kcb_pop; DataBindingUtil returns the binding already
        // stored on it, or creates a new one.
        return DataBindingUtil.<ViewQuoteKcbPopBinding>bind(view);
    }
}
