/*
 * Entry points for the item_suspension_section_header layout: the inflate overloads and bind
 * return a binding typed to this class. It declares no views or bindable fields of its own. The
 * concrete subclass holds the header's views and receives its data through setVariable.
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

public abstract class ItemSuspensionSectionHeaderBinding extends ViewDataBinding {
    protected ItemSuspensionSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSuspensionSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSuspensionSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for that view tree.
        return ViewDataBinding.<ItemSuspensionSectionHeaderBinding>inflateInternal(inflater, R.layout.item_suspension_section_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSuspensionSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSuspensionSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false: the header is returned without a parent.
        return ViewDataBinding.<ItemSuspensionSectionHeaderBinding>inflateInternal(inflater, R.layout.item_suspension_section_header, null, false, component);
    }

    public static ItemSuspensionSectionHeaderBinding bind(@NonNull View view) {
        // Reuses the binding already stored on the view's root, or creates one for it.
        return DataBindingUtil.<ItemSuspensionSectionHeaderBinding>bind(view);
    }
}
