/*
 * Holds the observable state bound by the chip-distribution screen and issues its two network
 * requests. requestCandleSticks parses the protobuf candle response on a computation thread and
 * refreshes the goods' listed fields in the same chain. Back on the main thread, it copies the
 * latest close into the goods and fires a change notice before the caller's observer runs.
 * requestRestrictDetail parses the restriction JSON and, on the main thread, fills the text fields
 * and the string-array rows of restrictAdapter. onInit must run before any field is used, since
 * every observable and the adapter are created there.
 */
package cn.galvizo.acg.act.quote.cmfb;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.chart.format.TimeFormatter;
import app.net.client.ApiClient;
import app.net.request.ApiRequest;

import cn.galvizo.acg.act.multistock.response.ResponseParser;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.data.protocol.webapi.cmfb.RestrictData;
import cn.galvizo.acg.data.protocol.webapi.cmfb.RestrictResponse;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSON;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;

import nano.CandleStickNewResponse;
import nano.CandleStickNewWithIndexExResponse;
import nano.CandleStickRequest;
import nano.CandleStickWithIndexRequest;

public class CmfbViewModel extends PageRequestHost {
    public ObservableField<Goods> goods;
    public ObservableField<String> dateText;

    public ObservableField<Double> profitRatio;
    public ObservableField<Double> lossRatio;
    public ObservableField<Double> gainRatio10To20;
    public ObservableField<Double> gainRatioAbove20;
    public ObservableField<Double> lossRatio10To20;
    public ObservableField<Double> lossRatioBelow20;
    public ObservableField<String> avgCostText;
    public ObservableField<String> concentrationText;
    public ObservableBoolean loadingFlag;

    public ObservableField<String> mainFundFlowText;
    public ObservableBoolean hasRestrictData;
    public ObservableField<String> restrictShareText;
    public ObservableField<String> percentileText;
    public ObservableField<String> restrictRatioText;
    public ObservableField<String> floatRatioText;
    public XSCMAdapter restrictAdapter;
    /**
     * JSON of the last detail bound, used to skip rebinding when the same detail arrives again.
     */
    private String lastDetailJson;

    // goods field ids refreshed together with the candle data
    private final int[] goodsFields = new int[]{
            1,
            0,
            84,
            85,
            6,
            106
    };

    /**
     * Refreshes the goodsFields values of the single current goods within the candle chain, and
     * passes the candle request on.
     */
    private ObservableSource<ApiRequest<CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response>> loadGoodsInfo(ApiRequest<CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response> request) throws Exception {
        return GoodsUtil.updateGoodsInfo(this, Arrays.asList(goods.get()), goodsFields, ApiClient.newTag(), request);
    }

    /**
     * Writes the newest candle's close, as a string, into field 6 of the goods, so the goods shows
     * the same close as the chart.
     */
    private void syncClosePrice(ApiRequest request) throws Exception {
        CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response candleResponse = (CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response) request.getPayload();
        if (!Util.isEmpty(candleResponse.kLines)) {
            CandleStickNewResponse.CandleStickNew_Response.CandleStick[] kLines = candleResponse.kLines;
            int closePrice = kLines[kLines.length - 1].getClose();
            goods.get().setValue(6, closePrice + "");
        }
    }

    /**
     * The goods object was changed in place, so a set() with the same object would not notify;
     * notifyChange makes bound views read it again.
     */
    private void refreshGoodsInfo(ApiRequest apiRequest) throws Exception {
        goods.notifyChange();
    }

