/*
 * Builds and sends two rank-list requests for the 沪港通 page and turns the protobuf answers into
 * bound lists. requestHeaderData and requestListData each send a cached request through
 * requestHttp and decode it in parseResponse into a ResponseData. Then, on the main thread,
 * applyHeader replaces indexList and applyList replaces goodsItems, which HgtAdapter shares.
 * onInit must run before either request, since it creates the lists and the adapter they write to.
 * Each request goes out as one protobuf RankList_Request to RANK_LIST, holding either one template
 * per group or the header template "指数".
 */
package cn.galvizo.acg.act.market.business.hk.hgt;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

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
 * 沪港通 page model: three header indices and three grouped rank lists of eight goods each, in
 * the style of HKViewModel. The groups use the class types that HgtPage.loadGroupList sends for
 * the full lists; the third group (AH) opens AhPage.
 */
public class HgtViewModel extends PageRequestHost {
    //分组
    public static final String[] GROUP_NAMES = {"沪股通", "港股通(沪)", "AH股"};
    //字段
    public static final int[] FIELD_IDS = {0, 1, 6, 84, 85, 107};
    //头部指数: 上证指数, 恒生指数, 国企指数
    private static final int[] INDEX_GOODS_IDS = {1, 5500001, 5500020};

    /**
     * The three header indices (header_hgt).
     */
    public ObservableArrayList<Goods> indexList;
    /**
     * Quota figures of the header binding; header_hgt shows none of them.
     */
    public ObservableLong limit;
    public ObservableLong balance;
    public ObservableLong volume;
    public ObservableLong amount;
    /**
     * List handed to HgtAdapter: one section row of type 0 per GROUP_NAMES entry, each followed by
     * its goods rows while expanded.
     */
    public ObservableArrayList<GoodsExpandableItem> goodsItems;
    /**
     * Holds the HgtAdapter made in onInit over goodsItems; applyList reads it to replay each
     * section's expansion.
     */
    public ObservableField<HgtAdapter> adapter;

    /**
     * Built once on first use and reused for every later refresh, so the request bodies never
     * change after the first call.
     */
    private ApiRequest headerRequest;
    private ApiRequest listRequest;

    @Override
    public void onInit() {
        // Every observable is created here and not at its declaration, so these fields stay null
        // until onInit has run.
        indexList = new ObservableArrayList<>();
        limit = new ObservableLong(0);
        balance = new ObservableLong(0);
        volume = new ObservableLong(0);
        amount = new ObservableLong(0);
        goodsItems = new ObservableArrayList<>();
        for (String name : GROUP_NAMES) {
            GoodsExpandableItem sectionItem = new GoodsExpandableItem();
            // Item type 0 marks a section row; parseResponse gives the goods rows type 1.
            sectionItem.setItemType(0);
            sectionItem.setTitle(name);
            // Every group starts expanded.
            sectionItem.setExpanded(true);
            // An empty sub list per section gives the adapter something to expand before the first
            // answer arrives.
            sectionItem.setSubItems(new ArrayList<>());
            goodsItems.add(sectionItem);
        }
        // The adapter is given goodsItems itself, so the later clear and addAll in applyList
        // change what it shows.
        adapter = new ObservableField<>(new HgtAdapter(goodsItems));
    }

    public HgtAdapter getAdapter() {
        return adapter.get();
    }

