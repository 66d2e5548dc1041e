/*
 * Declares the bindable state for a row built from a LongHuSaleDepModel: protected fields isBuy,
 * model, rank, buy and index, each with an abstract setter that a concrete binding implements.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.webapi.kstory.LongHuSaleDepModel;

public abstract class ItemQuoteKsLhbBinding extends ViewDataBinding {


    @Bindable
    protected boolean mIsBuy;

    @Bindable
    protected LongHuSaleDepModel mModel;

    @Bindable
    protected int mRank;

    /**
     * _localFieldCount tells the base class how many observable slots this binding tracks.
     */
    protected ItemQuoteKsLhbBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setIsBuy(boolean IsBuy);
    public abstract void setModel(@Nullable LongHuSaleDepModel Model);
    public abstract void setRank(int Rank);

    @Bindable
    protected boolean mBuy;

    public abstract void setBuy(boolean buy);

    @Bindable
    protected int mIndex;

    public abstract void setIndex(int index);
}
