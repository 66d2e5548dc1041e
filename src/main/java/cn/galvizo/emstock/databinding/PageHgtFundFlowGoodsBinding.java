/*
 * Declares the binding for a layout holding one RecyclerView, exposing that view plus a bindable
 * FundFlowGoodsViewModel that the implementation supplies through setViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.market.business.hk.north_south_fund.FundFlowGoodsViewModel;

public abstract class PageHgtFundFlowGoodsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The implementation's setViewModel stores the model here and schedules a rebind.
     */
    @Bindable
    protected FundFlowGoodsViewModel viewModel;

    protected PageHgtFundFlowGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable FundFlowGoodsViewModel viewModel);
}
