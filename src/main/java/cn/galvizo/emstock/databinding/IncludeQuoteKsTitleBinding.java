/*
 * Declares the binding type for the include_quote_ks_title layout, with three variables: a title,
 * a date text and a description. Each variable has an abstract setter, so a concrete subclass
 * stores the value and schedules the views to update. The description is a CharSequence, so styled
 * text can be passed, while title and date text are plain Strings. Instances come from the static
 * inflate overloads, which end in inflateInternal with the layout id, or from bind on an existing
 * view.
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

public abstract class IncludeQuoteKsTitleBinding extends ViewDataBinding {
    /**
     * Takes the local field count from the subclass; this class keeps no view fields of its own.
     */
    protected IncludeQuoteKsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeQuoteKsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeQuoteKsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters to the new view.
        return ViewDataBinding.<IncludeQuoteKsTitleBinding>inflateInternal(inflater, R.layout.include_quote_ks_title, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeQuoteKsTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeQuoteKsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the result is detached.
        return ViewDataBinding.<IncludeQuoteKsTitleBinding>inflateInternal(inflater, R.layout.include_quote_ks_title, null, false, component);
    }

    public static IncludeQuoteKsTitleBinding bind(@NonNull View view) {
        // Returns the binding already on the view if one exists; otherwise creates it.
        return DataBindingUtil.<IncludeQuoteKsTitleBinding>bind(view);
    }

    /**
     * Stored by setDateText and read by the subclass during a binding pass; null until set.
     */
    @Bindable
    protected String mDateText;

    public abstract void setDateText(@Nullable String dateText);

    /**
     * Kept as CharSequence so spans set on the text survive into the view.
     */
    @Bindable
    protected CharSequence mDescription;

    public abstract void setDescription(@Nullable CharSequence description);

    @Bindable
    protected String mTitle;

    /**
     * Null is accepted, as the annotation shows.
     */
    public abstract void setTitle(@Nullable String title);
}
