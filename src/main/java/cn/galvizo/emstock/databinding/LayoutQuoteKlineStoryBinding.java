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
import android.widget.LinearLayout;
import cn.galvizo.acg.act.quote.component.klinestory.QuoteKsStoryViewModel;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import cn.galvizo.ycstock.R;

public abstract class LayoutQuoteKlineStoryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final FrameLayout flIntercept;

    @NonNull
    public final LinearLayout layoutFinance;

    @NonNull
    public final LinearLayout layoutFundFlow;

    @NonNull
    public final LinearLayout layoutLhb;

    @NonNull
    public final LinearLayout layoutMarketReview;

    @NonNull
    public final LinearLayout layoutOther;

    @NonNull
    public final View mBinding;

    @NonNull
    public final RecyclerView rvTags;

    @Bindable
    protected QuoteKsStoryViewModel mModel;

    protected LayoutQuoteKlineStoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentContainer
        , FrameLayout flIntercept
        , LinearLayout layoutFinance
        , LinearLayout layoutFundFlow
        , LinearLayout layoutLhb
        , LinearLayout layoutMarketReview
        , LinearLayout layoutOther
        , View mBinding
        , RecyclerView rvTags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.flIntercept = flIntercept;
        this.layoutFinance = layoutFinance;
        this.layoutFundFlow = layoutFundFlow;
        this.layoutLhb = layoutLhb;
        this.layoutMarketReview = layoutMarketReview;
        this.layoutOther = layoutOther;
        this.mBinding = mBinding;
        this.rvTags = rvTags;
    }

    public abstract void setModel(@Nullable QuoteKsStoryViewModel model);

    @Nullable
    public QuoteKsStoryViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutQuoteKlineStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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

    public static LayoutQuoteKlineStoryBinding bind(@NonNull View view) {
        return DataBindingUtil.<LayoutQuoteKlineStoryBinding>bind(view);
    }
}
