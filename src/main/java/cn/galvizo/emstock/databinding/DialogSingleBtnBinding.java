/*
 * Binds the dialog_single_btn layout, with an icon, a single confirm button of type
 * RadiusTextView, and three bindable strings for title, subtitle and button text. The setters are
 * abstract, so a concrete binding stores each value in its m-prefixed field, and the getters here
 * read those fields back. Callers get the binding from inflate, which always loads
 * R.layout.dialog_single_btn via ViewDataBinding.inflateInternal, or from bind on an existing
 * tree. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class DialogSingleBtnBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;

    /**
     * Typed as RadiusTextView from cn.galvizo.acg.widget; click listeners go on this field, while
     * its label can come from the bound button text.
     */
    @NonNull
    public final cn.galvizo.acg.widget.RadiusTextView confirmButton;

    @Bindable
    protected String mButtonText;

    @Bindable
    protected String mSubtitle;

    @Bindable
    protected String mTitle;

    /**
     * Only the two views with typed fields are passed in; the three strings are not constructor
     * arguments and stay null after construction.
     */
    protected DialogSingleBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , cn.galvizo.acg.widget.RadiusTextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.confirmButton = confirmButton;
    }

    /**
     * Abstract, with null allowed; the shown code ties the button label to the layout only through
     * this property.
     */
    public abstract void setButtonText(@Nullable String buttonText);

    @Nullable
    public String getButtonText() {
        return mButtonText;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * attachToRoot true with a non-null root adds the tree to root; false leaves it detached, with
     * root used for layout parameters only.
     */
    @NonNull
    public static DialogSingleBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSingleBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSingleBtnBinding>inflateInternal(inflater, R.layout.dialog_single_btn, root, attachToRoot, component);
    }

    /**
     * Passes a null parent, so the caller attaches the view and then sets the title, subtitle and
     * button text.
     */
    @NonNull
    public static DialogSingleBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSingleBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSingleBtnBinding>inflateInternal(inflater, R.layout.dialog_single_btn, null, false, component);
    }

    /**
     * Returns the binding for a view from dialog_single_btn, reusing one already attached when
     * present.
     */
    public static DialogSingleBtnBinding bind(@NonNull View view) {
        return DataBindingUtil.<DialogSingleBtnBinding>bind(view);
    }
}
