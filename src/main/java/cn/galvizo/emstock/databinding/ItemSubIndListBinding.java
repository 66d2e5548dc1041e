/*
 * Binds the item_sub_ind_list layout to three variables: an observable text source, a plain text
 * string and a selected value. Callers get an instance from one of the inflate overloads or from
 * bind, then push values through the abstract setters. The concrete subclass stores each value and
 * schedules a rebind, and the getters read back whatever was stored last.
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
import androidx.databinding.ObservableField;
import cn.galvizo.ycstock.R;

public abstract class ItemSubIndListBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setter can assign it directly. Stays null until setTextSource
     * runs.
     */
    @Bindable
    protected ObservableField<String> mTextSource;

    @Bindable
    protected String mText;

    /**
     * Typed as Object, so any value, including null, is accepted as the selection state.
     */
    @Bindable
    protected Object mSelected;

    protected ItemSubIndListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTextSource(@Nullable ObservableField<String> textSource);

    @Nullable
    public ObservableField<String> getTextSource() {
        return mTextSource;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setSelected(@Nullable Object selected);

    @Nullable
    public Object getSelected() {
        return mSelected;
    }

    @NonNull
    public static ItemSubIndListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSubIndListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same as the overload above, but the caller supplies the binding component instead of the
        // default.
        return ViewDataBinding.<ItemSubIndListBinding>inflateInternal(inflater, R.layout.item_sub_ind_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSubIndListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSubIndListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the row is returned unattached.
        return ViewDataBinding.<ItemSubIndListBinding>inflateInternal(inflater, R.layout.item_sub_ind_list, null, false, component);
    }

    public static ItemSubIndListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout. DataBindingUtil returns the binding
        // already stored on that view if there is one.
        return DataBindingUtil.<ItemSubIndListBinding>bind(view);
    }
}
