/*
 * Types the page_quote_ks_fhzs layout: one RecyclerView and one bindable FhzsViewModel. Callers
 * inflate the layout, or bind an existing view through the static methods, which all use that
 * layout id. A subclass implements setViewModel to store the model, and getViewModel reads it
 * back.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.galvizo.acg.act.quote.component.klinestory.other.FhzsViewModel;
import cn.galvizo.ycstock.R;

public abstract class PageQuoteKsFhzsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until setViewModel runs in a subclass.
     */
    @Bindable
    protected FhzsViewModel viewModel;

    /**
     * The RecyclerView is stored once in a final field; the base constructor takes the component,
     * root and observable count.
     */
    protected PageQuoteKsFhzsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract; storing and rebinding are up to the implementation.
     */
    public abstract void setViewModel(@Nullable FhzsViewModel viewModel);

    @Nullable
    public FhzsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PageQuoteKsFhzsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteKsFhzsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters to the inflated view.
        return ViewDataBinding.<PageQuoteKsFhzsBinding>inflateInternal(inflater, R.layout.page_quote_ks_fhzs, root, attachToRoot, component);
    }

    @NonNull
    public static PageQuoteKsFhzsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteKsFhzsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent layout parameters.
        return ViewDataBinding.<PageQuoteKsFhzsBinding>inflateInternal(inflater, R.layout.page_quote_ks_fhzs, null, false, component);
    }

    public static PageQuoteKsFhzsBinding bind(@NonNull View view) {
        // Expects a view inflated from page_quote_ks_fhzs.
        return DataBindingUtil.<PageQuoteKsFhzsBinding>bind(view);
    }
}
