package cn.galvizo.acg.act.market.business.hk.sgt;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import app.net.client.ApiClient;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.act.market.MarketBoardUtil;
import cn.galvizo.acg.act.market.business.hk.hgt.HgtViewModel;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.market.ResponseData;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.uibase.PageRequestHost;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import nano.RankListRequest;
import nano.RankRequestBuilder;

/**
 * 深港通 page model: three header indices and three grouped rank lists of eight goods each, in
 * the style of HKViewModel. The sections use the class types that SgtPage.openListMore sends for
 * the full lists; the third section (AH) opens AhPage. Requests and parsing are HgtViewModel's.
 */
public class SgtViewModel extends PageRequestHost {
    //分组
    public static final String[] sectionKeys = {"深股通", "港股通(深)", "AH股"};
    //头部指数: 深证成指, 恒生指数, 国企指数
    private static final int[] INDEX_GOODS_IDS = {1399001, 5500001, 5500020};

    /**
     * The three header indices (header_sgt).
     */
    public ObservableArrayList<Goods> sectorList;
    /**
     * Figures of the header binding; header_sgt shows none of them.
     */
    public ObservableLong holdings;
    public ObservableLong volume;
    public ObservableLong amount;
    public ObservableLong turnover;
    /**
     * List handed to SgtAdapter: one section row of type 0 per sectionKeys entry, each followed by
     * its goods rows while expanded.
     */
    public ObservableArrayList<GoodsExpandableItem> items;
    public ObservableField<SgtAdapter> adapter;

    private ApiRequest headerRequest;
    private ApiRequest listRequest;

    @Override
    public void onInit() {
        sectorList = new ObservableArrayList<>();
        holdings = new ObservableLong(0);
        volume = new ObservableLong(0);
        amount = new ObservableLong(0);
        turnover = new ObservableLong(0);
        items = new ObservableArrayList<>();
        for (String name : sectionKeys) {
            GoodsExpandableItem sectionItem = new GoodsExpandableItem();
            sectionItem.setItemType(0);
            sectionItem.setTitle(name);
            // Every group starts expanded.
            sectionItem.setExpanded(true);
            sectionItem.setSubItems(new ArrayList<>());
            items.add(sectionItem);
        }
        adapter = new ObservableField<>(new SgtAdapter(items));
    }

    public SgtAdapter getAdapter() {
        return adapter.get();
    }

    private ApiRequest buildHeaderRequest() {
        if (headerRequest == null) {
            RankListRequest.RankList_Request.Request indexRequest = new RankRequestBuilder().setTemplateName("指数")
                    .setCustomGoodsIds(INDEX_GOODS_IDS)
                    .setFieldsId(HgtViewModel.FIELD_IDS)
                    .setBeginPositionAndSize(0, INDEX_GOODS_IDS.length)
                    .create();
            headerRequest = HgtViewModel.buildRankRequest(new RankListRequest.RankList_Request.Request[] {indexRequest});
        }
        return headerRequest;
    }

    private ApiRequest buildListRequest() {
        if (listRequest == null) {
            // The same class types as the full lists opened from each group.
            listRequest = HgtViewModel.buildRankRequest(new RankListRequest.RankList_Request.Request[] {
                    HgtViewModel.buildGroup(sectionKeys[0], MarketBoardUtil.buildClassTypeArray(1, 134217728L)),
                    HgtViewModel.buildGroup(sectionKeys[1], MarketBoardUtil.buildClassTypeArray(5, 16L)),
                    HgtViewModel.buildGroup(sectionKeys[2], MarketBoardUtil.buildClassTypeArray(5, 4L))
            });
        }
        return listRequest;
    }

    private Observable<Envelope> applyHeader(ResponseData data) {
        sectorList.clear();
        sectorList.addAll(data.headerList);
        Envelope envelope = new Envelope();
        envelope.code = 0;
        return Observable.just(envelope);
    }

    /**
     * Replaces the groups and replays each group's expanded state by its title.
     */
    private Observable<Envelope> applyList(ResponseData data) {
        HashMap<String, Boolean> state = new HashMap<>();
        for (GoodsExpandableItem item : items) {
            if (item.getItemType() == 0 && item.isExpanded()) {
                state.put(item.getTitle(), true);
            }
        }
        items.clear();
        items.addAll(data.list);
        SgtAdapter sgtAdapter = adapter.get();
        for (int i = 0; i < items.size(); i++) {
            GoodsExpandableItem item = items.get(i);
            if (item.getItemType() == 0) {
                Boolean expanded = state.get(item.getTitle());
                // expand and collapse take adapter positions, so the header views are counted.
                if (expanded != null && expanded) {
                    sgtAdapter.expand(i + sgtAdapter.getHeaderLayoutCount(), false);
                } else {
                    sgtAdapter.collapse(i + sgtAdapter.getHeaderLayoutCount(), false);
                }
            }
        }
        Envelope envelope = new Envelope();
        envelope.code = 0;
        return Observable.just(envelope);
    }

    /**
     * 请求头部指数
     */
    public void subscribeHeader(Observer<Envelope> observer) {
        requestHttp(buildHeaderRequest(), ApiClient.newTag())
                .flatMap((Function<ApiRequest, Observable<ResponseData>>) HgtViewModel::parseResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<ResponseData, Observable<Envelope>>) this::applyHeader)
                .subscribe(observer);
    }

    /**
     * 请求分组列表
     */
    public void subscribeList(Observer<Envelope> observer) {
        // Lists bound to views change on the main thread only.
        requestHttp(buildListRequest(), ApiClient.newTag())
                .flatMap((Function<ApiRequest, Observable<ResponseData>>) HgtViewModel::parseResponse)
                .delay(DataModule.G_DELAY_REQ_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<ResponseData, Observable<Envelope>>) this::applyList)
                .subscribe(observer);
    }
}
