/*
 * Binds the dialog_option_record layout, which has a title, a message and a negative/positive
 * button pair, and exposes each view as a final field. Each inflate overload loads
 * R.layout.dialog_option_record through ViewDataBinding.inflateInternal. The overloads without a
 * component argument first fetch DataBindingUtil's default component. bind attaches to an already
 * inflated tree instead of inflating a new one. No bindable properties exist, so callers write
 * text and click listeners straight onto the fields.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class DialogOptionRecordBinding extends ViewDataBinding {
    @NonNull
    public final Button negativeButton;

    @NonNull
    public final Button positiveButton;

    /**
     * The outer LinearLayout of the dialog content. It is kept as a field separate from the root
     * view the base class tracks.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView titleView;

    /**
     * Five views arrive in one argument list and are stored by position. The two Buttons share a
     * type, as do the two TextViews, so argument order is the only thing that keeps negative and
     * positive apart.
     */
    protected DialogOptionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button negativeButton
        , Button positiveButton
        , LinearLayout rootLayout
        , TextView messageView
        , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.rootLayout = rootLayout;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    /**
     * attachToRoot true needs a non-null root to attach to; with false, root only helps build
     * layout parameters.
     */
    @NonNull
    public static DialogOptionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOptionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogOptionRecordBinding>inflateInternal(inflater, R.layout.dialog_option_record, root, attachToRoot, component);
    }

    /**
     * Goes through the two-argument overload, which inflates with no parent, so the caller
     * attaches the result.
     */
    @NonNull
    public static DialogOptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOptionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogOptionRecordBinding>inflateInternal(inflater, R.layout.dialog_option_record, null, false, component);
    }

    /**
     * Returns the binding for a view that dialog_option_record already produced, creating it if
     * the view has none yet.
     */
    public static DialogOptionRecordBinding bind(@NonNull View view) {
        return DataBindingUtil.<DialogOptionRecordBinding>bind(view);
    }
}
