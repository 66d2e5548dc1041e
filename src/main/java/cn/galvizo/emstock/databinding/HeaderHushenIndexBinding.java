package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.GoodsClickListener;

/**
 * Base for this header binding. It holds the included section header plus the index list and click
 * listener it is bound to.
 */
public abstract class HeaderHushenIndexBinding extends ViewDataBinding {
    @NonNull
    public final IncludeSectionMoreBinding sectionMore;

    @Bindable
    protected ObservableArrayList mIndexList;

    @Bindable
    protected GoodsClickListener mMarketInfo;

    protected HeaderHushenIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeSectionMoreBinding sectionMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionMore = sectionMore;
    }
}
