/*
 * Typed entry points for the dialog_verifycode_input layout. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_verifycode_input, and bind attaches to a
 * view that is already inflated. The class declares no view fields, so callers reach the layout's
 * views through getRoot.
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

public abstract class DialogVerifycodeInputBinding extends ViewDataBinding {
    protected DialogVerifycodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count tells the base class how many observed fields to track; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogVerifycodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVerifycodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument may be null, in which case no custom DataBindingComponent is
        // used.
        return ViewDataBinding.<DialogVerifycodeInputBinding>inflateInternal(inflater, R.layout.dialog_verifycode_input, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVerifycodeInputBinding inflate(@NonNull LayoutInflater inflater) {
        // The shortest overload uses no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVerifycodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogVerifycodeInputBinding>inflateInternal(inflater, R.layout.dialog_verifycode_input, null, false, component);
    }

    public static DialogVerifycodeInputBinding bind(@NonNull View view) {
        // Returns the existing binding if the view's root already has one; otherwise creates one
        // from the layout tag.
        return DataBindingUtil.<DialogVerifycodeInputBinding>bind(view);
    }
}
