/*
 * Shows a horizontal bar chart of each quote's change ratio for the trading day selected in the
 * shared CoreFunViewModel. While the page is resumed it listens to selectedTime and debounces
 * changes into onRefresh. onRefresh copies the time into the MarketStatusModel and loads; the
 * result, or null on error, goes to applyMarketStatus. Each bar is a two-part stack whose tiny
 * placeholder part carries the quote name as its value label, opposite the percent. bind must be
 * called before the page resumes, since refresh and listener code read the bound model.
 */
package cn.galvizo.acg.act.quote.component.klinestory.marketreview;

import android.os.Handler;

import androidx.databinding.Observable;

import cn.galvizo.acg.act.quote.xt.CoreFunViewModel;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.emstock.databinding.PageQuoteKsBkzdBinding;
import cn.galvizo.ycstock.R;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nano.BlockIndexResponse.BlockIndex_Response.Market_Status;

/**
 * K线故事-主要板块及指数涨跌幅
 */
public class QuoteKsBkzdPage extends BindingPageImpl {

	private MarketStatusModel marketStatus;
	private PageQuoteKsBkzdBinding binding;
	private CoreFunViewModel coreFunViewModel;
	private Observable.OnPropertyChangedCallback selectedTimeListener;
	/**
	 * Created in the constructor, so it posts to the looper of the thread that builds the page.
	 */
	private Handler handler;
	private Runnable refreshRunnable = this::refreshStatus;

	public QuoteKsBkzdPage() {
		marketStatus = new MarketStatusModel();
		handler = new Handler();
	}

	private void refreshStatus() {
		onRefresh();
	}

	/**
	 * 根据exchange和category获取标签颜色：指数、行业(category为2或16)、其他
	 */
	private int getMarketColor(int exchange, long category) {
		// Uses the same split as formatLabel: index types first, then category 2 or 16, then
		// everything else.
		return DataUtils.isCNIndex(exchange, category) ||
				DataUtils.isGlobalIndex(exchange) ||
				DataUtils.isHK_INDEX(exchange, category) ?
				ResUtil.getRColor(R.color.sp6) :
				category == 2 || category == 16 ?
						ResUtil.getRColor(R.color.sp11) :
						ResUtil.getRColor(R.color.t3);

	}

	/**
	 * 创建堆叠柱条目，比率另一侧用极小值占位，用于显示名称标签
	 */
	private BarEntry createBarEntry(float index, Market_Status.Goods_Quote data) {

		// A ratio of 250 gives {-MIN_VALUE, 250} and a ratio of -80 gives {-80, MIN_VALUE}. The
		// formatter tells the label part from the ratio part because only the placeholder's
		// absolute value equals Float.MIN_VALUE.
		float min = data.getRatio() >= 0 ? Float.MIN_VALUE * -1 : data.getRatio();
		float max = data.getRatio() >= 0 ? data.getRatio() : Float.MIN_VALUE;
		return new BarEntry(index, new float[]{min, max}, data);
	}

	private void applyMarketStatus(Market_Status result) {
		if (result == null) {
			// A null result clears the chart, which then shows its no-data text.
			binding.chart.clear();
			return;
		}

		List<BarEntry> yVals = new ArrayList<>();

		float maxValue = 0.0f;
		List<Integer> colors = new ArrayList<>();
		for (int i = 0; i < result.goodsQuote.length; i++) {
			// Walks the quotes from last to first, so the last quote gets x = 10, the next 20, and
			// so on. Colors are added in the same order so they line up with the entries.
			Market_Status.Goods_Quote data = result.goodsQuote[result.goodsQuote.length - 1 - i];
			colors.add(getMarketColor(data.getExchange(), data.getCategory()));
			maxValue = Math.max(Math.abs(data.getRatio()), maxValue);
			yVals.add(createBarEntry((i + 1) * 10, data));
		}
		// Symmetric y range with 30% headroom for the labels; a largest absolute ratio of 400
		// gives -520 to 520.
		binding.chart.getAxisLeft().setAxisMaximum(maxValue * 1.3f);
		binding.chart.getAxisLeft().setAxisMinimum(-maxValue * 1.3f);

		// With bars at 10, 20, …, n*10, the range 5 to n*10+5 gives each bar a 10-unit slot, and
		// the 8.5 bar width below leaves a gap of 1.5.
		binding.chart.getXAxis().setAxisMinimum(5.0f);
		binding.chart.getXAxis().setAxisMaximum(result.goodsQuote.length * 10 + 5.0f);

		//Bar
		BarDataSet set1 = new BarDataSet(yVals, "");
		set1.setColors(ThemeUtil.getTheme().c3, ThemeUtil.getTheme().c1);
		set1.setValueTextSize(ResUtil.getRDimensionDp(R.dimen.txt_s2));
		set1.setValueFormatter(new IValueFormatter() {
			@Override
			public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
				// The placeholder gets the name label, with the tag before the name when it sits
				// on the negative side. Any other value is a ratio divided by 100, so 250 prints
				// "2.5%".
				if (Float.MIN_VALUE == Math.abs(value)) {
					Market_Status.Goods_Quote data = (Market_Status.Goods_Quote) entry.getData();
					return formatLabel(data.getName(), data.getExchange(), data.getCategory(), value < 0 ? true : false);
				}
				return value / 100f + "%";
			}
		});
		set1.setValueTextColors(colors);

