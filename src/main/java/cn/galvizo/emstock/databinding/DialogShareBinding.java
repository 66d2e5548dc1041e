/*
 * Binds the dialog_share layout: a container, a divider, four option rows and a cancel row, each
 * reachable as a final field. All inflate overloads resolve to ViewDataBinding.inflateInternal
 * with R.layout.dialog_share. The overloads lacking a component argument supply DataBindingUtil's
 * default one. bind covers views that the same layout already inflated. No data properties exist,
 * so behaviour such as click handling is wired by whoever holds the binding.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class DialogShareBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Typed as a plain View, since it only draws a separator and needs no text or image methods.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final TextView fourthOptionView;

    @NonNull
    public final TextView thirdOptionView;

    @NonNull
    public final TextView firstOptionView;

    @NonNull
    public final TextView secondOptionView;

    /**
     * The four option TextViews and cancelView share one type, so the compiler cannot catch a
     * reordering of these arguments.
     */
    protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , View divider
        , TextView cancelView
        , TextView fourthOptionView
        , TextView thirdOptionView
        , TextView firstOptionView
        , TextView secondOptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.cancelView = cancelView;
        this.fourthOptionView = fourthOptionView;
        this.thirdOptionView = thirdOptionView;
        this.firstOptionView = firstOptionView;
        this.secondOptionView = secondOptionView;
    }

    /**
     * With attachToRoot true the new tree is appended to root. With false it is returned detached,
     * though root still shapes its layout parameters.
     */
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
    }

    /**
     * Uses the default component and a null parent, so the caller receives a detached tree.
     */
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
    }

    /**
     * Reuses or creates the binding for a view from dialog_share.
     */
    public static DialogShareBinding bind(@NonNull View view) {
        return DataBindingUtil.<DialogShareBinding>bind(view);
    }
}
