/*
 * Declares the abstract binding for a privacy-agreement dialog: four Bindable strings for the
 * title, message, confirm and cancel texts, plus five view references that a subclass constructor
 * passes in once. Subclasses implement the four setters to store a string and schedule the rebind
 * that writes it to its view.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivacyAgreementBinding extends ViewDataBinding {

    /**
     * These Bindable fields are written through the abstract setters and read by the subclass when
     * it rebinds.
     */
    @Bindable
    protected String confirmText;

    @Bindable
    protected String cancelText;

    @Bindable
    protected String titleText;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final TextView messageView;

    @Bindable
    protected String messageText;

    protected DialogPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, TextView cancelView, LinearLayout layout
        , TextView confirmView, TextView messageView
    ) {
        // _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.cancelView = cancelView;
        this.layout = layout;
        this.confirmView = confirmView;
        this.messageView = messageView;
    }

    public abstract void setConfirmText(@Nullable String confirmText);
    public abstract void setTitleText(@Nullable java.lang.String text);
    public abstract void setCancelText(@Nullable String cancelText);
    public abstract void setMessageText(@Nullable java.lang.String text);
}
