/*
 * Fetches one goods' values by field id over a protobuf request and publishes them as an
 * observable Goods for the handicap layouts. The field list is chosen from exchange and category,
 * both read in onInit. The request built from it is cached, so every later load repeats the same
 * query. loadGoods decodes the base envelope and then the value-data payload into a new Goods. It
 * then switches to the main thread to replace the observable goods and emit a success envelope. A
 * non-zero base code or any decode failure ends the stream with an ApiException instead.
 */
package cn.galvizo.acg.act.quote.handicap.pankou;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import app.net.client.ApiClient;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DataUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import nano.BaseResponse;
import nano.ValueDataRequest;
import nano.ValueDataResponse;

public class ShuJuViewModel extends PageRequestHost {
    // Field ids requested for each kind of goods
    private static final int[] fieldsA =
            new int[]{
                    6, 107, 3, 106, 118, 90, 4, 5, 1029,
                    1030, 98, 94, 86, 116, 7, 8, -19, 10, 15,
                    1032, 93, 142, 1028, 53, -20, 1027, 54, -24,
                    160, 161, 162
            };
    /**
     * The same ids as fieldsA without its last three entries, 160, 161 and 162.
     */
    private static final int[] fieldsB =
            new int[]{
                    6, 107, 3, 106, 118, 90, 4, 5, 1029,
                    1030, 98, 94, 86, 116, 7, 8, -19, 10, 15,
                    1032, 93, 142, 1028, 53, -20, 1027, 54, -24
            };

    private static final int[] fieldsHkzb =
            new int[]{
                    6, 107, 3, 106, 118, 90, 4, 5, 98,
                    94, 86, 87, 8, 7, -19, 10, 49,
                    1001, 15, 1032, 27, 93, 1028, 53, 1027, 54, -24
            };

    private static final int[] fieldsXsb =
            new int[]{
                    6, 107, 3, 106, 118, 90, 4, 5, 1029, 1030,
                    98, 94, 86, 87, 8, 7, -21, -22, -23, 1002,
                    15, 1032, 27, 93, 1028, 53, 1027, 54, -24
            };

    private static final int[] fieldsBk =
            new int[]{
                    8, 106, 90, 3, 4, 5, 98, 7, 116, 94,
                    53, 54, 75, 76, 77
            };

    private static final int[] fieldsIndex =
            new int[]{94, 106, 90, 3, 4, 5, 98, 7, 116, 8, 53, 54};

    private static final int[] fieldsZgg =
            new int[]{3, 107, 106, 7, 90, 4, 5, 104, 105, 1027, 54, 15, 1032, -24};

    private static final int[] fieldsGzqh =
            new int[]{
                    3, 107, 106, 4, 5, 118, 98, 7, 9, 8, 94, 81, 82, 80, 119, 10, -19, 35,
                    124, 40, 1003
            };

    private static final int[] fieldsFj =
            new int[]{
                    3, 107, 106, 4, 5, 1029, 1030, 7, 1033, 8,
                    124, 109, 1008, 19, -8, 1004, 1006, 1007, 126, 143, 127,
                    128, 129, 130, 131, 138, 139
            };

    private static final int[] fieldsEtf =
            new int[]{
                    3, 107, 106, 4, 5, 1029, 1030, 7, 1033, 8,
                    124, 1010, -8, 140, 141, 126, 143, 127, 128, 129, 130,
                    131, 138, 139
            };

    /**
     * The same ids as fieldsEtf without 1010.
     */
    private static final int[] fieldsLof =
            new int[]{
                    3, 107, 106, 4, 5, 1029, 1030, 7, 1033, 8, 124, -8, 140, 141,
                    126, 143, 127, 128, 129, 130, 131, 138, 139
            };
    /**
     * Every fund list starts with these first eleven ids, 3 through 124, and ends with these last
     * nine, 126 through 139; this list is just those two runs.
     */
    private static final int[] fieldsOtherJj =
            new int[]{
                    3, 107, 106, 4, 5, 1029, 1030, 7, 1033, 8,
                    124, 126, 143, 127, 128, 129, 130, 131, 138, 139
            };
    /**
     * Seeded in onInit and replaced by a new instance after each successful load; the layouts
     * observe this field.
     */
    public ObservableField<Goods> goods;
    public int goodsId;
    private int exchange;
    private long category;
    /**
     * Cached by buildRequest, whose body fixes goodsId and the field list on first use, so later
     * changes to goodsId, exchange or category do not reach the server.
     */
    private ApiRequest request;

    public ShuJuViewModel(Bundle bundle) {
        super(bundle);
    }

