package cn.galvizo.acg.act.quote;

/**
 * Told by the intraday charts (MinutePage, CN5DayMinutePage) what the cross-hair points at, so the
 * header can show it: time, price, change, change rate, average price (prices scaled by 10000),
 * volume and previous close; onHide when the cross-hair goes away.
 */
public interface MinuteInfoListener {
    void onInfo(String time, String price, String change, String rate, String avgPrice, String volume, String preClose);

    void onHide();
}
