/*
 * Binds the dialog_simulate_revoke_check layout and carries one bindable Entrust value from the
 * nano.EntrustResponse message classes. The layout's expressions can read that value to fill the
 * name, code, operation, price and quantity text views. Four buttons, a divider, a header and the
 * container are exposed as final fields as well. setEntrust is abstract, so the value is stored by
 * a concrete binding, and getEntrust returns whatever sits in mEntrust. Inflation always loads
 * R.layout.dialog_simulate_revoke_check through ViewDataBinding.inflateInternal, with
 * DataBindingUtil's default component when none is given.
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
import nano.EntrustResponse;

public abstract class DialogSimulateRevokeCheckBinding extends ViewDataBinding {
    /**
     * Four buttons with ordinal names; which of them the layout shows is decided by the layout and
     * the caller, not by this class.
     */
    @NonNull
    public final android.widget.Button firstButton;

    @NonNull
    public final android.widget.Button secondButton;

    @NonNull
    public final android.widget.Button thirdButton;

    @NonNull
    public final android.widget.Button fourthButton;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.view.View dividerView;

    /**
     * The text views here are plain references; when an entrust is bound, the layout's own
     * expressions decide what each shows.
     */
    @NonNull
    public final android.widget.TextView codeNameText;

    @NonNull
    public final android.widget.TextView quantityText;

    @NonNull
    public final android.widget.TextView stockNameText;

    @NonNull
    public final android.widget.TextView operateNameText;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.TextView headerText;

    @Bindable
    protected EntrustResponse.Entrust_Response.Entrust mEntrust;

    /**
     * Twelve views are stored by position. Four Buttons and six TextViews share types, so a
     * reordered argument list compiles but attaches the wrong view to a field.
     */
    protected DialogSimulateRevokeCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button firstButton
        , android.widget.Button secondButton
        , android.widget.Button thirdButton
        , android.widget.Button fourthButton
        , android.widget.LinearLayout rootLayout
        , android.view.View dividerView
        , android.widget.TextView codeNameText
        , android.widget.TextView quantityText
        , android.widget.TextView stockNameText
        , android.widget.TextView operateNameText
        , android.widget.TextView priceText
        , android.widget.TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.codeNameText = codeNameText;
        this.quantityText = quantityText;
        this.stockNameText = stockNameText;
        this.operateNameText = operateNameText;
        this.priceText = priceText;
        this.headerText = headerText;
    }

    /**
     * Accepts null, so callers can clear the bound entrust; the stored value is what getEntrust
     * later returns.
     */
    public abstract void setEntrust(@Nullable EntrustResponse.Entrust_Response.Entrust entrust);

    @Nullable
    public EntrustResponse.Entrust_Response.Entrust getEntrust() {
        return mEntrust;
    }

    /**
     * With attachToRoot true the tree goes under root; with false it comes back detached, and root
     * only sets layout parameters.
     */
    @NonNull
    public static DialogSimulateRevokeCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSimulateRevokeCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSimulateRevokeCheckBinding>inflateInternal(inflater, R.layout.dialog_simulate_revoke_check, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and the default component; the caller must both attach the view
     * and call setEntrust.
     */
    @NonNull
    public static DialogSimulateRevokeCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSimulateRevokeCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSimulateRevokeCheckBinding>inflateInternal(inflater, R.layout.dialog_simulate_revoke_check, null, false, component);
    }

    /**
     * Reuses or creates the binding for a view from dialog_simulate_revoke_check; any entrust must
     * then be set on the returned binding.
     */
    public static DialogSimulateRevokeCheckBinding bind(@NonNull View view) {
        return DataBindingUtil.<DialogSimulateRevokeCheckBinding>bind(view);
    }
}