    // Built once and reused for later loads
    private ApiRequest buildRequest() {
        if (request == null) {
            ValueDataRequest.ValueData_Request valueDataRequest =
                    new ValueDataRequest.ValueData_Request();
            valueDataRequest.setGoodsId(goodsId);
            valueDataRequest.fieldsId = getFieldIds();
            valueDataRequest.setGoodsTime(0L);

            request = new ApiRequest();
            request.setEndpoint(ProtocolIDs.Normal.VALUE_DATA);
            request.setProtoBody(valueDataRequest);
            request.setContentType("application/x-protobuf-v3");
        }

        return request;
    }

    /**
     * The first match wins. Goods matching no check get fieldsA, the same list as isA. For
     * example, exchange 2 reaches fieldsBk only when isA, isB, isHKZB and isXSB all fail.
     */
    private int[] getFieldIds() {
        if (DataUtils.isA(exchange, category)) {
            return fieldsA;
        } else if (DataUtils.isB(exchange, category)) {
            return fieldsB;
        } else if (DataUtils.isHKZB(exchange, category)) {
            return fieldsHkzb;
        } else if (DataUtils.isXSB(exchange, category)) {
            return fieldsXsb;
        } else if (exchange == 2) {
            return fieldsBk;
        } else if (DataUtils.isCNIndex(exchange, category)) {
            return fieldsIndex;
        } else if (DataUtils.isZGG(exchange)) {
            return fieldsZgg;
        } else if (DataUtils.isGZQH(exchange, category)) {
            return fieldsGzqh;
        } else if (DataUtils.isJJ(exchange, category)) {
            if (DataUtils.isFJJJAB(exchange, category)) {
                return fieldsFj;
            } else if (DataUtils.isETFAll(exchange, category)) {
                return fieldsEtf;
            } else if (DataUtils.isLOFAll(exchange, category)) {
                return fieldsLof;
            } else {
                return fieldsOtherJj;
            }
        }
        return fieldsA;
    }

    /**
     * Builds a new Goods instead of editing the current one, so the observable field changes only
     * when updateGoods sets it.
     */
    private Observable<Goods> parseGoods(ApiRequest request) throws Exception {
        Goods goods = new Goods(goodsId);
        byte[] bytes = request.getBody();

        try {
            BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(bytes);
            int code = baseResponse.result.getCode();
            // A non-zero base code such as 5 becomes ApiException -1 with message ResponseError:5,
            // and the payload is not parsed.
            if (code != 0) {
                return Observable.error(new ApiException(-1, "ResponseError:" + code));
            }

            ValueDataResponse.ValueData_Response response =
                    ValueDataResponse.ValueData_Response.parseFrom(baseResponse.detail.b());
            // Values are copied for the field ids echoed in the response's request params, not for
            // the local list.
            for (int fieldId : response.requestParams.fieldsId) {
                goods.setValue(fieldId, response.fieldValue.get(fieldId));
            }
            // Exchange and category come from this view model's own values, not from the response.
            goods.setExchange(exchange);
            goods.setCategory(category);
        } catch (Exception e) {
            e.printStackTrace();
            return Observable.error(new ApiException(-200001, "DataFormatError:" + e.getMessage()));
        }

        return Observable.just(goods);
    }

    private Observable<Envelope> updateGoods(Goods goods) throws Exception {
        // Runs after observeOn, so the bound views update on the main thread.
        this.goods.set(goods);

        Envelope envelope = new Envelope();
        envelope.code = 0;
        return Observable.just(envelope);
    }

    /**
     * Field 109 for isFJA goods, else 124; getPriceRateLabel uses the same test, so the label and
     * the value stay paired. Both ids are in fieldsFj, and 124 is in every fund list.
     */
    public int getPriceRateField() {
        return DataUtils.isFJA(exchange, category) ? 109 : 124;
    }

    public String getPriceRateLabel() {
        return DataUtils.isFJA(exchange, category) ? "折价率" : "溢价率";
    }

    /**
     * Each call sends the cached request again under a fresh client tag; on success the emitted
     * envelope has code 0.
     */
    public void loadGoods(Observer<Envelope> observer) {
        String token = ApiClient.newTag();
        requestHttp(buildRequest(), token)
                .flatMap(
                        apiRequest -> {
                            return parseGoods(apiRequest);
                        })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(
                        goods -> {
                            return updateGoods(goods);
                        })
                .subscribe(observer);
    }

    @Override
    public void onInit() {
        Bundle bundle = getBundle();
        if (bundle != null) {
            if (bundle.containsKey("goodsID")) {
                goodsId = bundle.getInt("goodsID");
            }
            if (bundle.containsKey("exchange")) {
                exchange = bundle.getInt("exchange");
            }
            if (bundle.containsKey("category")) {
                category = bundle.getLong("category");
            }
        }

        // Gives the bindings a Goods built from just goodsId to show before the first load
        // finishes.
        goods = new ObservableField<>(new Goods(goodsId));
    }
}
