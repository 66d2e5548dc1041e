/*
 * Abstract base for a securities holding row, keeping public handles to the row's eight text views
 * and its colour bar, plus @Bindable fields for a Ccmx item, its position and a listener. The
 * subclass supplies the views in constructor order and implements the setters and the binding
 * itself.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import cn.galvizo.bind.BindDataProvider;

public abstract class JnCcmxItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView gainLossScaleText;
    @NonNull
    public final android.widget.TextView totalGainLossText;
    @NonNull
    public final android.widget.TextView securitiesCodeText;
    @NonNull
    public final android.widget.TextView secuAmountText;
    @NonNull
    public final android.widget.TextView usableAmountText;
    @NonNull
    public final android.widget.TextView securitiesNameText;
    @NonNull
    public final android.widget.TextView newPriceText;
    @NonNull
    public final android.widget.TextView dilutedCostText;
    @NonNull
    public final android.view.View colorBar;
    @Bindable
    protected cn.galvizo.acg.act.jn.pojo.Ccmx mCcmxItem;
    @Bindable
    protected int mPosition;
    @Bindable
    protected BindDataProvider mListener;

    /**
     * Each view argument is stored unchanged in its public final field, so callers can reach a
     * view directly through the binding; which bound index goes to which field is decided by the
     * subclass.
     */
    protected JnCcmxItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView gainLossScaleText
        , android.widget.TextView totalGainLossText
        , android.widget.TextView securitiesCodeText
        , android.widget.TextView secuAmountText
        , android.widget.TextView usableAmountText
        , android.widget.TextView securitiesNameText
        , android.widget.TextView newPriceText
        , android.widget.TextView dilutedCostText
        , android.view.View colorBar
    ) {
        // _localFieldCount is passed through to ViewDataBinding, which sizes its
        // observable-listener slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.gainLossScaleText = gainLossScaleText;
        this.totalGainLossText = totalGainLossText;
        this.securitiesCodeText = securitiesCodeText;
        this.secuAmountText = secuAmountText;
        this.usableAmountText = usableAmountText;
        this.securitiesNameText = securitiesNameText;
        this.newPriceText = newPriceText;
        this.dilutedCostText = dilutedCostText;
        this.colorBar = colorBar;
    }
}
