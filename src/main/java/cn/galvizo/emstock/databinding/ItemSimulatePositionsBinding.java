/*
 * Typed access to the item_simulate_positions layout, holding one image view, six LinearLayouts
 * and a bindable secuShare value. The constructor takes the seven views in a fixed order and
 * stores each in the field of the same position. The secuShare setter is abstract and the getter
 * returns the field as stored. The inflate overloads and bind all resolve through the library
 * against item_simulate_positions.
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

public abstract class ItemSimulatePositionsBinding extends ViewDataBinding {
    /**
     * Each of the seven view fields is final and assigned only once in the constructor, so callers
     * can keep references across rebinds.
     */
    @NonNull
    public final android.widget.ImageView mIvBuy;

    @NonNull
    public final android.widget.LinearLayout ivItemPositionsBuy;

    @NonNull
    public final android.widget.LinearLayout ivItemPositionsDetail;

    @NonNull
    public final android.widget.LinearLayout ivItemPositionsQuote;

    /**
     * Every field from here on is a LinearLayout. Their order in the constructor is the only thing
     * that keeps them from being mixed up.
     */
    @NonNull
    public final android.widget.LinearLayout mLayoutOperate;

    @NonNull
    public final android.widget.LinearLayout mIvQuote;

    @NonNull
    public final android.widget.LinearLayout llItemPositionsOperate;

    @Bindable
    protected nano.SecuShareResponse.SecuShare_Response.SecuShare secuShare;

    /**
     * The six LinearLayout parameters share one type, so swapping two arguments still compiles but
     * wires the wrong views. The argument order has to match the assignments below.
     */
    protected ItemSimulatePositionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mIvBuy
        , android.widget.LinearLayout ivItemPositionsBuy
        , android.widget.LinearLayout ivItemPositionsDetail
        , android.widget.LinearLayout ivItemPositionsQuote
        , android.widget.LinearLayout mLayoutOperate
        , android.widget.LinearLayout mIvQuote
        , android.widget.LinearLayout llItemPositionsOperate) {
        // The base constructor must run before any field is assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvBuy = mIvBuy;
        this.ivItemPositionsBuy = ivItemPositionsBuy;
        this.ivItemPositionsDetail = ivItemPositionsDetail;
        this.ivItemPositionsQuote = ivItemPositionsQuote;
        this.mLayoutOperate = mLayoutOperate;
        this.mIvQuote = mIvQuote;
        this.llItemPositionsOperate = llItemPositionsOperate;
    }

    /**
     * Abstract here, and the concrete binding decides how a new value reaches the views.
     */
    public abstract void setSecuShare(@Nullable nano.SecuShareResponse.SecuShare_Response.SecuShare secuShare);

    @Nullable
    public nano.SecuShareResponse.SecuShare_Response.SecuShare getSecuShare() {
        return secuShare;
    }

    @NonNull
    public static ItemSimulatePositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulatePositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, the root's layout parameters are
        // applied but the view is not added.
        return ViewDataBinding.<ItemSimulatePositionsBinding>inflateInternal(inflater, R.layout.item_simulate_positions, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSimulatePositionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulatePositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the view is returned without a parent and without parent
        // layout parameters.
        return ViewDataBinding.<ItemSimulatePositionsBinding>inflateInternal(inflater, R.layout.item_simulate_positions, null, false, component);
    }

    public static ItemSimulatePositionsBinding bind(@NonNull View view) {
        // Only valid for a view inflated from item_simulate_positions.
        return DataBindingUtil.<ItemSimulatePositionsBinding>bind(view);
    }
}
