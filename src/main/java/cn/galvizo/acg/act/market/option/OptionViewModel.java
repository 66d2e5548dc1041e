/*
 * Holds the state behind the watchlist page: observable lists, the selected tab, edit mode, ads
 * and the quote for one index, all bound to views through data-binding types. onInit must run
 * first because it creates the request option, header field models, item list and adapter that
 * every other method uses. loadWatchlistGoods copies the "default" group from
 * OptionSelectionManager into items, reusing cached OptionGoodsItem rows, and stores the goods ids
 * in requestOption.fieldIds. loadSortedList then sends those ids in a protobuf sorted-list request
 * and replaces items with the sorted reply. requestState, sortMode and dataMode act together as a
 * gate, so a local sortBy or a non-zero mode blocks new list loads and drops replies that arrive
 * afterwards.
 */
package cn.galvizo.acg.act.market.option;

import android.util.SparseArray;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.net.client.ApiClient;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.logging.Logger;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.GoodsFieldConfig;
import cn.galvizo.acg.act.market.listmore.RequestOption;
import cn.galvizo.acg.act.market.option.model.OptionItemModel;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.data.protocol.webapi.ad.AdvertisementsInfo;
import cn.galvizo.acg.data.protocol.webapi.option.OptionHotRecommendResponse;
import cn.galvizo.acg.helper.advert.AdCache;
import cn.galvizo.acg.helper.sort.FieldComparator;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSONObject;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import nano.BaseResponse;
import nano.SortRequestBuilder;
import nano.SortedListRequest;
import nano.SortedListResponse;

/**
 * 自选
 */
public class OptionViewModel extends PageRequestHost {
    /**
     * Initial goods ids for requestOption, so requestSortedGoods returns -1 until
     * loadWatchlistGoods stores real ids.
     */
    private static final int[] EMPTY_INT_ARRAY = new int[0];
    // 热门咨询的字段
    private final int[] hotFieldIds = new int[]{1, 0, 84, 85, 107, 6};
    /**
     * 互斥标志：加载的状态
     */
    private int requestState = -1;
    /**
     * 当前选中的标签页
     */
    public ObservableInt selectedTab;
    /**
     * 是否编辑模式
     */
    public boolean isEditMode;
    /**
     * 自选时需要用的请求条件
     */
    private RequestOption requestOption;
    /**
     * 当前的排序模式
     */
    private int sortMode = 0;
    /**
     * 日内排序模式
     */
    private int dataMode = 0;
    /**
     * 表头标题
     */
    private List<String> fieldNames;
    /**
     * 表头字段
     */
    private List<FieldModel> fieldModels;
    /**
     * 列表页面的 adapter
     */
    public OptionPageAdapter adapter;
    /**
     * 数据
     */
    public ObservableArrayList<OptionGoodsItem> items;
    /**
     * Row marked with flag 1; sortItems drops every flag-1 item, so this header never survives a
     * sort into the row list.
     */
    private OptionGoodsItem headerItem;
    /**
     * 热门资讯
     */
    public ObservableInt selectedCount;
    public ObservableArrayList<OptionItemModel> selectedItems;
    /**
     * OptionSelectionManager version seen by the last rebuild in loadWatchlistGoods.
     */
    private long lastUpdateVersion;
    /**
     * Goods id to row model, shared by loadWatchlistGoods and parseSortedListResponse so a goods
     * keeps one row object across reloads.
     */
    private ConcurrentHashMap<Integer, OptionGoodsItem> itemCache;
    private String lastViewState;
    /**
     * 列表得到得走势的标题
     */
    public ObservableField<String> subTitle;
    /**
     * Index whose quote loadIndexGoods fetches; parseGoodsResponse replaces it only when the ids
     * still match.
     */
    public ObservableField<Goods> currentGoods;
    /**
     * 指数
     */
    public static final List<Goods> GOODS_LIST = new ArrayList<>();
    /**
     * Display names keyed by goods id; getIndexName returns null for any other id.
     */
    public static final SparseArray<String> INDEX_NAMES = new SparseArray<>();
    public ObservableBoolean hasAdvertisement;
    public ObservableField<AdvertisementsInfo> advertisement;
    public ObservableBoolean isGuest;
    /**
     * Result of the "2" permission check in onInit; updateHideState hides column 4 when it is
     * false.
     */
    public boolean hasPermission;

