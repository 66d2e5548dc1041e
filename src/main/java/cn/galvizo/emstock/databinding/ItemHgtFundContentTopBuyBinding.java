/*
 * Declares the public view handles and the bindable fund item for a top-buy fund row, and leaves
 * all binding logic to its subclass. The constructor only forwards the binding component, root and
 * observable slot count to ViewDataBinding and stores the six views it is given; it does no
 * lookups or checks of its own.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemHgtFundContentTopBuyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final cn.galvizo.acg.widget.DigitalTextView goodsCodeView;
    @NonNull
    public final android.widget.LinearLayout layoutLeft;
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.TextView changeView;
    @NonNull
    public final android.widget.TextView goodsNameView;
    @NonNull
    public final android.view.View backgroundView;
    /**
     * The subclass reads this field in executeBindings and assigns it in setFundItem.
     */
    @Bindable
    protected cn.galvizo.acg.act.market.business.hk.north_south_fund.HgtFundFlowGoodsItem fundItem;

    protected ItemHgtFundContentTopBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.acg.widget.DigitalTextView goodsCodeView
        , android.widget.LinearLayout layoutLeft
        , android.widget.LinearLayout layoutRoot
        , android.widget.TextView changeView
        , android.widget.TextView goodsNameView
        , android.view.View backgroundView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsCodeView = goodsCodeView;
        this.layoutLeft = layoutLeft;
        this.layoutRoot = layoutRoot;
        this.changeView = changeView;
        this.goodsNameView = goodsNameView;
        this.backgroundView = backgroundView;
    }
}
