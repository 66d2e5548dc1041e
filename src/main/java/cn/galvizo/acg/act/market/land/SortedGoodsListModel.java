/*
 * Keeps a sorted list of goods taken from OptionSelectionManager's "default" list and refreshes
 * their field values from the server. loadDefaultGoods builds rows and the goods-id list.
 * refreshSortList sends one request for all those ids. The reply passes through
 * parseSortedResponse, isPageReady and applyGoods, which swaps the rows on the main thread.
 * requestState, pendingCount and loadingCount gate refreshes, and resetRequestState returns to
 * idle and notifies the listener. onInit must run first, because it creates the cache, request
 * option, field models and adapter.
 */
package cn.galvizo.acg.act.market.land;

import androidx.databinding.ObservableArrayList;

import app.net.client.ApiClient;
import app.logging.Logger;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.GoodsFieldConfig;
import cn.galvizo.acg.act.market.listmore.RequestOption;
import cn.galvizo.acg.act.market.option.OptionGoodsItem;
import cn.galvizo.acg.act.market.option.OptionSelectionManager;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.helper.sort.FieldComparator;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import nano.BaseResponse;
import nano.SortedListRequest;
import nano.SortedListResponse;

public class SortedGoodsListModel extends PageRequestHost {

    //定义分时预览的索引
    public static int previewIndex = 2;

    public LandTrendRefresher listener;

    //请求配置
    private RequestOption requestOption;
    /**
     * Each field model's param goes first in list order, including the preview column that onInit
     * inserts. Six fixed ids are always appended after them. With 10 models the array has 16
     * entries, and indices 10 to 15 hold the fixed ids.
     */
    private int[] buildFieldIds() {
        int[] arr = new int[fieldModels.size() + 6];
        for (int i = 0; i < fieldModels.size(); i++) {
            arr[i] = fieldModels.get(i).getParam();
        }
        arr[fieldModels.size()] = 1;
        arr[fieldModels.size() + 1] = 84;
        arr[fieldModels.size() + 2] = 106;
        arr[fieldModels.size() + 3] = 107;
        arr[fieldModels.size() + 4] = 1029;
        arr[fieldModels.size() + 5] = 1030;
        return arr;
    }


    //默认空的字段id数组
    private static final int[] emptyFieldIds = new int[0];

    //字段配置
    private List<String> fieldNames;
    private List<FieldModel> fieldModels;


    //排序列表的数据
    public ObservableArrayList<OptionGoodsItem> goodsItems;

    //临时存储所加载了的商品缓存
    private ConcurrentHashMap<Integer, OptionGoodsItem> goodsCache;

    //最新商品的更新时间
    private long lastUpdateTime;

    public boolean hasPermission;

    //排序请求状态，-1表示空闲，非空闲时不发起排序请求
    private int requestState = -1;
    /**
     * Both are set from outside. refreshSortList starts a request only when both are zero.
     */
    private int pendingCount = 0;
    private int loadingCount = 0;


    public LandOptionPageAdapter goodsAdapter;


    /**
     * 排序数据获取请求
     */
    private void requestSortedList(final boolean basic, ApiRequest request, Observer<Envelope> o) {
        Logger.debug("option", "doSubRequestSort()");

        // Parsing runs on whatever thread requestHttp emits on. Only applyGoods and the observer
        // run on the main thread, where goodsItems and the adapter are changed. If isPageReady
        // rejects the list, the observer gets no envelope.
        requestHttp(request, ApiClient.newTag())
                .flatMap(resp -> parseSortedResponse(basic, resp))
                .filter(list -> isPageReady(list))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(list -> applyGoods(list))
                .subscribe(o);
    }

