/*
 * Exposes the single RecyclerView of page_message as a final field and has no bindable variables.
 * All inflate overloads reach ViewDataBinding.inflateInternal with R.layout.page_message. bind
 * wraps a root view that has already been inflated and returns the existing binding when one is
 * attached.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.galvizo.ycstock.R;

public abstract class PageMessageBinding extends ViewDataBinding {
    /**
     * A plain androidx RecyclerView; no adapter or layout manager is set here, so the caller must
     * supply both.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected PageMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PageMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Hands the component argument to inflateInternal as is; the three-argument overload above
        // passes DataBindingUtil.getDefaultComponent() here.
        return ViewDataBinding.<PageMessageBinding>inflateInternal(inflater, R.layout.page_message, root, attachToRoot, component);
    }

    @NonNull
    public static PageMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: the parent is null and attachToRoot is false, so the root view comes
        // back without a parent.
        return ViewDataBinding.<PageMessageBinding>inflateInternal(inflater, R.layout.page_message, null, false, component);
    }

    public static PageMessageBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageMessageBinding>bind(view);
    }
}
