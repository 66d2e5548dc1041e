/*
 * Pages the stock rows of the sector held in `goods` into `items` for a CategoryAdapter, keeping
 * the sector's own type-1 row in front of them. onInit reads `goods` from the "goods" bundle
 * entry. refresh, loadMore, loadInitial and reloadCurrent set loadType, and buildRequest turns it
 * into beginPosition and limitSize, allowing for the header row. loadList parses, filters and
 * delays the response, merges it on the main thread through toEnvelope, and then calls
 * notifyDataSetChanged. loadGoodsInfo fetches only the sector's own row and swaps it into the
 * header. Both loads read goods.getGoodsId(), so `goods` must be non-null first.
 */
package cn.galvizo.acg.act.market.land.category;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;

import app.net.client.ApiClient;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.GoodsFieldConfig;
import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.ycstock.R;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nano.BaseResponse;
import nano.SortRequestBuilder;
import nano.SortedListRequest;
import nano.SortedListResponse;

public class SectorStockListModel extends PageRequestHost {
    /**
     * Field ids sent with both the list and the single-goods request. Values are mapped back by
     * the ids echoed in the response.
     */
    private static final int[] fieldIds = new int[]{0, 1, 6, 84, 85, 90, 7, 8, 95, 4, 5, 94, 98, 89, 15, 93, 53, 54, 3, 106, 107};

    private ArrayList<FieldModel> fieldModels;
    private ArrayList<String> names;

    /**
     * Source of the header row and of the sector id used in list requests. loadGoodsInfo replaces
     * it.
     */
    public Goods goods;

    private int sortKey = 85;
    private int sortOrder = 2;

    // -1 idle, 0 refresh, 1 load more, 2 initial load, 3 reload current
    private int loadType = -1;
    private int beginPosition = 0;
    private int limitSize = 20;
    private int filterFlag = 0;
    private int blockAutoLoad;
    private int totalLimit = 20;
    private int anchorPosition;
    /**
     * All Datas
     */
    public ObservableArrayList<ListMoreItem> items;
    public CategoryAdapter adapter;

    public SectorStockListModel(Bundle bundle) {
        super(bundle);
    }

    @Override
    public void onInit() {
        // When there is no bundle, goods stays null until loadGoodsInfo or some other code sets
        // it.
        Bundle bundle = getBundle();
        if (bundle != null) {
            goods = bundle.getParcelable("goods");
        }

        String[] ids = GoodsFieldConfig.getFieldIds(11);

        names = new ArrayList<>(ids.length);
        fieldModels = new ArrayList<>(ids.length);
        fieldModels.addAll(GoodsFieldConfig.toFieldModels(Arrays.asList(ids)));
        for (int i = 0; i < fieldModels.size(); i++) {
            names.add(fieldModels.get(i).getName());
        }

        items = new ObservableArrayList<>();

        //行高
        int itemHeight = (DataModule.SCREEN_HEIGHT - ResUtil.getRDimensionPixelSize(R.dimen.px200)) / 6;
        adapter = new CategoryAdapter(items, itemHeight);

        // items is still empty here, so the header is added at index 0 before any load, and
        // fetched rows are counted from index 1.
        insertHeader();
    }

    /**
     * Read once, when loadList builds the chain, using the loadType and item count from call time.
     */
    private long delayMillis() {
        if (loadType == 2 || items.size() == 0) {
            return DataModule.G_DELAY_REQ_TIME;
        }

        return 0;
    }

    public void loadInitial(Observer s) {
        // loadType returns to -1 only through resetLoad, so repeated initial or reload calls do
        // nothing until it runs.
        if (loadType != -1 || blockAutoLoad != 0) return;
        loadType = 2;
        loadList(s);
    }

    public void loadMore(Observer s) {
        cancelAll();
        loadType = 1;
        loadList(s);
    }

    public void reloadCurrent(Observer s) {
        if (loadType != -1) return;
        loadType = 3;
        loadList(s);
    }

    public void refresh(Observer s) {
        cancelAll();
        loadType = 0;
        loadList(s);
    }


    public ArrayList<FieldModel> getFieldModels() {
        return fieldModels;
    }


    public ArrayList<String> getNames() {
        return names;
    }

