/*
 * Loads three ranking lists in one protobuf request and turns them into grouped, expandable rows.
 * `onInit` sets up the template names, the subscribed field ids and three empty group headers, and
 * it hands the shared `items` list to the page adapter. `loadRank` sends the cached request and
 * parses each ranked list into Goods. It then switches to the main thread, and
 * `restoreExpandState` replaces the rows while keeping the groups the user had open. `setCategory`
 * must run before the first `loadRank`, because the request is built only once.
 */
package cn.galvizo.acg.act.market.business.more;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.net.client.ApiClient;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.ycstock.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import nano.BaseResponse;
import nano.RankListRequest;
import nano.RankListResponse;
import nano.RankRequestBuilder;
import nano.SortedListRequest;
import nano.SortedListResponse;

public class XSBSubModel extends PageRequestHost {

    /* item的数据 */
    public ObservableArrayList<GoodsExpandableItem> items;
    /* 显示所用的适配器 */
    public ObservableField<XSBSubPageAdapter> adapter;

    /**
     * Built on the first `buildRankRequest` call and reused after that, so `category` and
     * `fieldIds` are read only at that point.
     */
    private ApiRequest request;
    private String[] templateNames; // 选项卡名称数组

    /**
     * Sent as the category of the single class-type filter in every ranking request.
     */
    private long category;

    /**
     * Stays true until the first result is handled; while true, `loadRank` adds the startup delay.
     */
    private boolean firstLoad = true;

    // 要订阅的字段
    private int[] fieldIds;

    /**
     * 排行请求构建
     * 一次性请求三个排行接口
     */
    private ApiRequest buildRankRequest() {
        // The request is built only when no cached one exists.
        if (request == null) {
            RankListRequest.RankList_Request req = new RankListRequest.RankList_Request();
            int len = 3;

            RankListRequest.RankList_Request.Request[] rls = new RankListRequest.RankList_Request.Request[len * 3];

            String name1;
            String name2;
            String name3;

            // All three requests share this one-element class-type array.
            SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] types = buildClassTypes();

            name1 = templateNames[0];
            // Each request asks for positions 0 to 7 (eight goods) of its template with the same
            // field ids. The first two sort on field 85 with opposite boolean flags, and the third
            // sorts on field 8.
            rls[0] = new RankRequestBuilder().setTemplateName(name1)
                    .setClassType(types)
                    .setFieldsId(fieldIds)
                    .setSortOptions(85, false)
                    .setBeginPositionAndSize(0, 8).create();

            name2 = templateNames[1];
            rls[1] = new RankRequestBuilder().setTemplateName(name2)
                    .setClassType(types)
                    .setFieldsId(fieldIds)
                    .setSortOptions(85, true)
                    .setBeginPositionAndSize(0, 8).create();

            name3 = templateNames[2];
            rls[2] = new RankRequestBuilder().setTemplateName(name3)
                    .setClassType(types)
                    .setFieldsId(fieldIds)
                    .setSortOptions(8, false)
                    .setBeginPositionAndSize(0, 8).create();

            req.rankListRequest = rls;
            request = new ApiRequest<>();
            request.setEndpoint(ProtocolIDs.Normal.RANK_LIST);
            request.setProtoBody(req);
            // The body is protobuf, so the content type is set to match it.
            request.setContentType("application/x-protobuf-v3");
        }

