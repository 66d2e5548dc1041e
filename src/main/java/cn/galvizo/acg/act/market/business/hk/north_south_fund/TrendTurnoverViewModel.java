package cn.galvizo.acg.act.market.business.hk.north_south_fund;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.galvizo.acg.uibase.PageRequestHost;

import java.util.HashMap;
import java.util.Map;

import nano.TrendTurnoverResponse;

public class TrendTurnoverViewModel extends PageRequestHost {
	/**
	 * All observables are null until onInit runs, so setSelectedIndex before onInit throws
	 * NullPointerException.
	 */
	public ObservableInt selectedIndex;
	public ObservableField<String> title;
	public ObservableField<String> buyTurnover;
	public ObservableField<String> sellTurnover;
	public ObservableField<String> netTurnover;
	public ObservableBoolean hasData;

	public Map<Integer, TrendTurnoverResponse.TrendTurnover_Response.ExchangeTrendTurnover.TrendPoint[]> turnoverPoints =
			new HashMap<>(2);

	public void setSelectedIndex(int index) {
		selectedIndex.set(index);
	}

	/**
	 * Drops the stored points when the chart leaves the screen; the observables stay the same
	 * instances, so the bound views keep listening. The summary texts are kept.
	 */
	public void reset() {
		turnoverPoints.clear();
		hasData.set(false);
	}

	@Override
	public void onInit() {
		// Bindings read index 1 and hasData false until data is stored.
		selectedIndex = new ObservableInt(1);
		title = new ObservableField<>("");
		// The turnover texts start as null, unlike title, which starts empty.
		buyTurnover = new ObservableField<>();
		sellTurnover = new ObservableField<>();
		netTurnover = new ObservableField<>();
		hasData = new ObservableBoolean(false);
	}
}
