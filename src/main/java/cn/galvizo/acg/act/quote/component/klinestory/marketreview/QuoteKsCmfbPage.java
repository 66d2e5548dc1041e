/*
 * Draws the cmfbView chart and up/down ratios for the K-line selected in the shared
 * CoreFunViewModel. updateRatio runs when the view is initialised, on resume, and on every
 * selectedTime change while resumed, with no debounce. It computes the "PV" indicator over the
 * bars up to the selected one and pushes price, average price and ratios into the view and
 * GoodsRatioModel. bind has to be called before the view is initialised, because that first update
 * reads the bound model.
 */
package cn.galvizo.acg.act.quote.component.klinestory.marketreview;

import androidx.databinding.Observable;

import cn.galvizo.acg.act.quote.xt.CoreFunViewModel;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.PageQuoteKsCmfbBinding;
import cn.galvizo.ind.CalculatedResult;
import cn.galvizo.ind.Indicator;
import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;
import cn.galvizo.ycstock.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * K线故事-成本分布
 */
public class QuoteKsCmfbPage extends BindingPageImpl {

	private GoodsRatioModel ratioModel;
	private PageQuoteKsCmfbBinding binding;
	private CoreFunViewModel coreFunViewModel;
	private Observable.OnPropertyChangedCallback selectedTimeListener;

	private void updateRatio() {
		long selectedTime = coreFunViewModel.indicatorStore.selectedTime.get();
		// A selected time with no matching goods shows the no-data state; -1 skips this check and
		// goes on to compute.
		if (selectedTime != -1L &&
				coreFunViewModel.indicatorStore.getGoodsByTime(selectedTime) == null) {

			binding.setNoData(true);
			return;
		}
		binding.setNoData(false);
		if (Util.isNotEmpty(coreFunViewModel.indicatorStore.getAtoms())) {

			final List<ColumnarAtom> atoms = coreFunViewModel.indicatorStore.getAtoms();
			final int index = coreFunViewModel.indicatorStore.indexOfTime(coreFunViewModel.indicatorStore.selectedTime.get());
			final CalculatedResult r = calculateIndicator(atoms, index);
			// Close price scaled by 10,000 and truncated, so 12.34 becomes 123400, before it goes
			// to the view.
			long currentPrice = (long) (atoms.get(index).mClose * 10000);
			if (r != null) {
				binding.cmfbView.setCurrentPrice(currentPrice);
				Object avePrice = r.exOutParam.get("m_fPHJ");
				binding.cmfbView.setAvePrice(DataUtils.convertToDouble(avePrice));
				// m_fHuoLi is read as a percentage and split into two shares that sum to one; 62.5
				// gives 0.625 up and 0.375 down.
				ratioModel.upRatio.set(DataUtils.convertToDouble( r.exOutParam.get("m_fHuoLi")) / 100d);
				ratioModel.downRatio.set(1-DataUtils.convertToDouble( r.exOutParam.get("m_fHuoLi")) / 100d);
			}
		}
	}

	@Override
	public void onPagePause() {
		super.onPagePause();
		coreFunViewModel.indicatorStore.selectedTime.removeOnPropertyChangedCallback(selectedTimeListener);
	}

	@Override
	public void onPageResume() {
		super.onPageResume();
		updateRatio();
		coreFunViewModel.indicatorStore.selectedTime.removeOnPropertyChangedCallback(selectedTimeListener);
		coreFunViewModel.indicatorStore.selectedTime.addOnPropertyChangedCallback(selectedTimeListener);
	}

	@Override
	protected void onInitData() {
		binding.setViewModel(ratioModel);
	}

	@Override
	public List<PageRequestHost> getRequestTasks() {
		return Arrays.asList(ratioModel);
	}

	public QuoteKsCmfbPage() {
		ratioModel = new GoodsRatioModel();
	}

	@Override
	protected void onInitView() {
		updateRatio();

		selectedTimeListener = new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				updateRatio();
			}
		};
	}

	@Override
	public void initViews() {
		super.initViews();
		setBackgroundColor(-2);
		binding = (PageQuoteKsCmfbBinding) inflateBinding(R.layout.page_quote_ks_cmfb);
	}

	public QuoteKsCmfbPage bind(Goods good, CoreFunViewModel viewModel) {
		coreFunViewModel = viewModel;
		ratioModel.goods = good;
		return this;
	}

	/**
	 * 计算第i条K线处的成本分布指标并刷新图表
	 *
	 * @return 计算结果，无结果时为null
	 */
	public CalculatedResult calculateIndicator(List<ColumnarAtom> atoms, int i) {
		CalculatedResult result = null;
		// Without bars or goods the chart is emptied and redrawn blank.
		if (Util.isEmpty(atoms) || (ratioModel.goods == null)) {
			binding.cmfbView.setData(null);
			binding.cmfbView.invalidate();
			return null;
		}

		try {
			// An index past the end returns null without touching the chart, so the previous
			// drawing stays.
			if (Util.lengthEx(atoms) < i + 1) return null;
			// Only bars up to and including i feed the calculation, so the result reflects that
			// bar's day.
			List<ColumnarAtom> subAtoms = atoms.subList(0, i + 1);
			HashMap<String, Short> codeExData = new HashMap<>();
			long[] params = new long[5];
			// Taken from the newest bar, not from bar i.
			params[0] = atoms.get(atoms.size() - 1).mShares; //最新股本
			Goods goods = ratioModel.goods;
			// 是否是 沪深 指数
			params[1] = DataUtils.isCNIndex(goods.exchange, goods.category) ? 1 : 0;
			// 是否是 沪B
			params[2] = DataUtils.isSH_B(goods.exchange, goods.category) ? 1 : 0;
			params[3] = 0;
			params[4] = 100;
			result = Indicator.calc("PV", subAtoms, codeExData, params);
			if (result != null) {
				//更新指标并显示
				binding.cmfbView.setData(result.mapOutLines);
				binding.cmfbView.invalidate();
			}

		} catch (Exception e) {
			// Exceptions are only printed; the method then returns whatever result was reached,
			// null if the calculation itself failed.
			e.printStackTrace();
		}
		return result;
	}
}