    /**
     * Rebuilds the restriction rows only when the serialized detail differs from the last one
     * bound. Row 0 holds the column titles, and each item adds date, holder name and share count
     * in units of 10000 with a 万 suffix. Example: 1234567 shares give 123.4567 before formatting.
     */
    private void bindRestrictDetail(RestrictResponse response) throws Exception {
        String dataJson = JSON.toJSONString(response.detail);
        if (Util.isNotEmpty(dataJson) && dataJson.equals(lastDetailJson)) {
            return;
        }
        lastDetailJson = dataJson;
        mainFundFlowText.set(response.detail.zjlnfx);

        restrictRatioText.set(String.format("%s%%", TextUtils.isEmpty(response.detail.totalSharesRatio) ? "--" : response.detail.totalSharesRatio));
        floatRatioText.set(!TextUtils.isEmpty(response.detail.jjyl) ? response.detail.jjyl : "--");

        // The old rows are cleared before the new ones are added, so a response without items
        // leaves an empty list.
        restrictAdapter.getData().clear();
        long totalCount = 0;
        if (Util.isNotEmpty(response.detail.items)) {
            restrictAdapter.getData().add(new String[]{"解禁时间", "股东名称", "解禁数量"});

            for (int i = 0; i < response.detail.items.size(); i++) {
                RestrictData.ItemsBean item = response.detail.items.get(i);
                String endDate = DateUtils.formatInfoDate(item.endDate, "yyyy-MM-dd");
                String[] labels = {endDate, item.shName, DataUtils.mDecimalFormat2.format(1.0 * item.newShareL / 10000) + "万"};
                totalCount += item.newShareL;
                restrictAdapter.getData().add(labels);
            }
            // restrictShareText changes only when items exist; otherwise it keeps its earlier
            // value.
            restrictShareText.set(DataUtils.mDecimalFormat2.format(1.0 * totalCount / 10000));
        }
        restrictAdapter.notifyDataSetChanged();
        // The title row counts, so the flag is true whenever any item was added.
        hasRestrictData.set(Util.isNotEmpty(restrictAdapter.getData()));
    }

    /**
     * Asks for daily candles from position 0, limited to 200, with historical share counts. The
     * doOnNext steps run in order on the main thread, so the close is written before the change
     * notice and before the observer.
     */
    public void requestCandleSticks(Observer<ApiRequest<CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response>> observer) {
        CandleStickWithIndexRequest.CandleStickWithIndex_Request ciRequest = new CandleStickWithIndexRequest.CandleStickWithIndex_Request();
        CandleStickRequest.CandleStick_Request candleRequest = new CandleStickRequest.CandleStick_Request();
        candleRequest.setGoodsId(goods.get().getGoodsId());
        candleRequest.setDataPeriod(TimeFormatter.PERIOD_DAY);
        candleRequest.setBeginPosition(0L);
        candleRequest.setLimitSize(200L);
        candleRequest.setLastVolume(0L);
        candleRequest.setReqHisShares(true);
        ciRequest.candleRequest = candleRequest;

        ApiRequest<CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response> request = new ApiRequest<>();
        request.setEndpoint(ProtocolIDs.Normal.CANDLE_STICK_V3);
        request.setProtoBody(ciRequest);
        request.setContentType("application/x-protobuf-v3");
        requestHttp(request, ApiClient.newTag())
                .observeOn(Schedulers.computation())
                .flatMap(new ResponseParser<>(CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response.class))
                .flatMap(candleStickResponse -> loadGoodsInfo(candleStickResponse))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(candleStickResponse -> syncClosePrice(candleStickResponse))
                .doOnNext(candleStickResponse -> refreshGoodsInfo(candleStickResponse))
                .subscribe(observer);
    }

    /**
     * Posts the goods id as "stockid" in a JSON body; the response is parsed on an io thread and
     * bound on the main thread.
     */
    public void requestRestrictDetail(Observer observer) {
        ApiRequest request = new ApiRequest<>();
        request.setPath("stock/shareholder/Restrict");
        String infoBody = Util.getJsonString("stockid", goods.get().getGoodsId());
        request.setJsonBody(infoBody);

        requestHttpPending(request, ApiClient.newTag()).observeOn(Schedulers.io())
                .flatMap(responseString -> Util.parseWebResponse(responseString, RestrictResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(restrictResponse -> bindRestrictDetail(restrictResponse))
                .subscribe(observer);
    }


    @Override
    public void onInit() {
        // Text fields start as "--" until data arrives, while the ratio fields start as null.
        goods = new ObservableField<>();
        dateText = new ObservableField<>("--");
        profitRatio = new ObservableField<>();
        lossRatio = new ObservableField<>();
        gainRatio10To20 = new ObservableField<>();
        gainRatioAbove20 = new ObservableField<>();
        lossRatio10To20 = new ObservableField<>();
        lossRatioBelow20 = new ObservableField<>();
        avgCostText = new ObservableField<>("--");
        concentrationText = new ObservableField<>("--");
        loadingFlag = new ObservableBoolean();
        mainFundFlowText = new ObservableField<>();

        hasRestrictData = new ObservableBoolean();
        restrictShareText = new ObservableField<>("--");
        percentileText = new ObservableField<>("--");
        restrictRatioText = new ObservableField<>("--");
        floatRatioText = new ObservableField<>("--");

        restrictAdapter = new XSCMAdapter(new ArrayList<>());
    }

}
