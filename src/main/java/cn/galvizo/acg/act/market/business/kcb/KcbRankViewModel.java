/*
 * Keeps a ranked list of goods for one board, filled page by page from the RANK_LIST protobuf
 * endpoint and refreshed in place for the visible row window. One field, loadState, drives the
 * whole flow. refresh, loadMore, loadInitial and the task posted by setPaging each set it.
 * buildRequest turns it into an offset and a row count, mergeList into clear-and-fill, append or
 * in-place overwrite, and the observer in requestData into load-more footer updates. The network
 * chain moves to the main thread before rows are merged into list, and onComplete or onError sets
 * the state back to idle (-1); loadMore, loadInitial and the scheduled refresh only start when
 * idle, while refresh always cancels and restarts.
 */
package cn.galvizo.acg.act.market.business.kcb;

import android.os.Handler;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.net.client.ApiClient;

import cn.galvizo.acg.act.market.business.ashare.HuShenPageAdapter;
import cn.galvizo.acg.act.market.business.ashare.HuShenPopupMenu;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import nano.BaseResponse;
import nano.RankListRequest;
import nano.RankListResponse;
import nano.RankRequestBuilder;
import nano.SortedListRequest;
import nano.SortedListResponse;

public class KcbRankViewModel extends PageRequestHost {
    /**
     * Current sort choice: its text goes out as the template name, and its id and selected flag as
     * the sort options of every request, so it must be set (onInit does this) before any request
     * is built.
     */
    public ObservableField<HuShenPopupMenu.PopItem> sortOption;
    /**
     * Rows shown by adapter; within this class only mergeList changes it, and that runs after the
     * chain has switched to the main thread.
     */
    public ObservableArrayList<GoodsExpandableItem> list;
    public HuShenPageAdapter adapter;
    /**
     * Paging mode from setPaging; only mode 0 stores the visible window, allows loadInitial and
     * lets range-refresh results pass isValidResponse.
     */
    private int mode;
    /**
     * Visible row window, inclusive at both ends, fetched again by range refreshes (states 2 and
     * 3).
     */
    private int startIndex = 0;
    private int endIndex = 30;
    // -1 空闲, 0 重新加载, 1 加载更多, 2/3 刷新可见区间
    private int loadState = -1;
    /**
     * Position and row count of the request last built; buildResult and mergeList read them when
     * its response arrives, so they must still describe that request.
     */
    private int offset = 0;
    private int pageSize = 30;

    // 科创板排名数据字段列表
    private static final int[] fieldIds = {1, 0, 84, 6, 85, 90, 94, 95, 106, 8, 89, 107, -45};

    /**
     * Delivery waits G_DELAY_REQ_TIME for a visible-window load (state 2) or while the list is
     * still empty, otherwise none; it is read when load builds the chain, so it reflects the state
     * at request time.
     */
    private long getRequestDelay() {
        return (loadState == 2 || list.size() == 0) ? DataModule.G_DELAY_REQ_TIME : 0;
    }

