package cn.galvizo.acg.act.quote;

import androidx.databinding.ObservableBoolean;

import java.util.ArrayList;
import java.util.List;

import app.net.request.ApiRequest;
import app.net.request.Envelope;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.QuoteTradeUtil;
import cn.galvizo.acg.util.Util;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import nano.TrendLineRequest;
import nano.TrendLineResponse;

/**
 * The five-day minute chart's data (CN5DayMinutePage): the first load asks for today and the four
 * days before it, later loads only for today's points after lastTime. Prices are unscaled (the
 * server sends them x 10000).
 */
public class MinuteDataModel extends PageRequestHost {
    private static final int HISTORY_DAYS = 4;

    public ObservableBoolean autoRefresh;
    public ObservableBoolean loading;
    public ObservableBoolean fullScreen;
    public ObservableBoolean btnsBottomFlag;

    /** Today's previous close. */
    public float preClose;
    /** The previous close of each day drawn, oldest first; a day past the list uses fallbackClose. */
    public List<Float> closes = new ArrayList<>();
    public float fallbackClose;
    /** True while only today's points were asked for (no history in the answer). */
    public boolean partial;
    /** Time (hhmm) of today's first and last point merged into the chart; 0 before any. */
    public int firstTime;
    public int lastTime;

    private Goods goods;
    private int tradeDate;

    /** What a load answers: the earlier days (oldest first, may be empty) and today. */
    public static class TrendDataResponse {
        public TrendLineResponse.TrendLine_Response.TrendLine[] history;
        public TrendLineResponse.TrendLine_Response.TrendLine latest;
    }

    /** A refresh found that the day held is over (a new trade day or no data): load anew. */
    public static class EmptyDataException extends Exception {
        public EmptyDataException(String message) {
            super(message);
        }
    }

    @Override
    protected void onInit() {
        autoRefresh = new ObservableBoolean(false);
        loading = new ObservableBoolean(false);
        fullScreen = new ObservableBoolean(false);
        btnsBottomFlag = new ObservableBoolean(false);
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
        clear();
        reset();
    }

    /** Forgets the closes of the days drawn. */
    public void clear() {
        closes.clear();
        preClose = 0;
        fallbackClose = 0;
    }

    /** Starts over: the next load asks for the history again. */
    public void reset() {
        firstTime = 0;
        lastTime = 0;
        tradeDate = 0;
        partial = false;
    }

    public void load(Observer<Envelope> observer) {
        if (goods == null) {
            return;
        }
        boolean withHistory = lastTime <= 0;
        TrendLineRequest.TrendLine_Request body = new TrendLineRequest.TrendLine_Request();
        body.setGoodsId(goods.getGoodsId());
        body.setLastTime(lastTime);
        body.setHistoryDays(withHistory ? HISTORY_DAYS : 0);
        // one point every five minutes, as the page lays each day out (a fifth of the day's minutes)
        body.setSamplePoints(QuoteTradeUtil.getTradeInfoBeijing(goods.exchange, goods.category).minuteCount / 5);
        ApiRequest request = new ApiRequest();
        request.setProtoBody(body);
        request.setEndpoint(ProtocolIDs.Normal.TREND_LINE);
        request.setContentType("application/x-protobuf-v3");
        requestHttp(request, getTag())
                .flatMap(result -> Util.parsePbResponse(result, TrendLineResponse.TrendLine_Response.class))
                .flatMap(response -> toEnvelope(response, withHistory))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private Observable<Envelope> toEnvelope(TrendLineResponse.TrendLine_Response response, boolean withHistory) {
        TrendLineResponse.TrendLine_Response.TrendLine latest = response.lastData;
        if (latest == null || (!withHistory && tradeDate != 0 && latest.getTradeDate() != tradeDate)) {
            return Observable.error(new EmptyDataException("trend day changed or empty"));
        }
        TrendDataResponse data = new TrendDataResponse();
        data.latest = latest;
        data.history = withHistory && response.historyData != null
                ? response.historyData : TrendLineResponse.TrendLine_Response.TrendLine.emptyArray();
        if (withHistory) {
            closes.clear();
            for (TrendLineResponse.TrendLine_Response.TrendLine day : data.history) {
                closes.add(day.getClosePrice() / 10000.0f);
            }
            closes.add(latest.getClosePrice() / 10000.0f);
        }
        partial = !withHistory;
        tradeDate = latest.getTradeDate();
        preClose = latest.getClosePrice() / 10000.0f;
        fallbackClose = preClose;
        Envelope envelope = new Envelope(0);
        envelope.payload = data;
        return Observable.just(envelope);
    }
}
