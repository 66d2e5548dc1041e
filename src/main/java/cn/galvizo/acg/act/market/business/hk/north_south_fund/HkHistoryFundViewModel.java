package cn.galvizo.acg.act.market.business.hk.north_south_fund;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.HashMap;
import java.util.Map;

import nano.HistoryTurnoverResponse;

/**
 * State of HistoryFundJLLayout. The six summaries are, in order, the current-day, 5-day and 10-day
 * net purchase amounts and their display texts; the binding shows a text when it is not empty and
 * otherwise the formatted amount coloured by its sign.
 */
public class HkHistoryFundViewModel {
    /** 1 northbound, 2 southbound. */
    public final ObservableInt flowDirection = new ObservableInt(1);

    public final ObservableField<String> firstSummary = new ObservableField<>();
    public final ObservableField<String> secondSummary = new ObservableField<>();
    public final ObservableField<String> thirdSummary = new ObservableField<>();
    public final ObservableField<String> fourthSummary = new ObservableField<>();
    public final ObservableField<String> fifthSummary = new ObservableField<>();
    public final ObservableField<String> sixthSummary = new ObservableField<>();

    /** Daily points keyed by trade direction (50/51 northbound, 5/15 southbound). */
    public Map<Integer, HistoryTurnoverResponse.HistoryTurnover_Response.ExchangeHistoryTurnover.DailyPoint[]> historyData =
            new HashMap<>(2);

    public void setFundFlowDirection(int direction) {
        flowDirection.set(direction);
    }

    /** Drops the daily points; the next setData brings fresh ones. */
    public void refresh() {
        historyData = new HashMap<>(2);
    }
}
