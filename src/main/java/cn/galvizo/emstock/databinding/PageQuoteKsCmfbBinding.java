/*
 * Types the page_quote_ks_cmfb layout: one QuoteKsCmfbView plus two bindable variables, a noData
 * switch and a GoodsRatioModel. Callers get an instance through inflate or bind and then set the
 * variables through the abstract setters. The getters read the protected fields that those setters
 * fill. The static methods all resolve to the same layout id.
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
import cn.galvizo.acg.act.quote.component.klinestory.marketreview.QuoteKsCmfbView;
import cn.galvizo.acg.act.quote.component.klinestory.marketreview.GoodsRatioModel;
import cn.galvizo.ycstock.R;

public abstract class PageQuoteKsCmfbBinding extends ViewDataBinding {
    @NonNull
    public final QuoteKsCmfbView cmfbView;

    /**
     * Defaults to false until setNoData is called.
     */
    @Bindable
    protected boolean mNoData;

    /**
     * Null until a model is set; the getter returns it as it stands.
     */
    @Bindable
    protected GoodsRatioModel mViewModel;

    protected PageQuoteKsCmfbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QuoteKsCmfbView cmfbView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cmfbView = cmfbView;
    }

    /**
     * Abstract; the implementation stores the flag and schedules a rebind.
     */
    public abstract void setNoData(boolean noData);


    /**
     * Returns the last stored value, false when none was ever set.
     */
    public boolean getNoData() {
        return mNoData;
    }

    /**
     * Abstract; the implementation stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable GoodsRatioModel viewModel);

    @Nullable
    public GoodsRatioModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageQuoteKsCmfbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteKsCmfbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument twin, both with
        // R.layout.page_quote_ks_cmfb.
        return ViewDataBinding.<PageQuoteKsCmfbBinding>inflateInternal(inflater, R.layout.page_quote_ks_cmfb, root, attachToRoot, component);
    }

    @NonNull
    public static PageQuoteKsCmfbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageQuoteKsCmfbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageQuoteKsCmfbBinding>inflateInternal(inflater, R.layout.page_quote_ks_cmfb, null, false, component);
    }

    public static PageQuoteKsCmfbBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageQuoteKsCmfbBinding>bind(view);
    }
}
