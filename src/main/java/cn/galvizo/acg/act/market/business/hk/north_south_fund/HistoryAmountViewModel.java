/*
 * Holds daily history points in a map keyed by integer, plus a selected index that starts at 1;
 * onInit does nothing, so both are ready once the object exists.
 */
package cn.galvizo.acg.act.market.business.hk.north_south_fund;

import cn.galvizo.acg.uibase.PageRequestHost;

import java.util.HashMap;
import java.util.Map;

import nano.HistoryAmountResponse;

public class HistoryAmountViewModel extends PageRequestHost {
	private int selectedIndex = 1;

	public Map<Integer, HistoryAmountResponse.HistoryAmount_Response.ExchangeHistoryAmount.DailyPoint[]> historyAmounts =
			new HashMap<>(2);

	public void setSelectedIndex(int index) {
		selectedIndex = index;
	}

	@Override
	public void onInit() {
	}
}
