/*
 * Typed access to R.layout.view_radio_button through static inflate and bind entry points. The
 * overloads without a component look up DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal with the fixed layout id. The
 * class adds no fields, because the layout registers no child views by id.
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

public abstract class ViewRadioButtonBinding extends ViewDataBinding {
    /**
     * Used only by subclasses; the component, root and local field count pass straight to
     * ViewDataBinding.
     */
    protected ViewRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards, so the result matches the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates view_radio_button; the parent and attach flag are passed through
        // unchanged.
        return ViewDataBinding.<ViewRadioButtonBinding>inflateInternal(inflater, R.layout.view_radio_button, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent variant that uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached root, which the caller must insert into a
        // layout.
        return ViewDataBinding.<ViewRadioButtonBinding>inflateInternal(inflater, R.layout.view_radio_button, null, false, component);
    }

    public static ViewRadioButtonBinding bind(@NonNull View view) {
        // Assumes view is the root of view_radio_button, and reuses the binding already stored on
        // it when there is one.
        return DataBindingUtil.<ViewRadioButtonBinding>bind(view);
    }
}
