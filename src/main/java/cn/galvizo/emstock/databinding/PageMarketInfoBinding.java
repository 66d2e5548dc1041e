/*
 * Declares the base binding for the market info page, holding final references to the page's views
 * and to the bindings of three included layouts, all set once by the constructor, plus the current
 * market info view model. Subclasses implement setMarketInfoViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.home.marketinfo.HomeMarketInfoViewModel;
import cn.galvizo.acg.act.main.home.panmian.PanmianLayout;
import cn.galvizo.widget.vp.AutoScrollVP;

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableNestedScrollView;

public abstract class PageMarketInfoBinding extends ViewDataBinding
{

    @NonNull
    public final PageHomeEyeShareBinding eyeShareBinding;

    @NonNull
    public final BottomTipBinding bottomTipBinding;

    @NonNull
    public final PanmianLayout panmianLayout;

    @NonNull
    public final PullToRefreshLayout pullToRefreshLayout;

    @NonNull
    public final AutoScrollVP autoScrollView;

    @NonNull
    public final PullableNestedScrollView nestedScrollView;

    @NonNull
    public final PageHomeTrendJudgementBinding trendJudgementBinding;

    @Bindable
    protected HomeMarketInfoViewModel mMarketInfoViewModel;

    protected PageMarketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PageHomeEyeShareBinding eyeShareBinding
            , BottomTipBinding bottomTipBinding
            , PanmianLayout panmianLayout
            , PullToRefreshLayout pullToRefreshLayout
            , AutoScrollVP autoScrollView
            , PullableNestedScrollView nestedScrollView
            , PageHomeTrendJudgementBinding trendJudgementBinding)
    {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.eyeShareBinding = eyeShareBinding;
        this.bottomTipBinding = bottomTipBinding;
        this.panmianLayout = panmianLayout;
        this.pullToRefreshLayout = pullToRefreshLayout;
        this.autoScrollView = autoScrollView;
        this.nestedScrollView = nestedScrollView;
        this.trendJudgementBinding = trendJudgementBinding;
    }

    /**
     * Implemented by subclasses; the parameter may be null.
     */
    public abstract void setMarketInfoViewModel(@Nullable HomeMarketInfoViewModel viewModel);
}
