/*
 * Loads a paged, sortable market list into an observable item list and keeps the rows on screen in
 * step with the scroll window. requestOption.requestType picks a request builder, which writes a
 * protobuf body. The sorted requests go through sendRequest and the stock-picking request goes
 * through requestFilteredList. Each pipeline parses the response, drops results that are no longer
 * wanted, and merges rows into items on the main thread. requestFlag is the state they share:
 * entry points set a mode before dispatchRequest, the builders and merge methods read it to choose
 * the window and the merge rule, and it returns to idle when a request ends or fails to start.
 * onInit must run first, because it creates the field models, items, adapter and cache the
 * requests use.
 */
package cn.galvizo.acg.act.market.listmore;

import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import app.logging.Logger;
import app.net.client.ApiClient;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.DataUtils;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import nano.BaseResponse.Base_Response;
import nano.FilteredListRequest.FilteredList_Request;
import nano.FilteredListResponse.FilteredList_Response;
import nano.SortedListRequest.SortedList_Request;
import nano.SortedListResponse.SortedList_Response;

public class ListMoreViewModel2 extends PageRequestHost {
    /**
     * 请求参数模型
     */
    public RequestOption requestOption;
    /**
     * 当前标签类型
     */
    public ObservableInt tabIndex;
    /**
     * 列表排序方向
     */
    public SortDisplayOption sortDisplay;
    /**
     * 指标名称
     */
    private List<String> names;
    /**
     * 指标列表
     */
    private List<FieldModel> fieldModels;
    /**
     * Rows bound to the adapter. In the shown code they are changed only by onInit and by the two
     * merge methods, which run after observeOn(mainThread).
     */
    public ObservableArrayList<ListMoreItem> items;
    /**
     * Created in onInit over items, with a column width of a quarter of DataModule.SCREEN_WIDTH.
     */
    public ListMoreAdapter adapter;

    /**
     * Values for tabIndex. FULL_DISPLAY is chosen when there are four or fewer names, and
     * setTabIndex then refuses to change it.
     */
    private static final int FULL_DISPLAY = 3;
    private static final int SIMPLE_DISPLAY = 2;

    /**
     * requestFlag holds one of these. NULL means idle, and it is the only state in which loadMore
     * and the delayed scroll request may start.
     */
    private static final int REQUEST_MODE_NULL = -1;
    private static final int REQUEST_MODE_FRESH = 0;
    private static final int REQUEST_MODE_LOAD_MORE = 1;
    private static final int REQUEST_MODE_LOAD_PEN = 2;
    private static final int REQUEST_MODE_SCROLL = 3;


    /**
     * Compared against loadMode and filterMode. A zero value lets late window results through
     * isFilterPassed and isSortedPassed.
     */
    private static final int FILTER_DISABLE = 0;

    // 不排序
    private static final int SORT_FIELD_IDLE = -99999;
    /**
     * sortType values accepted by sortBy; any other value sorts ascending.
     */
    private static final int SORT_TYPE_DOWN = 2;
    private static final int SORT_TYPE_IDLE = 4;

    // 分页结果码
    private static final int PAGE_CODE_NORMAL = 0;
    /**
     * Written to Envelope.code. END means a fresh or next-page load returned fewer rows than it
     * asked for. ERROR means no list was produced.
     */
    private static final int PAGE_CODE_END = 101;
    private static final int PAGE_CODE_ERROR = -1;

    /**
     * Codes carried by ApiException: the first for a non-zero response code, the second for a
     * protobuf body that fails to parse.
     */
    private static final int ERR_RESPONSE_CODE = -1;
    private static final int ERR_PB_PARSE = -200001;


    /**
     * 私有参数
     */
    private int loadMode = FILTER_DISABLE;
    /**
     * Set from outside by setFilterMode and read only by isSortedPassed.
     */
    private int filterMode = 0;
    /**
     * First and last visible positions, both inclusive, stored by setPaging and used as the window
     * for LOAD_PEN and SCROLL requests.
     */
    private int refreshBegin;
    private int refreshLimit = 30;