		BarData data = new BarData(set1);
		data.setBarWidth(8.5f);
		data.setValueTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman));
		binding.chart.setData(data);
		binding.chart.animateY(800);
	}

	private String formatLabel(String name, int exchange, long category, boolean isLeft) {
		String append = "";
		if (DataUtils.isCNIndex(exchange, category) ||
				DataUtils.isGlobalIndex(exchange) ||
				DataUtils.isHK_INDEX(exchange, category)) {
			append = "(指)";
		} else {
			if (category == 2 || category == 16) {
				append = "(行)";
			} else if (category == 1 || category == 8) {
				append = "(概)";
			}
		}
		// A category-2 quote named X gives "(行)X" on the left side and "X(行)" on the right;
		// categories outside the listed ones get no tag.
		return isLeft ? append + name : name + append;
	}

	private void scheduleRefresh() {
		// A negative selected time skips scheduling but leaves any pending refresh in place.
		if (coreFunViewModel.indicatorStore.selectedTime.get() < 0) return;
		// Removing first debounces, so a burst of time changes results in one refresh 700 ms after
		// the last.
		handler.removeCallbacks(refreshRunnable);
		handler.postDelayed(refreshRunnable, 700);

	}

	@Override
	protected void onInitView() {
		selectedTimeListener = new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				scheduleRefresh();
			}
		};
	}

	@Override
	public void onPagePause() {
		super.onPagePause();
		// Detaches the listener and drops any pending refresh so nothing loads while the page is
		// paused.
		coreFunViewModel.indicatorStore.selectedTime.removeOnPropertyChangedCallback(selectedTimeListener);
		handler.removeCallbacks(refreshRunnable);
	}

	@Override
	protected void onInitData() {
	}

	@Override
	public List<PageRequestHost> getRequestTasks() {
		return Arrays.asList(marketStatus);
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		// The time is read when the refresh runs, so a debounced refresh picks up the latest
		// selection.
		marketStatus.tradeDate = coreFunViewModel.indicatorStore.selectedTime.get();
		marketStatus.loadMarketStatus(new BaseObserver<Market_Status>() {
			@Override
			public void onNext(Market_Status result) {
				applyMarketStatus(result);
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				applyMarketStatus(null);
			}
		});
	}

	@Override
	public void initViews() {
		super.initViews();
		setBackgroundColor(-2);
		binding = (PageQuoteKsBkzdBinding) inflateBinding(R.layout.page_quote_ks_bkzd);
		initChart();
		setupListeners();
	}

	private void initChart() {
		setupChart();
	}

	private void setupListeners() {

	}

	private void setupChart() {
		HorizontalBarChart chart = binding.chart;
		chart.getDescription().setEnabled(false);
		YAxis leftAxis = chart.getAxisLeft();
		leftAxis.setEnabled(false);
		YAxis rightAxis = chart.getAxisRight();
		rightAxis.setEnabled(false);
		XAxis xAxis = chart.getXAxis();
		xAxis.setEnabled(false);
		chart.getLegend().setEnabled(false);
		chart.setNoDataText("暂无数据");
		chart.setNoDataTextColor(ResUtil.getRColor(R.color.sp7));
		chart.setPinchZoom(false);
		chart.setTouchEnabled(false);
		// Touch, axes, legend and description are all off, leaving the bars and their value labels
		// as the whole chart; drawing is handed to PercentColorBarRenderer.
		chart.setRenderer(new PercentColorBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
	}

	public QuoteKsBkzdPage bind(Goods goods, CoreFunViewModel model) {
		marketStatus.goods = goods;
		coreFunViewModel = model;
		return this;
	}

	@Override
	public void onPageResume() {
		super.onPageResume();
		onRefresh();
		// Removing before adding keeps a single registration when resume runs more than once.
		coreFunViewModel.indicatorStore.selectedTime.removeOnPropertyChangedCallback(selectedTimeListener);
		coreFunViewModel.indicatorStore.selectedTime.addOnPropertyChangedCallback(selectedTimeListener);
	}
}
