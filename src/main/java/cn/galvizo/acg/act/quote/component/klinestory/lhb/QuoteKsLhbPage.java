/*
 * Page that inflates its layout, binds a QuoteKsLhbViewModel to it and reports that view model as
 * its only request task. Callers hand in the shared detail field and the visibility flag through
 * chainable setters.
 */
package cn.galvizo.acg.act.quote.component.klinestory.lhb;

import androidx.databinding.ObservableField;

import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.emstock.databinding.PageQuoteKsLhbBinding;
import cn.galvizo.ycstock.R;

import java.util.Arrays;
import java.util.List;

/**
 * K线故事-龙虎榜
 */
public class QuoteKsLhbPage extends BindingPageImpl {

	private QuoteKsLhbViewModel viewModel;
	private PageQuoteKsLhbBinding binding;

	public QuoteKsLhbPage() {
		viewModel = new QuoteKsLhbViewModel();
	}

	@Override
	protected void onInitData() {
		binding.setViewModel(viewModel);
	}

	@Override
	protected void onInitView() {

	}

	@Override
	public List<PageRequestHost> getRequestTasks() {
		return Arrays.asList(viewModel);
	}

	/**
	 * Stores the caller's field object itself, so later changes made through it are seen by the
	 * view model.
	 */
	public QuoteKsLhbPage setDetail(ObservableField<KStoryDetailPackModel> detail) {
		this.viewModel.detail = detail;
		return this;
	}


	@Override
	public void initViews() {
		super.initViews();
		setBackgroundColor(-2);
		binding = (PageQuoteKsLhbBinding) inflateBinding(R.layout.page_quote_ks_lhb);
	}

	/**
	 * Writes into the flag created by the view model's onInit, which has to have run first.
	 */
	public QuoteKsLhbPage setVisible(boolean visible) {
		viewModel.visible.set(visible);
		return this;
	}

}
