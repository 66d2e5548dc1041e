/*
 * Declares the public shape of a header binding with a top and a bottom LinearLayout, kept as
 * final fields. Its bindable state is a click listener, four ObservableLong values (volume,
 * turnover, holdings and amount) and an observable sector list. A subclass implements the six
 * setters that store this state.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.GoodsClickListener;

public abstract class HeaderSgtBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @Bindable
    protected GoodsClickListener mViewModel;
    @Bindable
    protected ObservableLong mVolume;
    @Bindable
    protected ObservableLong mTurnover;
    @Bindable
    protected ObservableArrayList mSectorList;
    @Bindable
    protected ObservableLong mHoldings;
    @Bindable
    protected ObservableLong mAmount;

    /**
     * _localFieldCount is passed to the base so it can size its per-slot observer storage for the
     * observables the subclass registers. The two layouts are stored exactly as passed.
     */
    protected HeaderSgtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout topLayout
        , LinearLayout bottomLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }
    public abstract void setViewModel(@Nullable GoodsClickListener mViewModel);
    public abstract void setVolume(@Nullable ObservableLong volume);
    public abstract void setTurnover(@Nullable ObservableLong turnover);
    public abstract void setSectorList(@Nullable ObservableArrayList sectorList);
    public abstract void setHoldings(@Nullable ObservableLong holdings);
    public abstract void setAmount(@Nullable ObservableLong amount);
}
