/*
 * Declares the landscape header binding's two bindable variables, a GoodsSwitchListener and a
 * BanKuaiViewModel, filled by the implementation's setters, and passes the observable-slot count
 * on to ViewDataBinding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;

public abstract class IncludeQuoteHeaderZqLandscapeBinding extends ViewDataBinding {
    @Bindable
    protected QuoteLandscapePage.GoodsSwitchListener mPageState;

    @Bindable
    protected BanKuaiViewModel mQuoteModel;

    protected IncludeQuoteHeaderZqLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
