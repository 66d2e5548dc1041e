/*
 * Abstract binding for a quote header whose root LinearLayout is exposed as rootLayout. It holds
 * two QuoteHeadViewModel variables, mViewModel and mHeaderModel, and passes the observed-field
 * count on to ViewDataBinding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;

import androidx.annotation.Nullable;
public abstract class IncludeQuoteHeaderFjjjBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @Bindable
    protected QuoteHeadViewModel mViewModel;

    protected IncludeQuoteHeaderFjjjBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @Bindable
    protected cn.galvizo.acg.act.quote.component.QuoteHeadViewModel mHeaderModel;

    /**
     * setHeaderModel is the only setter declared here; how it stores the model and triggers a
     * rebind is left to the subclass.
     */
    public abstract void setHeaderModel(@Nullable cn.galvizo.acg.act.quote.component.QuoteHeadViewModel headerModel);
}
