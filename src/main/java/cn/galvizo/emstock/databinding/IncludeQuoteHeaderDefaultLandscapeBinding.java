/*
 * Abstract binding for a landscape quote header that holds two bindable variables, a
 * BanKuaiViewModel and a QuoteLandscapePage.GoodsSwitchListener, each under two field names.
 * Concrete subclasses implement setViewModel and setPage to fill them.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;

import androidx.annotation.Nullable;
public abstract class IncludeQuoteHeaderDefaultLandscapeBinding extends ViewDataBinding {

    @Bindable
    protected QuoteLandscapePage.GoodsSwitchListener pageCallback;
    @Bindable
    protected BanKuaiViewModel headerModel;

    protected IncludeQuoteHeaderDefaultLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected cn.galvizo.acg.act.quote.component.BanKuaiViewModel mViewModel;

    @Bindable
    protected QuoteLandscapePage.GoodsSwitchListener mPage;

    /**
     * Both setters are abstract, so a subclass chooses which of the paired fields it writes and
     * how it rebinds.
     */
    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.quote.component.BanKuaiViewModel viewModel);

    public abstract void setPage(@Nullable QuoteLandscapePage.GoodsSwitchListener page);
}