    private void scheduleRefresh() {
        // Only an idle model schedules a range refresh; the posted task sets state 3 itself when
        // it runs 200 ms later, if the model is still idle then.
        if (loadState == -1) {
            // A Handler made with no arguments uses the calling thread's Looper, so the task runs
            // on the thread that called setPaging.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skips if a load started during the 200 ms wait, including one started by an
                    // earlier task posted from another setPaging call.
                    if (loadState != -1) return;
                    loadState = 3;
                    requestData();
                }
            }, 200);
        }
    }

    // 构建请求
    private ApiRequest buildRequest() {
        // Turns the state into a page: 0 restarts at row 0 with 30 rows, 1 continues after the
        // rows already held (60 held gives offset 60), and 2 or 3 refetch the window, e.g.
        // startIndex 10 and endIndex 39 give offset 10 and 30 rows. In state -1 the previous
        // values stay.
        switch (loadState) {
            case 0:
                offset = 0;
                pageSize = 30;
                break;
            case 1:
                offset = list.size() > 0 ? list.size() : 0;
                pageSize = 30;
                break;
            case 2:
            case 3:
                offset = startIndex;
                pageSize = endIndex - startIndex + 1;
                break;
        }

        RankListRequest.RankList_Request rankListRequest = new RankListRequest.RankList_Request();
        RankListRequest.RankList_Request.Request[] requests = new RankListRequest.RankList_Request.Request[2];

        SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] classTypes = buildClassTypes();
        RankRequestBuilder requestBuilder = new RankRequestBuilder();
        requestBuilder.setTemplateName(sortOption.get().text)
                .setClassType(classTypes)
                .setFieldsId(fieldIds)
                .setSortOptions(sortOption.get().id, sortOption.get().selected)
                .setBeginPositionAndSize(offset, pageSize);
        RankListRequest.RankList_Request.Request build = requestBuilder.create();
        requests[0] = build;
        rankListRequest.rankListRequest = requests;

        ApiRequest request = new ApiRequest();
        request.setEndpoint(ProtocolIDs.Normal.RANK_LIST);
        request.setProtoBody(rankListRequest);
        request.setContentType("application/x-protobuf-v3");
        return request;

    }

    /**
     * Maps a ranking name, by its position in MarketBoardUtil.rankingNames, to one of the ids in
     * fieldIds; any other name yields 84, as rankingNames[0] does. Callers pass a non-empty name,
     * since a null one would throw on equals.
     */
    private int getCategoryId(String name) {
        if (name.equals(MarketBoardUtil.rankingNames[0]))
            return 84;
        else if (name.equals(MarketBoardUtil.rankingNames[1]))
            return 95;
        else if (name.equals(MarketBoardUtil.rankingNames[2]))
            return 89;
        else if (name.equals(MarketBoardUtil.rankingNames[3]))
            return 90;
        else if (name.equals(MarketBoardUtil.rankingNames[4]))
            return 94;
        else if (name.equals(MarketBoardUtil.rankingNames[5]))
            return 8;
        else if (name.equals(MarketBoardUtil.rankingNames[6]))
            return -45;
        else return 84;
    }

    /*
     * 解析返回数据
     * */
    private Observable<ResponseData> parseResponse(final ApiRequest request) throws Exception {
        // Decodes in two steps: the Base_Response envelope, whose result code must be 0, then its
        // detail bytes as a RankList_Response. Rows of all templates are joined into one list, and
        // any exception while decoding becomes a "decode error" failure that reaches onError.
        final ResponseData data = new ResponseData();
        byte[] body = request.getBody();

        try {
            BaseResponse.Base_Response base = BaseResponse.Base_Response.parseFrom(body);
            BaseResponse.Base_Response.Result result = base.result;

            // A missing result or a non-zero code fails the chain, so the observer's onError
            // resets the state and, during load-more, shows the failed footer.
            if (result == null || result.getCode() != 0) {
                return Observable.error(new Throwable("request fail"));
            }

            RankListResponse.RankList_Response rankListResponse = RankListResponse.RankList_Response.parseFrom(base.detail.b());

            ObservableArrayList<GoodsExpandableItem> items = new ObservableArrayList<>();

            if (rankListResponse.rankListResponse != null) {
                for (RankListResponse.RankList_Response.Response response : rankListResponse.rankListResponse) {
                    SortedListResponse.SortedList_Response templateRankResponse = response.templateRankResponse;
                    SortedListResponse.SortedList_Response.ValueData[] valueList = templateRankResponse.valueList;
                    ArrayList<Goods> goodsArr = new ArrayList<>();
                    if (valueList != null) {
                        for (SortedListResponse.SortedList_Response.ValueData valueData : valueList) {
                            // 构建商品
                            Goods goods = new Goods(valueData.getGoodsId());
                            goods.setExchange(valueData.getExchange());
                            goods.setCategory(valueData.getCategory());
                            if (valueData.fieldValue != null) {
                                for (int i = 0; i < valueData.fieldValue.length; ++i) {
                                    // Values are positional: value i belongs to the i-th field id
                                    // echoed in requestParams, so if that list matches fieldIds,
                                    // value 0 goes under id 1 and value 2 under id 84.
                                    goods.setValue(templateRankResponse.requestParams.fieldsId[i], valueData.fieldValue[i]);
                                }
                            }
                            goodsArr.add(goods);
                        }
                    }

                    String templateName = response.getTemplateName();
                    // Rows of a template without a name are built but dropped, because
                    // getCategoryId needs the name.
                    if (TextUtils.isEmpty(templateName)) continue;
                    //直接填充数据
                    ArrayList<GoodsExpandableItem> mList = new ArrayList<>();
                    for (Goods goods : goodsArr) {
                        GoodsExpandableItem goodsItem;
                        goodsItem = new GoodsExpandableItem();
                        goodsItem.setItemType(1);
                        // The page-size slot of every item from this template carries the id
                        // chosen by getCategoryId.
                        goodsItem.setPageSize(getCategoryId(templateName));
                        goodsItem.setGoods(goods);
                        goodsItem.setExpanded(true);
                        mList.add(goodsItem);
                    }

                    items.addAll(mList);
                }
            }
            // A missing or empty response list still succeeds with an empty list, which
            // buildResult then reports as code 101.
            data.list = items;

        } catch (Exception e) {
            e.printStackTrace();

            return Observable.error(new Throwable("decode error"));
        }

        return Observable.just(data);
    }

    // 是否有效数据
    private boolean isValidResponse(ResponseData data) throws Exception {
        // Range-refresh results (states 2 and 3) are dropped unless mode is 0; the chain then ends
        // without onNext, and onComplete returns the state to idle.
        return !(mode != 0 && (loadState == 2 || loadState == 3));
    }

    private Observable buildResult(ResponseData data) throws Exception {
        // Merges the rows into list first, then compares the count with the requested pageSize: 12
        // rows for a 30-row page give 101, exactly 30 give 0.
        Envelope event = new Envelope();
        event.code = 0;
        // 填充数据到 items
        handleData(data);

        // 101: 没有更多数据
        if (data.list.size() < pageSize) {
            event.code = 101;
        } else {
            event.code = 0;
        }
        return Observable.just(event);
    }

    // 网络 请求
    private void load(Observer<Envelope> observer) {
        String key = ApiClient.newTag();

        ApiRequest requestData = buildRequest();
        // Order matters: parse, filter, wait, and only then switch to the main thread, so that
        // buildResult changes list and the observer touches the adapter there.
        requestHttp(requestData, key)
                .flatMap((Function<ApiRequest, Observable<ResponseData>>) this::parseResponse)
                .filter((Predicate<ResponseData>) this::isValidResponse)
                .delay(getRequestDelay(), TimeUnit.MILLISECONDS) // 延迟
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<ResponseData, Observable<Envelope>>) this::buildResult)
                .subscribe(observer);
    }

    @Override
    public void onInit() {
        // list is created before the adapter so the adapter wraps this same list; the default sort
        // item (id 85, not selected, first ranking name) lets buildRequest read sortOption at
        // once.
        list = new ObservableArrayList<>();
        sortOption = new ObservableField<>();
        sortOption.set(new HuShenPopupMenu.PopItem(85, false, MarketBoardUtil.rankingNames[0]));
        adapter = new HuShenPageAdapter(list);
    }

    private void requestData() {
        load(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Envelope event) {
                // Only reloads and load-more touch the footer; range refreshes update rows
                // quietly. The state is left as is here and reset in onComplete.
                if (loadState == 0) {
                    adapter.loadMoreComplete();
                    if (event.code == 101) {
                        adapter.loadMoreEnd();
                    }
                } else if (loadState == 1) {
                    if (event.code == 101) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed reload just ends the footer's loading state, while a failed load-more
                // shows its failed state.
                if (loadState == 0) {
                    adapter.loadMoreComplete();
                } else if (loadState == 1) {
                    adapter.loadMoreFail();
                }
                finishLoad();
            }

            @Override
            public void onComplete() {
                finishLoad();
            }
        });
    }

    /*
     * 数据填充及处理
     * */
    private void handleData(ResponseData data) {
        if (data == null) return;

        mergeList(data.list);
    }

    /*
     * 列表 数据捕获
     * */
    private void mergeList(ArrayList<GoodsExpandableItem> source) {
        if (null == source) {
            return;
        }

        // State 0 replaces the contents, state 1 appends, and states 2 and 3 overwrite from
        // offset, skipping indexes past the current end: offset 10 with 30 new rows and 35 held
        // replaces rows 10 to 34 and drops the last five. In state -1 nothing changes.
        if (loadState == 0) {
            list.clear();
            list.addAll(source);
        } else if (loadState == 1) {
            list.addAll(source);
        } else if (loadState == 2 || loadState == 3) {
            for (int i = 0; i < source.size(); i++) {
                int index = i + offset;
                if (list.size() > index) {
                    list.set(index, source.get(i));
                }
            }
        }
    }

    /**
     * 空闲时 请求可见区间数据
     */
    public void loadInitial() {
        // Only starts when idle and in mode 0; state 2 also makes delivery wait G_DELAY_REQ_TIME.
        if (loadState == -1 && mode == 0) {
            loadState = 2;
            requestData();
        }
    }

    /**
     * 从第一页重新加载
     */
    public void refresh() {
        // Unlike the other entry points this runs in any state: pending requests are cancelled
        // through cancelAll, then the window is reset to rows 0 to 30.
        cancelAll();

        loadState = 0;
        startIndex = 0;
        endIndex = 30;
        requestData();
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // Ignored while any load is running, so one idle period allows one appended page.
        if (loadState == -1) {
            cancelAll();
            loadState = 1;
            requestData();
        }
    }

    public SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] buildClassTypes() {

        // Always a single class type: exchange 0 with one fixed category value.
        SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] pickedClassTypes = new SortedListRequest.SortedList_Request.ClassTypeList.ClassType[1];

        SortedListRequest.SortedList_Request.ClassTypeList.ClassType classType = new SortedListRequest.SortedList_Request.ClassTypeList.ClassType();
        classType.setExchange(0);
        classType.setCategory(67108864L);
        pickedClassTypes[0] = classType;

        return pickedClassTypes;
    }

    /**
     * Back to idle, so loadMore, loadInitial and scheduled refreshes may start again.
     */
    public void finishLoad() {
        loadState = -1;
    }

    /**
     * 分页状态及数据 设置
     *
     * @param pagingMode paging模式
     * @param start      paging起始
     * @param end        paging结束
     */
    public void setPaging(int pagingMode, int start, int end) {
        // The mode is stored even when it is not 0, which makes isValidResponse discard later
        // range refreshes; only mode 0 updates the window and schedules a refresh.
        this.mode = pagingMode;
        if (pagingMode == 0) {
            this.startIndex = start;
            this.endIndex = end;

            scheduleRefresh();
        }
    }
}
