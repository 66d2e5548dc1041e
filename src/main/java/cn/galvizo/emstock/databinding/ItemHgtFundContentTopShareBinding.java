/*
 * Declares the views and the bindable item used by the top-share row: the code, container, name
 * and background views are fixed at construction, and item holds the row's HgtFundFlowGoodsItem.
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

public abstract class ItemHgtFundContentTopShareBinding extends ViewDataBinding {
    @NonNull
    public final DigitalTextView codeView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final View bgView;

    /**
     * Protected; it is written through the implementation's setItem, which also marks the item bit
     * and requests a rebind.
     */
    @Bindable
    protected HgtFundFlowGoodsItem item;

    protected ItemHgtFundContentTopShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DigitalTextView codeView
        , LinearLayout containerLayout
        , TextView nameView
        , View bgView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeView = codeView;
        this.containerLayout = containerLayout;
        this.nameView = nameView;
        this.bgView = bgView;
    }
}
