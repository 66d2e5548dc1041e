/*
 * Holds the observable state for a trend-amount panel: selected index, total, buy, sell and net
 * amounts and texts, a time range, a has-data flag, and trend points keyed by integer. Every
 * observable is null until onInit creates it, so setSelectedIndex and clearData must not run
 * before onInit. clearData empties the points and lowers hasData, but leaves the amounts, texts
 * and times as they were.
 */
package cn.galvizo.acg.act.market.business.hk.north_south_fund;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import cn.galvizo.acg.uibase.PageRequestHost;

import java.util.HashMap;
import java.util.Map;

import nano.TrendAmountResponse;

public class TrendAmountPanelViewModel extends PageRequestHost {
	public ObservableInt selectedIndex;
	public ObservableLong totalAmount;
	public ObservableInt buyAmount;
	public ObservableInt sellAmount;
	public ObservableInt netAmount;
	public ObservableField<String> title;
	public ObservableField<String> buyText;
	public ObservableField<String> sellText;
	public ObservableField<String> netText;

	public long timeFrom;
	public long timeTo;

	public ObservableBoolean hasData;

	/**
	 * Created with the object rather than in onInit, so the map exists before onInit; onInit never
	 * empties it, only clearData does.
	 */
	public Map<Integer, TrendAmountResponse.TrendAmount_Response.ExchangeTrendAmount.TrendPoint[]> trendPoints =
			new HashMap<>(2);

	public void setSelectedIndex(int index) {
		selectedIndex.set(index);
	}

	/**
	 * Drops the stored points when the chart leaves the screen; the summary texts are kept.
	 */
	public void clearData() {
		trendPoints.clear();
		hasData.set(false);
	}

	@Override
	public void onInit() {
		// Each call makes new observable instances, so a binding made before a second onInit would
		// still hold the old ones.
		hasData = new ObservableBoolean(false);
		selectedIndex = new ObservableInt(1);
		title = new ObservableField<>("");
		totalAmount = new ObservableLong(0);
		buyAmount = new ObservableInt(0);
		sellAmount = new ObservableInt(0);
		netAmount = new ObservableInt(0);

		timeFrom = 0;
		timeTo = 0;

		buyText = new ObservableField<>("");
		sellText = new ObservableField<>("");
		netText = new ObservableField<>("");
	}
}
