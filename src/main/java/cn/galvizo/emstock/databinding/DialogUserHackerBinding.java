/*
 * Gives typed access to the views of the dialog_user_hacker layout through six public final
 * fields. They are a View named binding, an ImageView closeButton, and four TextViews: copyButton,
 * infoText, shareQqButton and shareWechatButton. The subclass resolves each view once and passes
 * it to the constructor, and the fields never change after that. The inflate overloads and bind
 * all reach that subclass through ViewDataBinding and DataBindingUtil.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import cn.galvizo.ycstock.R;

public abstract class DialogUserHackerBinding extends ViewDataBinding {
    /**
     * Declared as a plain View, so callers must cast it to reach anything beyond View methods.
     */
    @NonNull
    public final View binding;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView copyButton;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView shareQqButton;

    @NonNull
    public final TextView shareWechatButton;

    /**
     * The parameter order must match the order in which the subclass passes its binding slots.
     * Swapping two TextViews would still compile but would wire the wrong views.
     */
    protected DialogUserHackerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View binding
        , ImageView closeButton
        , TextView copyButton
        , TextView infoText
        , TextView shareQqButton
        , TextView shareWechatButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.binding = binding;
        this.closeButton = closeButton;
        this.copyButton = copyButton;
        this.infoText = infoText;
        this.shareQqButton = shareQqButton;
        this.shareWechatButton = shareWechatButton;
    }

    @NonNull
    public static DialogUserHackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers only supply the inflater, the
        // parent and the attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserHackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_user_hacker and returns the binding created for
        // its root.
        return ViewDataBinding.<DialogUserHackerBinding>inflateInternal(inflater, R.layout.dialog_user_hacker, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUserHackerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserHackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is returned detached and without
        // parent-supplied LayoutParams.
        return ViewDataBinding.<DialogUserHackerBinding>inflateInternal(inflater, R.layout.dialog_user_hacker, null, false, component);
    }

    public static DialogUserHackerBinding bind(@NonNull View view) {
        // Reuses a binding already stored on the view's root; otherwise builds one from the root's
        // layout tag.
        return DataBindingUtil.<DialogUserHackerBinding>bind(view);
    }
}