    static {
        // Four index goods for the page; INDEX_NAMES below gives labels for their ids.
        GOODS_LIST.add(Goods.GOODS_SH_INDEX);
        GOODS_LIST.add(Goods.GOODS_SZ_INDEX);
        GOODS_LIST.add(Goods.GOODS_CHUANG_YE_INDEX);
        GOODS_LIST.add(Goods.GOODS_HS300_INDEX);
        INDEX_NAMES.put(1, "上证");
        INDEX_NAMES.put(1399001, "深证");
        INDEX_NAMES.put(1399006, "创业板");
        INDEX_NAMES.put(300, "沪深300");
    }

    /**
     * 表头字段的id，后面再加上固定请求的字段
     */
    private int[] buildFieldIds() {
        // Header field params come first, then six fixed ids: with five header fields the array
        // has 11 entries and positions 5 to 10 hold 1, 84, 106, 107, 1029 and 1030.
        int[] fieldIds = new int[fieldModels.size() + 6];
        for (int i = 0; i < fieldModels.size(); i++) {
            fieldIds[i] = fieldModels.get(i).getParam();
        }
        fieldIds[fieldModels.size()] = 1;
        fieldIds[fieldModels.size() + 1] = 84;
        fieldIds[fieldModels.size() + 2] = 106;
        fieldIds[fieldModels.size() + 3] = 107;
        fieldIds[fieldModels.size() + 4] = 1029;
        fieldIds[fieldModels.size() + 5] = 1030;
        return fieldIds;
    }

    private void requestSortedList(boolean onlyA, ApiRequest request, Observer<Envelope> observer) {
        Logger.debug("option", "doSubRequestSort()");
        String requestTag = ApiClient.newTag();
        // Replies pass through shouldApplyResult before switching to the main thread, so a reply
        // arriving after sortBy or a mode change never touches items; the observer then only sees
        // completion.
        requestHttp(request, requestTag).flatMap(response -> parseSortedListResponse(onlyA, response))
                .filter(list -> shouldApplyResult(list))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(list -> applyListResult(list))
                .subscribe(observer);
    }

    private Observable<List> parseSortedListResponse(boolean onlyA, ApiRequest response) throws Exception {
        byte[] result = response.getBody();
        try {
            BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(result);
            int code = baseResponse.result.getCode();
            if (code == 0) {
                SortedListResponse.SortedList_Response sortedResponse = SortedListResponse.SortedList_Response.parseFrom(baseResponse.detail.b());
                int len = sortedResponse.valueList.length;
                List<OptionGoodsItem> list = new ArrayList<>(len);
                for (int i = 0; i < len; i++) {
                    int goodsId = sortedResponse.valueList[i].getGoodsId();
                    int exchange = sortedResponse.valueList[i].getExchange();
                    long category = sortedResponse.valueList[i].getCategory();
                    // A new row is built unless onlyA is false and the goods is an HK listing
                    // already cached, in which case the cached row is reused unchanged; every
                    // newly built row replaces the cache entry for its id.
                    if (onlyA || !DataUtils.isHK(exchange, category) || !itemCache.containsKey(goodsId)) {
                        Goods goods = new Goods(sortedResponse.valueList[i].getGoodsId());
                        goods.setExchange(sortedResponse.valueList[i].getExchange());
                        goods.setCategory(sortedResponse.valueList[i].getCategory());
                        // Field values pair with requestParams.fieldsId by position: value j
                        // belongs to field id j.
                        for (int j = 0; j < sortedResponse.requestParams.fieldsId.length; j++) {
                            goods.setValue(sortedResponse.requestParams.fieldsId[j], sortedResponse.valueList[i].fieldValue[j]);
                        }
                        OptionGoodsItem model = new OptionGoodsItem(goods, fieldModels);
                        list.add(model);
                        itemCache.put(goods.getGoodsId(), model);
                    } else {
                        list.add(itemCache.get(goodsId));
                    }
                }
                // Sorted before delivery, so applyListResult only swaps the contents of items.
                sortItems(list);
                return Observable.just(list);
            } else {
                // A non-zero result code becomes ApiException -1 and a protobuf parse failure
                // ApiException -200001; both reach the observer's onError, which resets
                // requestState.
                return Observable.error(new ApiException(-1, "listmore req err:" + code));
            }
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
            return Observable.error(new ApiException(-200001, "listmore pb err:" + e.getMessage()));
        }
    }

