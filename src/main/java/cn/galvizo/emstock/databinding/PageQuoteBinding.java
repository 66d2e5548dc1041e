/*
 * Abstract base for the quote page binding. It holds fifteen views as public final fields, from
 * the top bar and the pull-to-refresh scroll area to the chart, the footer bar and the bottom
 * divider. It also holds two bindable view-model references, which subclasses set through abstract
 * setters.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.QuoteBottomInfoLayout;
import cn.galvizo.acg.act.quote.component.QuoteChartLayout;
import cn.galvizo.acg.act.quote.component.QuoteFooterbar;
import cn.galvizo.acg.act.quote.component.QuoteHeaderInfoLayout;
import cn.galvizo.acg.act.quote.xt.CoreFunViewModel;

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableNestedScrollView;

public abstract class PageQuoteBinding extends ViewDataBinding {

    /**
     * Read by PageQuoteBindingImpl's executeBindings and click callback, and stored by its
     * setViewModel.
     */
    @Bindable
    protected CoreFunViewModel viewModel;
    @NonNull
    public final View topBarView;
    @NonNull
    public final FrameLayout infoTabGhostContainer;
    @NonNull
    public final QuoteBottomInfoLayout bottomInfoLayout;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ImageView coreMoreView;
    @NonNull
    public final QuoteChartLayout chartLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final QuoteFooterbar footerBar;
    @NonNull
    public final QuoteHeaderInfoLayout headerInfoLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final FrameLayout klineStoryLayout;
    @NonNull
    public final PullToRefreshLayout pullToRefreshLayout;
    @NonNull
    public final PullableNestedScrollView scrollView;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field declaration order, so a subclass must pass views in this
     * signature's order: for example contentLayout goes third and bottomDivider last.
     */
    protected PageQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount, View topBarView, FrameLayout infoTabGhostContainer, LinearLayout contentLayout, ImageView iconView, ImageView coreMoreView, FrameLayout bottomContainer, QuoteBottomInfoLayout bottomInfoLayout, QuoteChartLayout chartLayout, QuoteFooterbar footerBar, QuoteHeaderInfoLayout headerInfoLayout, FrameLayout klineStoryLayout, PullToRefreshLayout pullToRefreshLayout, PullableNestedScrollView scrollView, TextView titleText, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarView = topBarView;
        this.infoTabGhostContainer = infoTabGhostContainer;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.coreMoreView = coreMoreView;
        this.bottomContainer = bottomContainer;
        this.bottomInfoLayout = bottomInfoLayout;
        this.chartLayout = chartLayout;
        this.footerBar = footerBar;
        this.headerInfoLayout = headerInfoLayout;
        this.klineStoryLayout = klineStoryLayout;
        this.pullToRefreshLayout = pullToRefreshLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
    }

    /**
     * PageQuoteBindingImpl stores the model, raises dirty bit 0x4, notifies id 114 and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable CoreFunViewModel viewModel);

    /**
     * A separate bindable reference of the same view-model type, set through setQuoteViewModel and
     * independent of viewModel.
     */
    @Bindable
    protected cn.galvizo.acg.act.quote.xt.CoreFunViewModel mQuoteViewModel;

    public abstract void setQuoteViewModel(@Nullable cn.galvizo.acg.act.quote.xt.CoreFunViewModel quoteViewModel);
}
