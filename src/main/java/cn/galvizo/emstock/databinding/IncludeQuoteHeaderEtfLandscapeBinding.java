package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;

/**
 * Declares the two bindable variables of the landscape ETF header, a page listener and a
 * BanKuaiViewModel. This class holds no binding logic itself.
 */
public abstract class IncludeQuoteHeaderEtfLandscapeBinding extends ViewDataBinding {

    @Bindable
    protected QuoteLandscapePage.GoodsSwitchListener pageHandler;
    @Bindable
    protected BanKuaiViewModel landscapeComponent;

    protected IncludeQuoteHeaderEtfLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
