/*
 * Loads the data for a market-watch panel by sending two requests at once and merging them into
 * one Envelope for a single Observer. requestIndexTrend sends a protobuf request, decodes one
 * trend series and builds a Goods quote from it. requestOverview sends a JSON request, writes the
 * four market-breadth counts into the observable text fields and hands back the tag list.
 * subscribeData zips both results, so the observer gets one combined Envelope per call. onInit
 * must have run first, because it creates the Goods and the fields that everything else reads.
 */
package cn.galvizo.acg.act.main.home.eye;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.net.client.ApiClient;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.data.protocol.webapi.home.EyeStareResponse;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DataUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import nano.BaseResponse;
import nano.IndexTrendRequest;
import nano.IndexTrendResponse;

public class EyeViewModel extends PageRequestHost {
    /**
     * 上证指数
     */
    public Goods indexGoods;

    /**
     * 上涨家数
     */
    public ObservableField<String> riseText;
    /**
     * 下跌家数
     */
    public ObservableField<String> fallText;
    /**
     * 涨停家数
     */
    public ObservableField<String> riseTopText;
    /**
     * 跌停家数
     */
    public ObservableField<String> fallBottomText;

    /**
     * The overview endpoint takes an empty JSON object as its body. Its response is parsed as
     * EyeStareResponse in requestOverview.
     */
    private ApiRequest buildOverviewRequest() {
        JSONObject requestData = new JSONObject();
        ApiRequest request = new ApiRequest();
        request.setPath("emapp/tianyan/overview");
        request.setJsonBody(requestData.toJSONString());
        request.setContentType("application/json");
        return request;
    }

    private ApiRequest buildIndexTrendRequest() {
        // The array is sized by indexGoods.getGoodsId(), and only slot 0 is filled below, with
        // index id 1 and zero trade date and trend time. indexGoods must already be set by onInit.
        IndexTrendRequest.IndexTrend_Request.TrendParam[] param = new IndexTrendRequest.IndexTrend_Request.TrendParam[indexGoods.getGoodsId()];
        IndexTrendRequest.IndexTrend_Request.TrendParam p = new IndexTrendRequest.IndexTrend_Request.TrendParam();
        p.setIndexId(1);
        p.setTradeDate(0);
        p.setTrendTime(0);
        param[0] = p;
        IndexTrendRequest.IndexTrend_Request inputBody = new IndexTrendRequest.IndexTrend_Request();
        inputBody.input = param;
        return ApiRequest.create(ProtocolIDs.Depth.INDEX_TREND, inputBody, "application/x-protobuf-v3");
    }

    /**
     * The result starts as a failure. Code becomes 0 only when the response carries a non-empty
     * hqTag list, which then becomes the payload. The market counts are written even when the tag
     * list is empty, so the fields can update on a call that still reports -1.
     */
    private Observable<Envelope> parseOverview(EyeStareResponse response) throws Exception {
        Envelope result = new Envelope();
        result.code = -1;

        if (response != null && response.detail != null) {
            if (response.detail.market != null) {
                // Counts become text by concatenation, e.g. rise 1520 gives "1520". This runs on
                // the main thread because requestOverview switches threads before calling here.
                riseText.set(response.detail.market.rise+"");
                fallText.set(response.detail.market.fall+"");
                riseTopText.set(response.detail.market.riseTop+"");
                fallBottomText.set(response.detail.market.fallBottom+"");
            }
            if (response.detail.hqTag != null && response.detail.hqTag.size() > 0) {
                result.code = 0;
                result.payload = response.detail.hqTag;
            }
        }
        return Observable.just(result);
    }

