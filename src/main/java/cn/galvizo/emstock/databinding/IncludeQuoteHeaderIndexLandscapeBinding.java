/*
 * Declares the abstract base binding for a landscape header: it holds the bindable component and
 * page-handler fields and six public DigitalTextView references that a concrete binding passes in,
 * so callers can reach those views and variables through this type.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;
import cn.galvizo.acg.widget.DigitalTextView;

public abstract class IncludeQuoteHeaderIndexLandscapeBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected BanKuaiViewModel mComponent;
    @Bindable
    protected QuoteLandscapePage.GoodsSwitchListener mPageHandler;

	@NonNull
	public final DigitalTextView lastPriceView;
	@NonNull
	public final DigitalTextView changeView;
	@NonNull
	public final DigitalTextView highView;
	@NonNull
	public final DigitalTextView lowView;
	@NonNull
	public final DigitalTextView openView;
	@NonNull
	public final DigitalTextView volumeView;
    /**
     * Stores the six views in the order given; the subclass maps them from its bindings array, and
     * _localFieldCount tells the base class how many observables it will register.
     */
    protected IncludeQuoteHeaderIndexLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DigitalTextView lastPriceView
        , DigitalTextView changeView
        , DigitalTextView highView
        , DigitalTextView lowView
        , DigitalTextView openView
        , DigitalTextView volumeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lastPriceView = lastPriceView;
        this.changeView = changeView;
        this.highView = highView;
        this.lowView = lowView;
        this.openView = openView;
        this.volumeView = volumeView;
    }

}
