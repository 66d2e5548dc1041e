/*
 * Binding type for the include_layout_minute_five_trading_tape layout. It exposes no view fields,
 * only the root kept by ViewDataBinding, plus inflate and bind factories.
 * IncludeLayoutMinuteFiveTradingTapeBindingImpl is its concrete form.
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

public abstract class IncludeLayoutMinuteFiveTradingTapeBinding extends ViewDataBinding {
    protected IncludeLayoutMinuteFiveTradingTapeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeLayoutMinuteFiveTradingTapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeLayoutMinuteFiveTradingTapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<IncludeLayoutMinuteFiveTradingTapeBinding>inflateInternal(inflater, R.layout.include_layout_minute_five_trading_tape, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeLayoutMinuteFiveTradingTapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeLayoutMinuteFiveTradingTapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the root is returned unattached.
        return ViewDataBinding.<IncludeLayoutMinuteFiveTradingTapeBinding>inflateInternal(inflater, R.layout.include_layout_minute_five_trading_tape, null, false, component);
    }

    public static IncludeLayoutMinuteFiveTradingTapeBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout. The result is not
        // annotated @NonNull.
        return DataBindingUtil.<IncludeLayoutMinuteFiveTradingTapeBinding>bind(view);
    }
}
