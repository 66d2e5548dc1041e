/*
 * Declares an abstract landscape header binding that holds no view references, only bindable
 * component and listener fields; subclasses must implement setComponent and setPage.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;

import androidx.annotation.Nullable;
public abstract class IncludeQuoteHeaderKzzLandscapeBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected BanKuaiViewModel mComponent;
    @Bindable
    protected QuoteLandscapePage.GoodsSwitchListener mPageHandler;

    /**
     * Passes the observable field count up to ViewDataBinding unchanged.
     */
    protected IncludeQuoteHeaderKzzLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    @Bindable
    protected QuoteLandscapePage.GoodsSwitchListener mPage;

    public abstract void setComponent(@Nullable BanKuaiViewModel component);

    public abstract void setPage(@Nullable QuoteLandscapePage.GoodsSwitchListener page);
}
