/*
 * Typed binding for the dialog_alert layout. It only exposes its seven views by id: two Buttons,
 * an ImageView, a LinearLayout, a plain View and two TextViews. It has no bindable variables, so
 * callers set text and listeners on these fields directly. The static factories inflate the layout
 * or attach to a view already inflated from it.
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

public abstract class DialogAlertBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button rightButton;

    @NonNull
    public final android.widget.Button leftButton;

    @NonNull
    public final android.widget.ImageView dividerImage;

    @NonNull
    public final android.widget.LinearLayout dialogLayout;

    @NonNull
    public final android.view.View dividerView;

    @NonNull
    public final android.widget.TextView txtMsg;

    @NonNull
    public final android.widget.TextView titleText;

    protected DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button rightButton
        , android.widget.Button leftButton
        , android.widget.ImageView dividerImage
        , android.widget.LinearLayout dialogLayout
        , android.view.View dividerView
        , android.widget.TextView txtMsg
        , android.widget.TextView titleText) {
        // Each view arrives already cast from a subclass constructor and is assigned exactly once.
        // The local field count is passed through to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rightButton = rightButton;
        this.leftButton = leftButton;
        this.dividerImage = dividerImage;
        this.dialogLayout = dialogLayout;
        this.dividerView = dividerView;
        this.txtMsg = txtMsg;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the deprecated overload lets a caller pass a
        // different one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the root view is added to root. With false, root only supplies
        // layout params.
        return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout attributes on the root view are dropped.
        return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
    }

    public static DialogAlertBinding bind(@NonNull View view) {
        // Returns the binding already tied to view, or creates one for a root of this layout.
        return DataBindingUtil.<DialogAlertBinding>bind(view);
    }
}
