/*
 * Computes the "PV" indicator over bars up to a chosen offset and shows the result. The output
 * lines go to cmfbView, and named output parameters become title and tab strings on a
 * KLineTitleViewModel. The radio group switches the view model's tab index between 0 and 1.
 * kMinMax, set through setKMinMax, is handed to cmfbView on each calculate, so it should be set
 * before calculating.
 */
package cn.galvizo.acg.act.quote.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.QuoteUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.LayoutQuoteLandCmBinding;
import cn.galvizo.ind.CalculatedResult;
import cn.galvizo.ind.Indicator;
import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;
import cn.galvizo.ycstock.R;

import java.util.HashMap;
import java.util.List;

public class QuoteLandCmLayout extends FrameLayout {
	private LayoutQuoteLandCmBinding binding;
	private KLineTitleViewModel viewModel;
	private float[] kMinMax;

	public QuoteLandCmLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public QuoteLandCmLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		// defStyleAttr is ignored; this delegates to the two-argument constructor.
		this(context, attrs);
	}

	private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_quote_land_cm, this, true);
		viewModel = new KLineTitleViewModel();
		binding.setState(viewModel);

		binding.segmentGroup.setOnCheckedChangeListener(this::onRadioChanged);
	}

	private void onRadioChanged(RadioGroup group, int checkedId){
		// Checked ids other than the two buttons leave the tab index unchanged.
		switch (checkedId) {
			case R.id.rb_left:
				viewModel.setTabIndex(0);
				break;
			case R.id.rb_right:
				viewModel.setTabIndex(1);
				break;
		}
	}

	public CalculatedResult calculate(Goods goods, List<ColumnarAtom> data, int offset) {
		CalculatedResult result = null;
		try {
			int len = Util.lengthEx(data);
			// offset must index an existing bar: with 10 bars, offset 9 is accepted and offset 10
			// returns null.
			if (len < offset + 1)
				return null;

			// The sublist includes the bar at offset.
			List<ColumnarAtom> subData = data.subList(0, offset + 1);
			// The share value comes from the last bar of the full list, not the last bar of the
			// sublist.
			long lSP = data.get(data.size() - 1).mShares;
			long bIndex = DataUtils.isCNIndex(goods.exchange, goods.category) ? 1 : 0;
			long bB = DataUtils.isSH_B(goods.exchange, goods.category) ? 1 : 0;
			// gap is 1 when the global QuoteHomeAct.chartType is a minute period.
			long gap = QuoteUtil.isMinutePeriod(QuoteHomeAct.chartType) ? 1 : 0;

			result = Indicator.calc("PV",
					subData,
					new HashMap<>(),
					lSP,
					bIndex,
					bB,
					gap,
					100L);

			// result is assigned before the view is updated, so if updateData throws, the catch
			// only logs and the computed result is still returned.
			if (result != null) {
				binding.cmfbView.updateData(result.mapOutLines, kMinMax);
				binding.cmfbView.invalidate();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	public void refreshSummary(Goods goods, List<ColumnarAtom> datas, int offset) {
		if (goods == null) return;

		CalculatedResult result = calculate(goods, datas, offset);

		if (result == null) return;

		// Each named parameter is converted to a double and formatted as a price for this goods'
		// exchange and category.
		viewModel.titleFirst.set(DataUtils.formatPrice(DataUtils.convertToDouble(result.exOutParam.get("m_fPHJ")),
				goods.exchange,
				goods.category));

		String m_f70L = DataUtils.formatPrice(DataUtils.convertToDouble(result.exOutParam.get("m_f70L")),
				goods.exchange,
				goods.category);

		String m_f70H = DataUtils.formatPrice(DataUtils.convertToDouble(result.exOutParam.get("m_f70H")),
				goods.exchange,
				goods.category);

		String m_f90L = DataUtils.formatPrice(DataUtils.convertToDouble(result.exOutParam.get("m_f90L")),
				goods.exchange,
				goods.category);

		String m_f90H = DataUtils.formatPrice(DataUtils.convertToDouble(result.exOutParam.get("m_f90H")),
				goods.exchange,
				goods.category);

		// The tab titles are assigned directly, without an observable set. The method ends with
		// viewModel.refreshDisplay() after all fields are written.
		viewModel.tabTitleOne = String.format("%s-%s",m_f70L,m_f70H);

		viewModel.tabTitleZero = String.format("%s-%s",m_f90L,m_f90H);

		// Two-decimal percentage string; 12.3 becomes "12.30%".
		viewModel.titleSecond.set(String.format("%.2f%%", DataUtils.convertToDouble(result.exOutParam.get("m_fHuoLi"))));

		viewModel.tabSubtitleOne = String.format("%.2f%%", DataUtils.convertToDouble(result.exOutParam.get("m_f70")));

		viewModel.tabSubtitleZero = String.format("%.2f%%", DataUtils.convertToDouble(result.exOutParam.get("m_f90")));

		viewModel.refreshDisplay();
	}

	public void setKMinMax(float[] kMinMax) {
		// Stored only; it takes effect on the next calculate call.
		this.kMinMax = kMinMax;
	}
}
