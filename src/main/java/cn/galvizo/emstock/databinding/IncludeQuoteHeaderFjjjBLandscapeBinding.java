/*
 * Base for the FjjjB header binding. It holds the BanKuaiViewModel and GoodsSwitchListener
 * variables that the subclass setters fill, and passes the observed-field count on to
 * ViewDataBinding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;

public abstract class IncludeQuoteHeaderFjjjBLandscapeBinding extends ViewDataBinding {
    @Bindable
    protected BanKuaiViewModel mViewModel;
    @Bindable
    protected QuoteLandscapePage.GoodsSwitchListener mHandler;

    protected IncludeQuoteHeaderFjjjBLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
