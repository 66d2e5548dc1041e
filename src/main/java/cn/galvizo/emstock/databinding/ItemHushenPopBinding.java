/*
 * Declares the binding for a pop-up list item holding one TextView, with bindable text, visibility
 * and divider state whose setters a generated subclass implements. inflate loads
 * R.layout.item_hushen_pop with no parent and without attaching it, so the caller must add the
 * root view itself.
 */
package cn.galvizo.emstock.databinding;

import androidx.databinding.Bindable;
public abstract class ItemHushenPopBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView textView;

    @androidx.databinding.Bindable
    protected java.lang.String text;
    @androidx.databinding.Bindable
    protected boolean visible;


    protected ItemHushenPopBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(@androidx.annotation.Nullable java.lang.String text);

    public abstract void setVisible(boolean visible);

    @androidx.annotation.NonNull
    public static ItemHushenPopBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses the application's default DataBindingComponent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemHushenPopBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemHushenPopBinding>inflateInternal(inflater, cn.galvizo.ycstock.R.layout.item_hushen_pop, null, false, component);
    }

    /**
     * ItemHushenPopBindingImpl writes this together with visible, which drives the divider.
     */
    @Bindable
    protected boolean mShowDivider;

    public abstract void setShowDivider(boolean showDivider);
}
