/*
 * Page model for a landscape market list. loadData picks one of four protobuf requests from
 * RequestOption.requestType: a ranked list, a list by class system, a list of chosen goods, or a
 * screening query. The reply rows are turned into ListMoreItems and applied to listItems according
 * to requestFlag: replace (0), append (1), or overwrite the visible window in place (2, 3). The
 * adapter is then notified and an Envelope result goes to the caller's observer. requestFlag acts
 * as the shared busy marker. refresh, appendPage and sortBy cancel and claim it outright, while
 * the visible-window refills only start when it is -1. resetRequestFlag releases it and asks
 * trendRefresher to redraw the trend snapshots. onInit must succeed before any load can run.
 */
package cn.galvizo.acg.act.market.land;

import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.ObservableArrayList;

import app.logging.Logger;
import app.net.client.ApiClient;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.GoodsFieldConfig;
import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.act.market.listmore.RequestOption;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.ycstock.R;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import nano.BaseResponse;
import nano.FilteredListRequest;
import nano.FilteredListResponse;
import nano.SortedListRequest;
import nano.SortedListResponse;

public class MarketLandListMore extends PageRequestHost {


    /**
     * Column titles, parallel to fieldModels and built once in onInit, including the inserted
     * trend column.
     */
    private List<String> titles;
    private List<FieldModel> fieldModels;

    /**
     * Shared with the adapter; every write here is followed by adapter.notifyDataSetChanged on the
     * main thread.
     */
    public ObservableArrayList<ListMoreItem> listItems;
    public FixedHeaderLandAdapter adapter;
    private RequestOption requestOption;

    /**
     * 滚动状态
     */
    private int scrollState = 0;
    /**
     * Only read by shouldEmitSorted. A nonzero value, together with scrolling and a refill flag,
     * drops a sorted reply.
     */
    private int pendingFlag = 0;
    /**
     * Visible window used by refills, updated only while scrolling is idle. The defaults 0..30
     * make a refill before any setVisibleRange ask for 31 rows.
     */
    private int visibleStart;
    private int visibleEnd = 30;

    /**
     * 请求期间产生的一些标志
     * -1表示当前无请求
     * 0表示刷新数据
     * 1表示添加数据
     * 2表示使用visibleStart、visibleEnd重新请求数据来填充已有列表数据
     * 3表示延迟请求可见区域数据来填充已有列表数据
     */
    private int requestFlag = -1;

    /**
     * Set by each request builder and read again when the reply is applied, so they always
     * describe the most recently built request.
     */
    private int beginPosition = 0;
    private int limitSize = 30;


    /**
     * 港股数据缓存
     */
    private ConcurrentHashMap<Integer, ListMoreItem> goodsCache;

    /**
     * Assigned from outside; it must be set before any load finishes, because resetRequestFlag
     * calls it directly.
     */
    public LandTrendRefresher trendRefresher;

    public MarketLandListMore(Bundle args) {
        super(args);
    }

    /**
     * 每次构造全有字段列表
     */
    private int[] buildFieldIds() {
        // Appends four fixed ids after every column param. Example: params a, b, c give {a, b, c,
        // 1, 84, 106, 107}. The trend column's param -60001 is included too, since it sits in
        // fieldModels.
        int[] fieldIds = new int[fieldModels.size() + 4];
        for (int i = 0; i < fieldModels.size(); i++) {
            fieldIds[i] = fieldModels.get(i).getParam();
        }
        fieldIds[fieldModels.size()] = 1;
        fieldIds[fieldModels.size() + 1] = 84;
        fieldIds[fieldModels.size() + 2] = 106;
        fieldIds[fieldModels.size() + 3] = 107;
        return fieldIds;
    }

    private long getFilterDelay() {
        // Only flag 2, or an empty list, gets DataModule.G_DELAY_REQ_TIME; flags 0, 1 and 3 on a
        // non-empty list get 0. The value is read when the chain is built, so it reflects the flag
        // at request time.
        return (requestFlag != 2 && listItems.size() != 0) ? 0 : DataModule.G_DELAY_REQ_TIME;
    }


