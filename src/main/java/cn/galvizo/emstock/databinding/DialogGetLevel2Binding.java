/*
 * Holds typed references to the close icon and arc shape of the dialog_get_level2 layout. It also
 * holds three string properties (subtitle, title, description) that the layout's binding
 * expressions can read. Callers get an instance from one of the inflate overloads or from bind on
 * a view already inflated from this layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource. The overloads without a component
 * argument pass DataBindingUtil's default component. The setters are abstract, and the getters
 * here only return the stored protected fields.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.widget.ArcRectShape;
import cn.galvizo.ycstock.R;

public abstract class DialogGetLevel2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ArcRectShape arcShape;

    @Bindable
    protected String subtitle;

    @Bindable
    protected String title;

    @Bindable
    protected String description;

    /**
     * The first three arguments pass unchanged to ViewDataBinding. The two views must already
     * belong to the tree under _root, because the fields are final and never re-resolved.
     */
    protected DialogGetLevel2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIcon
        , ArcRectShape arcShape) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.arcShape = arcShape;
    }

    /**
     * Abstract here, so a concrete binding must store the value in subtitle for getSubtitle to see
     * it.
     */
    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setDescription(@Nullable String description);

    @Nullable
    public String getDescription() {
        return description;
    }

    /**
     * With a non-null root and attachToRoot true, the inflated tree is added to root; with
     * attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static DialogGetLevel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGetLevel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogGetLevel2Binding>inflateInternal(inflater, R.layout.dialog_get_level2, root, attachToRoot, component);
    }

    /**
     * Delegates with a null root and attachToRoot false, so the caller must attach the returned
     * root view.
     */
    @NonNull
    public static DialogGetLevel2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGetLevel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogGetLevel2Binding>inflateInternal(inflater, R.layout.dialog_get_level2, null, false, component);
    }

    public static DialogGetLevel2Binding bind(@NonNull View view) {
        return DataBindingUtil.<DialogGetLevel2Binding>bind(view);
    }
}
