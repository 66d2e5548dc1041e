/*
 * Typed access to the item_simulate_reset_sp layout, which exposes no views and carries one
 * bindable string, mTipText. The setter is abstract and the getter returns the stored string. The
 * inflate overloads and bind resolve against item_simulate_reset_sp through the binding library.
 * Because no view is exposed, callers reach the layout only through this variable or the root
 * view.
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
import cn.galvizo.ycstock.R;

public abstract class ItemSimulateResetSpBinding extends ViewDataBinding {
    /**
     * Held as a plain String, and the getter returns it as is, null included.
     */
    @Bindable
    protected java.lang.String mTipText;

    /**
     * Takes no view arguments, since the layout exposes no views as fields.
     */
    protected ItemSimulateResetSpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so how the text is shown is left to the concrete binding.
     */
    public abstract void setTipText(@Nullable java.lang.String tipText);

    @Nullable
    public java.lang.String getTipText() {
        return mTipText;
    }

    @NonNull
    public static ItemSimulateResetSpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulateResetSpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false supplies only layout parameters.
        return ViewDataBinding.<ItemSimulateResetSpBinding>inflateInternal(inflater, R.layout.item_simulate_reset_sp, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSimulateResetSpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulateResetSpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the view is returned detached.
        return ViewDataBinding.<ItemSimulateResetSpBinding>inflateInternal(inflater, R.layout.item_simulate_reset_sp, null, false, component);
    }

    public static ItemSimulateResetSpBinding bind(@NonNull View view) {
        // The view has to be from item_simulate_reset_sp.
        return DataBindingUtil.<ItemSimulateResetSpBinding>bind(view);
    }
}
