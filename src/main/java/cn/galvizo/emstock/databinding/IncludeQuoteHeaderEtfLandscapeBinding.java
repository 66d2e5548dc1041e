/*
 * Declares the abstract binding for a landscape ETF quote header. It holds a page listener and a
 * BanKuaiViewModel as bindable fields under two pairs of names, and leaves setHandler and
 * setViewModel to a subclass.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;

import androidx.annotation.Nullable;
public abstract class IncludeQuoteHeaderEtfLandscapeBinding extends ViewDataBinding {

    @Bindable
    protected QuoteLandscapePage.GoodsSwitchListener pageHandler;
    @Bindable
    protected BanKuaiViewModel landscapeComponent;

    protected IncludeQuoteHeaderEtfLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    @Bindable
    protected cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener mHandler;

    @Bindable
    protected cn.galvizo.acg.act.quote.component.BanKuaiViewModel mViewModel;

    /**
     * The base only declares this setter; the subclass decides which listener field receives the
     * value.
     */
    public abstract void setHandler(@Nullable cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage.GoodsSwitchListener handler);

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.quote.component.BanKuaiViewModel viewModel);
}
