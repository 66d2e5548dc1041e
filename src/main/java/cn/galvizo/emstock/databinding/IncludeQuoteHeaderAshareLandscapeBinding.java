/*
 * Abstract base for the landscape quote header binding. It holds bindable fields for a
 * BanKuaiViewModel and a QuoteLandscapePage.GoodsSwitchListener, in two pairs with the same types,
 * and leaves both setters to concrete subclasses.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;

import androidx.annotation.Nullable;
public abstract class IncludeQuoteHeaderAshareLandscapeBinding extends ViewDataBinding {

    @Bindable
    protected  BanKuaiViewModel quoteComponent;

    @Bindable
    protected QuoteLandscapePage.GoodsSwitchListener landscapeState;

    /**
     * _localFieldCount is the number of observable slots a subclass registers.
     */
    protected IncludeQuoteHeaderAshareLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * This pair has the same types as landscapeState and quoteComponent, and a subclass's setters
     * decide which pair they write.
     */
    @Bindable
    protected cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener mLandscapeState;

    @Bindable
    protected cn.galvizo.acg.act.quote.component.BanKuaiViewModel mQuoteComponent;

    /**
     * Concrete subclasses store the listener and request a rebind.
     */
    public abstract void setPageListener(@Nullable cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener pageListener);

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.quote.component.BanKuaiViewModel viewModel);
}