    private ApiRequest buildRequest() {
        // Positions subtract the header. With the header and 20 rows, items.size() is 21, so
        // loading more asks from position 20. For loadType 2 with anchorPosition 5 and totalLimit
        // 20, beginPosition is 4 and limitSize is 16. With anchorPosition 0, beginPosition is
        // clamped to 0 and limitSize is 21.
        if (loadType == 0) {
            beginPosition = 0;
            limitSize = 20;
        } else if (loadType == 1) {
            beginPosition = items.size() - 1;
            limitSize = 20;
        } else if (loadType == 2 || loadType == 3) {
            if (anchorPosition > 0) {
                beginPosition = anchorPosition - 1;
            } else {
                beginPosition = 0;
            }

            limitSize = totalLimit - anchorPosition + 1;
        }

        SortedListRequest.SortedList_Request request = new SortRequestBuilder()
                .setBkId(goods.getGoodsId())
                .setFieldIds(fieldIds)
                .setSortOptions(sortKey, sortOrder)
                .setBeginPosition(beginPosition)
                .setLimitSize(limitSize)
                .create();

        ApiRequest<SortedListRequest.SortedList_Request> apiRequest = new ApiRequest<>();
        apiRequest.setProtoBody(request);
        apiRequest.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
        apiRequest.setContentType("application/x-protobuf-v3");

        return apiRequest;
    }