    private Observable<Envelope> requestOverview() {
        String token = ApiClient.newTag();
        // JSON parsing runs on whatever thread the request emits on. observeOn moves only
        // parseOverview, which writes the observable fields, onto the main thread.
        return requestHttpPending(buildOverviewRequest(), token)
                .flatMap(massageResponse -> Observable.just((EyeStareResponse) JSON.parseObject(massageResponse.getBody(), EyeStareResponse.class)))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::parseOverview);
    }

    private Observable<Envelope> requestIndexTrend() {
        String token = ApiClient.newTag();
        return requestHttp(buildIndexTrendRequest(), token)
                .flatMap(res -> {
                    byte[] body = res.getBody();
                    try {
                        // The outer Base_Response carries a result code and a nested payload. Only
                        // code 0 leads to decoding detail.b() as IndexTrend_Response. Any other
                        // code becomes an ApiException with code -1 and the message "req err:"
                        // followed by the code.
                        BaseResponse.Base_Response response = BaseResponse.Base_Response.parseFrom(body);
                        int code = response.result.getCode();
                        if (code == 0) {
                            IndexTrendResponse.IndexTrend_Response detail = IndexTrendResponse.IndexTrend_Response.parseFrom(response.detail.b());
                            IndexTrendResponse.IndexTrend_Response.TrendData[] data = detail.outputParam;
                            // Exactly one series is expected, matching the single parameter sent.
                            // Any other count yields an empty EyeStareData, whose null trendData
                            // the next stage turns into code -1.
                            if (data.length == 1) {
                                IndexTrendResponse.IndexTrend_Response.TrendData trendData = data[0];
                                EyeStareData eyeStareData = new EyeStareData();
                                eyeStareData.trendData = trendData.line;
                                if (trendData.index != null) {
                                    Goods goods = new Goods(trendData.index.getId());
                                    goods.setCategory(trendData.index.getCategory());
                                    goods.setExchange(trendData.index.getExchange());
                                    if (!TextUtils.isEmpty(trendData.index.getName())) {
                                        goods.setValue(0, trendData.index.getName());
                                    }
                                    // Key 6 gets the price and key 106 the previous close. For
                                    // example, price 3050.5 and close 3000.0 store "50.5" under
                                    // key 84, while key 85 gets DataUtils.calculateChangeRatio of
                                    // the same pair.
                                    goods.setValue(6, trendData.getPrice() + "");
                                    goods.setValue(106, trendData.getClose() + "");
                                    //涨跌和涨跌幅
                                    goods.setValue(84, (trendData.getPrice() - trendData.getClose()) + "");
                                    goods.setValue(85, DataUtils.calculateChangeRatio(trendData.getPrice(), trendData.getClose()) + "");
                                    eyeStareData.goods = goods;
                                }
                                return Observable.just(eyeStareData);
                            } else {
                                return Observable.just(new EyeStareData());
                            }
                        }
                        return Observable.error(new ApiException(-1, "req err:" + code));
                    } catch (InvalidProtocolBufferNanoException ex) {
                        ex.printStackTrace();
                        return Observable.error(new ApiException(-200001, "pb err:" + ex.getMessage()));
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .flatMap(obj -> {
                    Envelope result = new Envelope();

                    // Code is 0 only when a trend line was decoded. The Goods inside the payload
                    // can still be null if the series had no index.
                    if (obj.trendData == null) {
                        result.code = -1;
                    } else {
                        result.code = 0;
                        result.payload = obj;
                    }
                    return Observable.just(result);
                });
    }

    public void subscribeData(Observer<Envelope> observer) {
        ApiClient.newTag();

        // zip waits for one Envelope from each request before combining them. If either stream
        // errors, the observer gets onError instead of an Envelope.
        Observable.zip(requestIndexTrend(), requestOverview(), (trendEnvelope, overviewEnvelope) -> {
            Envelope result = new Envelope();
            result.code = -1;

            // Both succeeded gives code 0, with the overview tags appended to the trend data's
            // tags. Only the trend succeeded gives code 1, with the trend data and no tags as
            // payload. Every other case gives -1 with no payload, including the case where only
            // the overview succeeded.
            if (trendEnvelope.code == 0 && overviewEnvelope.code == 0) {
                result.code = 0;
                EyeStareData eyeStareData = (EyeStareData) trendEnvelope.payload;
                List<EyeStareResponse.HqTag> hqTag = (List<EyeStareResponse.HqTag>) overviewEnvelope.payload;
                eyeStareData.tags.addAll(hqTag);
                result.payload = eyeStareData;
            } else if (trendEnvelope.code == 0) {
                result.code = 1;
                result.payload = trendEnvelope.payload;
            } else {
                result.code = -1;
            }

            return result;
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    @Override
    public void onInit() {
        // The fields are created here rather than where they are declared. parseOverview and
        // buildIndexTrendRequest therefore depend on onInit having run before subscribeData.
        indexGoods = Goods.GOODS_SH_INDEX;
        riseText = new ObservableField<>();
        fallText = new ObservableField<>();
        riseTopText = new ObservableField<>();
        fallBottomText = new ObservableField<>();
    }
}
