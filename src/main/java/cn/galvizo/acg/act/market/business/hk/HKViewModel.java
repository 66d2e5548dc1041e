/*
 * Loads the HK board in one protobuf rank-list call and turns the reply into the lists that HKPage
 * binds. onInit creates four expanded, empty section headers and the adapter over them. load sends
 * the cached request from buildRequest, parses the reply in parseResponse and fillResponseData,
 * waits G_DELAY_REQ_TIME, then switches to the main thread, where applyData swaps the lists in.
 * applyData keeps each section's expanded state across reloads by matching titles.
 */
package cn.galvizo.acg.act.market.business.hk;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.net.client.ApiClient;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.act.market.MarketBoardUtil;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.market.ResponseData;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.uibase.PageRequestHost;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nano.BaseResponse;
import nano.RankListRequest;
import nano.RankListResponse;
import nano.RankRequestBuilder;
import nano.SortedListRequest;
import nano.SortedListResponse;

/**
 * Hk界面ViewModel
 */

public class HKViewModel extends PageRequestHost {
    //板块分类
    public static final String[] SECTION_NAMES = {"主板涨幅榜", "AH股", "沪股通", "深股通"};
    //字段
    private static final int[] FIELD_IDS = {0, 1, 6, 84, 85, 107};
    //指定商品
    private static final int[] CUSTOM_GOODS_IDS = {
            5500001,
            5500020,
            5500021
    };

    /**
     * Index quotes shown in HKPage's header, filled from the custom-goods reply.
     */
    public ObservableArrayList<Goods> goodsList;
    /**
     * A flat row list shared with the adapter: section headers, plus the goods rows that expand
     * inserts after each expanded header.
     */
    public ObservableArrayList<GoodsExpandableItem> items;
    public ObservableField<HKAdapter> adapter;

    private ApiRequest request;

    @Override
    public void onInit() {
        goodsList = new ObservableArrayList<>();
        //创建
        items = new ObservableArrayList<>();
        // Because every section starts expanded, the first applyData, which matches by title,
        // opens each returned section that carries one of these names.
        for (String name : SECTION_NAMES) {
            GoodsExpandableItem sectionItem = new GoodsExpandableItem();
            sectionItem.setItemType(0);
            sectionItem.setTitle(name);
            sectionItem.setExpanded(true);
            sectionItem.setSubItems(new ArrayList<>());
            items.add(sectionItem);
        }
        adapter = new ObservableField<>(new HKAdapter(items));
    }

    private ApiRequest buildRequest() {
        // Built once and reused by every load, since its content never changes.
        if (request == null) {
            // One slot per section plus one for the custom index goods gives 4 + 1 = 5 slots; the
            // slot order follows SECTION_NAMES, with the index request last.
            RankListRequest.RankList_Request.Request[] requestDatas = new RankListRequest.RankList_Request.Request[SECTION_NAMES.length + 1];
            SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] mainType = MarketBoardUtil.buildClassTypeArray(5, 1L);
            RankRequestBuilder rankRequest0 = new RankRequestBuilder();
            // Each section asks for positions 0 to 7 (8 rows) of its class type, returns the
            // FIELD_IDS values and sorts on field 85 with the flag false.
            RankListRequest.RankList_Request.Request requestData0 = rankRequest0.setTemplateName(SECTION_NAMES[0])
                    .setClassType(mainType)
                    .setFieldsId(FIELD_IDS)
                    .setSortOptions(85, false)
                    .setBeginPositionAndSize(0, 8)
                    .create();
            requestDatas[0] = requestData0;

            SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] ahType = MarketBoardUtil.buildClassTypeArray(5, 4L);
            RankRequestBuilder rankRequest1 = new RankRequestBuilder();
            RankListRequest.RankList_Request.Request requestData1 = rankRequest1.setTemplateName(SECTION_NAMES[1])
                    .setClassType(ahType)
                    .setFieldsId(FIELD_IDS)
                    .setSortOptions(85, false)
                    .setBeginPositionAndSize(0, 8)
                    .create();
            requestDatas[1] = requestData1;

            SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] hgtType = MarketBoardUtil.buildClassTypeArray(0, 262144L);
            RankRequestBuilder rankRequest2 = new RankRequestBuilder();
            RankListRequest.RankList_Request.Request requestData2 = rankRequest2.setTemplateName(SECTION_NAMES[2])
                    .setClassType(hgtType)
                    .setFieldsId(FIELD_IDS)
                    .setSortOptions(85, false)
                    .setBeginPositionAndSize(0, 8)
                    .create();
            requestDatas[2] = requestData2;

            SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] sgtType = MarketBoardUtil.buildClassTypeArray(1, 134217728L);
            RankRequestBuilder rankRequest3 = new RankRequestBuilder();
            RankListRequest.RankList_Request.Request requestData3 = rankRequest3.setTemplateName(SECTION_NAMES[3])
                    .setClassType(sgtType)
                    .setFieldsId(FIELD_IDS)
                    .setSortOptions(85, false)
                    .setBeginPositionAndSize(0, 8)
                    .create();
            requestDatas[3] = requestData3;

            RankRequestBuilder customRequest = new RankRequestBuilder();
            // fillResponseData checks this template name to route the reply to headerList instead
            // of a section; it asks for exactly CUSTOM_GOODS_IDS.length (3) goods.
            RankListRequest.RankList_Request.Request customRequestData = customRequest.setTemplateName("指数")
                    .setCustomGoodsIds(CUSTOM_GOODS_IDS)
                    .setFieldsId(FIELD_IDS)
                    .setBeginPositionAndSize(0, CUSTOM_GOODS_IDS.length)
                    .create();
            requestDatas[4] = customRequestData;
            RankListRequest.RankList_Request rankListReqest = new RankListRequest.RankList_Request();
            rankListReqest.rankListRequest = requestDatas;


            request = new ApiRequest();
            request.setEndpoint(ProtocolIDs.Normal.RANK_LIST);
            request.setProtoBody(rankListReqest);
            request.setContentType("application/x-protobuf-v3");
        }
        return request;
    }

    /**
     * Builds each reply's goods first, then skips replies with an empty template name, sends the
     * index template to headerList and wraps every other reply as a type-0 header whose sub-items
     * are type-1 goods rows; headers keep the reply order.
     */
    private void fillResponseData(RankListResponse.RankList_Response.Response[] responses, ResponseData result) {
        for (RankListResponse.RankList_Response.Response response : responses) {
            List<Goods> goodList = new ArrayList<>();
            SortedListResponse.SortedList_Response sortedListResponse = response.templateRankResponse;
            for (SortedListResponse.SortedList_Response.ValueData data : sortedListResponse.valueList) {
                Goods good = new Goods(data.getGoodsId());
                good.setExchange(data.getExchange());
                good.setCategory(data.getCategory());
                // fieldsId and fieldValue are parallel arrays, so the value at index i belongs to
                // field fieldsId[i]: with FIELD_IDS {0, 1, 6, ...}, fieldValue[2] is stored under
                // field 6.
                for (int i = 0; i < sortedListResponse.requestParams.fieldsId.length; i++) {
                    good.setValue(sortedListResponse.requestParams.fieldsId[i], data.fieldValue[i]);
                }
                goodList.add(good);
            }

            String templateName = response.getTemplateName();
            if (TextUtils.isEmpty(templateName)) continue;

            if (templateName.equals("指数")) {
                result.headerList.addAll(goodList);
                continue;
            }

            List<GoodsExpandableItem> subItems = new ArrayList<>();
            for (int i = 0; i < goodList.size(); i++) {
                GoodsExpandableItem ETData = new GoodsExpandableItem();
                ETData.setItemType(1);
                ETData.setGoods(goodList.get(i));
                subItems.add(ETData);
            }
            GoodsExpandableItem item = new GoodsExpandableItem();
            item.setItemType(0);
            item.setTitle(templateName);
            // Only sub-items are attached here; the rows enter items when applyData expands the
            // header.
            item.setSubItems(subItems);
            result.list.add(item);
        }
    }

    /**
     * 解析数据
     */
    private Observable parseResponse(ApiRequest apiRequest) throws Exception {
        ResponseData result = new ResponseData();
        byte[] respBytes = apiRequest.getBody();
        try {
            BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(respBytes);
            int responseCode = baseResponse.result.getCode();
            // A non-zero result code becomes an ApiException with code -1, and any parse exception
            // becomes one with code -200001; both are returned as error observables instead of
            // being thrown.
            if (responseCode != 0) {
                return Observable.error(new ApiException(-1, "ResponseError:" + responseCode));
            }
            byte[] bodyBytes = baseResponse.detail.b();
            RankListResponse.RankList_Response rankListResponse = RankListResponse.RankList_Response.parseFrom(bodyBytes);
            fillResponseData(rankListResponse.rankListResponse, result);
        } catch (Exception e) {
            e.printStackTrace();
            return Observable.error(new ApiException(-200001, "DataFormatError:" + e.getMessage()));
        }

        return Observable.just(result);
    }

    /**
     * load calls this on the main thread, so the observable lists bound to the UI change there;
     * the Envelope with code 0 only tells the observer the load succeeded.
     */
    private Observable finishLoad(ResponseData result) throws Exception {
        applyData(result);
        Envelope envelope = new Envelope();
        envelope.code = 0;
        return Observable.just(envelope);
    }

    private void applyData(ResponseData data) {
        goodsList.clear();
        goodsList.addAll(data.headerList);
        // Records the titles of expanded sections before the list is replaced; any section missing
        // from the map is collapsed afterwards.
        HashMap<String, Boolean> state = new HashMap<>();
        for (int i = 0; i < items.size(); i++) {
            GoodsExpandableItem item = items.get(i);
            if (item.getItemType() == 0) {
                if (item.isExpanded()) state.put(item.getTitle(), true);
            }
        }
        items.clear();
        items.addAll(data.list);
        //重新展开分组
        for (int i = 0; i < items.size(); i++) {
            // items.size() is read again on each pass because expand inserts child rows into this
            // same list right after i; those type-1 rows are skipped, and the loop moves on to the
            // next header.
            GoodsExpandableItem item = items.get(i);
            if (item.getItemType() == 0) {
                Boolean expanded = state.get(item.getTitle());
                if (expanded != null && expanded) {
                    // Adapter positions count header views, so i is shifted by
                    // getHeaderLayoutCount before expand or collapse.
                    adapter.get().expand(i + adapter.get().getHeaderLayoutCount(), false);
                } else {
                    adapter.get().collapse(i + adapter.get().getHeaderLayoutCount(), false);
                }
            }
        }
    }

    /**
     * 请求数据
     */
    public void load(Observer<Envelope> observer) {
        // Each call gets a new tag, which is passed with the request to requestHttp.
        String host = ApiClient.newTag();
        // An error from parseResponse ends the chain and reaches the observer's onError; on
        // success the result passes through the delay and moves to the main thread before
        // finishLoad changes the lists.
        requestHttp(buildRequest(),
                host)
                .flatMap((Function<ApiRequest, Observable<ResponseData>>) this::parseResponse)
                .delay(DataModule.G_DELAY_REQ_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<ResponseData, Observable<Envelope>>) this::finishLoad)
                .subscribe(observer);
    }
}
