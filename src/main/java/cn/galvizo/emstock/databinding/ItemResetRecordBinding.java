/*
 * Declares the binding for the item_reset_record layout. It holds the record text as a bindable
 * string, and subclasses implement setRecordItem to put that text on the views. The static methods
 * inflate the layout or attach to a view that is already inflated.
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

public abstract class ItemResetRecordBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected String mRecordItem;

    protected ItemResetRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemResetRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. The overloads that take an explicit
        // component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemResetRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemResetRecordBinding>inflateInternal(inflater, R.layout.item_reset_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemResetRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemResetRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return ViewDataBinding.<ItemResetRecordBinding>inflateInternal(inflater, R.layout.item_reset_record, null, false, component);
    }

    public abstract void setRecordItem(@Nullable String recordItem);

    public static ItemResetRecordBinding bind(@NonNull View view) {
        // Returns the binding already attached to the view if there is one, and creates it
        // otherwise. The view must come from item_reset_record.
        return DataBindingUtil.<ItemResetRecordBinding>bind(view);
    }
}
