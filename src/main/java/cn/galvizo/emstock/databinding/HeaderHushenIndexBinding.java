/*
 * Generated base for a header binding: it exposes an included section binding, two plain views
 * found by id, and two bindable variables, an index list and a click listener. The Impl subclass
 * supplies the setters that schedule rebinds.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.GoodsClickListener;

public abstract class HeaderHushenIndexBinding extends ViewDataBinding {
    @NonNull
    public final IncludeSectionMoreBinding sectionMore;

    @NonNull
    public final View moreView;

    @NonNull
    public final View indexContainer;

    @Bindable
    protected ObservableArrayList mIndexList;

    @Bindable
    protected GoodsClickListener mMarketInfo;

    /**
     * sectionMore is itself a binding, so the subclass attaches it as a child and forwards
     * invalidation to it.
     */
    protected HeaderHushenIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeSectionMoreBinding sectionMore, View moreView, View indexContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionMore = sectionMore;
        this.moreView = moreView;
        this.indexContainer = indexContainer;
    }

    public abstract void setIndexList(@androidx.annotation.Nullable ObservableArrayList IndexList);

    public abstract void setMarketInfo(@androidx.annotation.Nullable GoodsClickListener MarketInfo);
}
