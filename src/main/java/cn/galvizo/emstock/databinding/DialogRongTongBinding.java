/*
 * Binds the dialog_rong_tong layout, a title, four text lines and a single confirm button, and
 * stores each view as a final field. Inflating always targets R.layout.dialog_rong_tong via
 * ViewDataBinding.inflateInternal. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). bind instead wraps a view tree inflated elsewhere. No
 * bindable properties are declared, so text reaches the lines by calling setText on the fields.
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

public abstract class DialogRongTongBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleView;

    /**
     * The fields are declared third, first, second, fourth rather than in numeric order. The
     * constructor pairs each by its parameter name, not by position in the class.
     */
    @NonNull
    public final TextView thirdLineView;

    @NonNull
    public final TextView firstLineView;

    @NonNull
    public final TextView secondLineView;

    @NonNull
    public final TextView fourthLineView;

    /**
     * Five TextViews arrive in a row, so a caller that mixes up their order still compiles but
     * fills the wrong lines.
     */
    protected DialogRongTongBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , LinearLayout rootLayout
        , TextView titleView
        , TextView thirdLineView
        , TextView firstLineView
        , TextView secondLineView
        , TextView fourthLineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.thirdLineView = thirdLineView;
        this.firstLineView = firstLineView;
        this.secondLineView = secondLineView;
        this.fourthLineView = fourthLineView;
    }

    /**
     * When attachToRoot is true and root is non-null, the tree becomes a child of root; otherwise
     * root contributes only layout parameters.
     */
    @NonNull
    public static DialogRongTongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRongTongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRongTongBinding>inflateInternal(inflater, R.layout.dialog_rong_tong, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRongTongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attachment, so the layout's top-level layout attributes
     * wait until the caller adds the view somewhere.
     */
    @NonNull
    @Deprecated
    public static DialogRongTongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogRongTongBinding>inflateInternal(inflater, R.layout.dialog_rong_tong, null, false, component);
    }

    /**
     * Works only on a view whose tree came from dialog_rong_tong, and reuses any binding already
     * attached to it.
     */
    public static DialogRongTongBinding bind(@NonNull View view) {
        return DataBindingUtil.<DialogRongTongBinding>bind(view);
    }
}
