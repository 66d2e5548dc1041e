/*
 * Binds the dialog_simulate_ag_trade_check layout and exposes fifteen views as final fields. These
 * are a title, seven value text views, an amount row, two dividers, a "do not ask again" style
 * checkbox and cancel/confirm buttons. Callers obtain it from inflate, which always loads
 * R.layout.dialog_simulate_ag_trade_check through ViewDataBinding.inflateInternal, or from bind on
 * an existing tree. The no-component overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated component overloads. No bindable properties are declared, so values are pushed into
 * the text views directly by the holder of the binding.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class DialogSimulateAgTradeCheckBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    /**
     * Its checked state belongs to the view itself; this class neither reads it nor stores it
     * anywhere.
     */
    @NonNull
    public final CheckBox cbNoCheckTip;

    /**
     * An ImageView used between the buttons, distinct from the plain View held in divider.
     */
    @NonNull
    public final ImageView buttonDivider;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View divider;

    /**
     * A LinearLayout rather than a single TextView, so the whole amount row can be shown or hidden
     * as one unit.
     */
    @NonNull
    public final LinearLayout llAmount;

    /**
     * The seven value fields are declared out of numeric order, sixth first. Each is assigned by
     * matching parameter name, so declaration order has no effect.
     */
    @NonNull
    public final TextView sixthValueView;

    @NonNull
    public final TextView firstValueView;

    @NonNull
    public final TextView fifthValueView;

    @NonNull
    public final TextView thirdValueView;

    @NonNull
    public final TextView secondValueView;

    @NonNull
    public final TextView seventhValueView;

    @NonNull
    public final TextView fourthValueView;

    @NonNull
    public final TextView titleView;

    /**
     * Fifteen views arrive by position, and seven of them are TextViews in a row. A caller that
     * passes them in a different order still compiles and sets the wrong values, so this list and
     * the caller must change together.
     */
    protected DialogSimulateAgTradeCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , Button confirmButton
        , CheckBox cbNoCheckTip
        , ImageView buttonDivider
        , LinearLayout rootLayout
        , View divider
        , LinearLayout llAmount
        , TextView sixthValueView
        , TextView firstValueView
        , TextView fifthValueView
        , TextView thirdValueView
        , TextView secondValueView
        , TextView seventhValueView
        , TextView fourthValueView
        , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.cbNoCheckTip = cbNoCheckTip;
        this.buttonDivider = buttonDivider;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.llAmount = llAmount;
        this.sixthValueView = sixthValueView;
        this.firstValueView = firstValueView;
        this.fifthValueView = fifthValueView;
        this.thirdValueView = thirdValueView;
        this.secondValueView = secondValueView;
        this.seventhValueView = seventhValueView;
        this.fourthValueView = fourthValueView;
        this.titleView = titleView;
    }

    /**
     * attachToRoot true with a non-null root adds the tree under root; false returns it detached,
     * with root used only for layout parameters.
     */
    @NonNull
    public static DialogSimulateAgTradeCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSimulateAgTradeCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSimulateAgTradeCheckBinding>inflateInternal(inflater, R.layout.dialog_simulate_ag_trade_check, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSimulateAgTradeCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and no attachment: the caller must place the returned root view.
     */
    @NonNull
    @Deprecated
    public static DialogSimulateAgTradeCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSimulateAgTradeCheckBinding>inflateInternal(inflater, R.layout.dialog_simulate_ag_trade_check, null, false, component);
    }

    /**
     * Gets the existing binding for a view from this layout, or creates one, without inflating
     * anything.
     */
    public static DialogSimulateAgTradeCheckBinding bind(@NonNull View view) {
        return DataBindingUtil.<DialogSimulateAgTradeCheckBinding>bind(view);
    }
}
