/*
 * Fetches the three connect fund-flow series for the current direction and stores them where the
 * pager's chart layouts read them. Each public request goes through send, which builds one
 * protobuf body naming both exchanges of the direction. send decodes the reply on the io scheduler
 * into the given response type. The request methods then store each series in a map keyed by trade
 * direction and set the observable texts. setFundFlowDirection must be called before the requests,
 * since exchanges() is read when the body is built and again when the quota trend is stored.
 */
package cn.galvizo.acg.act.market.business.hk.north_south_fund;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.viewpager.widget.PagerAdapter;

import app.net.client.ApiClient;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.Util;
import app.net.request.Pair2;

import com.google.protobuf.nano.MessageNano;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import nano.ConnectTurnoverRequest;
import nano.HistoryTurnoverRequest;
import nano.HistoryTurnoverResponse;
import nano.TrendAmountResponse;
import nano.TrendTurnoverResponse;

/**
 * Data of HGTFundFlowViewPager: today's net buy per minute (2805), today's remaining quota per
 * minute (2801) and the daily history (2804), each for the two exchanges of the flow direction
 * (northbound 50/51, southbound 5/15), keyed by trade direction as the chart layouts read them.
 * Each answer is Envelope(0) when it was stored, Envelope(-1) otherwise.
 */
public class FundFlowViewModel extends PageRequestHost {
    /** Daily quota of each southbound/northbound exchange, in yuan; the inflow is quota - remaining. */
    private static final long DAILY_QUOTA = 42000000000L;

    /**
     * Created with no layouts; the chart layouts arrive through setLayouts.
     */
    public final FundFlowPagerAdapter pagerAdapter = new FundFlowPagerAdapter();

    public final ObservableField<String> todayJLValue = new ObservableField<>("");
    /**
     * Net-buy points per trade direction, replaced as a whole on each good answer.
     */
    public final Map<Integer, TrendTurnoverResponse.TrendTurnover_Response.ExchangeTrendTurnover.TrendPoint[]> todayJLData = new HashMap<>(2);

    public final ObservableField<String> trendTime = new ObservableField<>("");
    /**
     * The raw time of the newest trend point; trendTime holds its formatted text.
     */
    public final ObservableLong trendUpdateTime = new ObservableLong(0);
    public final ObservableInt trendQuota = new ObservableInt(0);
    public final ObservableInt trendBalance = new ObservableInt(0);
    public final ObservableInt trendNetBuy = new ObservableInt(0);
    /** Daily quotas of the first and second exchange, for TodayFundTrendLayout's timeFrom/timeTo. */
    public long shTrendData = DAILY_QUOTA;
    /**
     * Read only by storeTrend, as the quota from which the second exchange's inflow is derived.
     */
    public long szTrendData = DAILY_QUOTA;
    public final Map<Integer, TrendAmountResponse.TrendAmount_Response.ExchangeTrendAmount.TrendPoint[]> totalTrendData = new HashMap<>(2);

    /**
     * Replaced by a new map on each good history answer, not cleared, so a reader holding the old
     * map keeps the old days.
     */
    public Map<Integer, HistoryTurnoverResponse.HistoryTurnover_Response.ExchangeHistoryTurnover.DailyPoint[]> historyData = new HashMap<>(2);
    /** Current-day, 5-day and 10-day net purchase amounts and their display texts. */
    public final ObservableField<String> historyTotalAmount = new ObservableField<>();
    public final ObservableField<String> historyShAmount = new ObservableField<>();
    public final ObservableField<String> historySzAmount = new ObservableField<>();
    public final ObservableField<String> historyTotalColor = new ObservableField<>();
    public final ObservableField<String> historyShColor = new ObservableField<>();
    public final ObservableField<String> historySzColor = new ObservableField<>();

    /** Inflow so far today in yuan, which the trend page formats: total, first exchange, second exchange. */
    public final ObservableField<String> realtimeTotalAmount = new ObservableField<>();
    public final ObservableField<String> realtimeShAmount = new ObservableField<>();
    public final ObservableField<String> realtimeSzAmount = new ObservableField<>();

    /** 1 northbound, 2 southbound. */
    private int fundFlowDirection = 2;

