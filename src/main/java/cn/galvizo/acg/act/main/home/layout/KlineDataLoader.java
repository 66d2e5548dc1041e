/*
 * Loads up to 200 candles for one Goods together with MA and CPX indicator lines from a protobuf
 * endpoint, and can also compute an indicator locally on demand. loadKline builds the request with
 * buildRequest and buildIndexInfos, sends it through requestHttp, and decodes the reply in
 * parseResponse into an Envelope whose payload is an array of the candles and the MA lines.
 * requestKey is the shared state: "0" means idle, and otherwise it holds the tag of the pending
 * load, which parseResponse uses to drop replies that don't match. setGoods must be called before
 * loadKline, and onInit must run first so that requestKey is not null.
 */
package cn.galvizo.acg.act.main.home.layout;

import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.net.client.ApiClient;

import cn.galvizo.acg.act.quote.ind.IndSeries;
import cn.galvizo.acg.act.quote.ind.IndicatorConfig;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.ind.Indicator;
import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import nano.BaseResponse;
import nano.BaseResponse.Base_Response;
import nano.CandleStickNewResponse.CandleStickNew_Response.CandleStick;
import nano.CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response;
import nano.CandleStickRequest.CandleStick_Request;
import nano.CandleStickWithIndexRequest.CandleStickWithIndex_Request;
import nano.IndexCalcNewExResponse.IndexCalcNewEx_Response;

public class KlineDataLoader extends PageRequestHost {


    /**
     * Tag of the load in flight, or "0" when idle; loadKline calls equals on it, so it must be set
     * by onInit before any load.
     */
    private String requestKey;
    private Goods goods;

    /**
     * The key becomes the request name, so the reply carries it back and parseResponse can compare
     * it with requestKey. The candle part asks for at most 200 items from position 0, with period
     * code 10000 and ex flag 0, and the indicator part is added from buildIndexInfos.
     */
    private ApiRequest buildRequest(String key) {
        CandleStickWithIndex_Request request = new CandleStickWithIndex_Request();

        CandleStick_Request klineRequest = new CandleStick_Request();
        klineRequest.setGoodsId(goods.getGoodsId());
        klineRequest.setDataPeriod(10000);
        klineRequest.setExFlag(0);
        klineRequest.setBeginPosition(0);
        klineRequest.setLimitSize(200);
        request.candleRequest = klineRequest;
        request.indexRequest = buildIndexInfos();

        ApiRequest hreq = new ApiRequest();
        hreq.setProtoBody(request);
        hreq.setEndpoint(ProtocolIDs.Normal.CANDLE_STICK_V3);
        hreq.setContentType("application/x-protobuf-v3");
        hreq.setName(key);
        return hreq;
    }

    /**
     * Turns each output line into an IndSeries, with values stored as fixed-point longs scaled by
     * 1000, so 12345 becomes 12.345.
     */
    private List<IndSeries> convertIndLines(CandleStickNewWithIndexEx_Response.IndLine indR) {

        List<IndSeries> indLines = new ArrayList<>();
        for (IndexCalcNewEx_Response.outputline ol : indR.lineValue) {
            IndSeries line = new IndSeries();
            line.text = ol.getLineName();
            line.count = ol.getLineShape();
            for (int j = 0; j < ol.lineData.length; j++) {
                long d = ol.lineData[j];
                // Long.MIN_VALUE marks a point with no value; it becomes NaN rather than a huge
                // negative float.
                float v = d == Long.MIN_VALUE ? Float.NaN : (float) (d / 1000.0);
                line.values.add(v);
            }
            indLines.add(line);
        }

        return indLines;
    }


    /**
     * Prices arrive as fixed-point values scaled by 10000, so an open of 123400 becomes 12.34.
     * Amount, volume and shares are passed unscaled, with shares as the last constructor argument,
     * and the candle time goes into mTime.
     */
    private List<ColumnarAtom> convertCandleSticks(CandleStick[] sticks) {

        List<ColumnarAtom> atoms = new ArrayList<>();
        for (int i = 0; i < sticks.length; i++) {
            CandleStick stick = sticks[i];
            float open = stick.getOpen() / 10000f;
            float high = stick.getHigh() / 10000f;
            float close = stick.getClose() / 10000f;
            float low = stick.getLow() / 10000f;
            long amount = stick.getAmount();
            long volume = stick.getVolume();
            long adjFactor = stick.getShares();
            long datetime = stick.getDatetime();
            ColumnarAtom ca = new ColumnarAtom(open, high, close, low, amount, volume, adjFactor);
            ca.mTime = datetime;
            atoms.add(ca);

        }
        return atoms;
    }


