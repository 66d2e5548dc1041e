/*
 * Typed entry points for the dialog_train_trade layout. The two-argument and four-argument inflate
 * variants pass R.layout.dialog_train_trade to ViewDataBinding.inflateInternal, and the short
 * variants fill in the default component. There are no view fields, so the binding is used only
 * for its root and lifecycle methods.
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

public abstract class DialogTrainTradeBinding extends ViewDataBinding {
    protected DialogTrainTradeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count is handed to ViewDataBinding, which allocates one observer slot
        // per field.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogTrainTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so callers don't need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTrainTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated root to root and still returns the binding for the
        // inflated layout.
        return ViewDataBinding.<DialogTrainTradeBinding>inflateInternal(inflater, R.layout.dialog_train_trade, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTrainTradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload without a parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTrainTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogTrainTradeBinding>inflateInternal(inflater, R.layout.dialog_train_trade, null, false, component);
    }

    public static DialogTrainTradeBinding bind(@NonNull View view) {
        // If the view was bound before, the existing binding is returned rather than a new one.
        return DataBindingUtil.<DialogTrainTradeBinding>bind(view);
    }
}