    /**
     * Despite the name, this refills the visible window (flag 3). The -1 check happens when
     * posting, and again when the runnable sets flag 3 200 ms later.
     */
    private void scheduleInitialLoad() {
        if (requestFlag == -1) {
            // The Handler uses the calling thread's looper, so the runnable runs on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (requestFlag != -1) {
                        return;
                    }
                    requestFlag = 3;
                    // Each terminal path of this observer releases the flag, so a finished or
                    // failed refill always frees later requests.
                    int status = loadData(new Observer() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            resetRequestFlag();
                        }

                        @Override
                        public void onComplete() {
                            // A dropped refill completes without onNext; release the flag then too.
                            if (requestFlag == 3) {
                                resetRequestFlag();
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            resetRequestFlag();
                        }
                    });
                    // A negative status means no request was sent and no callback will arrive, so
                    // the flag is released here.
                    if (status < 0) {
                        resetRequestFlag();
                    }
                }
            }, 200);
        }
    }


    // 请求筛选数据
    private void loadFilteredList(ApiRequest<?> request, Observer observer) {
        // A fresh tag per request.
        final String token = ApiClient.newTag();
        // An empty fallback list that convertFilterResult returns when the reply does not hold
        // exactly one result.
        final List<ListMoreItem> tmpList = new ArrayList<>();

        // The reply is parsed and converted on the io scheduler. shouldEmitFiltered may then drop
        // it, and it is delayed by getFilterDelay, fixed at this point. It is applied on the main
        // thread because that step touches listItems and the adapter.
        requestHttp(request, token)
                .observeOn(Schedulers.io())
                .flatMap(new Function<ApiRequest, ObservableSource<FilteredListResponse.FilteredList_Response>>() {
                    @Override
                    public ObservableSource<FilteredListResponse.FilteredList_Response> apply(@NonNull ApiRequest reply) throws Exception {
                        try {
                            // Two-layer parse: an outer response carries the result code, and its
                            // detail bytes hold the screening reply.
                            BaseResponse.Base_Response base_response = BaseResponse.Base_Response.parseFrom(reply.getBody());
                            if (base_response.result.getCode() == 0) {
                                FilteredListResponse.FilteredList_Response response = FilteredListResponse.FilteredList_Response.parseFrom(base_response.detail.b());
                                if (response != null)
                                    return Observable.just(response);
                            }
                        } catch (InvalidProtocolBufferNanoException e) {
                            e.printStackTrace();
                            // A malformed body becomes ApiException -200001; a nonzero code or a
                            // null reply falls through to -1 below.
                            return Observable.error(new ApiException(-200001, "l2 stockpicking  base response error"));
                        }
                        return Observable.error(new ApiException(-1, "l2 stockpicking base response code error"));
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(response -> convertFilterResult(tmpList, response))
                .filter(this::shouldEmitFiltered)
                .delay(getFilterDelay(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<List<ListMoreItem>, ObservableSource<Envelope>>() {
                    @Override
                    public ObservableSource<Envelope> apply(@NonNull List<ListMoreItem> list) throws Exception {
                        Envelope result = new Envelope();

                        if (list != null) {
                            if (list.size() > 0) {
                                // The flag is read at apply time, so a flag changed by a newer
                                // request decides how this reply lands.
                                if (requestFlag == 0) {
                                    listItems.clear();
                                    listItems.addAll(list);
                                } else if (requestFlag == 1)
                                    listItems.addAll(list);
                                else if (requestFlag == 2 || requestFlag == 3) {
                                    for (int i = 0; i < list.size(); i++) {
                                        // Only indices that already exist are overwritten.
                                        // Example: beginPosition 20, 15 rows and 30 items replace
                                        // items 20 to 29 and drop the last 5 rows.
                                        if (listItems.size() > beginPosition + i) {
                                            listItems.set(beginPosition + i, list.get(i));
                                        }
                                    }
                                }
                            }
                            // Refills always report 0; only page loads compare the row count with
                            // the page size.
                            if (requestFlag == 2 || requestFlag == 3) {
                                result.code = 0;
                            } else {
                                // 通知控件本次加载的数据量
                                if (list.size() < limitSize) {
                                    // Example: limitSize 30 with 12 rows gives 101, while 30 rows
                                    // gives 0.
                                    result.code = 101;
                                } else {
                                    result.code = 0;
                                }
                            }

                            adapter.notifyDataSetChanged();
                        } else
                            result.code = -1;

                        return Observable.just(result);
                    }
                })
                .subscribe(observer);
    }

    // 排序数据
    private void loadSortedList(ApiRequest<?> request, Observer observer) {
        // Same flow as the screening path, but the rows are built from ranked values and applied
        // by applySortedResult.
        requestHttp(request, ApiClient.newTag())
                .flatMap(new Function<ApiRequest, ObservableSource<List<ListMoreItem>>>() {
                    @Override
                    public ObservableSource<List<ListMoreItem>> apply(@NonNull ApiRequest reply) throws Exception {

                        byte[] body = reply.getBody();
                        try {
                            BaseResponse.Base_Response base_response = BaseResponse.Base_Response.parseFrom(body);
                            int reqCode = base_response.result.getCode();
                            if (reqCode == 0) {
                                SortedListResponse.SortedList_Response response = SortedListResponse.SortedList_Response.parseFrom(base_response.detail.b());
                                // Each ranked row becomes one Goods plus ListMoreItem, keeping the
                                // server's order.
                                int len = response.valueList.length;
                                List<ListMoreItem> list = new ArrayList<>(len);
                                for (int i = 0; i < len; i++) {
                                    int goodsid = response.valueList[i].getGoodsId();
                                    int exchange = response.valueList[i].getExchange();
                                    long category = response.valueList[i].getCategory();
                                    // 缓存
                                    if (!DataUtils.isHK(exchange, category) || goodsCache.get(goodsid) == null) {
                                        Goods goods = new Goods(goodsid, exchange, category);
                                        for (int j = 0; j < response.requestParams.fieldsId.length; j++) {
                                            // Field ids come from the echoed requestParams, and
                                            // values are matched to them by index j.
                                            goods.setValue(response.requestParams.fieldsId[j], response.valueList[i].fieldValue[j]);
                                        }

                                        ListMoreItem listMoreItem = new ListMoreItem(goods, fieldModels);
                                        if (DataUtils.isHK(exchange, category)) {
                                            goodsCache.put(goodsid, listMoreItem);
                                        }
                                        list.add(listMoreItem);
                                    } else {
                                        // 否则直接取出缓存
                                        list.add(goodsCache.get(goodsid));
                                    }
                                }
                                return Observable.just(list);

                            } else {
                                // A nonzero result code becomes ApiException -1 carrying that
                                // code.
                                return Observable.error(new ApiException(-1, "listmore req err:" + reqCode));
                            }

                        } catch (InvalidProtocolBufferNanoException e) {
                            e.printStackTrace();
                            return Observable.error(new ApiException(-200001, "listmore pb err:" + e.getMessage()));
                        }

                    }
                })
                .filter(new Predicate<List<ListMoreItem>>() {
                    @Override
                    public boolean test(@NonNull List<ListMoreItem> list) throws Exception {
                        // A dropped list ends the stream without onNext, so the observer only gets
                        // onComplete.
                        return shouldEmitSorted(list);
                    }
                })
                .delay(getFilterDelay(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<List<ListMoreItem>, ObservableSource<Envelope>>() {
                    @Override
                    public ObservableSource<Envelope> apply(@NonNull List<ListMoreItem> list) throws Exception {
                        return applySortedResult(list);
                    }
                })
                .subscribe(observer);
    }

    // 发现只有一个FilterResult，所以只处理了第一个
    private Observable<List<ListMoreItem>> convertFilterResult(List<ListMoreItem> tmpList, FilteredListResponse.FilteredList_Response filterResponse) throws Exception {
        // Builds items only when exactly one FilterResult is present; otherwise the given fallback
        // list is returned unchanged.
        FilteredListResponse.FilteredList_Response.FilterResult[] filterResults = filterResponse.outputParam;
        if (filterResults != null && filterResults.length == 1) {
            // Field ids are taken from the echoed first filter condition, and each row's values
            // are read by the same index.
            int[] fieldsId = filterResponse.inputParam.filterCondition[0].fieldsId;

            FilteredListResponse.FilteredList_Response.FilterResult filterResult = filterResults[0];

            int size = filterResult.valueData.length;
            tmpList = new ArrayList<ListMoreItem>(size);
            for (int i = 0; i < size; i++) {
                FilteredListResponse.FilteredList_Response.FilterResult.ValueData valueData = filterResult.valueData[i];
                Goods goods = new Goods(valueData.getStock());
                goods.setExchange(valueData.getExchange());
                goods.setCategory(valueData.getCategory());
                for (int j = 0; j < fieldsId.length; j++) {
                    goods.setValue(fieldsId[j], valueData.value[j]);
                }
                tmpList.add(new ListMoreItem(goods, fieldModels));
            }
            return Observable.just(tmpList);
        }
        return Observable.just(tmpList);
    }

    private boolean shouldEmitFiltered(@NonNull List tmpList) throws Exception {
        // While the list is scrolling, refill replies are dropped, so they never overwrite rows
        // that are moving.
        if (scrollState != 0 && (requestFlag == 2 || requestFlag == 3)) {
            Logger.debug("filter return false ->mRequestFlag:" + requestFlag);
            return false;
        }

        return true;
    }

    private boolean shouldEmitSorted(@NonNull List<ListMoreItem> list) throws Exception {
        // Stricter than the screening check: a sorted refill is dropped only if pendingFlag is
        // also nonzero.
        if (scrollState != 0 && pendingFlag != 0 && (requestFlag == 2 || requestFlag == 3)) {
            Logger.debug("filter return false ->mRequestFlag:" + requestFlag);
            return false;
        }

        return true;
    }

    /**
     * Applies rows exactly as the screening path does: replace, append, or in-place overwrite of
     * the window. It then notifies the adapter and wraps the result code.
     */
    private Observable applySortedResult(List<ListMoreItem> list) throws Exception {
        Envelope result = new Envelope();
        if (list != null) {
            if (list.size() > 0) {
                if (requestFlag == 0) {
                    listItems.clear();
                    listItems.addAll(list);
                } else if (requestFlag == 1)
                    listItems.addAll(list);
                else if (requestFlag == 2 || requestFlag == 3) {
                    for (int i = 0; i < list.size(); i++) {
                        if (listItems.size() > beginPosition + i) {
                            listItems.set(beginPosition + i, list.get(i));
                        }
                    }
                }
            }

            if (requestFlag == 2 || requestFlag == 3) {
                result.code = 0;
            } else {
                // 通知控件本次加载的数据量
                if (list.size() < limitSize) {
                    result.code = 101;
                } else {
                    result.code = 0;
                }
            }

            adapter.notifyDataSetChanged();
        } else
            result.code = -1;

        return Observable.just(result);

    }

    /**
     * Used as the subscriber in onInit, so the column models arrive here.
     */
    private void appendFieldModels(List<FieldModel> fields) throws Exception {
        fieldModels.addAll(fields);
    }

    //    按照分类请求榜单数据
    private void requestSortedList(final Observer observer) {
        SortedListRequest.SortedList_Request sortedListReq = new SortedListRequest.SortedList_Request();
        sortedListReq.fieldsId = buildFieldIds();
        // -99999 means no sort option is sent, leaving the server's default order.
        if (requestOption.sortOption.sortField != -99999) {
            SortedListRequest.SortedList_Request.SortOptions sortOption = new SortedListRequest.SortedList_Request.SortOptions();
            sortOption.setSortField(requestOption.sortOption.sortField);
            sortOption.setSortAsce(requestOption.sortOption.ascending);
            sortedListReq.sortOption = sortOption;
        }

        // Picks the requested window. Example: flag 1 with 60 items and pageSize 30 gives begin
        // 60, limit 30. A refill of window 10..25 gives begin 10, limit 16. Any other flag keeps
        // the previous values.
        if (requestFlag == 0) {
            beginPosition = 0;
            limitSize = requestOption.pageSize;
        } else if (requestFlag == 1) {
            beginPosition = listItems.size();
            limitSize = requestOption.pageSize;
        } else if (requestFlag == 2 || requestFlag == 3) {
            beginPosition = visibleStart;
            limitSize = visibleEnd - visibleStart + 1;
        }
        sortedListReq.setBeginPosition(beginPosition);
        sortedListReq.setLimitSize(limitSize);
        // Sends requestOption.flags as the goods selector of the ranked list.
        sortedListReq.setGoods(requestOption.flags);
        ApiRequest sortedListRequest = new ApiRequest();
        sortedListRequest.setProtoBody(sortedListReq);
        sortedListRequest.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
        sortedListRequest.setContentType("application/x-protobuf-v3");

        loadSortedList(sortedListRequest, observer);
    }

    // 按照用户系统请求榜单数据
    private void requestSortedListBySystem(final Observer observer) {
        SortedListRequest.SortedList_Request sortedListReq = new SortedListRequest.SortedList_Request();
        sortedListReq.fieldsId = buildFieldIds();
        if (requestOption.sortOption.sortField != -99999) {
            SortedListRequest.SortedList_Request.SortOptions sortOption = new SortedListRequest.SortedList_Request.SortOptions();
            sortOption.setSortField(requestOption.sortOption.sortField);
            sortOption.setSortAsce(requestOption.sortOption.ascending);
            sortedListReq.sortOption = sortOption;
        }

        if (requestFlag == 0) {
            beginPosition = 0;
            limitSize = requestOption.pageSize;
        } else if (requestFlag == 1) {
            beginPosition = listItems.size();
            limitSize = requestOption.pageSize;
        } else if (requestFlag == 2 || requestFlag == 3) {
            beginPosition = visibleStart;
            limitSize = visibleEnd - visibleStart + 1;
        }
        sortedListReq.setBeginPosition(beginPosition);
        sortedListReq.setLimitSize(limitSize);

        SortedListRequest.SortedList_Request.ClassTypeList system = null;
        try {
            // The class system is read from extraData sent in the page options.
            system = SortedListRequest.SortedList_Request.ClassTypeList.parseFrom(requestOption.extraData);
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }
        // When extraData does not parse, no request is sent and the observer gets no callbacks.
        if (system != null) {
            sortedListReq.setSystem(system);

            ApiRequest sortedListRequest = new ApiRequest();
            sortedListRequest.setProtoBody(sortedListReq);
            sortedListRequest.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
            sortedListRequest.setContentType("application/x-protobuf-v3");

            loadSortedList(sortedListRequest, observer);
        }
    }

    // 按照自选股请求榜单数据
    private void requestSortedListByGoods(final Observer observer) {
        SortedListRequest.SortedList_Request sortedListReq = new SortedListRequest.SortedList_Request();

        SortedListRequest.SortedList_Request.GoodsList goodsList = new SortedListRequest.SortedList_Request.GoodsList();
        // The custom goods ids are taken from requestOption.fieldIds.
        goodsList.goodsId = requestOption.fieldIds;
        sortedListReq.setCustom(goodsList);

        sortedListReq.fieldsId = buildFieldIds();
        if (requestOption.sortOption.sortField != -99999) {
            SortedListRequest.SortedList_Request.SortOptions sortOption = new SortedListRequest.SortedList_Request.SortOptions();
            sortOption.setSortField(requestOption.sortOption.sortField);
            sortOption.setSortAsce(requestOption.sortOption.ascending);
            sortedListReq.sortOption = sortOption;
        }

        // Always starts at 0 with pageSize, which loadData sets to the number of ids, whatever
        // requestFlag is.
        beginPosition = 0;
        limitSize = requestOption.pageSize;
        sortedListReq.setBeginPosition(beginPosition);
        sortedListReq.setLimitSize(limitSize);

        ApiRequest sortedListRequest = new ApiRequest();
        sortedListRequest.setProtoBody(sortedListReq);
        sortedListRequest.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
        sortedListRequest.setContentType("application/x-protobuf-v3");

        loadSortedList(sortedListRequest, observer);
    }

    // 发现请求筛选数据
    private void requestFilteredList(final Observer observer) {
        final FilteredListRequest.FilteredList_Request requestPbObj = new FilteredListRequest.FilteredList_Request();
        // 只用到一个FILTER
        requestPbObj.filterCondition = new FilteredListRequest.FilteredList_Request.FilterOption[1];

        FilteredListRequest.FilteredList_Request.FilterOption filter = new FilteredListRequest.FilteredList_Request.FilterOption();
        filter.setOptionName(requestOption.sortKey);
        filter.setConditionName(requestOption.sortKey);
        // A fixed set of field ids, separate from buildFieldIds; the reply's values follow this
        // order.
        filter.fieldsId = new int[]{0, 1, 107, 6, 85, 84, 86, 97, 95, 96, 100, 101, 99};

        if (requestOption.sortOption.sortField != -99999) {
            FilteredListRequest.FilteredList_Request.FilterOption.SortOptions sortOption = new FilteredListRequest.FilteredList_Request.FilterOption.SortOptions();
            sortOption.setSortField(requestOption.sortOption.sortField);
            sortOption.setSortAsce(requestOption.sortOption.ascending);
            filter.sortOption = sortOption;
        }

        // Same window rules as the ranked requests.
        if (requestFlag == 0) {
            beginPosition = 0;
            limitSize = requestOption.pageSize;
        } else if (requestFlag == 1) {
            beginPosition = listItems.size();
            limitSize = requestOption.pageSize;
        } else if (requestFlag == 2 || requestFlag == 3) {
            beginPosition = visibleStart;
            limitSize = visibleEnd - visibleStart + 1;
        }

        filter.setBeginPosition(beginPosition);
        filter.setLimitSize(limitSize);
        requestPbObj.filterCondition[0] = filter;

        ApiRequest filteredListRequest = new ApiRequest();
        filteredListRequest.setProtoBody(requestPbObj);
        filteredListRequest.setEndpoint(ProtocolIDs.Depth.STOCK_PICKING);
        filteredListRequest.setContentType("application/x-protobuf-v3");

        loadFilteredList(filteredListRequest, observer);
    }

    @Override
    public void onReady() {
        super.onReady();
    }

    /**
     * Makes the next sorted load rebuild HK rows from fresh values.
     */
    public void clearGoodsCache() {
        if (goodsCache != null) {
            goodsCache.clear();
        }
    }

    public void loadMoreIfIdle() {
        // Only starts when no request is running and scrolling is idle. It uses flag 2, so
        // getFilterDelay adds the configured delay.
        if (requestFlag == -1 && scrollState == 0) {
            requestFlag = 2;
            int status = loadData(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onError(Throwable e) {
                    resetRequestFlag();
                }

                @Override
                public void onComplete() {
                    // A dropped refill completes without onNext; release the flag then too.
                    if (requestFlag == 2) {
                        resetRequestFlag();
                    }
                }

                @Override
                public void onNext(Object o) {
                    resetRequestFlag();
                }
            });
            if (status < 0) {
                resetRequestFlag();
            }
        }
    }

    public void refresh(Observer observer) {
        // Cancels whatever is running and claims the flag regardless of its current value; a
        // refill in progress is replaced.
        cancelAll();
        requestFlag = 0;
        int status = loadData(observer);
        if (status < 0) {
            resetRequestFlag();
        }
    }

    public void appendPage(Observer observer) {
        cancelAll();
        // Flag 1 makes the request start at the current item count and append the rows it gets
        // back.
        requestFlag = 1;
        int status = loadData(observer);
        if (status < 0) {
            resetRequestFlag();
        }
    }


    public void sortBy(int sortField, int sortOrder, Observer observer) {
        cancelAll();
        requestFlag = 0;
        if (requestOption.sortOption == null) {
            requestOption.sortOption = new RequestOption.RequestSort();
        }
        // sortOrder 4 clears sorting, 2 sorts descending, and any other value sorts ascending.
        // Each case reloads from the first page with flag 0.
        if (sortOrder == 4) {
            requestOption.sortOption.sortField = -99999;
        } else {
            requestOption.sortOption.sortField = sortField;
            if (sortOrder == 2) {//DESC desc
                requestOption.sortOption.ascending = false;
            } else {
                requestOption.sortOption.ascending = true;
            }
        }
        int status = loadData(observer);
        if (status < 0) {
            resetRequestFlag();
        }
    }

    public List<String> getTitles() {
        return titles;
    }

    public List<FieldModel> getFieldModels() {
        return fieldModels;
    }

    @Override
    public void onInit() {
        Bundle bundle = getBundle();
        // Without "key_request_option" nothing is set up: requestOption stays null, so loadData
        // returns -1, and listItems and adapter stay null.
        if (bundle != null && bundle.containsKey("key_request_option")) {
            goodsCache = new ConcurrentHashMap<>();

            requestOption = bundle.getParcelable("key_request_option");

            boolean hasPermL2 = Auth.checkPermission("2");
            String[] newsFields = GoodsFieldConfig.getFieldIds(requestOption.category);

            titles = new ArrayList<>();
            fieldModels = new ArrayList<>();

            // Field "70" is kept only when permission "2" is granted. The chain has no scheduler,
            // so fieldModels is filled before the next line runs.
            Observable.fromArray(newsFields).filter(str -> !str.equals(String.valueOf(70)) || hasPermL2)
                    .toList()
                    .map(list -> GoodsFieldConfig.toFieldModels(list))
                    .subscribe(this::appendFieldModels);

            // The trend column goes at index 2 when there are more than two columns and the second
            // has param 6, and at index 1 otherwise.
            int trendPos = fieldModels.size() > 2 && 6 == fieldModels.get(1).getParam() ? 2 : 1;
            fieldModels.add(trendPos, new FieldModel(-60001, "分时预览"));
            for (int i = 0; i < fieldModels.size(); i++) {
                titles.add(fieldModels.get(i).getName());
            }

            listItems = new ObservableArrayList<>();
            // Row height is (screen height minus px200) / 7, and trendPos tells the adapter which
            // column holds the trend.
            adapter = new FixedHeaderLandAdapter(listItems, (DataModule.SCREEN_HEIGHT - ResUtil.getRDimensionPixelSize(R.dimen.px200)) / 7, trendPos);

        }
    }

    @Override
    public void onAfterInit() {
        super.onAfterInit();
    }

    public int loadData(Observer observer) {
        // Returns -1 when there are no options, or for requestType 3 with no goods ids. Any other
        // unmatched requestType sends nothing yet returns 0.
        if (requestOption == null)
            return -1;

        if (requestOption.sortOption == null) {
            requestOption.sortOption = new RequestOption.RequestSort();
        }
        switch (requestOption.requestType) {
            case 2://榜单
                requestSortedList(observer);
                break;
            case 1://板块机构
                requestSortedListBySystem(observer);
                break;
            case 100://发现
                requestFilteredList(observer);
                break;
            case 3://自选股
                if (requestOption.fieldIds == null)
                    return -1;
                // A chosen-goods list is fetched as a single page holding every id.
                requestOption.setPageSize(requestOption.fieldIds.length);
                requestSortedListByGoods(observer);
                break;
        }
        return 0;
    }


    public void resetRequestFlag() {
        // Releasing the flag also schedules the trend refresh, so trends redraw after each load
        // ends.
        requestFlag = -1;
        trendRefresher.refreshIfReady();
    }

    public void setVisibleRange(int scrollState, int visibleStart, int visibleEnd) {
        // scrollState is always updated, and a non-zero value makes shouldEmit drop refill
        // replies. The window changes, and a refill is scheduled, only when scrolling is idle (0).
        this.scrollState = scrollState;
        if (scrollState == 0) {
            this.visibleStart = visibleStart;
            this.visibleEnd = visibleEnd;

            scheduleInitialLoad();
        }
    }

    public void setPendingFlag(int pendingFlag) {
        this.pendingFlag = pendingFlag;
    }

    @Override
    public void destroy() {
        super.destroy();
    }
}