    /**
     * The array order is fixed: slot 0 holds MA and slot 1 holds CPX, which is sent with no
     * parameters.
     */
    private CandleStickWithIndex_Request.IndexInfo[] buildIndexInfos() {

        // 指标 0 均线  1 CPX

        CandleStickWithIndex_Request.IndexInfo[] infos = new CandleStickWithIndex_Request.IndexInfo[2];

        // 均线
        CandleStickWithIndex_Request.IndexInfo maInfo = new CandleStickWithIndex_Request.IndexInfo();
        maInfo.setIndexName("MA");

        HashMap<String, String> params = new HashMap<>();
        // The first MA parameter is set to "10" and every later parameter to "-1", one entry per
        // name in IndicatorConfig.maIndicator.
        for (int i = 0; i < IndicatorConfig.maIndicator.paramNames.length; i++) {
            String key = IndicatorConfig.maIndicator.paramNames[i];
            String value;
            if (i == 0) {
                value = "10";
            } else {
                value = "-1";
            }
            params.put(key, value);
        }

        maInfo.indexParam = params;
        infos[0] = maInfo;

        // cpx
        CandleStickWithIndex_Request.IndexInfo cpxInfo = new CandleStickWithIndex_Request.IndexInfo();
        cpxInfo.setIndexName("CPX");
        infos[1] = cpxInfo;

        return infos;

    }


    /**
     * Returns code -1 unless the name matches requestKey, the base result code is 0, at least one
     * candle came back and indexDatas is not null. On success, payload[0] holds the candle atoms
     * and payload[1] holds the MA lines, or null if no MA entry was present. A protobuf parse
     * error is printed and also yields -1.
     */
    private Envelope parseResponse(ApiRequest request) {
        Envelope fe = new Envelope();
        fe.code = -1;
        // Once cancelRequest or a newer load has changed requestKey, a late reply no longer
        // matches and comes back as code -1 with no payload.
        if (request.getName() == null || !request.getName().equals(requestKey)) return fe;
        byte[] content = request.getBody();

        try {
            BaseResponse.Base_Response rsp = Base_Response.parseFrom(content);

            if (rsp.result.getCode() == 0) {
                CandleStickNewWithIndexEx_Response _rsp = CandleStickNewWithIndexEx_Response.parseFrom(rsp.detail.b());

                CandleStick[] kLines = _rsp.kLines;
                if (kLines.length > 0) {
                    List<ColumnarAtom> klineDatas = convertCandleSticks(kLines);
                    if (klineDatas.size() > 0) {
                        Map<String, CandleStickNewWithIndexEx_Response.IndLine> indDatas = _rsp.indexDatas;
                        if (indDatas != null) {
                            List<IndSeries> maLines = null;
                            Iterator<Map.Entry<String, CandleStickNewWithIndexEx_Response.IndLine>> entries = indDatas.entrySet().iterator();
                            while (entries.hasNext()) {
                                Map.Entry<String, CandleStickNewWithIndexEx_Response.IndLine> entry = entries.next();
                                if (entry.getKey().equals("CPX")) {
                                    // CPX
                                    long[] rawCpxData = entry.getValue().lineValue[0].lineData;
                                    if (rawCpxData != null) {
                                        // The loop stops at the shorter of the two lengths, so a
                                        // CPX series longer or shorter than the candles never
                                        // indexes past either list.
                                        for (int j = 0; j < rawCpxData.length && j < klineDatas.size(); j++) {
                                            // Integer division by 1000 truncates toward zero, so
                                            // 1000 gives 1, 2500 gives 2 and -1500 gives -1.
                                            int bsflag = (int) (rawCpxData[j] / 1000);
                                            klineDatas.get(j).mBSFlag = bsflag;
                                        }
                                    }
                                } else if (entry.getKey().equals("MA")) {
                                    // MA
                                    maLines = convertIndLines(entry.getValue());
                                }
                            }

                            Object[] payload = new Object[2];
                            payload[0] = klineDatas;
                            payload[1] = maLines;
                            fe.payload = payload;
                            fe.code = 0;
                            return fe;
                        }

                    }
                }
            }

        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }

        return fe;
    }

    /**
     * Wraps the synchronous parse so that it can be used inside flatMap.
     */
    private Observable toObservable(ApiRequest request) throws Exception {
        return Observable.just(parseResponse(request));
    }

    /**
     * Uses its own fresh tag and never touches requestKey, so it can run alongside a kline load.
     * Each item emitted by startTimedRequest triggers Indicator.calcIndicator on the computation
     * scheduler, and the payload is the resulting mIndLineData, delivered on the main thread.
     */
    public void calcIndicator(String indName, List<ColumnarAtom> atoms, Observer<Envelope> observer) {
        final String key = ApiClient.newTag();
        startTimedRequest(key)
                .observeOn(Schedulers.computation())
                .flatMap(s -> {
                    Envelope fe = new Envelope();
                    fe.code = 0;
                    fe.payload = Indicator.calcIndicator(indName, atoms).mIndLineData;
                    return Observable.just(fe);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * If a load is pending, the observer completes at once with no value. The key goes back to "0"
     * when the load ends (unless cancelRequest let a newer load take its place), on cancelRequest
     * and on onInit.
     */
    public void loadKline(Observer<Envelope> observer) {

        if (!requestKey.equals("0")) {
            observer.onComplete();
            return;
        }
        final String key = ApiClient.newTag();
        // The key is stored before the request starts, so parseResponse can match the reply
        // against it.
        requestKey = key;
        requestHttp(buildRequest(key), key)
                .flatMap(request -> toObservable(request))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, on error and on disposal, so the idle state
                    // comes back even when the request fails.
                    if (key.equals(requestKey)) requestKey = "0";
                })
                .subscribe(observer);
    }

    public void cancelRequest() {
        requestKey = "0";
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    @Override
    public void onInit() {
        requestKey = "0";
    }
}
