/*
 * Subclass of CmfbView that fixes two layout hooks: seven y-axis rows and a text height taken from
 * the px60 dimension. Both constructors only delegate, and the two-argument one lets it be
 * inflated from XML.
 */
package cn.galvizo.acg.act.quote.component.klinestory.marketreview;

import android.content.Context;
import android.util.AttributeSet;

import cn.galvizo.acg.act.quote.cmfb.chart.CmfbView;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.ycstock.R;

public class QuoteKsCmfbView extends CmfbView {

	public QuoteKsCmfbView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public QuoteKsCmfbView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected int getYXisRowsCount() {
		return 7;
	}

	@Override
	protected int getTextHeight() {
		return ResUtil.getRDimensionPixelSize(R.dimen.px60);
	}
}
