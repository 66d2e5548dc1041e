/*
 * Keeps the title, total, buy, sell and net amounts, and time range of a trend-amount view, all
 * reset by onInit, plus a plain selected index starting at 1 and trend points keyed by integer.
 * The observables are null until onInit runs, while the index and the map are set at construction
 * and onInit leaves them unchanged.
 */
package cn.galvizo.acg.act.market.business.hk.north_south_fund;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import cn.galvizo.acg.uibase.PageRequestHost;

import java.util.HashMap;
import java.util.Map;

import nano.TrendAmountResponse;

public class TrendAmountViewModel extends PageRequestHost {
	public ObservableLong totalAmount;
	public ObservableInt buyAmount;
	public ObservableInt sellAmount;
	public ObservableInt netAmount;
	public ObservableField<String> title;

	public long timeFrom;
	public long timeTo;

	private int selectedIndex = 1;
	public Map<Integer, TrendAmountResponse.TrendAmount_Response.ExchangeTrendAmount.TrendPoint[]> trendPoints =
			new HashMap<>(2);

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setSelectedIndex(int index) {
		selectedIndex = index;
	}

	@Override
	public void onInit() {
		title = new ObservableField<>("");
		totalAmount = new ObservableLong(0);
		buyAmount = new ObservableInt(0);
		sellAmount = new ObservableInt(0);
		netAmount = new ObservableInt(0);

		timeFrom = 0;
		timeTo = 0;
	}
}