    private void sortItems(List<OptionGoodsItem> list) {
        if (Util.isEmpty(list))
            return;
        Iterator<OptionGoodsItem> iterator = list.iterator();
        while (iterator.hasNext()) {
            OptionGoodsItem tmp = iterator.next();
            // Flag 1 marks the header row; it is removed before sorting.
            if (tmp.getFlag() == 1)
                iterator.remove();
        }
        // -99999 means no explicit sort field; sortBy writes the same value for sort mode 4.
        int sortField = -99999;
        if (requestOption.sortOption != null) {
            sortField = requestOption.sortOption.sortField;
        }
        if (sortField != -99999) {
            FieldModel model = new FieldModel();
            model.setParam(sortField);
            // An explicit field sorts on that param, with direction 1 for ascending and -1 for
            // descending.
            Collections.sort(list, new FieldComparator(model, requestOption.sortOption.ascending ? 1 : -1));
        } else {
            // Without a sort field the comparator is given the goods id array held in
            // requestOption.
            Collections.sort(list, new FieldComparator(requestOption.fieldIds));
        }
    }

    /**
     * A result is applied only while both sortMode and dataMode are zero and requestState is
     * still 2.
     */
    private boolean shouldApplyResult(List list) throws Exception {
        return sortMode == 0 && dataMode == 0 && requestState == 2;
    }

    private Observable applyListResult(List list) throws Exception {
        Envelope envelope = new Envelope();
        // An empty reply leaves the current rows in place, but an envelope with code 0 is still
        // emitted.
        if (list.size() > 0) {
            items.clear();
            items.addAll(list);
            updateHideState();
            adapter.notifyDataSetChanged();
        }
        envelope.code = 0;
        return Observable.just(envelope);
    }

