/*
 * Holds the fifteen views of the item_fundamental_market_info layout, plus one bindable
 * JbmdsMarketModel. Among the views are the LineChart chartValue, the DigitalTextView
 * tvValuePercent, four label TextViews and several plain Views. The constructor stores each view
 * in its own final field. Nothing in this class writes mMarketModel, so a subclass's
 * setMarketModel must fill it. inflate and bind both resolve to the same layout through
 * ViewDataBinding.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.data.protocol.webapi.megatrends.JbmdsMarketModel;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.ycstock.R;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ItemFundamentalMarketInfoBinding extends ViewDataBinding {
    @NonNull
    public final View centerLine;

    @NonNull
    public final LineChart chartValue;

    @NonNull
    public final ImageView ivIconDown;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final ConstraintLayout layoutBackground;

    @NonNull
    public final FrameLayout layoutLastItem;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View posCircle;

    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvLabel3;

    @NonNull
    public final TextView tvLabel4;

    @NonNull
    public final DigitalTextView tvValuePercent;

    @NonNull
    public final View viewClickChart;

    /**
     * Null until setMarketModel runs in a subclass; getMarketModel returns it unchanged.
     */
    @Bindable
    protected JbmdsMarketModel mMarketModel;

    /**
     * The views arrive in a fixed order, from centerLine first to viewClickChart last. Several
     * share the type View or TextView, so a wrong order would still compile and would silently
     * swap those fields.
     */
    protected ItemFundamentalMarketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View centerLine
        , LineChart chartValue
        , ImageView ivIconDown
        , LinearLayout layoutItem
        , ConstraintLayout layoutBackground
        , FrameLayout layoutLastItem
        , View viewLine1
        , View viewLine2
        , View posCircle
        , TextView tvLabel1
        , TextView tvLabel2
        , TextView tvLabel3
        , TextView tvLabel4
        , DigitalTextView tvValuePercent
        , View viewClickChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerLine = centerLine;
        this.chartValue = chartValue;
        this.ivIconDown = ivIconDown;
        this.layoutItem = layoutItem;
        this.layoutBackground = layoutBackground;
        this.layoutLastItem = layoutLastItem;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.posCircle = posCircle;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvValuePercent = tvValuePercent;
        this.viewClickChart = viewClickChart;
    }

    public abstract void setMarketModel(@Nullable JbmdsMarketModel marketModel);

    @Nullable
    public JbmdsMarketModel getMarketModel() {
        return mMarketModel;
    }

    @NonNull
    public static ItemFundamentalMarketInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form that supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFundamentalMarketInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFundamentalMarketInfoBinding>inflateInternal(inflater, R.layout.item_fundamental_market_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFundamentalMarketInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFundamentalMarketInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root layout params in the XML are not resolved against a parent,
        // so the caller sizes the view when it adds it.
        return ViewDataBinding.<ItemFundamentalMarketInfoBinding>inflateInternal(inflater, R.layout.item_fundamental_market_info, null, false, component);
    }

    public static ItemFundamentalMarketInfoBinding bind(@NonNull View view) {
        // Returns the binding already tied to view when one exists; otherwise binds the view anew.
        return DataBindingUtil.<ItemFundamentalMarketInfoBinding>bind(view);
    }
}