    /**
     * 移除标记为1的项，并按当前排序规则对数据进行排序
     */
    private void sortGoods(List<OptionGoodsItem> goodsItems) {

        if (Util.isEmpty(goodsItems))
            return;

        // Flagged items are removed through the iterator, which avoids a
        // ConcurrentModificationException. The caller's list is changed in place, so changeSort
        // also drops them from the shown rows.
        Iterator<OptionGoodsItem> iterator = goodsItems.iterator();
        while (iterator.hasNext()) {
            OptionGoodsItem item = iterator.next();
            if (item.getFlag() == 1)
                iterator.remove();
        }

        //根据request来进行排序操作
        int sortField = null == requestOption.sortOption ? -99999 : requestOption.sortOption.sortField;
        // -99999 means no sort field. A null sortOption and a sort cancelled in changeSort both
        // take the else branch, which sorts with a comparator built from requestOption.fieldIds.
        if (sortField != -99999) {

            FieldModel fieldModel = new FieldModel();
            fieldModel.setParam(sortField);

            // 1 gives ascending order and -1 descending, as passed to FieldComparator.
            int order = requestOption.sortOption.ascending ? 1 : -1;
            Collections.sort(goodsItems, new FieldComparator(fieldModel, order));
        } else {
            Collections.sort(goodsItems, new FieldComparator(requestOption.fieldIds));
        }
    }

    /**
     * 解析结果
     */
    private Observable<List<OptionGoodsItem>> parseSortedResponse(final boolean basic, ApiRequest apiRequest) throws Exception {

        byte[] resp = apiRequest.getBody();

        try {
            BaseResponse.Base_Response baseResp = BaseResponse.Base_Response.parseFrom(resp);

            int errorCode = baseResp.result.getCode();
            if (errorCode == 0) {

                // The SortedList_Response bytes sit inside the Base_Response detail and are parsed
                // only when the result code is 0.
                SortedListResponse.SortedList_Response response = SortedListResponse.SortedList_Response.parseFrom(baseResp.detail.b());

                int count = response.valueList.length;
                List<OptionGoodsItem> goodsList = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {

                    int goodsId = response.valueList[i].getGoodsId();
                    int exchange = response.valueList[i].getExchange();
                    long category = response.valueList[i].getCategory();

                    //如果不是基础数据请求，就不用更新已经加到缓存的港股商品了
                    if (basic || !DataUtils.isHK(exchange, category) || !goodsCache.containsKey(goodsId)) {

                        Goods goods = new Goods(response.valueList[i].getGoodsId());
                        goods.setExchange(response.valueList[i].getExchange());
                        goods.setCategory(response.valueList[i].getCategory());
                        // Values are matched to field ids by position, so fieldValue[j] belongs to
                        // requestParams.fieldsId[j].
                        for (int j = 0; j < response.requestParams.fieldsId.length; j++) {
                            goods.setValue(response.requestParams.fieldsId[j], response.valueList[i].fieldValue[j]);
                        }

                        OptionGoodsItem item = new OptionGoodsItem(goods, fieldModels);
                        goodsList.add(item);
                        // This replaces any cached item, so a later loadDefaultGoods picks up the
                        // refreshed values.
                        goodsCache.put(goods.getGoodsId(), item);
                    } else {

                        //不是基础数据请求，并且缓存已经包含了港股商品，则直接加入引用，就不用重复new商品了
                        goodsList.add(goodsCache.get(goodsId));
                    }
                }


                //加入排序
                sortGoods(goodsList);
                return Observable.just(goodsList);

            } else
                return Observable.error(new ApiException(-1, "listmore req err:" + errorCode));

        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
            // A malformed body also becomes an error, with code -200001, rather than an exception
            // thrown out of the stream.
            return Observable.error(new ApiException(-200001, "listmore pb err:" + e.getMessage()));
        }
    }


    /**
     * 排队判定条件
     */
    private boolean isPageReady(List<OptionGoodsItem> list) throws Exception {

        // The list is dropped only when all three hold together. For example, with pendingCount 3,
        // loadingCount 1 and requestState 2 it is discarded, but with loadingCount 0 it passes.
        return pendingCount == 0 || loadingCount == 0 || requestState != 2;
    }


    /**
     * 创建应用结果
     */
    private Observable<Envelope> applyGoods(List<OptionGoodsItem> list) throws Exception {

        Envelope envelope = new Envelope();

        //更新数据源
        if (list.size() > 0) {
            // An empty result keeps the current rows, but the envelope still reports code 0.
            goodsItems.clear();
            goodsItems.addAll(list);
            goodsAdapter.notifyDataSetChanged();
        }

        envelope.code = 0;

        return Observable.just(envelope);
    }

