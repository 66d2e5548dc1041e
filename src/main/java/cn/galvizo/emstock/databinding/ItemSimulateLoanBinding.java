/*
 * Declares the binding for the item_simulate_loan layout, with one bindable SecuShare value from
 * the SecuShare response. Subclasses implement setData, and getData returns the stored value. The
 * static methods inflate the layout or bind a view that is already inflated.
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

public abstract class ItemSimulateLoanBinding extends ViewDataBinding {
    /**
     * This is null until a subclass stores a SecuShare through setData.
     */
    @Bindable
    protected nano.SecuShareResponse.SecuShare_Response.SecuShare mData;

    protected ItemSimulateLoanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable nano.SecuShareResponse.SecuShare_Response.SecuShare data);

    @Nullable
    public nano.SecuShareResponse.SecuShare_Response.SecuShare getData() {
        return mData;
    }

    @NonNull
    public static ItemSimulateLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulateLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_simulate_loan and returns its binding, attached to root
        // only when attachToRoot is true.
        return ViewDataBinding.<ItemSimulateLoanBinding>inflateInternal(inflater, R.layout.item_simulate_loan, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSimulateLoanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulateLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent view.
        return ViewDataBinding.<ItemSimulateLoanBinding>inflateInternal(inflater, R.layout.item_simulate_loan, null, false, component);
    }

    public static ItemSimulateLoanBinding bind(@NonNull View view) {
        // Returns the binding already on the view, or creates one for it.
        return DataBindingUtil.<ItemSimulateLoanBinding>bind(view);
    }
}