    @Override
    protected void onInit() {
    }

    public int getFundFlowDirection() {
        return fundFlowDirection;
    }

    public void setFundFlowDirection(int fundFlowDirection) {
        // Takes effect on the next request; data stored for the other direction stays until a new
        // answer replaces it.
        this.fundFlowDirection = fundFlowDirection;
    }

    private int[] exchanges() {
        // Any value other than 1, including the default 2, gives exchanges 5 and 15.
        return fundFlowDirection == 1 ? new int[]{50, 51} : new int[]{5, 15};
    }

    private ApiRequest<Object> buildRequest(Pair2 endpoint) {
        // One entry per exchange, with date and time left at 0; the same HistoryTurnover_Request
        // body is sent to all three endpoints.
        int[] ex = exchanges();
        ConnectTurnoverRequest.ConnectTurnover_Request.ExchangeTradeDirection[] list =
                new ConnectTurnoverRequest.ConnectTurnover_Request.ExchangeTradeDirection[ex.length];
        for (int i = 0; i < ex.length; i++) {
            list[i] = new ConnectTurnoverRequest.ConnectTurnover_Request.ExchangeTradeDirection();
            list[i].setTradeDirection(ex[i]);
            list[i].setTradeDate(0);
            list[i].setTradeTime(0);
        }
        HistoryTurnoverRequest.HistoryTurnover_Request body = new HistoryTurnoverRequest.HistoryTurnover_Request();
        body.requestData = list;
        ApiRequest<Object> request = new ApiRequest<>();
        request.setEndpoint(endpoint);
        request.setContentType("application/x-protobuf-v3");
        request.setProtoBody(body);
        return request;
    }

