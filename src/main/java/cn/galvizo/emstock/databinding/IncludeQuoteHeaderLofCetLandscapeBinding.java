package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;

/**
 * Landscape base with two bindable variables, the view model and the page handler.
 * _localFieldCount sizes the observable slots a subclass registers.
 */
public abstract class IncludeQuoteHeaderLofCetLandscapeBinding extends ViewDataBinding {

    @Bindable
    protected BanKuaiViewModel mViewModel;
    @Bindable
    protected QuoteLandscapePage.GoodsSwitchListener mPageHandler;

    protected IncludeQuoteHeaderLofCetLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