    private void appendFieldModels(List<FieldModel> list) throws Exception {

        // Called from the synchronous subscription in onInit.
        fieldModels.addAll(list);
    }


    /**
     * 加入排序入口
     * 排序列表数据
     */
    private int requestSortData(boolean basic, Observer<Envelope> obs) {

        //判定停止发送请求
        if (requestOption.fieldIds == null || requestOption.fieldIds.length == 0)
            return -1;

        // A refresh with no prior sort choice gets a default RequestSort, so sortGoods can read
        // sortField.
        if (null == requestOption.sortOption) {
            requestOption.sortOption = new RequestOption.RequestSort();
        }

        //设置排序请求的size
        requestOption.setPageSize(requestOption.fieldIds.length);

        //初始化为排序请求参数
        SortedListRequest.SortedList_Request requestParam = new SortedListRequest.SortedList_Request();
        SortedListRequest.SortedList_Request.GoodsList custom = new SortedListRequest.SortedList_Request.GoodsList();
        // The goods ids are sent as a custom list, so the server returns values only for these
        // goods.
        custom.goodsId = requestOption.fieldIds;
        requestParam.setCustom(custom);
        requestParam.fieldsId = buildFieldIds();
        requestParam.setBeginPosition(0);
        requestParam.setLimitSize(requestOption.fieldIds.length);
        ApiRequest request = new ApiRequest<>();
        request.setProtoBody(requestParam);
        request.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
        request.setContentType("application/x-protobuf-v3");

        requestSortedList(basic, request, obs);
        return 0;
    }


    //region 排序相关的方法
    /**
     * 刷新列表
     */
    public void refreshSortList(boolean basic) {
        // The model must be idle, with nothing pending or loading. A busy call returns without
        // queueing a retry.
        if (requestState != -1 || pendingCount != 0 || loadingCount != 0) {
            return;
        }
        // Marked busy before sending; onNext, onError, or onComplete without a result return the
        // state to idle.
        requestState = 2;
        // A negative result means nothing was sent, because there are no goods ids. The state is
        // reset at once, since no observer callback will fire.
        if (requestSortData(basic, new Observer<Envelope>() {
            private boolean received;

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {

                //重置状态
                received = true;
                resetRequestState();
            }

            @Override
            public void onError(Throwable e) {

                //重置状态
                resetRequestState();
            }

            @Override
            public void onComplete() {
                if (!received) {
                    resetRequestState();
                }
            }
        }) < 0) {

            //重置状态
            resetRequestState();
        }
    }

    /**
     * 变更排序规则
     *
     * @param fieldId    排序字段
     * @param sortOption 为4时取消排序，为2时降序，其他为升序
     * @param observer   接收结果
     */
    public void changeSort(int fieldId, int sortOption, Observer<Envelope> observer) {

        cancelAll();
        // State 0 is not idle, so refreshSortList returns early until resetRequestState runs.
        requestState = 0;

        if (null == requestOption.sortOption) {
            requestOption.sortOption = new RequestOption.RequestSort();
        }

        // Cancelling keeps the previous ascending flag; only the field becomes the no-sort value.
        if (sortOption == 4)
            requestOption.sortOption.sortField = -99999;
        else {

            requestOption.sortOption.sortField = fieldId;
            requestOption.sortOption.ascending = sortOption != 2;
        }

        //本地排序操作
        sortGoods(goodsItems);
        goodsAdapter.notifyDataSetChanged();

        // The observer is told of success synchronously, before changeSort returns.
        Observable.just(new Envelope(0))
                .subscribe(observer);
    }

    //endregion


    public List<String> getFieldNames() {
        return fieldNames;
    }

    public List<FieldModel> getFieldModels() {
        return fieldModels;
    }

    public RequestOption getRequestOption() {
        return requestOption;
    }

