/*
 * Declares the binding for a hot-comments row: three included goods-tag bindings fixed at
 * construction, plus two bindable variables, news and newsViewModel. Only newsViewModel gets an
 * abstract setter, which concrete subclasses must implement; news has no setter declared here.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.info.news.NewsItemEntity;

import androidx.annotation.Nullable;
import cn.galvizo.acg.act.info.news.NewsItemViewModel;
public abstract class ItemHotCommentsBinding extends ViewDataBinding {
    @NonNull
    public final IncludeHotCommentsGoodsTagBinding goodsTagFirst;
    @NonNull
    public final IncludeHotCommentsGoodsTagBinding goodsTagSecond;
    @NonNull
    public final IncludeHotCommentsGoodsTagBinding goodsTagThird;
    @Bindable
    protected NewsItemEntity news;

    protected ItemHotCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     IncludeHotCommentsGoodsTagBinding goodsTagFirst, IncludeHotCommentsGoodsTagBinding goodsTagSecond,
                                     IncludeHotCommentsGoodsTagBinding goodsTagThird) {
        // _localFieldCount goes straight to ViewDataBinding; the three included bindings are
        // assigned once and the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsTagFirst = goodsTagFirst;
        this.goodsTagSecond = goodsTagSecond;
        this.goodsTagThird = goodsTagThird;
    }

    @Bindable
    protected NewsItemViewModel newsViewModel;

    public abstract void setNewsViewModel(@Nullable NewsItemViewModel newsViewModel);
}