    /** A group of eight goods of the class types, by change (shared with SgtViewModel). */
    public static RankListRequest.RankList_Request.Request buildGroup(String name, SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] classType) {
        // Each group asks for FIELD_IDS, sorted on field 85, positions 0 to 7. The template name
        // comes back with the answer, and parseResponse uses it as the section title.
        return new RankRequestBuilder().setTemplateName(name)
                .setClassType(classType)
                .setFieldsId(FIELD_IDS)
                .setSortOptions(85, false)
                .setBeginPositionAndSize(0, 8)
                .create();
    }

    /**
     * Wraps all templates into one RankList_Request, so they travel in a single protobuf call to
     * RANK_LIST.
     */
    public static ApiRequest buildRankRequest(RankListRequest.RankList_Request.Request[] requestDatas) {
        RankListRequest.RankList_Request rankListRequest = new RankListRequest.RankList_Request();
        rankListRequest.rankListRequest = requestDatas;
        ApiRequest request = new ApiRequest();
        request.setEndpoint(ProtocolIDs.Normal.RANK_LIST);
        request.setProtoBody(rankListRequest);
        request.setContentType("application/x-protobuf-v3");
        return request;
    }

    private ApiRequest buildHeaderRequest() {
        if (headerRequest == null) {
            // Uses fixed goods ids in place of a class type. The size equals the id count, 3, so
            // all three indices come back. The template name "指数" is what parseResponse uses to
            // send these rows to the header.
            RankListRequest.RankList_Request.Request indexRequest = new RankRequestBuilder().setTemplateName("指数")
                    .setCustomGoodsIds(INDEX_GOODS_IDS)
                    .setFieldsId(FIELD_IDS)
                    .setBeginPositionAndSize(0, INDEX_GOODS_IDS.length)
                    .create();
            headerRequest = buildRankRequest(new RankListRequest.RankList_Request.Request[] {indexRequest});
        }
        return headerRequest;
    }

    private ApiRequest buildListRequest() {
        if (listRequest == null) {
            // The same class types as the full lists opened from each group.
            listRequest = buildRankRequest(new RankListRequest.RankList_Request.Request[] {
                    buildGroup(GROUP_NAMES[0], MarketBoardUtil.buildClassTypeArray(0, 262144L)),
                    buildGroup(GROUP_NAMES[1], MarketBoardUtil.buildClassTypeArray(5, 8L)),
                    buildGroup(GROUP_NAMES[2], MarketBoardUtil.buildClassTypeArray(5, 4L))
            });
        }
        return listRequest;
    }

    private static List<Goods> toGoodsList(SortedListResponse.SortedList_Response sortedListResponse) {
        List<Goods> goodList = new ArrayList<>();
        // One Goods per ValueData, kept in the answer's order.
        for (SortedListResponse.SortedList_Response.ValueData data : sortedListResponse.valueList) {
            Goods good = new Goods(data.getGoodsId());
            good.setExchange(data.getExchange());
            good.setCategory(data.getCategory());
            // fieldValue[i] belongs to fieldsId[i] as echoed in the response.
            for (int i = 0; i < sortedListResponse.requestParams.fieldsId.length; i++) {
                // If a row has fewer values than fieldsId, the index error is thrown from here,
                // and parseResponse turns it into ApiException(-200001).
                good.setValue(sortedListResponse.requestParams.fieldsId[i], data.fieldValue[i]);
            }
            goodList.add(good);
        }
        return goodList;
    }

    /**
     * A non-zero result code becomes ApiException(-1), a parse failure ApiException(-200001).
     */
    public static Observable<ResponseData> parseResponse(ApiRequest apiRequest) {
        ResponseData result = new ResponseData();
        try {
            // The outer Base_Response is parsed first; its detail bytes hold the
            // RankList_Response.
            BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(apiRequest.getBody());
            int responseCode = baseResponse.result.getCode();
            if (responseCode != 0) {
                return Observable.error(new ApiException(-1, "ResponseError:" + responseCode));
            }
            RankListResponse.RankList_Response rankListResponse = RankListResponse.RankList_Response.parseFrom(baseResponse.detail.b());
            for (RankListResponse.RankList_Response.Response response : rankListResponse.rankListResponse) {
                String templateName = response.getTemplateName();
                // Templates without a name are dropped, because the name is what decides between
                // header and group.
                if (TextUtils.isEmpty(templateName)) {
                    continue;
                }
                List<Goods> goodList = toGoodsList(response.templateRankResponse);
                // Header rows go straight into headerList as Goods; every other template becomes
                // one section.
                if (templateName.equals("指数")) {
                    result.headerList.addAll(goodList);
                    continue;
                }
                List<GoodsExpandableItem> subItems = new ArrayList<>();
                for (Goods goods : goodList) {
                    GoodsExpandableItem subItem = new GoodsExpandableItem();
                    subItem.setItemType(1);
                    subItem.setGoods(goods);
                    subItems.add(subItem);
                }
                // The section's expanded state is not set here; applyList decides it afterwards
                // from the old list.
                GoodsExpandableItem item = new GoodsExpandableItem();
                item.setItemType(0);
                item.setTitle(templateName);
                item.setSubItems(subItems);
                result.list.add(item);
            }
        } catch (Exception e) {
            // Any failure while decoding, such as a bad body or a short value row, ends the stream
            // with -200001 and is not thrown to the caller.
            e.printStackTrace();
            return Observable.error(new ApiException(-200001, "DataFormatError:" + e.getMessage()));
        }
        return Observable.just(result);
    }

    private Observable<Envelope> applyHeader(ResponseData data) {
        // Runs on the main thread. The list is cleared and refilled, not replaced, so bindings
        // keep observing the same object.
        indexList.clear();
        indexList.addAll(data.headerList);
        Envelope envelope = new Envelope();
        envelope.code = 0;
        return Observable.just(envelope);
    }

    /**
     * Replaces the groups and replays each group's expanded state by its title.
     */
    private Observable<Envelope> applyList(ResponseData data) {
        // Only the titles of expanded sections are kept, so a group that was collapsed, or whose
        // title is new, ends up collapsed. Example: with 沪股通 open and AH股 closed before the
        // refresh, the map is {沪股通: true}; after it, 沪股通 is expanded and both other groups are
        // collapsed.
        HashMap<String, Boolean> state = new HashMap<>();
        for (GoodsExpandableItem item : goodsItems) {
            if (item.getItemType() == 0 && item.isExpanded()) {
                state.put(item.getTitle(), true);
            }
        }
        goodsItems.clear();
        goodsItems.addAll(data.list);
        HgtAdapter hgtAdapter = adapter.get();
        // size() is read on every pass, and only type-0 rows are acted on.
        for (int i = 0; i < goodsItems.size(); i++) {
            GoodsExpandableItem item = goodsItems.get(i);
            if (item.getItemType() == 0) {
                Boolean expanded = state.get(item.getTitle());
                // expand and collapse take adapter positions, so the header views are counted.
                if (expanded != null && expanded) {
                    // Example: with one header view, the section at list index 0 is at adapter
                    // position 1.
                    hgtAdapter.expand(i + hgtAdapter.getHeaderLayoutCount(), false);
                } else {
                    hgtAdapter.collapse(i + hgtAdapter.getHeaderLayoutCount(), false);
                }
            }
        }
        // The code is always 0 once the list is applied; failures arrive earlier, as errors.
        Envelope envelope = new Envelope();
        envelope.code = 0;
        return Observable.just(envelope);
    }

    /**
     * 请求头部指数
     */
    public void requestHeaderData(Observer<Envelope> observer) {
        // Parsing happens before the switch to the main thread, and applyHeader runs after it.
        // Unlike the list request, the header answer is not held back by
        // DataModule.G_DELAY_REQ_TIME. Errors from parseResponse reach observer.onError.
        requestHttp(buildHeaderRequest(), ApiClient.newTag())
                .flatMap((Function<ApiRequest, Observable<ResponseData>>) HgtViewModel::parseResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<ResponseData, Observable<Envelope>>) this::applyHeader)
                .subscribe(observer);
    }

    /**
     * 请求分组列表
     */
    public void requestListData(Observer<Envelope> observer) {
        // Lists bound to views change on the main thread only.
        requestHttp(buildListRequest(), ApiClient.newTag())
                .flatMap((Function<ApiRequest, Observable<ResponseData>>) HgtViewModel::parseResponse)
                .delay(DataModule.G_DELAY_REQ_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<ResponseData, Observable<Envelope>>) this::applyList)
                .subscribe(observer);
    }
}
