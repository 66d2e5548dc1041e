/*
 * Loads one category's goods as pages of a sorted list and keeps them in an observable list that
 * the UI binds to. Each public loader sets loadMode and then calls subscribeData. subscribeData
 * builds the request from that mode and the paging fields, parses the protobuf reply into rows,
 * and may drop the reply in passesFilter. It then delays, switches to the main thread, merges the
 * rows into goodsList and emits an Envelope whose code reports the outcome. loadMode stays set
 * until the caller calls reset, so the idle-only loaders skip while a load is running. onInit must
 * run first because it creates goodsList, tabIndex and the field models every row uses.
 */
package cn.galvizo.acg.act.market.business.sector.category;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.net.client.ApiClient;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.GoodsFieldConfig;
import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nano.BaseResponse.Base_Response;
import nano.SortRequestBuilder;
import nano.SortedListRequest.SortedList_Request;
import nano.SortedListRequest.SortedList_Request.ClassTypeList.ClassType;
import nano.SortedListResponse.SortedList_Response;

/**
 * requestHttp and cancelAll come from PageRequestHost; this class supplies the request, the
 * parsing and the merge.
 */
public class SectorCategoryViewModel extends PageRequestHost {
    // 输入数据
    private long categoryId;

    // 请求输入参数
    private int sortField = 85;
    /**
     * sortField and sortOrder go straight into setSortOptions; the setters only store new values,
     * and the next load uses them.
     */
    private int sortOrder = 2;
    // -1 空闲，0 刷新，1 加载更多，2/3 刷新可见区域
    private int loadMode = -1;
    /**
     * buildRequest recomputes beginPosition and limitSize from loadMode for each request, and
     * buildResult reads them back to place window rows and detect the last page; with loadMode -1
     * the previous values are reused.
     */
    private int beginPosition = 0;
    private int limitSize = 20;
    /**
     * Read only by passesFilter: a nonzero value, together with a nonzero loaded, discards window
     * reloads (modes 2 and 3).
     */
    private int filterType = 0;

    // 页面相关参数
    private int endPosition = 20;
    /**
     * startPosition and endPosition are an inclusive row range; modes 2 and 3 request endPosition
     * - startPosition + 1 rows, so the defaults 0 and 20 ask for 21 rows and 5 to 14 asks for 10.
     */
    private int startPosition;

    /**
     * Sent as the field list of every request; toGoodsItems maps values by the ids the reply
     * echoes in requestParams.fieldsId, not by the order of this array.
     */
    private static final int[] fieldIds = {1, 0, 84, 85, -1, -3, 86, 75, 76, 90, 7, 8, 95, 32, 33, 34, 53, 54, 107};

    /**
     * Starts at 2 in onInit; setTabIndex writes only a value that differs from the current one.
     */
    public ObservableInt tabIndex;

    /**
     * Nonzero blocks loadIfIdle and lets passesFilter discard window reloads when filterType is
     * set.
     */
    private int loaded;

    private ArrayList<FieldModel> fieldModels;
    /**
     * Built together in onInit, so headerNames index i is the name of fieldModels index i.
     */
    private ArrayList<String> headerNames;

    /**
     * Changed only in buildResult, which runs after observeOn, so every change happens on the main
     * thread.
     */
    public ObservableArrayList<ListMoreItem> goodsList;
    /**
     * Wraps the same goodsList instance, so rows merged by buildResult are visible to it without
     * copying.
     */
    public ObservableField<SectorCategoryInfo> listAdapter;

