/*
 * Abstract binding type for the view_font_select layout, with static factories that inflate that
 * layout or attach to an already inflated view. The overloads without a component look up
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * hand R.layout.view_font_select to ViewDataBinding.inflateInternal. No views are exposed as
 * fields.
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

public abstract class ViewFontSelectBinding extends ViewDataBinding {
    protected ViewFontSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Only the component, the root and the observed-field count pass up, because the layout
        // exposes no child views.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewFontSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFontSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ViewFontSelectBinding>inflateInternal(inflater, R.layout.view_font_select, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFontSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFontSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and gets no parent
        // layout parameters.
        return ViewDataBinding.<ViewFontSelectBinding>inflateInternal(inflater, R.layout.view_font_select, null, false, component);
    }

    public static ViewFontSelectBinding bind(@NonNull View view) {
        // Returns the binding already recorded on the view if there is one; otherwise it builds
        // one for the view.
        return DataBindingUtil.<ViewFontSelectBinding>bind(view);
    }
}
