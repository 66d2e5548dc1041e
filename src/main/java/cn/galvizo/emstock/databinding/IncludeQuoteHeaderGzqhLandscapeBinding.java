/*
 * Declares the bindable variables for a landscape quote header binding, a goods-switch callback
 * and a BanKuaiViewModel; the generated subclass supplies the setters and view updates.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;

public abstract class IncludeQuoteHeaderGzqhLandscapeBinding extends ViewDataBinding {

	@Bindable
	protected QuoteLandscapePage.GoodsSwitchListener mLandscapeCallback;

	@Bindable
	protected BanKuaiViewModel mViewModel;

	protected IncludeQuoteHeaderGzqhLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
