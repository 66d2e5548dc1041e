/*
 * Declares a fund-flow row binding: the six views it exposes and the fundInfo variable that a
 * concrete subclass binds to them. The constructor only stores the views the subclass passes in.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.business.hk.north_south_fund.HgtFundFlowGoodsItem;
import cn.galvizo.acg.widget.DigitalTextView;

import androidx.annotation.Nullable;
public abstract class ItemHgtFundContentTopSellBinding extends ViewDataBinding {

    // views
    @NonNull
    public final DigitalTextView goodsCodeView;
    @NonNull
    public final LinearLayout layoutPrimary;
    @NonNull
    public final LinearLayout layoutSecondary;
    @NonNull
    public final TextView textPrimary;
    @NonNull
    public final TextView textSecondary;
    @NonNull
    public final View dividerView;
    // variables
    @Bindable
    protected HgtFundFlowGoodsItem mFundInfo;

    /**
     * Each view arrives already cast from the subclass's mapped views; _localFieldCount is the
     * number of observables the subclass may watch.
     */
    protected ItemHgtFundContentTopSellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DigitalTextView goodsCodeView, LinearLayout layoutPrimary, LinearLayout layoutSecondary, TextView textPrimary, TextView textSecondary, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsCodeView = goodsCodeView;
        this.layoutPrimary = layoutPrimary;
        this.layoutSecondary = layoutSecondary;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.dividerView = dividerView;
    }

    @Bindable
    protected HgtFundFlowGoodsItem fundInfo;

    /**
     * How the item is stored and rebound is left to the subclass.
     */
    public abstract void setItem(@Nullable HgtFundFlowGoodsItem item);
}