        return request;
    }

    /**
     * 排序字段
     */
    private int getSortOption(String templateName) {
        // Names that match no template also get 84.
        int mSortFileID = 84;
        if (templateName.equals(templateNames[0])) {
            mSortFileID = 84;
        } else if (templateName.equals(templateNames[1])) {
            mSortFileID = 84;
        } else if (templateName.equals(templateNames[2])) {
            mSortFileID = 8;
        }
        return mSortFileID;
    }

    /**
     * 解析排行协议返回的包
     */
    private Observable parseRankResponse(ApiRequest apiRequest) throws Exception {
        ObservableArrayList<GoodsExpandableItem> items = new ObservableArrayList<>();
        byte[] buffer = apiRequest.getBody();
        try {
            BaseResponse.Base_Response resp = BaseResponse.Base_Response.parseFrom(buffer);
            // A missing result or a non-zero code is reported to the subscriber as an error
            // instead of as rows.
            if (resp.result != null && resp.result.getCode() == 0) {
                RankListResponse.RankList_Response r =
                        RankListResponse.RankList_Response.parseFrom(resp.detail.b());
                if (r.rankListResponse == null) {
                    // With no rank lists the subscriber receives an empty list, which then clears
                    // the existing rows.
                    return Observable.just(items);
                } else {
                    RankListResponse.RankList_Response.Response[] rrs = r.rankListResponse;
                    for (RankListResponse.RankList_Response.Response rrl : rrs) {
                        SortedListResponse.SortedList_Response srsp = rrl.templateRankResponse;
                        SortedListResponse.SortedList_Response.ValueData[] valuedatas = srsp.valueList;
                        // 对应一个列表对象
                        ArrayList<Goods> list = new ArrayList<>();
                        // 逐一处理ValueData
                        if (valuedatas != null) {
                            for (SortedListResponse.SortedList_Response.ValueData vd : valuedatas) {
                                Goods goods = new Goods(vd.getGoodsId());
                                if (vd.fieldValue != null) {
                                    // Values pair with the request's field ids by index: with
                                    // fieldIds {1, 0, 84, ...}, the third value is stored under id
                                    // 84.
                                    for (int i = 0; i < vd.fieldValue.length; i++) {
                                        goods.setValue(
                                                srsp.requestParams.fieldsId[i], vd.fieldValue[i]);
                                    }
                                }
                                list.add(goods);
                            }
                        }

                        // 对应一个列表对象
                        String templateName = rrl.getTemplateName();
                        // A list with an empty template name is dropped together with its goods.
                        if (!TextUtils.isEmpty(templateName)) {
                            ArrayList<GoodsExpandableItem> subExpandableItems = new ArrayList<>();
                            for (Goods goods : list) {
                                GoodsExpandableItem sub_item = new GoodsExpandableItem();
                                sub_item.setItemType(1);
                                sub_item.setPageSize(getSortOption(templateName));
                                sub_item.setGoods(goods);
                                subExpandableItems.add(sub_item);
                            }

                            // Type 0 marks a group header, and its children are the type 1 goods
                            // rows built above.
                            GoodsExpandableItem groupItem = new GoodsExpandableItem();
                            groupItem.setItemType(0);
                            groupItem.setTitle(templateName);
                            groupItem.setSubItems(subExpandableItems);
                            items.add(groupItem);
                        }
                    }
                }
            } else {
                return Observable.error(new Throwable("request faile"));
            }
        } catch (Exception e) {
            // Any exception thrown while decoding or walking the response, for example from a
            // missing nested message, becomes a "decode error" failure.
            e.printStackTrace();
            return Observable.error(new Throwable("decode error"));
        }

        return Observable.just(items);
    }

    private Observable onRankResult(ObservableArrayList<GoodsExpandableItem> items) throws Exception {
        // Later loads run without the startup delay.
        firstLoad = false;
        restoreExpandState(items);

        // An envelope with code 0 tells the caller that the rows were refreshed.
        Envelope envelope = new Envelope();
        envelope.code = 0;
        return Observable.just(envelope);
    }

    /**
     * 根据原来展开的节点记录，将新数据的节点恢复成合适的状态
     */
    private void restoreExpandState(ArrayList<GoodsExpandableItem> items) {
        if (items == null) return;

        // 保存展开的节点信息
        HashMap<String, Boolean> temp = new HashMap<>();
        // Open groups are remembered by title, so groups that share a title share one entry.
        for (GoodsExpandableItem item : this.items) {
            if (item.getItemType() == 0 && item.isExpanded()) {
                temp.put(item.getTitle(), true);
            }
        }

        // 保持原节点的展开状态, 保证adapter的数据和设置一直;
        this.items.clear();
        // The contents of the existing list are replaced rather than the list itself, because the
        // adapter was built on this same instance in `onInit`.
        this.items.addAll(items);

        Boolean state;
        GoodsExpandableItem item;
        // The size is read again on every pass, so the loop bound follows any change to the list
        // while groups are being expanded.
        for (int i = 0; i < this.items.size(); i++) {
            item = this.items.get(i);
            if (item.getItemType() == 0) {
                state = temp.get(item.getTitle());
                if (state != null && state) {
                    // List indexes are shifted by the adapter's header count: with one header, the
                    // group at index 2 is expanded at position 3.
                    adapter.get().expand(i + getAdapter().getHeaderLayoutCount(), false); // 展开
                } else {
                    // Groups that were closed, or whose title is new, are collapsed.
                    adapter.get().collapse(i + getAdapter().getHeaderLayoutCount(), false); // 收起
                }
            }
        }
    }

    @Override
    public void onInit() {
        //初始化三个模板名称
        templateNames = ResUtil.getRArrString(R.array.market_xsb_name);

        //需要订阅的字段
        fieldIds = new int[]{1, 0, 84, 6, 85, 106, 8, 107};

        // Re-arms the startup delay for the next load.
        this.firstLoad = true;

        // 初始化列表数组对象
        this.items = new ObservableArrayList<>();

        //为三个模板创建展示数据
        GoodsExpandableItem item;
        // Three placeholder groups, expanded but empty, let the headers show before any data
        // arrives. The template array must hold at least three names, and the adapter is then
        // created over this same list.
        for (int i = 0; i < 3; i++) {
            item = new GoodsExpandableItem();
            item.setItemType(0);
            item.setTitle(this.templateNames[i]);
            item.setExpanded(true);
            item.setSubItems(new ArrayList<>());
            this.items.add(item);
        }

        //初始化显示适配器，把数据给到显示数据进去
        this.adapter = new ObservableField<>(new XSBSubPageAdapter(this.items));
    }

    public XSBSubPageAdapter getAdapter() {
        return this.adapter.get();
    }

    /**
     * 设置类型
     */
    public SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] buildClassTypes() {
        SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] types =
                new SortedListRequest.SortedList_Request.ClassTypeList.ClassType[1];

        SortedListRequest.SortedList_Request.ClassTypeList.ClassType type =
                new SortedListRequest.SortedList_Request.ClassTypeList.ClassType();
        // The exchange is fixed at 1; only the category comes from the caller.
        type.setExchange(1);
        type.setCategory(category);
        types[0] = type;
        return types;
    }

    public String[] getTemplateNames() {
        return this.templateNames;
    }

    public void loadRank(Observer<Envelope> callback) {
        // The first load is delayed by `DataModule.G_DELAY_REQ_TIME` ms, a value chosen when this
        // chain is built. The results are moved to the main thread before `onRankResult` touches
        // the list and the adapter.
        requestHttp(buildRankRequest(), ApiClient.newTag())
                .flatMap((Function<ApiRequest, ObservableSource<ObservableArrayList<GoodsExpandableItem>>>) this::parseRankResponse)
                .delay(this.firstLoad ? DataModule.G_DELAY_REQ_TIME : 0, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<ObservableArrayList<GoodsExpandableItem>, ObservableSource<Envelope>>) this::onRankResult)
                .subscribe(callback);
    }

    /**
     * Takes effect only if called before the first request is built.
     */
    public void setCategory(long category) {
        this.category = category;
    }
}
