/*
 * Declares the bindable slots for a quote-header layout: two BanKuaiViewModel fields (mViewModel,
 * mQuoteComponent) and two GoodsSwitchListener fields (mPageHandler, mlistener). Subclasses must
 * implement the abstract setters for mlistener and mQuoteComponent.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;

import androidx.annotation.Nullable;
public abstract class IncludeQuoteHeaderLofCetLandscapeBinding extends ViewDataBinding {

    @Bindable
    protected BanKuaiViewModel mViewModel;
    @Bindable
    protected QuoteLandscapePage.GoodsSwitchListener mPageHandler;

    /**
     * The local field count is passed straight to ViewDataBinding, which sizes its observable
     * registrations from it.
     */
    protected IncludeQuoteHeaderLofCetLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener mlistener;

    @Bindable
    protected cn.galvizo.acg.act.quote.component.BanKuaiViewModel mQuoteComponent;

    /**
     * Only mlistener and mQuoteComponent get abstract setters here; mViewModel and mPageHandler
     * have none in this class.
     */
    public abstract void setListener(@Nullable cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener listener);

    public abstract void setQuoteComponent(@Nullable cn.galvizo.acg.act.quote.component.BanKuaiViewModel quoteComponent);
}
