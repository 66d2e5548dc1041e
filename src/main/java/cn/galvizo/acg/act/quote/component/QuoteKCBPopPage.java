/*
 * Hosts the minute chart view and feeds it data. The page creates a MinuteTrendViewModel, binds it
 * to the layout in onInitData and reports it as the page's request task. On each onRefresh it
 * requests the trend line and forwards the points, together with that same view model, to
 * fsChartView.updateMinuteData, so lastTime persists between refreshes.
 */
package cn.galvizo.acg.act.quote.component;

import app.net.request.Envelope;

import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.emstock.databinding.PageQuoteKcbPopBinding;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.List;

import nano.MinuteDataResponse;

/**
 * <pre>
 *      分时图页面
 * </pre>
 */

public class QuoteKCBPopPage extends BindingPageImpl {
	private PageQuoteKcbPopBinding binding;

	private MinuteTrendViewModel viewModel;

	private long createdAt;

	public QuoteKCBPopPage() {
		viewModel = new MinuteTrendViewModel();
		createdAt = DateUtils.getTimestampFixed();
	}

	private void updateMinuteLines(MinuteDataResponse.MinuteData_Response.MinuteLine.MinutePoint[] pts) {
		// binding is only assigned in initViews, so this must not run before that.
		binding.fsChartView.updateMinuteData(pts, viewModel);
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
		List<PageRequestHost> list = new ArrayList<>();
		list.add(viewModel);
		return list;
	}

	@Override
	public void onRefresh() {
		if (viewModel != null) {
			viewModel.requestTrendLine(new BaseObserver<Envelope>() {
				@Override
				public void onNext(Envelope envelope) {
					// Only envelopes with code 0 are used; their payload is cast to the point
					// array.
					if (envelope.code == 0) {
						MinuteDataResponse.MinuteData_Response.MinuteLine.MinutePoint[] pts = (MinuteDataResponse.MinuteData_Response.MinuteLine.MinutePoint[]) envelope.payload;
						updateMinuteLines(pts);
					}
				}
			});
		}
	}

	@Override
	public void initViews() {
		super.initViews();

		binding = (PageQuoteKcbPopBinding) inflateBinding(R.layout.page_quote_kcb_pop);
	}

	public boolean isExpired() {
		// createdAt is fixed at construction, so a page becomes expired once the day it was built
		// has passed.
		return !DateUtils.isToday(createdAt);
	}

	public void bindGoods(Goods goods) {
		viewModel.setGoods(goods);
	}
}