    private ObservableSource buildTopStockSource(String requestTag, OptionHotRecommendResponse hotRecommendResponse) throws Exception {
        // The subtitle is set even when no top stocks come back.
        subTitle.set(hotRecommendResponse.detail.subTitle);
        int len = Util.lengthEx(hotRecommendResponse.detail.topStockList);
        if (len > 0) {
            List<Goods> goodsList = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                goodsList.add(hotRecommendResponse.detail.topStockList.get(i).localGoods);
            }
            // Goods info is fetched for hotFieldIds under the same request tag as the web call.
            return GoodsUtil.updateGoodsInfo(this, goodsList, hotFieldIds, requestTag);
        }
        return null;
    }

    private Observable parseGoodsResponse(ApiRequest response) throws Exception {
        byte[] buff = response.getBody();
        try {
            BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(buff);
            int code = baseResponse.result.getCode();
            if (code == 0) {
                SortedListResponse.SortedList_Response sortResponse = SortedListResponse.SortedList_Response.parseFrom(baseResponse.detail.b());
                SortedListResponse.SortedList_Response.ValueData[] values = sortResponse.valueList;
                if (values != null && values.length > 0) {
                    // Only the first value is read, since the request asks for one goods.
                    SortedListResponse.SortedList_Response.ValueData data = values[0];
                    Goods simpleGoods = new Goods(data.getGoodsId());
                    simpleGoods.setExchange(data.getExchange());
                    simpleGoods.setCategory(data.getCategory());
                    if (data.fieldValue != null) {
                        for (int i = 0; i < data.fieldValue.length; i++) {
                            // Values pair with requestParams.fieldsId by index; a missing
                            // fieldValue array leaves the goods with only id, exchange and
                            // category.
                            simpleGoods.setValue(sortResponse.requestParams.fieldsId[i], data.fieldValue[i]);
                        }
                    }
                    // The reply replaces currentGoods only if the index has not changed while the
                    // request was in flight; it is emitted to the observer either way.
                    if (simpleGoods.getGoodsId() == currentGoods.get().getGoodsId())
                        setCurrentGoods(simpleGoods);
                    return Observable.just(simpleGoods);
                }
                return Observable.error(new ApiException(-1, "Unknown Error: 无返回数据"));
            } else {
                return Observable.error(new ApiException(-1, "ResponseError:" + code));
            }
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
            return Observable.error(new ApiException(-200001, "DataFormatError:" + e.getMessage()));
        }
    }

    /**
     * 请求数据
     */
    private ApiRequest buildGoodsRequest() {
        SortRequestBuilder sortListBuilder = new SortRequestBuilder();
        //查询字段
        int[] fieldId;
        fieldId = new int[]{0, 84, 85, 6, 8};
        sortListBuilder.setFieldIds(fieldId);

        // Requests exactly one row, for the current index goods, starting at position 0.
        sortListBuilder.setGoodsIds(new int[]{currentGoods.get().getGoodsId()});
        sortListBuilder.setBeginPosition(0);
        sortListBuilder.setLimitSize(1);

        SortedListRequest.SortedList_Request sortListRequest = sortListBuilder.create();
        ApiRequest request = new ApiRequest();
        request.setProtoBody(sortListRequest);
        request.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
        request.setContentType("application/x-protobuf-v3");
        return request;
    }

    private int requestSortedGoods(boolean onlyA, Observer<Envelope> observer) {
        // Here fieldIds holds goods ids; with none set, -1 tells loadSortedList to reset its state
        // at once.
        if (requestOption.fieldIds == null || requestOption.fieldIds.length == 0) {
            return -1;
        }
        if (requestOption.sortOption == null) {
            requestOption.sortOption = new RequestOption.RequestSort();
        }
        // Page size and limit both equal the number of goods, so the whole watchlist comes back in
        // one page from position 0.
        requestOption.setPageSize(requestOption.fieldIds.length);

        SortedListRequest.SortedList_Request request = new SortedListRequest.SortedList_Request();
        SortedListRequest.SortedList_Request.GoodsList custom = new SortedListRequest.SortedList_Request.GoodsList();
        custom.goodsId = requestOption.fieldIds;
        request.setCustom(custom);
        request.fieldsId = buildFieldIds();
        request.setBeginPosition(0);
        request.setLimitSize(requestOption.fieldIds.length);

        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setProtoBody(request);
        apiRequest.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
        apiRequest.setContentType("application/x-protobuf-v3");
        requestSortedList(onlyA, apiRequest, observer);
        return 0;
    }

    @Override
    public void onInit() {
        hasPermission = Auth.checkPermission("2");
        selectedTab = new ObservableInt(2);
        currentGoods = new ObservableField<>(new Goods(1, "上证指数"));
        itemCache = new ConcurrentHashMap<>();
        // Starts with category 102 and no goods ids; the category selects the header fields loaded
        // below.
        requestOption = new RequestOption(102, 3, null, 0, EMPTY_INT_ARRAY, null);

        //字段数据初始化
        String[] fieldIds = GoodsFieldConfig.getFieldIds(requestOption.category);
        fieldNames = new ArrayList<>(fieldIds.length);
        fieldModels = new ArrayList<>(fieldIds.length);
        fieldModels.addAll(GoodsFieldConfig.toFieldModels(Arrays.asList(fieldIds)));
        for (int i = 0; i < fieldModels.size(); i++) {
            fieldNames.add(fieldModels.get(i).getName());
        }
        selectedCount = new ObservableInt(0);
        selectedItems = new ObservableArrayList<>();
        subTitle = new ObservableField<>("");
        items = new ObservableArrayList<>();
        // Each column gets a quarter of the screen width.
        adapter = new OptionPageAdapter(items, DataModule.SCREEN_WIDTH / 4, 2);
        //推广活动数据初始化
        loadAdvertisements();
        lastUpdateVersion = 0;
        // Header row with no goods and no fields; flag 1 lets sortItems strip it.
        headerItem = new OptionGoodsItem(null, null);
        headerItem.setFlag(1);
        headerItem.checked = false;
        headerItem.selected = true;
        // Restores the last saved notify view state from local storage, with an empty default.
        lastViewState = Util.getDBHelper().getString("key_last_option_notify_view_state", "");
    }

    public void setCurrentGoods(Goods currentGoods) {
        this.currentGoods.set(currentGoods);
    }

    @Override
    public void onAfterInit() {
        super.onAfterInit();
    }

    public List<String> getFieldNames() {
        return fieldNames;
    }

    public List<FieldModel> getFieldModels() {
        return fieldModels;
    }

    public void resetRequestState() {
        this.requestState = -1;
    }

    public void setSortMode(int sortMode, int orient, int sortField) {
        // Only sortMode is stored; any non-zero value blocks loadSortedList and discards
        // sorted-list replies.
        this.sortMode = sortMode;
    }

    public void enterEditMode() {
        this.isEditMode = true;
        // Entering edit mode unchecks the header row before the adapter redraws.
        headerItem.checked = false;
        adapter.notifyDataSetChanged();
    }

    public void resetEditMode() {
        this.isEditMode = false;
        adapter.notifyDataSetChanged();
    }

    //修改日内模式
    public void setDataMode(int dataMode) {
        this.dataMode = dataMode;
    }

    public void updateHideState() {
        Iterator<OptionGoodsItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            // Column index 4 of each row is hidden without the permission, so every row needs at
            // least five fields.
            iterator.next().getFields().get(4).setHide(!hasPermission);
        }
    }

    /**
     * target state: 2
     * current state: -1
     */
    public void loadSortedList(boolean onlyA) {
        // Starts only from the idle state with both modes at zero; a second call while a request
        // is in flight returns at once.
        if (requestState != -1 || sortMode != 0 || dataMode != 0)
            return;
        requestState = 2;
        // Error and completion both return requestState to -1, which lets the next loadSortedList
        // run.
        int result = requestSortedGoods(onlyA, new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {

            }

            @Override
            public void onError(Throwable e) {
                //出错也会重置状态
                resetRequestState();
            }

            @Override
            public void onComplete() {
                resetRequestState();
            }
        });
        // A negative result means no goods ids were set and no request was sent, so nothing else
        // would reset the state.
        if (result < 0) {
            resetRequestState();
        }
    }

    public void sortBy(int index, int sort, Observer<Envelope> observer) {
        // Cancels pending requests and sets requestState to 0, so any sorted-list reply is
        // filtered out and loadSortedList waits until resetRequestState.
        cancelAll();
        requestState = 0;
        if (requestOption.sortOption == null) {
            requestOption.sortOption = new RequestOption.RequestSort();
        }
        // Sort 4 clears the explicit field; sort 2 is descending and any other value ascending on
        // the given index.
        if (sort == 4) {
            requestOption.sortOption.sortField = -99999;
        } else {
            requestOption.sortOption.sortField = index;
            requestOption.sortOption.ascending = sort != 2;
        }
        // Re-sorts the current rows locally without a network call; the observer then gets one
        // envelope with code 0 straight away.
        sortItems(items);
        adapter.notifyDataSetChanged();
        Observable.just(new Envelope(0)).subscribe(observer);
    }

    public void setSelectedTab(int selectedTab) {
        if (this.selectedTab.get() != selectedTab) {
            this.selectedTab.set(selectedTab);
        }
    }

    public void addSelectedToWatchlist(OptionalManager.ResultCallback callback) {
        String requestTag = ApiClient.newTag();
        List<Goods> goodsList = new ArrayList<>();
        for (OptionItemModel itemModel : selectedItems) {
            // Only checked items are sent, and all of them go to the "default" group.
            if (itemModel.selected.get()) {
                goodsList.add(itemModel.goods.get());
            }
        }
        String toastText = "成功添加到自选";
        OptionalManager.addOptionalGoodsList(requestTag, "default", goodsList, callback, toastText);
    }

    public void refreshSelectedGoods(boolean onlyA) {
        int len = Util.lengthEx(selectedItems);
        if (len > 0) {
            List<Goods> goodsList = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                goodsList.add(selectedItems.get(i).goods.get());
            }
            String requestTag = ApiClient.newTag();
            GoodsUtil.updateGoodsInfo(this, goodsList, hotFieldIds, requestTag).subscribe(new BaseObserver<List<Goods>>() {
                @Override
                public void onNext(List<Goods> list) {
                    for (int i = 0; i < selectedItems.size(); i++) {
                        // Each selected goods field is notified so bound views redraw with the
                        // refreshed values.
                        selectedItems.get(i).goods.notifyChange();
                    }
                }
            });
        }
    }

    public void loadWatchlistGoods() {
        // With rows already shown, a rebuild happens only if OptionSelectionManager's version has
        // moved past the last one seen: versions 7 and 7 return at once, 8 and 7 rebuild. An empty
        // row list always rebuilds.
        if (items.size() > 0)
        {
            if (OptionSelectionManager.getInstance().getVersion() > lastUpdateVersion){
                //需要重新搞
                lastUpdateVersion = OptionSelectionManager.getInstance().getVersion();

            }
            else
            {
                //不需要重新搞
                Logger.debug("option","3",OptionSelectionManager.getInstance().getVersion(),lastUpdateVersion);

                return;
            }
        }
        else
        {
            lastUpdateVersion = OptionSelectionManager.getInstance().getVersion();
        }
        OptionSelectionManager optionSelectionManager = OptionSelectionManager.getInstance();
        // Only the "default" group is shown; getGoodsList returns a copy, so the loop cannot
        // disturb the manager's list.
        List<Goods> goodsList = optionSelectionManager.getGoodsList("default");
        Logger.debug("option","4",goodsList.size());
        int len = Util.lengthEx(goodsList);
        List<OptionGoodsItem> models = new ArrayList<>(len);
        int[] goodsIds = new int[len];
        int i;
        for (i = 0; i < len && i < Util.lengthEx(goodsList); i++) {
            Goods goods = goodsList.get(i);
            goodsIds[i] = goods.getGoodsId();
            // Existing rows are reused by goods id, so values from earlier sorted-list replies
            // stay; new goods get a row built from a simple copy of the goods.
            OptionGoodsItem model = itemCache.get(goods.getGoodsId());
            if (model == null) {
                model = new OptionGoodsItem(goods.createSimple(), fieldModels);
                itemCache.put(goods.getGoodsId(), model);
            }
            models.add(model);
        }
        // Stores the ids for the next loadSortedList; i equals len after the loop, so every id is
        // kept.
        requestOption.fieldIds = Arrays.copyOf(goodsIds, i);
        sortItems(models);
        items.clear();
        items.addAll(models);
        updateHideState();
        adapter.notifyDataSetChanged();
    }

    public void loadHotRecommend() {
        // Recommendations load only while no selected items exist; an empty reply leaves
        // selectedItems and selectedCount unchanged.
        if (Util.isNotEmpty(selectedItems))
            return;
        JSONObject input = new JSONObject();
        ApiRequest request = new ApiRequest();
        request.setPath("stock/GangZiTrend/NoSelectionNotice");
        request.setJsonBody(input.toJSONString());
        request.setContentType("application/json");
        String requestTag = ApiClient.newTag();
        // Parsing and the goods info request run on the io scheduler, and results switch to the
        // main thread before the observable lists are touched.
        requestHttpPending(request, requestTag).observeOn(Schedulers.io())
                .flatMap(
                        response -> Util.parseWebResponse(response, OptionHotRecommendResponse.class))
                .flatMap(hotRecommendResponse -> buildTopStockSource(requestTag, hotRecommendResponse))
                .map(new Function<List<Goods>, List<OptionItemModel>>() {
                    @Override
                    public List<OptionItemModel> apply(List<Goods> goodsList) throws Exception {
                        int len = Util.lengthEx(goodsList);
                        if (len > 0) {
                            List<OptionItemModel> itemModels = new ArrayList<>(len);
                            for (int i = 0; i < len; i++) {
                                OptionItemModel itemModel = new OptionItemModel();
                                itemModel.goods.set(goodsList.get(i));
                                itemModels.add(itemModel);
                            }
                            return itemModels;
                        }
                        return null;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<OptionItemModel>>() {
                    @Override
                    public void onNext(List<OptionItemModel> list) {
                        int len = Util.lengthEx(list);
                        if (len > 0) {
                            selectedCount.set(len);
                            selectedItems.clear();
                            selectedItems.addAll(list);
                        }
                    }
                });
    }

    /**
     * 加载指数数据
     */
    public void loadIndexGoods(Observer<Goods> observer) {
        String requestTag = ApiClient.newTag();
        // Builds a one-goods request for currentGoods and delivers the parsed goods on the main
        // thread.
        requestHttp(buildGoodsRequest(), requestTag)
                .flatMap(response -> parseGoodsResponse(response))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static String getIndexName(int goodsId) {
        return INDEX_NAMES.get(goodsId);
    }

    public void loadAdvertisements() {
        boolean isGuest = User.Companion.getInstance().isGuest();
        // The observables are created on the first call and updated in place afterwards, so views
        // already bound to them see the change.
        if (this.isGuest == null) {
            this.isGuest = new ObservableBoolean(isGuest);
        } else {
            this.isGuest.set(isGuest);
        }

        List<AdvertisementsInfo> adList = AdCache.getAds("zxgtopgg");
        final boolean hasAd = Util.isNotEmpty(adList);
        if (advertisement == null) {
            advertisement = new ObservableField<>();
        }
        // Only the first ad under this key is shown; with none, the field is set to null.
        advertisement.set(hasAd ? adList.get(0) : null);
        if (this.hasAdvertisement == null) {
            this.hasAdvertisement = new ObservableBoolean(hasAd);
        } else {
            this.hasAdvertisement.set(hasAd);
        }
    }
}
