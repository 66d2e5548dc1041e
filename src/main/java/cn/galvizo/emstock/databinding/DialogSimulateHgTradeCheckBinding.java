/*
 * Binds the dialog_simulate_hg_trade_check layout, exposing eleven views as final fields. These
 * are a header, four text views, an icon, a divider, a checkbox and a left/right button pair. The
 * view types are written fully qualified, while the inflate and bind helpers use the imported
 * names. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.dialog_simulate_hg_trade_check, and the overloads without a component use
 * DataBindingUtil's default component. The class has no bindable properties, so all content goes
 * straight to the views.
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

public abstract class DialogSimulateHgTradeCheckBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button buttonLeft;

    @NonNull
    public final android.widget.Button buttonRight;

    /**
     * The checkbox state lives only in the view; nothing here copies or observes it.
     */
    @NonNull
    public final android.widget.CheckBox cbNoCheckTip;

    @NonNull
    public final android.widget.ImageView iconView;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.view.View dividerView;

    /**
     * The four TextViews (tipText, noticeText, hintText, descText) hold different content but
     * share one type.
     */
    @NonNull
    public final android.widget.TextView tipText;

    @NonNull
    public final android.widget.TextView noticeText;

    @NonNull
    public final android.widget.TextView hintText;

    @NonNull
    public final android.widget.TextView descText;

    @NonNull
    public final android.widget.TextView headerView;

    /**
     * Views are stored by parameter position. Because four TextView parameters sit together, an
     * argument swap compiles silently and shows text in the wrong place.
     */
    protected DialogSimulateHgTradeCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonLeft
        , android.widget.Button buttonRight
        , android.widget.CheckBox cbNoCheckTip
        , android.widget.ImageView iconView
        , android.widget.LinearLayout rootLayout
        , android.view.View dividerView
        , android.widget.TextView tipText
        , android.widget.TextView noticeText
        , android.widget.TextView hintText
        , android.widget.TextView descText
        , android.widget.TextView headerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.cbNoCheckTip = cbNoCheckTip;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.tipText = tipText;
        this.noticeText = noticeText;
        this.hintText = hintText;
        this.descText = descText;
        this.headerView = headerView;
    }

    /**
     * With attachToRoot true the inflated tree joins root; with false it is returned detached and
     * root only contributes layout parameters.
     */
    @NonNull
    public static DialogSimulateHgTradeCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSimulateHgTradeCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSimulateHgTradeCheckBinding>inflateInternal(inflater, R.layout.dialog_simulate_hg_trade_check, root, attachToRoot, component);
    }

    /**
     * Fills in the default component and inflates without a parent, so the result is detached.
     */
    @NonNull
    public static DialogSimulateHgTradeCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSimulateHgTradeCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSimulateHgTradeCheckBinding>inflateInternal(inflater, R.layout.dialog_simulate_hg_trade_check, null, false, component);
    }

    /**
     * Reuses the binding already attached to the view if one exists, otherwise creates it; the
     * view must come from this layout.
     */
    public static DialogSimulateHgTradeCheckBinding bind(@NonNull View view) {
        return DataBindingUtil.<DialogSimulateHgTradeCheckBinding>bind(view);
    }
}