    private <T extends MessageNano> io.reactivex.Observable<T> send(Pair2 endpoint, Class<T> type) {
        // Every call gets a new tag, and decoding into type runs on the io scheduler.
        return requestHttp(buildRequest(endpoint), ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(apiRequest -> Util.parsePbResponse(apiRequest, type));
    }

    public void requestTodayJL(Observer<Envelope> observer) {
        send(ProtocolIDs.Normal.HGT_TREND_TURNOVER, TrendTurnoverResponse.TrendTurnover_Response.class)
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    Envelope envelope = new Envelope(-1);
                    // A missing or empty answer gives Envelope(-1) and keeps the previous series.
                    if (response.responseData != null && response.responseData.length > 0) {
                        todayJLData.clear();
                        // lastTime is the largest last-point time over both exchanges. Example:
                        // last points at 1125 and 1130 give 1130, which is passed on as 113000.
                        // With no points it stays 0, and the text is cleared.
                        int lastTime = 0;
                        for (TrendTurnoverResponse.TrendTurnover_Response.ExchangeTrendTurnover ex : response.responseData) {
                            todayJLData.put(ex.getTradeDirection(), ex.trendLine);
                            if (Util.isNotEmpty(ex.trendLine)) {
                                lastTime = Math.max(lastTime, ex.trendLine[ex.trendLine.length - 1].getTime());
                            }
                        }
                        todayJLValue.set(lastTime > 0 ? DateUtils.formatTimeH_M(lastTime * 100) : "");
                        envelope.code = 0;
                    }
                    return envelope;
                })
                .subscribe(observer);
    }

    public void requestTodayTrend(Observer<Envelope> observer) {
        send(ProtocolIDs.Normal.HGT_AMOUNT_TREND, TrendAmountResponse.TrendAmount_Response.class)
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    Envelope envelope = new Envelope(-1);
                    if (response.responseData != null && response.responseData.length > 0) {
                        storeTrend(response);
                        envelope.code = 0;
                    }
                    return envelope;
                })
                .subscribe(observer);
    }

    private void storeTrend(TrendAmountResponse.TrendAmount_Response response) {
        totalTrendData.clear();
        int lastTime = 0;
        for (TrendAmountResponse.TrendAmount_Response.ExchangeTrendAmount ex : response.responseData) {
            totalTrendData.put(ex.getTradeDirection(), ex.trendLine);
            if (Util.isNotEmpty(ex.trendLine)) {
                lastTime = Math.max(lastTime, ex.trendLine[ex.trendLine.length - 1].getTime());
            }
        }
        // The same time rule as in requestTodayJL, with the raw value also kept in
        // trendUpdateTime.
        trendTime.set(lastTime > 0 ? DateUtils.formatTimeH_M(lastTime * 100) : "");
        trendUpdateTime.set(lastTime);
        // The keys come from the current direction, so an answer for other trade directions finds
        // no points here.
        int[] ex = exchanges();
        // Example: a quota of 42,000,000,000 and a last remaining amount of 40,500,000,000 give
        // 1,500,000,000. If the second exchange has no points it adds 0, so the total is also
        // 1,500,000,000.
        long first = inflow(totalTrendData.get(ex[0]), shTrendData);
        long second = inflow(totalTrendData.get(ex[1]), szTrendData);
        realtimeTotalAmount.set(String.valueOf(first + second));
        realtimeShAmount.set(String.valueOf(first));
        realtimeSzAmount.set(String.valueOf(second));
    }

    /** The quota used so far: quota minus the last remaining amount, 0 without points. */
    private static long inflow(TrendAmountResponse.TrendAmount_Response.ExchangeTrendAmount.TrendPoint[] points, long quota) {
        if (Util.isEmpty(points)) {
            return 0;
        }
        // Only the last point counts; the result is negative if the remaining amount is above the
        // quota.
        return quota - points[points.length - 1].getAmount();
    }

    public void requestHistoryJL(Observer<Envelope> observer) {
        send(ProtocolIDs.Normal.HGT_HISTORY_TURNOVER, HistoryTurnoverResponse.HistoryTurnover_Response.class)
                .map(response -> {
                    // This map step runs on the io scheduler, before the switch to the main
                    // thread, so historyData and the texts are set there; only the observer is
                    // called on the main thread.
                    Envelope envelope = new Envelope(-1);
                    // Exactly two exchanges are required; any other count gives Envelope(-1) and
                    // keeps the old history.
                    if (response.responseData != null && response.responseData.length == 2) {
                        Map<Integer, HistoryTurnoverResponse.HistoryTurnover_Response.ExchangeHistoryTurnover.DailyPoint[]> lines = new HashMap<>(2);
                        for (HistoryTurnoverResponse.HistoryTurnover_Response.ExchangeHistoryTurnover ex : response.responseData) {
                            lines.put(ex.getTradeDirection(), ex.dailyLine);
                        }
                        historyData = lines;
                        // historyShAmount and historySzAmount receive the 5-day and 10-day totals,
                        // not per-exchange values.
                        historyTotalAmount.set(String.valueOf(response.getCurrentNetPurchasedAmount()));
                        historyShAmount.set(String.valueOf(response.getNetPurchasedAmountWithin5Days()));
                        historySzAmount.set(String.valueOf(response.getNetPurchasedAmountWithin10Days()));
                        historyTotalColor.set(response.getCurrentNetPurchasedAmountText());
                        historyShColor.set(response.getNetPurchasedAmountWithin5DaysText());
                        historySzColor.set(response.getNetPurchasedAmountWithin10DaysText());
                        envelope.code = 0;
                    }
                    return envelope;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /** The realtime inflow comes from today's quota trend (2801). */
    public void requestRealtimeSummary(Observer<Envelope> observer) {
        // The same call as requestTodayTrend, so it refreshes the trend maps as well as the
        // realtime amounts.
        requestTodayTrend(observer);
    }

    /** Shows the three chart layouts, in the order HGTFundFlowViewPager gives them. */
    public static class FundFlowPagerAdapter extends PagerAdapter {
        /**
         * Empty until setLayouts is called, so the pager shows no pages before then.
         */
        private HGTChartLayout[] layouts = new HGTChartLayout[0];

        public void setLayouts(HGTChartLayout[] layouts) {
            // The array is kept as given, and getCount follows its length.
            this.layouts = layouts;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The layout objects are reused; one that is still attached to a parent is not added
            // again.
            View view = layouts[position];
            if (view.getParent() == null) {
                container.addView(view);
            }
            // The view itself is the page key, so isViewFromObject is an identity check.
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view but keeps the layout in the array for the next instantiateItem.
            container.removeView((View) object);
        }
    }
}