    private List<ListMoreItem> toModels(SortedListResponse.SortedList_Response response) {
        int size = response.valueList.length;
        List<ListMoreItem> ls = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            Goods goods = new Goods(response.valueList[i].getGoodsId());
            goods.setExchange(response.valueList[i].getExchange());
            goods.setCategory(response.valueList[i].getCategory());
            // Pairs each echoed field id with the value at the same index in the row.
            for (int j = 0; j < response.requestParams.fieldsId.length; j++) {
                goods.setValue(response.requestParams.fieldsId[j], response.valueList[i].fieldValue[j]);
            }

            ListMoreItem item = new ListMoreItem(goods, fieldModels);

            ls.add(item);
        }
        return ls;
    }

    /**
     * Asks for exactly one row, the goods itself, with no sort options, and returns it to
     * loadGoodsInfo.
     */
    private ApiRequest buildGoodsRequest() {
        int[] ids = new int[1];
        ids[0] = goods.getGoodsId();

        SortedListRequest.SortedList_Request request = new SortRequestBuilder()
                .setGoodsIds(ids)
                .setFieldIds(fieldIds)
                .setBeginPosition(0)
                .setLimitSize(1)
                .create();

        ApiRequest<SortedListRequest.SortedList_Request> apiRequest = new ApiRequest<>();
        apiRequest.setProtoBody(request);
        apiRequest.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
        apiRequest.setContentType("application/x-protobuf-v3");

        return apiRequest;
    }

    private Observable<List> parseResponse(ApiRequest request) throws Exception {
        byte[] bs = request.getBody();
        try {
            BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(bs);
            int requestResult = baseResponse.result.getCode();
            // 做请求结果处理
            if (requestResult == 0) {
                SortedListResponse.SortedList_Response response = SortedListResponse.SortedList_Response.parseFrom(baseResponse.detail.b());
                return Observable.just(toModels(response));
            } else {
                return Observable.error(new ApiException(-1, "req err:" + requestResult));
            }
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
            return Observable.error(new ApiException(-200001, "pb err:" + e.getMessage()));
        }
    }

    /**
     * 数据过滤。
     */
    private boolean acceptResult(List ms) throws Exception {
        // Drops the result only when both blockAutoLoad and filterFlag are nonzero during an
        // initial load or reload. The observer then gets no Envelope.
        if ((blockAutoLoad == 0 || filterFlag == 0) || (loadType != 2 && loadType != 3)) {
            return true;
        }
        return false;
    }

    private Observable<Envelope> toResult(List models) throws Exception {
        return Observable.just(toEnvelope(models));
    }

    /**
     * Runs on the main thread after every envelope, including code -1, so the adapter always
     * redraws after a load.
     */
    private void notifyAfterLoad(Envelope envelope) throws Exception {
        adapter.notifyDataSetChanged();
    }

    /**
     * Only swaps the header row and the goods field. The stock rows stay as they were, and the
     * code is always 0.
     */
    private Observable<Envelope> setGoodsAndLoad(Goods goods) throws Exception {
        this.goods = goods;
        insertHeader();

        Envelope envelope = new Envelope();
        envelope.code = 0;
        return Observable.just(envelope);
    }

    private void notifyAfterSelect(Envelope envelope) throws Exception {
        adapter.notifyDataSetChanged();
    }


    // The sector's own row is kept at position 0 as a header item
    private void insertHeader() {
        ListMoreItem item = new ListMoreItem(goods, fieldModels);
        item.setItemType(1);
        // Adds on an empty list, as after onInit or refresh's clear. Otherwise it overwrites index
        // 0, so the list never holds two headers.
        if (items.size() <= 0) {
            items.add(0, item);
        } else {
            items.set(0, item);
        }
    }

    private Envelope toEnvelope(List<ListMoreItem> models) {
        Envelope env = new Envelope();
        // A null or empty result leaves items untouched, even on refresh, and reports -1.
        if (models != null && models.size() > 0) {
            if (loadType == 0) {
                items.clear();

                // The clear removed the header, so it is inserted again at index 0 before the new
                // rows.
                insertHeader();

                items.addAll(models);
            } else if (loadType == 1) {
                items.addAll(models);
            } else if (loadType == 2 || loadType == 3) {
                for (int i = 0; i < models.size(); i++) {
                    // The +1 skips the header. With beginPosition 4, model 0 lands at items[5].
                    // Positions past the end are ignored, so the list never grows here.
                    int pos = beginPosition + i + 1;
                    if (pos < items.size()) {
                        items.set(pos, models.get(i));
                    }
                }
            }

            // Windowed loads report 0. Otherwise a page shorter than limitSize, such as 12 of 20,
            // reports 101.
            if ((loadType == 2 || loadType == 3)) {
                env.code = 0;
            } else if (models.size() >= limitSize) {
                env.code = 0;
            } else {
                // 已经全部加载完
                env.code = 101;
            }
        } else {
            env.code = -1;
        }

        return env;
    }

    public void loadList(Observer s) {
        String host = ApiClient.newTag();

        // observeOn comes before toEnvelope, so items is changed on the main thread, where
        // CategoryAdapter reads it.
        requestHttp(buildRequest(), host)
                .flatMap(this::parseResponse)
                .filter(this::acceptResult)
                .delay(delayMillis(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::toResult)
                .doOnNext(this::notifyAfterLoad)
                .subscribe(s);
    }

    public void loadGoodsInfo(Observer s) {
        String host = ApiClient.newTag();

        requestHttp(buildGoodsRequest(), host)
                .flatMap(request -> {
                    byte[] bs = request.getBody();
                    try {
                        BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(bs);
                        int requestResult = baseResponse.result.getCode();
                        // 做请求结果处理
                        if (requestResult == 0) {
                            SortedListResponse.SortedList_Response response = SortedListResponse.SortedList_Response.parseFrom(baseResponse.detail.b());
                            Goods goods = new Goods(response.valueList[0].getGoodsId());
                            goods.setExchange(response.valueList[0].getExchange());
                            goods.setCategory(response.valueList[0].getCategory());
                            for (int j = 0; j < response.requestParams.fieldsId.length; j++) {
                                goods.setValue(response.requestParams.fieldsId[j], response.valueList[0].fieldValue[j]);
                            }
                            return Observable.just(goods);
                        } else {
                            return Observable.error(new ApiException(-1, "req err:" + requestResult));
                        }
                    } catch (InvalidProtocolBufferNanoException e) {
                        e.printStackTrace();
                        return Observable.error(new ApiException(-200001, "pb err:" + e.getMessage()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::setGoodsAndLoad)
                .doOnNext(this::notifyAfterSelect)
                .subscribe(s);
    }

    /**
     * Only clears loadType. Unlike a load, it does not redraw the adapter.
     */
    public void resetLoad() {
        loadType = -1;
    }

    public void setBlockAutoLoad(int blockAutoLoad) {
        this.blockAutoLoad = blockAutoLoad;
    }

    public void setSortKey(int sortKey) {
        this.sortKey = sortKey;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTotalLimit(int totalLimit) {
        this.totalLimit = totalLimit;
    }

    public void setAnchorPosition(int anchorPosition) {
        this.anchorPosition = anchorPosition;
    }

    public void setFilterFlag(int filterFlag) {
        this.filterFlag = filterFlag;
    }
}
