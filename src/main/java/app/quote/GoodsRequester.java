package app.quote;

import android.util.SparseArray;

import app.logging.Logger;
import app.net.request.ApiRequest;

import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.helper.net.RequestBuilder;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.Util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import nano.BaseResponse;
import nano.SortedListRequest;
import nano.SortedListResponse;

/**
 * Asks the quote server for the values of a set of fields for a list of goods ids (SORT_LIST with
 * a custom goods list) and keeps every returned Goods in one cache keyed by goods id, so views
 * bound to the cache show the new values once they are notified.
 */
public class GoodsRequester {

    public interface Callback {
        void onGoods(List<Goods> list);
    }

    private final SparseArray<Goods> goodsCache = new SparseArray<>();

    private int[] goodsIds = new int[0];

    private int[] fieldIds = new int[0];

    public SparseArray<Goods> getGoodsCache() {
        return goodsCache;
    }

    /**
     * A null list is taken as no ids.
     */
    public GoodsRequester setGoodsIds(List<Integer> ids) {
        int size = Util.lengthEx(ids);
        goodsIds = new int[size];
        for (int i = 0; i < size; i++) {
            goodsIds[i] = ids.get(i);
        }
        return this;
    }

    public GoodsRequester setFieldIds(int[] ids) {
        fieldIds = ids == null ? new int[0] : ids;
        return this;
    }

    /**
     * Nothing is requested when there are no goods ids. The callback runs on the main thread with
     * the goods of this response, which are also in the cache; a failed request calls nothing.
     */
    public void requestGoods(final Callback callback) {
        if (goodsIds.length == 0) {
            return;
        }
        RequestBuilder.requestBusiness(buildRequest(), "EMSTOCK_HTTP")
                .observeOn(Schedulers.io())
                .flatMap(new Function<ApiRequest, ObservableSource<List<Goods>>>() {
                    @Override
                    public ObservableSource<List<Goods>> apply(ApiRequest response) throws Exception {
                        return Observable.just(parseGoods(response));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Goods>>() {
                    @Override
                    public void onNext(List<Goods> list) {
                        if (callback != null)
                            callback.onGoods(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.debug("GoodsRequester", "request failed: " + e);
                    }
                });
    }

    private ApiRequest buildRequest() {
        SortedListRequest.SortedList_Request request = new SortedListRequest.SortedList_Request();
        SortedListRequest.SortedList_Request.GoodsList goodsList = new SortedListRequest.SortedList_Request.GoodsList();
        goodsList.goodsId = goodsIds;
        request.setCustom(goodsList);
        request.fieldsId = fieldIds;
        request.setBeginPosition(0);
        request.setLimitSize(goodsIds.length);

        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setProtoBody(request);
        apiRequest.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
        apiRequest.setContentType("application/x-protobuf-v3");
        return apiRequest;
    }

    /**
     * Values are matched to fields by position in requestParams.fieldsId. A goods already in the
     * cache is updated in place, so items holding it see the new values.
     */
    private List<Goods> parseGoods(ApiRequest response) throws Exception {
        List<Goods> list = new ArrayList<>();
        BaseResponse.Base_Response baseRes = BaseResponse.Base_Response.parseFrom(response.getBody());
        if (baseRes.result.getCode() != 0) {
            return list;
        }
        SortedListResponse.SortedList_Response res = SortedListResponse.SortedList_Response
                .parseFrom(baseRes.detail.b());
        if (Util.isEmpty(res.valueList) || res.requestParams == null) {
            return list;
        }
        int[] fields = res.requestParams.fieldsId;
        for (SortedListResponse.SortedList_Response.ValueData data : res.valueList) {
            Goods goods;
            synchronized (goodsCache) {
                goods = goodsCache.get(data.getGoodsId());
                if (goods == null) {
                    goods = new Goods(data.getGoodsId());
                    goodsCache.put(data.getGoodsId(), goods);
                }
            }
            goods.setExchange(data.getExchange());
            goods.setCategory(data.getCategory());
            for (int j = 0; j < fields.length && j < data.fieldValue.length; j++) {
                goods.setValue(fields[j], data.fieldValue[j]);
            }
            list.add(goods);
        }
        return list;
    }
}