    public SectorCategoryViewModel(long categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Evaluated when subscribeData assembles the chain, not when the reply arrives: 500 ms for a
     * mode-2 window load or while the list is still empty, otherwise no delay.
     */
    private long getRequestDelay() {
        if (loadMode == 2 || goodsList.size() == 0) {
            return 500;
        } else {
            return 0;
        }
    }

    /**
     * Asks for a single class type with exchange 2 and this category. Mode 0 restarts at row 0
     * with 20 rows. Mode 1 continues from the current size, so 40 loaded rows yield a request for
     * rows 40 to 59. Modes 2 and 3 request the visible window.
     */
    private ApiRequest buildRequest() {
        ClassType[] classTypes = new ClassType[1];
        ClassType classType = new ClassType();
        classType.setExchange(2);
        classType.setCategory(categoryId);
        classTypes[0] = classType;

        if (loadMode == 0) {
            beginPosition = 0;
            limitSize = 20;
        } else if (loadMode == 1) {
            beginPosition = goodsList.size();
            limitSize = 20;
        } else if (loadMode == 2 || loadMode == 3) {
            beginPosition = startPosition;
            limitSize = endPosition - startPosition + 1;
        }

        SortedList_Request reqInfo = new SortRequestBuilder().setClassType(classTypes)
                .setFieldIds(fieldIds)
                .setSortOptions(sortField, sortOrder)
                .setBeginPosition(beginPosition)
                .setLimitSize(limitSize)
                .create();

        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setProtoBody(reqInfo);
        apiRequest.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
        apiRequest.setContentType("application/x-protobuf-v3");
        return apiRequest;
    }

    /**
     * Builds one Goods per value entry and copies field values by position: fieldValue[j] belongs
     * to fieldsId[j], so every entry needs at least as many values as fieldsId has ids. An empty
     * valueList yields an empty list.
     */
    private List<ListMoreItem> toGoodsItems(SortedList_Response respInfo) {
        int size = respInfo.valueList.length;

        List<ListMoreItem> goodsList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            Goods goods = new Goods(respInfo.valueList[i].getGoodsId());
            goods.setExchange(respInfo.valueList[i].getExchange());
            goods.setCategory(respInfo.valueList[i].getCategory());

            for (int j = 0; j < respInfo.requestParams.fieldsId.length; j++) {
                goods.setValue(respInfo.requestParams.fieldsId[j], respInfo.valueList[i].fieldValue[j]);
            }
            goodsList.add(new ListMoreItem(goods, fieldModels));
        }
        return goodsList;
    }

    /**
     * Failures come back as Observable.error rather than being thrown, so they reach the
     * subscriber's onError: code -1 when the base result code is nonzero, and -200001 when either
     * protobuf layer fails to parse.
     */
    private Observable<List<ListMoreItem>> parseResponse(ApiRequest apiRequest) throws Exception {
        byte[] body = apiRequest.getBody();

        Base_Response baseRep;
        try {
            baseRep = Base_Response.parseFrom(body);
            if (baseRep.result.getCode() != 0) {
                return Observable.error(new ApiException(-1, "req err:" + baseRep.result.getCode()));
            }

            // The base response's detail bytes hold the nested sorted-list response.
            SortedList_Response sortReq = SortedList_Response.parseFrom(baseRep.detail.b());
            return Observable.just(toGoodsItems(sortReq));
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
            return Observable.error(new ApiException(-200001, "pb err:" + e.getMessage()));
        }
    }

    /**
     * Returns false only when loaded, filterType and a window mode all apply; the filter then
     * drops the reply, so the observer gets onComplete with no onNext and goodsList stays
     * unchanged.
     */
    private boolean passesFilter(List goodsList) throws Exception {
        if (loaded != 0 && filterType != 0 && (loadMode == 2 || loadMode == 3)) {
            return false;
        }

        return true;
    }

    /**
     * Wrapping buildResult in this flatMap makes it run after observeOn, on the main thread.
     */
    private Observable<Envelope> toResult(List<ListMoreItem> goodsItems) throws Exception {
        return Observable.just(buildResult(goodsItems));
    }