    /**
     * 从自选盒子加载商品
     */
    public void loadDefaultGoods() {
        OptionSelectionManager optionSelectionManager = OptionSelectionManager.getInstance();
        // Reloading is skipped when rows exist and the manager's version is not newer than the
        // last loaded one. For example, version 5 with lastUpdateTime 5 returns at once.
        if (goodsItems.size() > 0
                && optionSelectionManager.getVersion() <= lastUpdateTime) {
            Logger.debug("option", "3", optionSelectionManager.getVersion(), lastUpdateTime);
            return;
        }
        lastUpdateTime = optionSelectionManager.getVersion();
        List<Goods> goodsList = optionSelectionManager.getGoodsList("default");

        Logger.debug("option", "4", goodsList.size());

        int len = Util.lengthEx(goodsList);
        ArrayList<OptionGoodsItem> list = new ArrayList<>(len);
        // Collects goods ids in list order. They become the custom goods list for the request and
        // the fallback sort order.
        int[] fieldIds = new int[len];
        int i;
        for (i = 0; i < len && i < Util.lengthEx(goodsList); i++) {
            Goods goods = goodsList.get(i);
            fieldIds[i] = goods.getGoodsId();
            OptionGoodsItem goodsItem = goodsCache.get(goods.getGoodsId());
            // Cached items are reused. New ones wrap goods.createSimple() and are cached for later
            // responses.
            if (null == goodsItem) {
                goodsItem = new OptionGoodsItem(goods.createSimple(), fieldModels);
                goodsCache.put(goods.getGoodsId(), goodsItem);
            }
            list.add(goodsItem);
        }
        // Trims the array to the number of goods actually added.
        requestOption.fieldIds = Arrays.copyOf(fieldIds, i);
        sortGoods(list);
        goodsItems.clear();
        goodsItems.addAll(list);
        goodsAdapter.notifyDataSetChanged();
    }

    public void resetRequestState() {
        requestState = -1;
        // listener must be set before any request ends, since it is called every time.
        listener.refreshIfReady();
    }

    public void setPendingCount(int count, int bottomIndex, int headIndex) {
        // A non-zero count blocks refreshSortList. While requestState is 2, it also lets
        // isPageReady drop a result if loadingCount is non-zero.
        pendingCount = count;
    }



    public void setLoadingCount(int loadingCount) {
        this.loadingCount = loadingCount;
    }

    @Override
    public void onInit() {
        hasPermission = Auth.checkPermission("2");
        goodsCache = new ConcurrentHashMap<>();
        //默认构造参数
        requestOption = new RequestOption(102, 3, null, 0, emptyFieldIds, null);
        final String[] fields = GoodsFieldConfig.getFieldIds(requestOption.category);

        //字段配置
        boolean hasFilterPerm = Auth.checkPermission("2");

        fieldNames = new ArrayList<>();
        fieldModels = new ArrayList<>();
        // Field 70 is kept only with the permission. fromArray has no scheduler, so this
        // subscription fills fieldModels before the next step runs.
        Observable.fromArray(fields)
                .filter(s -> !s.equals(String.valueOf(70)) || hasFilterPerm)
                .toList()
                .map(list -> GoodsFieldConfig.toFieldModels(list))
                .subscribe(list -> appendFieldModels(list));

        // Inserts the preview column at previewIndex and shifts later columns right. The list
        // needs at least previewIndex models, or the add throws.
        fieldModels.add(previewIndex, new FieldModel(-60001, "分时预览"));
        for (int i = 0; i < fieldModels.size(); i++) {
            fieldNames.add(fieldModels.get(i).getName());
        }

        goodsItems = new ObservableArrayList<>();

        int scrHeight = DataModule.SCREEN_HEIGHT;
        scrHeight -= ResUtil.getRDimensionPixelSize(R.dimen.px200);
        // Row height is the screen height minus the px200 dimension, divided by 7. For example,
        // 1080 minus 200 leaves 880, giving rows of 125 pixels.
        goodsAdapter = new LandOptionPageAdapter(goodsItems, scrHeight / 7, previewIndex);

        lastUpdateTime = 0;
    }

    @Override
    public void onAfterInit() {
        super.onAfterInit();
    }
}
