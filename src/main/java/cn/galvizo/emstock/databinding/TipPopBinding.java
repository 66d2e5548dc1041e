/*
 * Gives typed access to the tip_pop layout's single TextView and creates bindings for it. Every
 * inflate overload funnels into ViewDataBinding.inflateInternal with R.layout.tip_pop, filling in
 * the default binding component when none is passed, while bind wraps a view that is already
 * inflated; mapping the views into fields is left to the subclass.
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

public abstract class TipPopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;

    /**
     * The subclass passes the TextView it found in the inflated tree; the field is final, so it
     * stays the same view for the life of the binding.
     */
    protected TipPopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static TipPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TipPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TipPopBinding>inflateInternal(inflater, R.layout.tip_pop, root, attachToRoot, component);
    }

    @NonNull
    public static TipPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TipPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the root's layout_ attributes are not applied
        // and the caller must add the root to a container.
        return ViewDataBinding.<TipPopBinding>inflateInternal(inflater, R.layout.tip_pop, null, false, component);
    }

    public static TipPopBinding bind(@NonNull View view) {
        return DataBindingUtil.<TipPopBinding>bind(view);
    }
}