    /**
     * Keyed by goods id. It holds the items built for Hong Kong goods, so later sorted responses
     * add the same object again. It is created in onInit and emptied by clearGoodsCache.
     */
    private ConcurrentHashMap<Integer, ListMoreItem> goodsCache;

    private int requestFlag = REQUEST_MODE_NULL;

    /**
     * Window of the latest request, written by the request builders and read back by the merge
     * methods to place rows and to decide whether paging has ended.
     */
    private int beginPosition = 0;
    private int limitSize = 30;


    public ListMoreViewModel2(Bundle arges) {
        super(arges);
    }

    public ListMoreViewModel2() {
        super();
    }

    /**
     * Returns the param of each field model in order, followed by four fixed ids. With three field
     * models the array has seven entries: p0, p1, p2, 1, 84, 106, 107. Parsing reads the ids back
     * from the response's requestParams, not from this array.
     */
    private int[] buildFieldIds() {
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

    /**
     * This is evaluated when the pipeline is assembled, not when the response arrives, so it
     * reflects requestFlag and items at request time. A LOAD_PEN request, or any request made
     * while items is empty, waits DataModule.G_DELAY_REQ_TIME before merging. A SCROLL request on
     * a non-empty list merges at once.
     */
    private long getRequestDelay() {
        long delay = 0;
        if (requestFlag == REQUEST_MODE_LOAD_PEN || items.size() == 0) {
            delay = DataModule.G_DELAY_REQ_TIME;
        }
        return delay;
    }

    private void scheduleRequest() {
        // The idle check happens when the runnable is posted and again when it runs 200 ms later,
        // where requestFlag is set. new Handler() posts to the looper of the calling thread.
        if (requestFlag == REQUEST_MODE_NULL) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (requestFlag != REQUEST_MODE_NULL) {
                        return;
                    }
                    // Marked as a scroll request before dispatch, so the builders use the
                    // refreshBegin to refreshLimit window and the merge overwrites rows in place.
                    requestFlag = REQUEST_MODE_SCROLL;

                    // This observer ignores the envelope. Its only job is to return requestFlag to
                    // idle when the stream ends either way.
                    int code = dispatchRequest(new Observer<Envelope>() {
                        @Override
                        public void onComplete() {
                            resetRequestFlag();
                        }

                        @Override
                        public void onError(Throwable e) {
                            resetRequestFlag();
                        }

                        @Override
                        public void onNext(Envelope envelope) {
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }
                    });
                    // dispatchRequest returns -1 before anything is sent. Without this reset the
                    // flag would stay set and block loadMore and scheduleRequest.
                    if (code < 0) {
                        resetRequestFlag();
                    }
                }
            }, 200);
        }
    }

    /**
     * list is an empty placeholder made for each request. convertFilteredResponse returns this
     * same instance when the response lacks exactly one result, and mergeFilterResult recognises
     * it by identity to report PAGE_CODE_ERROR.
     */
    private void requestFilteredList(ApiRequest request, Observer<Envelope> observer) {
        String url = ApiClient.newTag();
        List<ListMoreItem> list = new ArrayList<>();
        requestHttp(request, url)
                .observeOn(Schedulers.io())
                .flatMap(response -> {
                    try {
                        Base_Response baseResponse = Base_Response.parseFrom(response.getBody());
                        if (baseResponse.result.getCode() == 0) {
                            FilteredList_Response detail = FilteredList_Response.parseFrom(baseResponse.detail.b());
                            if (detail != null) {
                                return Observable.just(detail);
                            }
                        }
                    } catch (InvalidProtocolBufferNanoException e) {
                        e.printStackTrace();
                        return Observable.error(new ApiException(ERR_PB_PARSE, "l2 stockpicking  base response error"));
                    }
                    return Observable.error(new ApiException(ERR_RESPONSE_CODE, "l2 stockpicking base response code error"));
                })
                .observeOn(Schedulers.io())
                .flatMap(object -> {
                    return convertFilteredResponse(list, (FilteredList_Response) object);
                })
                .filter(goodsList -> {
                    return isFilterPassed(goodsList);
                })
                .delay(getRequestDelay(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(goodsList -> {
                        return mergeFilterResult(list, goodsList);
                })
                .subscribe(observer);
    }

    /**
     * Same stages for the sorted list: parse and build items, drop stale window results,
     * optionally delay, then merge on the main thread and emit one Envelope carrying the page
     * code.
     */
    private void sendRequest(ApiRequest request, Observer<Envelope> observer) {
        String url = ApiClient.newTag();
        requestHttp(request, url)
                .flatMap(object -> {
                    return parseSortedResponse(object);
                })
                .filter(goodsList -> {
                    return isSortedPassed(goodsList);
                })
                .delay(getRequestDelay(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(goodsList -> {
                    return mergeSortedResult(goodsList);
                })
                .subscribe(observer);
    }


    /**
     * Maps each row of the single filter result to a ListMoreItem. Values are matched by index to
     * the field ids echoed in the response's inputParam, so value[k] belongs to fieldsId[k]. With
     * ids {0, 1, 107}, a row's value[2] is stored under 107.
     */
    private Observable<List<ListMoreItem>> convertFilteredResponse(List<ListMoreItem> list, FilteredList_Response detail) throws Exception {
        FilteredList_Response.FilterResult[] outputParam = detail.outputParam;
        Observable<List<ListMoreItem>> just;
        // Zero results or several results return the caller's placeholder list unchanged, and the
        // merge treats that as an error.
        if (outputParam == null || outputParam.length != 1) {
            just = Observable.just(list);
        } else {
            int[] fieldIds = detail.inputParam.filterCondition[0].fieldsId;
            FilteredList_Response.FilterResult result = outputParam[0];

            int size = result.valueData.length;
            List<ListMoreItem> goodsList = new ArrayList<>(size);

            for (int i = 0; i < size; i++) {
                FilteredList_Response.FilterResult.ValueData valueData = result.valueData[i];
                Goods goods = new Goods(valueData.getStock());
                goods.setExchange(valueData.getExchange());
                goods.setCategory(valueData.getCategory());
                for (int k = 0; k < fieldIds.length; k++) {
                    goods.setValue(fieldIds[k], valueData.value[k]);
                }
                ListMoreItem listMoreItem = new ListMoreItem(goods, fieldModels);
                goodsList.add(listMoreItem);
            }
            just = Observable.just(goodsList);

        }

        return just;
    }

    /**
     * Drops a LOAD_PEN or SCROLL result whenever loadMode is non-zero at the time the result
     * arrives; fresh and next-page results always pass. A dropped list never reaches the merge, so
     * no envelope reaches the observer and items stay as they were.
     */
    private boolean isFilterPassed(List<ListMoreItem> goodsList) throws Exception {
        boolean pass = true;
        if (loadMode != FILTER_DISABLE && (requestFlag == REQUEST_MODE_LOAD_PEN || requestFlag == REQUEST_MODE_SCROLL)) {
            pass = false;
            Logger.debug("filter return false ->mRequestFlag:" + requestFlag);
        }
        return pass;
    }

    /**
     * FRESH replaces all rows and LOAD_MORE appends. Window modes overwrite rows from
     * beginPosition and skip positions past the end of items. An empty list changes nothing.
     * Example: with beginPosition 10, 15 rows and only 20 items, positions 10 to 19 are replaced
     * and the last five rows are discarded.
     */
    private Observable<Envelope> mergeFilterResult(List<ListMoreItem> list, List<ListMoreItem> goodsList) throws Exception {
        Envelope entity = new Envelope();
        if (goodsList != list) {
            if (goodsList.size() > 0) {
                if (requestFlag == REQUEST_MODE_FRESH) {
                    items.clear();
                    items.addAll(goodsList);
                } else if (requestFlag == REQUEST_MODE_LOAD_MORE) {
                    items.addAll(goodsList);
                } else if (requestFlag == REQUEST_MODE_LOAD_PEN || requestFlag == REQUEST_MODE_SCROLL) {
                    for (int i = 0; i < goodsList.size(); i++) {
                        int position = beginPosition + i;
                        if ((items.size()) > position) {
                            items.set(position, goodsList.get(i));
                        }
                    }
                }
            }
            // Window requests always report NORMAL. A page is END when it has fewer rows than
            // limitSize: asking for 30 and getting 12 yields 101, which tells the caller there is
            // no next page.
            if (requestFlag == REQUEST_MODE_LOAD_PEN || requestFlag == REQUEST_MODE_SCROLL || goodsList.size() >= limitSize) {
                entity.code = PAGE_CODE_NORMAL;
            } else {
                entity.code = PAGE_CODE_END;
            }
        } else {
            entity.code = PAGE_CODE_ERROR;
        }
        return Observable.just(entity);
    }

    /**
     * Builds one ListMoreItem per row. Each row's fieldValue is read by the index of its field id
     * in the echoed requestParams.fieldsId. Parse and response-code failures become ApiExceptions,
     * as in the filtered path.
     */
    private Observable<List<ListMoreItem>> parseSortedResponse(ApiRequest request) throws Exception {
        byte[] content = request.getBody();
        try {
            Base_Response response = Base_Response.parseFrom(content);
            int errCode = response.result.getCode();
            if (errCode == 0) {

                SortedList_Response sortedResponse = SortedList_Response.parseFrom(response.detail.b());
                int size = sortedResponse.valueList.length;
                List<ListMoreItem> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    int goodsId = sortedResponse.valueList[i].getGoodsId();
                    int goodsExchange = sortedResponse.valueList[i].getExchange();
                    long goodsCategory = sortedResponse.valueList[i].getCategory();
                    /**
                     * 判断是否港股，且是否需要添加cache，是则从cache中获取，不需要添加cache，则正常添加
                     */
                    if (!DataUtils.isHK(goodsExchange, goodsCategory) || goodsCache.get(goodsId) == null) {
                        Goods goods = new Goods(goodsId, goodsExchange, goodsCategory);
                        for (int k = 0; k < sortedResponse.requestParams.fieldsId.length; k++) {
                            goods.setValue(sortedResponse.requestParams.fieldsId[k], sortedResponse.valueList[i].fieldValue[k]);
                        }
                        ListMoreItem item = new ListMoreItem(goods, fieldModels);
                        // A Hong Kong row reaches here only when the cache has no entry for its
                        // id, so the put adds the first item for that id.
                        if (DataUtils.isHK(goodsExchange, goodsCategory)) {
                            goodsCache.put(goodsId, item);
                        }

                        list.add(item);
                    } else {
                        list.add(goodsCache.get(goodsId));
                    }
                }
                return Observable.just(list);
            } else {
                return Observable.error(new ApiException(ERR_RESPONSE_CODE, "listmore req err:" + errCode));
            }
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
            return Observable.error(new ApiException(ERR_PB_PARSE, "listmore pb err:" + e.getMessage()));
        }
    }

    /**
     * After this, the next sorted response rebuilds Hong Kong rows from their values. Before
     * onInit has created the cache, it does nothing.
     */
    public void clearGoodsCache() {
        if (goodsCache != null) {
            goodsCache.clear();
        }
    }

    /**
     * Like isFilterPassed, but a window result is dropped only when loadMode and filterMode are
     * both non-zero.
     */
    private boolean isSortedPassed(List<ListMoreItem> goodsList) throws Exception {
        boolean pass = true;
        //第一次请求                                        滚动进行的第一次请求                                                不能同时请求
        if (loadMode != FILTER_DISABLE && filterMode != FILTER_DISABLE && (requestFlag == REQUEST_MODE_LOAD_PEN || requestFlag == REQUEST_MODE_SCROLL)) {
            pass = false;
            Logger.debug("filter return false ->mRequestFlag:" + requestFlag);
        }
        return pass;
    }

    /**
     * Same merge and page-code rules as mergeFilterResult, except that a null list, rather than
     * the placeholder, reports PAGE_CODE_ERROR.
     */
    private Observable<Envelope> mergeSortedResult(List<ListMoreItem> goodsList) throws Exception {
        Envelope entity = new Envelope();
        if (goodsList != null) {
            if (goodsList.size() > 0) {
                if (requestFlag == REQUEST_MODE_FRESH) {
                    items.clear();
                    items.addAll(goodsList);
                } else if (requestFlag == REQUEST_MODE_LOAD_MORE) {
                    items.addAll(goodsList);
                } else if (requestFlag == REQUEST_MODE_LOAD_PEN || requestFlag == REQUEST_MODE_SCROLL) {
                    for (int i = 0; i < goodsList.size(); i++) {
                        int position = beginPosition + i;
                        if ((items.size()) > position) {
                            items.set(position, goodsList.get(i));
                        }
                    }
                }
            }
            if (requestFlag == REQUEST_MODE_LOAD_PEN || requestFlag == REQUEST_MODE_SCROLL || goodsList.size() >= limitSize) {
                entity.code = PAGE_CODE_NORMAL;
            } else {
                entity.code = PAGE_CODE_END;
            }
        } else {
            entity.code = PAGE_CODE_ERROR;
        }
        return Observable.just(entity);
    }

    /**
     * 按指定股票请求排序列表
     */
    private void requestSortList(Observer<Envelope> observer) {
        // Sorted list over the goods selected by requestOption.flags. Sort options are attached
        // only when a sort field is set; SORT_FIELD_IDLE sends none.
        SortedList_Request sortedRequest = new SortedList_Request();
        sortedRequest.fieldsId = buildFieldIds();

        if (requestOption.sortOption.sortField != SORT_FIELD_IDLE) {
            SortedList_Request.SortOptions sortOptions = new SortedList_Request.SortOptions();
            sortOptions.setSortField(requestOption.sortOption.sortField);
            sortOptions.setSortAsce(requestOption.sortOption.ascending);
            sortedRequest.sortOption = sortOptions;
        }


        // The window follows requestFlag. FRESH starts at 0, LOAD_MORE starts at the current item
        // count, and window modes cover refreshBegin to refreshLimit inclusive, so begin 10 and
        // limit 24 ask for 15 rows. With the flag idle, the previous window is sent again.
        if (requestFlag == REQUEST_MODE_FRESH) {
            beginPosition = 0;
            limitSize = requestOption.pageSize;
        } else if (requestFlag == REQUEST_MODE_LOAD_MORE) {
            beginPosition = items.size();
            limitSize = requestOption.pageSize;
        } else if (requestFlag == REQUEST_MODE_LOAD_PEN || requestFlag == REQUEST_MODE_SCROLL) {
            beginPosition = refreshBegin;
            limitSize = refreshLimit - refreshBegin + 1;
        }
        sortedRequest.setBeginPosition(beginPosition);
        sortedRequest.setLimitSize(limitSize);

        sortedRequest.setGoods(requestOption.flags);

        ApiRequest request = new ApiRequest<>();
        request.setProtoBody(sortedRequest);
        request.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
        request.setContentType("application/x-protobuf-v3");

        sendRequest(request, observer);
    }

    /**
     * 按系统分类请求排序列表
     */
    private void requestSortListBySystem(Observer<Envelope> observer) {
        // Same request as requestSortList, but the goods set comes from a class-type list parsed
        // from requestOption.extraData.
        SortedList_Request sortedRequest = new SortedList_Request();
        sortedRequest.fieldsId = buildFieldIds();


        if (requestOption.sortOption.sortField != SORT_FIELD_IDLE) {
            SortedList_Request.SortOptions sortOptions = new SortedList_Request.SortOptions();
            sortOptions.setSortField(requestOption.sortOption.sortField);
            sortOptions.setSortAsce(requestOption.sortOption.ascending);
            sortedRequest.sortOption = sortOptions;
        }

        if (requestFlag == REQUEST_MODE_FRESH) {
            beginPosition = 0;
            limitSize = requestOption.pageSize;
        } else if (requestFlag == REQUEST_MODE_LOAD_MORE) {
            beginPosition = items.size();
            limitSize = requestOption.pageSize;
        } else if (requestFlag == REQUEST_MODE_LOAD_PEN || requestFlag == REQUEST_MODE_SCROLL) {
            beginPosition = refreshBegin;
            limitSize = refreshLimit - refreshBegin + 1;
        }
        sortedRequest.setBeginPosition(beginPosition);
        sortedRequest.setLimitSize(limitSize);


        SortedList_Request.ClassTypeList classTypeList = null;
        try {
            classTypeList = SortedList_Request.ClassTypeList.parseFrom(requestOption.extraData);
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();

        }
        // When classTypeData cannot be parsed, no request is sent; the flag is released and the
        // observer gets the parse error.
        if (classTypeList != null) {
            sortedRequest.setSystem(classTypeList);

            ApiRequest request = new ApiRequest<>();
            request.setProtoBody(sortedRequest);
            request.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
            request.setContentType("application/x-protobuf-v3");

            sendRequest(request, observer);
        } else {
            resetRequestFlag();
            // The error reaches the observer synchronously, before this method returns, and
            // dispatchRequest still returns 0.
            Observable.<Envelope>error(new ApiException(ERR_PB_PARSE, "listmore class type pb err")).subscribe(observer);
        }
    }

    /**
     * 按自定义股票列表请求排序列表
     */
    private void requestSortListCustom(Observer<Envelope> observer) {
        // Sorts an explicit list of goods ids taken from requestOption.fieldIds. The window is
        // always the whole list from position 0, because dispatchRequest first sets pageSize to
        // the id count: 8 ids ask for 8 rows, whatever requestFlag is.
        SortedList_Request sortedRequest = new SortedList_Request();

        SortedList_Request.GoodsList goodsList = new SortedList_Request.GoodsList();
        goodsList.goodsId = requestOption.fieldIds;
        sortedRequest.setCustom(goodsList);

        sortedRequest.fieldsId = buildFieldIds();

        if (requestOption.sortOption.sortField != SORT_FIELD_IDLE) {
            SortedList_Request.SortOptions sortOptions = new SortedList_Request.SortOptions();
            sortOptions.setSortField(requestOption.sortOption.sortField);
            sortOptions.setSortAsce(requestOption.sortOption.ascending);
            sortedRequest.sortOption = sortOptions;
        }

        beginPosition = 0;
        limitSize = requestOption.pageSize;

        sortedRequest.setBeginPosition(beginPosition);
        sortedRequest.setLimitSize(limitSize);


        ApiRequest request = new ApiRequest<>();
        request.setProtoBody(sortedRequest);
        request.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
        request.setContentType("application/x-protobuf-v3");
        sendRequest(request, observer);

    }

    /**
     * 请求指标选股列表
     */
    private void requestFilterList(Observer<Envelope> observer) {
        // Stock-picking request. requestOption.sortKey names both the option and the condition,
        // and a fixed set of 13 field ids is requested instead of buildFieldIds. The paging window
        // follows the same requestFlag rules as the sorted requests.
        FilteredList_Request filteredRequest = new FilteredList_Request();
        filteredRequest.filterCondition = new FilteredList_Request.FilterOption[1];
        FilteredList_Request.FilterOption filterCondition = new FilteredList_Request.FilterOption();
        filterCondition.setOptionName(requestOption.sortKey);
        filterCondition.setConditionName(requestOption.sortKey);
        // convertFilteredResponse reads these ids back from the response's inputParam and stores
        // each value under the id at the same position.
        filterCondition.fieldsId = new int[]{
                0,1,107,6,85,84,86,97,95,96,100,101,99
        };

        if (requestOption.sortOption.sortField != SORT_FIELD_IDLE) {
            FilteredList_Request.FilterOption.SortOptions sortOptions = new FilteredList_Request.FilterOption.SortOptions();
            sortOptions.setSortField(requestOption.sortOption.sortField);
            sortOptions.setSortAsce(requestOption.sortOption.ascending);
            filterCondition.sortOption = sortOptions;
        }

        if (requestFlag == REQUEST_MODE_FRESH) {
            beginPosition = 0;
            limitSize = requestOption.pageSize;
        } else if (requestFlag == REQUEST_MODE_LOAD_MORE) {
            beginPosition = items.size();
            limitSize = requestOption.pageSize;
        } else if (requestFlag == REQUEST_MODE_LOAD_PEN || requestFlag == REQUEST_MODE_SCROLL) {
            beginPosition = refreshBegin;
            limitSize = refreshLimit - refreshBegin+ 1;
        }
        filterCondition.setBeginPosition(beginPosition);
        filterCondition.setLimitSize(limitSize);

        filteredRequest.filterCondition[0] = filterCondition;

        ApiRequest request = new ApiRequest<>();
        request.setProtoBody(filteredRequest);
        request.setEndpoint(ProtocolIDs.Depth.STOCK_PICKING);
        request.setContentType("application/x-protobuf-v3");
        requestFilteredList(request, observer);
    }

    /**
     * When idle and the last paging mode was 0, requests the visible window as LOAD_PEN; otherwise
     * it does nothing. Unlike refresh it does not call cancelAll, and the idle check keeps it from
     * overlapping a request in flight.
     */
    public void loadMore() {
        if (requestFlag != REQUEST_MODE_NULL) {
            return;
        }
        if (loadMode == REQUEST_MODE_FRESH) {
            requestFlag = REQUEST_MODE_LOAD_PEN;
            int code = dispatchRequest(new Observer<Envelope>() {
                @Override
                public void onComplete() {
                    resetRequestFlag();
                }

                @Override
                public void onError(Throwable e) {
                    resetRequestFlag();
                }

                @Override
                public void onNext(Envelope envelope) {
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                }
            });
            if (code < 0) {
                resetRequestFlag();
            }
        }


    }

    /**
     * Calls cancelAll, then loads the first page; all rows are replaced when it arrives. A failed
     * start returns requestFlag to idle at once.
     */
    public void refresh(Observer<Envelope> observer) {
        cancelAll();
        requestFlag = REQUEST_MODE_FRESH;
        int code = dispatchRequest(observer);
        if (code < 0) {
            resetRequestFlag();
        }
    }

    /**
     * Appends the page after the current last row, because the builders set beginPosition to
     * items.size().
     */
    public void loadNextPage(Observer<Envelope> observer) {
        cancelAll();
        requestFlag = REQUEST_MODE_LOAD_MORE;
        int code = dispatchRequest(observer);
        if (code < 0) {
            resetRequestFlag();
        }
    }

    /**
     * Stores the new sort in requestOption and reloads from the first page. SORT_TYPE_IDLE clears
     * the sort field, so no sort options are sent and ascending keeps its last value.
     * SORT_TYPE_DOWN sorts descending and any other type ascending; sortBy(6, 2, o) asks for field
     * 6 descending.
     */
    public void sortBy(int sortFeild, int sortType, Observer<Envelope> observer) {
        cancelAll();
        requestFlag = REQUEST_MODE_FRESH;

        if (requestOption.sortOption == null) {
            requestOption.sortOption = new RequestOption.RequestSort();
        }
        if (sortType == SORT_TYPE_IDLE) {
            requestOption.sortOption.sortField = SORT_FIELD_IDLE;
        } else {
            requestOption.sortOption.sortField = sortFeild;
            if (sortType == SORT_TYPE_DOWN) {
                requestOption.sortOption.ascending = false;
            } else {
                requestOption.sortOption.ascending = true;
            }
        }
        int code = dispatchRequest(observer);
        if (code < 0) {
            resetRequestFlag();
        }
    }

    public List<String> getNames() {
        return names;
    }

    public List<FieldModel> getFieldModels() {
        return fieldModels;
    }


    /**
     * Sends the request for requestOption.requestType: 1 is a class-type list, 2 goods flags, 3
     * custom ids and 100 stock picking. It returns -1 without sending when there is no option or a
     * custom list has no ids. Any other type returns 0 without building a request.
     */
    public int dispatchRequest(Observer<Envelope> observer) {
        if (requestOption == null) {
            return -1;
        }

        // The builders read sortOption.sortField, so a default sort is created here.
        if (requestOption.sortOption == null) {
            requestOption.sortOption = new RequestOption.RequestSort();
        }

        switch (requestOption.requestType) {
            case 1: {
                requestSortListBySystem(observer);
            }
            break;
            case 2: {
                requestSortList(observer);
            }
            break;
            case 3: {
                if (requestOption.fieldIds == null) {
                    return -1;
                } else {
                    // The page size becomes the number of ids, so the whole custom list comes back
                    // in one request.
                    requestOption.setPageSize(requestOption.fieldIds.length);
                    requestSortListCustom(observer);
                }
            }
            break;
            case 100:
                requestFilterList(observer);
                break;
        }
        return 0;
    }


    @Override
    public void onInit() {
        // Returns early when the bundle lacks the request option. requestOption then stays null
        // and dispatchRequest returns -1.
        Bundle bundle = getBundle();
        if (bundle == null || !bundle.containsKey("key_request_option")) {
            return;
        }
        goodsCache = new ConcurrentHashMap<>();
        requestOption = bundle.getParcelable("key_request_option");
        // 处理指标名称列表展示
        String[] fieldIds = GoodsFieldConfig.getFieldIds(requestOption.category);

        names = new ArrayList<>(fieldIds.length);
        fieldModels = new ArrayList<>(fieldIds.length);
        fieldModels.addAll(GoodsFieldConfig.toFieldModels(Arrays.asList(fieldIds)));
        // Without permission "2", fields for which DataUtils.isCpxParam is true are removed. They
        // are then neither listed in names nor requested by buildFieldIds.
        if (!Auth.checkPermission("2")) {
            Iterator iterator = fieldModels.iterator();
            while (iterator.hasNext()) {
                FieldModel fieldModel = (FieldModel) iterator.next();
                if (DataUtils.isCpxParam(fieldModel.getParam())) {
                    iterator.remove();
                }
            }
        }

        for (int i = 0; i < fieldModels.size(); i++) {
            names.add(fieldModels.get(i).getName());
        }
        items = new ObservableArrayList<>();
        int adapterTabIndex;

        if (names.size() > 2 && "最新".equals(names.get(1))) {
            adapterTabIndex = SIMPLE_DISPLAY;
        } else {
            adapterTabIndex = 1;
        }
        adapter = new ListMoreAdapter(items, DataModule.SCREEN_WIDTH / 4, adapterTabIndex);

        // Four or fewer names select FULL_DISPLAY, which setTabIndex never changes; five or more
        // start in SIMPLE_DISPLAY.
        if (names.size() <= 4) {
            tabIndex = new ObservableInt(FULL_DISPLAY);
        } else {
            tabIndex = new ObservableInt(SIMPLE_DISPLAY);
        }
    }

    @Override
    public void onAfterInit() {
        super.onAfterInit();
    }

    /**
     * refresh, loadNextPage and sortBy pass the caller's observer straight through and reset the
     * flag themselves only when the start fails. After a started request, the flag stays set until
     * this is called.
     */
    public void resetRequestFlag() {
        requestFlag = REQUEST_MODE_NULL;
    }

    /**
     * Records the screen's paging mode. Only mode 0 stores the visible window and schedules a
     * scroll refresh 200 ms later if idle. Any other mode makes loadMore do nothing and lets the
     * filters drop late window results.
     */
    public void setPaging(int mode, int begin, int limit) {
        this.loadMode = mode;
        if (mode == REQUEST_MODE_FRESH) {
            refreshBegin = begin;
            refreshLimit = limit;
            scheduleRequest();
        }
    }

    public void setTabIndex(int index) {
        if (tabIndex.get() != FULL_DISPLAY && tabIndex.get() != index) {//全屏不可调节
            tabIndex.set(index);
        }
    }

    /**
     * A non-zero value, together with a non-zero loadMode, makes isSortedPassed discard late
     * LOAD_PEN and SCROLL results of sorted requests.
     */
    public void setFilterMode(int filterMode) {
        this.filterMode = filterMode;
    }

    @Override
    public void onReady() {
        super.onReady();
    }


    @Override
    public void destroy() {
        super.destroy();
    }


}
