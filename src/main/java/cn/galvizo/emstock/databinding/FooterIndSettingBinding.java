/*
 * Declares the binding for the footer_ind_setting layout and exposes its one TextView. The inflate
 * overloads and bind give access to it through the subclass the data binding runtime provides. No
 * variable is declared, so callers set the text directly on textView.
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

public abstract class FooterIndSettingBinding extends ViewDataBinding {
    /**
     * This is the text_view-id view of the layout, fixed when the binding is built.
     */
    @NonNull
    public final TextView textView;

    protected FooterIndSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        // Stores the view passed in by the subclass, which takes it from the mapped view array.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static FooterIndSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attaching to root requires a non-null root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FooterIndSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here, inflating R.layout.footer_ind_setting through
        // inflateInternal.
        return ViewDataBinding.<FooterIndSettingBinding>inflateInternal(inflater, R.layout.footer_ind_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FooterIndSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FooterIndSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view is detached.
        return ViewDataBinding.<FooterIndSettingBinding>inflateInternal(inflater, R.layout.footer_ind_setting, null, false, component);
    }

    /**
     * Binds an existing footer_ind_setting view rather than inflating a new one.
     */
    public static FooterIndSettingBinding bind(@NonNull View view) {
        return DataBindingUtil.<FooterIndSettingBinding>bind(view);
    }
}
