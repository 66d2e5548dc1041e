/*
 * Declares the two bindable inputs of the landscape header binding: a BanKuaiViewModel whose goods
 * drive the displayed values, and a GoodsSwitchListener page value; the Impl subclass supplies the
 * setters and view updates.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;

public abstract class IncludeQuoteHeaderFjjjLandscapeBinding extends ViewDataBinding {
    @Bindable
    protected BanKuaiViewModel mComponentModel;
    @Bindable
    protected QuoteLandscapePage.GoodsSwitchListener mPageData;

    protected IncludeQuoteHeaderFjjjLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
