/*
 * Typed binding for the K-line story layout. It holds the content container, the intercepting
 * frame layout, a tag RecyclerView and five nested bindings, one for each included section layout.
 * The subclass's setModel stores a QuoteKsStoryViewModel in mModel and forwards that same model to
 * the sections that declare a view model. Static factories inflate
 * R.layout.layout_quote_kline_story or bind to an existing root.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import cn.galvizo.acg.act.quote.component.klinestory.QuoteKsStoryViewModel;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import cn.galvizo.ycstock.R;

public abstract class LayoutQuoteKlineStoryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final cn.galvizo.acg.widget.InterceptVScrollFramelayout flIntercept;

    /**
     * The five layout fields are the nested bindings of the included sections. A section's views
     * are reached through its binding, not through fields on this class.
     */
    @NonNull
    public final LayoutQuoteKsFinanceBinding layoutFinance;

    @NonNull
    public final LayoutQuoteKsFundFlowBinding layoutFundFlow;

    @NonNull
    public final LayoutQuoteKsLhbBinding layoutLhb;

    @NonNull
    public final LayoutQuoteKsMarketReviewBinding layoutMarketReview;

    @NonNull
    public final LayoutQuoteKsOtherBinding layoutOther;

    /**
     * This binding sets no adapter or data on the tag list.
     */
    @NonNull
    public final RecyclerView rvTags;

    @Bindable
    protected QuoteKsStoryViewModel mModel;

    /**
     * The argument order must match the casts in the subclass constructor, which takes each view
     * from a fixed slot of the bindings array. Two sections of different types placed in the wrong
     * order would fail there with ClassCastException.
     */
    protected LayoutQuoteKlineStoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentContainer
        , cn.galvizo.acg.widget.InterceptVScrollFramelayout flIntercept
        , LayoutQuoteKsFinanceBinding layoutFinance
        , LayoutQuoteKsFundFlowBinding layoutFundFlow
        , LayoutQuoteKsLhbBinding layoutLhb
        , LayoutQuoteKsMarketReviewBinding layoutMarketReview
        , LayoutQuoteKsOtherBinding layoutOther
        , RecyclerView rvTags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.flIntercept = flIntercept;
        this.layoutFinance = layoutFinance;
        this.layoutFundFlow = layoutFundFlow;
        this.layoutLhb = layoutLhb;
        this.layoutMarketReview = layoutMarketReview;
        this.layoutOther = layoutOther;
        this.rvTags = rvTags;
    }

    public abstract void setModel(@Nullable QuoteKsStoryViewModel model);

    @Nullable
    public QuoteKsStoryViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutQuoteKlineStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The parent is only attached to when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutQuoteKlineStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutQuoteKlineStoryBinding>inflateInternal(inflater, R.layout.layout_quote_kline_story, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutQuoteKlineStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutQuoteKlineStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutQuoteKlineStoryBinding>inflateInternal(inflater, R.layout.layout_quote_kline_story, null, false, component);
    }

    /**
     * The view passed in should be the root of a layout_quote_kline_story inflation.
     */
    public static LayoutQuoteKlineStoryBinding bind(@NonNull View view) {
        return DataBindingUtil.<LayoutQuoteKlineStoryBinding>bind(view);
    }
}
