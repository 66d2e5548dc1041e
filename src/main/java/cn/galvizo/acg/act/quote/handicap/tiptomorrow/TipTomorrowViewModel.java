/*
 * Loads the latest value of one index line for a goods id at three periods and shows each one as a
 * row. subscribeAll sends one index-calculation request per period and decodes each protobuf reply
 * into an Envelope holding a TipTomorrowItem. It then zips the three envelopes, replaces the
 * shared items list and notifies the adapter. goodsId, items and adapter are set in onInit, so the
 * requests and the zip step rely on it having run.
 */
package cn.galvizo.acg.act.quote.handicap.tiptomorrow;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;

import app.chart.format.TimeFormatter;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.net.client.ApiClient;

import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DateUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nano.BaseResponse;
import nano.CandleStickRequest;
import nano.IndexCalcNewResponse;
import nano.IndexCalcRequest;

public class TipTomorrowViewModel extends PageRequestHost {
    public TipTomorrowAdapter adapter;
    /**
     * Backs the adapter. subscribeAll clears and refills this same list instead of replacing it,
     * so the adapter keeps its reference.
     */
    public List<TipTomorrowItem> items;
    public int goodsId;

    public TipTomorrowViewModel(Bundle bundle) {
        super(bundle);
    }

    @Override
    public void onInit() {
        Bundle bundle = this.getBundle();
        if (bundle != null && bundle.containsKey("goodsID")) {
            goodsId = bundle.getInt("goodsID");
        }
        items = new ObservableArrayList<>();
        adapter = new TipTomorrowAdapter(items);
    }

    public void subscribeAll(Observer<Envelope> observer) {
        ApiClient.newTag();
        // day, 30-minute and week lines
        Observable<Envelope> ob = Observable.zip(
                loadLineData(TimeFormatter.PERIOD_DAY),
                loadLineData(30),
                loadLineData(20000),
                new Function3<Envelope, Envelope, Envelope, Envelope>() {
                    @Override
                    public Envelope apply(Envelope dayLine, Envelope thirtyMinuteLine, Envelope weekLine) throws Exception {
                        // zip waits for one envelope from each source. If any source signals an
                        // error instead, RxJava's zip errors too, this function never runs, and
                        // the previous rows stay in the list.
                        Envelope env = new Envelope();
                        env.code = -1;
                        List<TipTomorrowItem> items = new ArrayList<>();
                        // A line with a non-zero code is skipped, so the list holds zero to three
                        // rows, always in day, 30-minute, week order.
                        if (dayLine.code == 0 && dayLine.payload instanceof TipTomorrowItem) {
                            items.add((TipTomorrowItem) dayLine.payload);
                        }
                        if (thirtyMinuteLine.code == 0 && thirtyMinuteLine.payload instanceof TipTomorrowItem) {
                            items.add((TipTomorrowItem) thirtyMinuteLine.payload);
                        }
                        if (weekLine.code == 0 && weekLine.payload instanceof TipTomorrowItem) {
                            items.add((TipTomorrowItem) weekLine.payload);
                        }
                        TipTomorrowViewModel.this.items.clear();
                        TipTomorrowViewModel.this.items.addAll(items);
                        TipTomorrowViewModel.this.adapter.notifyDataSetChanged();
                        // Bitwise OR of the three codes, which is 0 only when all three are 0. For
                        // codes 0, -1, 0 the result is -1, so one empty line marks the whole
                        // envelope as failed even though the other two rows are still shown.
                        env.code = dayLine.code | thirtyMinuteLine.code | weekLine.code;
                        return env;
                    }
                });
        ob.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Chains the request for one period: send it, decode the protobuf reply, then wrap the first
     * point into an Envelope. Results move to the main thread, so the zip function in subscribeAll
     * edits items and calls the adapter on that thread.
     */
    private Observable<Envelope> loadLineData(int periodId) {
        final String baseUrl = ApiClient.newTag();
        return requestHttp(buildRequest(periodId), baseUrl)
                .flatMap(request -> decodeResponse(request))
                .flatMap(response -> buildLineResult(periodId, response))
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable buildLineResult(int periodId, IndexCalcNewResponse.IndexCalcNew_Response response) throws Exception {
        return Observable.just(buildLineItem(response, periodId));
    }

    private Observable<IndexCalcNewResponse.IndexCalcNew_Response> decodeResponse(ApiRequest request) throws Exception {
        return parseResponse(request);
    }

    private Observable<IndexCalcNewResponse.IndexCalcNew_Response> parseResponse(
            ApiRequest request) {

        // Both failure paths become an ApiException with code -1: any parse exception, carrying
        // its text, and a base result code other than 0, which falls through to the generic
        // message below. Either one makes the zip in subscribeAll error.
        byte[] response = request.getBody();
        try {
            BaseResponse.Base_Response base = BaseResponse.Base_Response.parseFrom(response);
            // 判断是否结果码正确
            if (base.result.getCode() == 0) {
                return Observable.just(
                        IndexCalcNewResponse.IndexCalcNew_Response.parseFrom(base.detail.b()));
            }
        } catch (Exception e) {
            return Observable.error(new ApiException(-1, e.toString()));
        }
        return Observable.error(new ApiException(-1, "pb decode error"));
    }

    private ApiRequest buildRequest(int periodId) {
        IndexCalcRequest.IndexCalc_Request req = new IndexCalcRequest.IndexCalc_Request();
        req.indexSource = new CandleStickRequest.CandleStick_Request();
        req.indexSource.setGoodsId(goodsId);
        req.indexSource.setBeginPosition(0L);
        // Limit 1 from position 0 requests a single point; buildLineItem reads only index 0 of
        // each reply array.
        req.indexSource.setLimitSize(1L);
        req.indexSource.setDataPeriod(periodId);
        req.setIndexName("CPX");
        Map<String, String> map = new HashMap<>();
        map.put("TXT", "1");
        req.indexParam = map;
        ApiRequest request = new ApiRequest<>();
        request.setEndpoint(ProtocolIDs.Normal.INDEX_CALC);
        request.setProtoBody(req);
        request.setContentType("application/x-protobuf-v3");
        return request;
    }

    private Envelope buildLineItem(IndexCalcNewResponse.IndexCalcNew_Response response, int periodId) {
        Envelope envelope = new Envelope();
        // Starts as failure (-1); only a response with at least one lineValue reaches code 0.
        envelope.code = -1;
        if (response == null || response.lineValue == null ||
                response.lineValue.length <= 0)
            return envelope;
        TipTomorrowItem item = new TipTomorrowItem();
        // If there is no time or the period is unknown, date stays unset. Day and week titles
        // show month-day; the 30-minute title also shows hour and minute.
        if (response.lineTime != null && response.lineTime.length > 0) {
            String time = String.valueOf(response.lineTime[0]);
            if (periodId == TimeFormatter.PERIOD_DAY) {
                item.date = DateUtils.formatDateM_D(time, "-") + " 日线提示：";
            } else if (periodId == 30) {
                item.date = DateUtils.formatDateM_D_H_M(time, "-") + " 30分钟线提示：";
            } else if (periodId == 20000) {
                item.date = DateUtils.formatDateM_D(time, "-") + " 周线提示：";
            }
        }
        // A lineValue without lineData still yields code 0, with value left unset.
        if (response.lineValue[0].lineData != null && response.lineValue[0].lineData.length > 0) {
            item.value = String.valueOf(response.lineValue[0].lineData[0]);
        }
        envelope.code = 0;
        envelope.payload = item;
        return envelope;
    }
}
