/*
 * Typed binding for the dialog_custom_progress layout. It exposes one TextView and no bindable
 * variables, so callers set its text directly. The static factories inflate the layout or attach
 * to a view already inflated from it.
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

public abstract class DialogCustomProgressBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageTextView;

    protected DialogCustomProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageTextView) {
        // The single view comes from a subclass constructor and is assigned once, after the base
        // class is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.messageTextView = messageTextView;
    }

    @NonNull
    public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, adding the view to root only when attachToRoot is true.
        return ViewDataBinding.<DialogCustomProgressBinding>inflateInternal(inflater, R.layout.dialog_custom_progress, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view's layout attributes are dropped, and the caller must
        // attach it.
        return ViewDataBinding.<DialogCustomProgressBinding>inflateInternal(inflater, R.layout.dialog_custom_progress, null, false, component);
    }

    public static DialogCustomProgressBinding bind(@NonNull View view) {
        // Returns the binding already tied to view, or creates one for a root of this layout.
        return DataBindingUtil.<DialogCustomProgressBinding>bind(view);
    }
}