    /**
     * Code 101 means a refresh or load-more returned fewer rows than limitSize; for example 12 of
     * 20 marks the end of paging. Window modes always give 0, and null gives -1. An empty refresh
     * leaves the old rows in place but still returns 101, because 0 is less than 20.
     */
    private Envelope buildResult(List<ListMoreItem> goodsItems) {
        Envelope ret = new Envelope();
        if (goodsItems != null) {
            if (goodsItems.size() > 0) {
                if (loadMode == 0) {
                    goodsList.clear();
                    goodsList.addAll(goodsItems);
                } else if (loadMode == 1) {
                    goodsList.addAll(goodsItems);
                } else if (loadMode == 2 || loadMode == 3) {
                    for (int i = 0; i < goodsItems.size(); i++) {
                        int pos = beginPosition + i;
                        // Window rows past the current end are skipped, so a window reload
                        // replaces rows in place and never grows the list.
                        if (pos < goodsList.size()) {
                            goodsList.set(pos, goodsItems.get(i));
                        }
                    }
                }
            }

            if (loadMode != 2 && loadMode != 3 && goodsItems.size() < limitSize) {
                ret.code = 101;
            } else {
                ret.code = 0;
            }
        } else {
            ret.code = -1;
        }

        return ret;
    }

    /**
     * Runs only when no load is active and loaded is 0; it uses window mode 2, which also gets the
     * 500 ms delay.
     */
    public void loadIfIdle(Observer onSubscribe) {
        if (loadMode == -1 && loaded == 0) {
            loadMode = 2;
            subscribeData(onSubscribe);
        }
    }

    /**
     * Unlike the idle-only loaders, this calls cancelAll and overrides whatever mode was active.
     */
    public void loadMore(Observer onSubscribe) {
        cancelAll();
        loadMode = 1;
        subscribeData(onSubscribe);
    }

    /**
     * Like loadIfIdle but ignores loaded, and uses mode 3, which is delayed only while the list is
     * empty.
     */
    public void loadIfIdleAt(Observer onSubscribe) {
        if (loadMode == -1) {
            loadMode = 3;
            subscribeData(onSubscribe);
        }
    }

    public void refresh(Observer onSubscribe) {
        cancelAll();
        loadMode = 0;
        subscribeData(onSubscribe);
    }

    public ArrayList<FieldModel> getFieldModels() {
        return fieldModels;
    }

    public ArrayList<String> getHeaderNames() {
        return headerNames;
    }

    /**
     * A new tag is taken for each call. The request is built immediately, so the mode and paging
     * fields must be set before this is called.
     */
    public void subscribeData(Observer onSubscribe) {
        String hostId = ApiClient.newTag();
        requestHttp(buildRequest(), hostId).flatMap(apiRequest -> SectorCategoryViewModel.this.parseResponse(apiRequest))
                .filter(goodsList -> SectorCategoryViewModel.this.passesFilter(goodsList))
                .delay(getRequestDelay(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(goodsList -> SectorCategoryViewModel.this.toResult(goodsList))
                .subscribe(onSubscribe);
    }

    /**
     * Callers must call this after each load ends; until then loadIfIdle and loadIfIdleAt do
     * nothing.
     */
    public void reset() {
        loadMode = -1;
    }

    public void setLoaded(int loaded) {
        this.loaded = loaded;
    }

    public void setSortField(int sortField) {
        this.sortField = sortField;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setEndPosition(int endPosition) {
        this.endPosition = endPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public void setTabIndex(int index) {
        if (this.tabIndex.get() != index) {
            this.tabIndex.set(index);
        }
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    @Override
    public void onInit() {
        // Both header names and field models come from field group 10, in the same order.
        this.tabIndex = new ObservableInt(2);

        String[] fieldIds = GoodsFieldConfig.getFieldIds(10);
        this.headerNames = new ArrayList<>(fieldIds.length);
        this.fieldModels = new ArrayList<>(fieldIds.length);

        this.fieldModels.addAll(GoodsFieldConfig.toFieldModels(Arrays.asList(fieldIds)));
        for (int i = 0; i < this.fieldModels.size(); ++i) {
            this.headerNames.add(this.fieldModels.get(i).getName());
        }

        this.goodsList = new ObservableArrayList<>();
        // Column width for the list adapter is a third of the screen width.
        this.listAdapter = new ObservableField<>(new SectorCategoryInfo(goodsList, DataModule.SCREEN_WIDTH / 3));
    }
}
