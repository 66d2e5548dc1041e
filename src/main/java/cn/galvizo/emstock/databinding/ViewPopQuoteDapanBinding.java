/*
 * Binding for view_pop_quote_dapan that exposes a single FrameLayout, frameContent, and has no
 * variables. Callers get an instance from inflate or bind and use frameContent directly.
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

public abstract class ViewPopQuoteDapanBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor from the view the concrete class supplies.
     */
    @NonNull
    public final android.widget.FrameLayout frameContent;

    protected ViewPopQuoteDapanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameContent) {
        // The base class is initialised before the field, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContent = frameContent;
    }

    @NonNull
    public static ViewPopQuoteDapanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPopQuoteDapanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Carries out the inflation for the three-argument overload using the view_pop_quote_dapan
        // resource.
        return ViewDataBinding.<ViewPopQuoteDapanBinding>inflateInternal(inflater, R.layout.view_pop_quote_dapan, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPopQuoteDapanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPopQuoteDapanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root view comes back detached.
        return ViewDataBinding.<ViewPopQuoteDapanBinding>inflateInternal(inflater, R.layout.view_pop_quote_dapan, null, false, component);
    }

    /**
     * Returns the binding for a view_pop_quote_dapan root, reusing one already on the view.
     */
    public static ViewPopQuoteDapanBinding bind(@NonNull View view) {
        return DataBindingUtil.<ViewPopQuoteDapanBinding>bind(view);
    }
}
