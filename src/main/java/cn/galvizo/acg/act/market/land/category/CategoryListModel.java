/*
 * Pages a sorted list of goods for one category id from the SORT_LIST endpoint into the observable
 * `items` list, which onInit creates together with its adapter. refresh, loadMore, loadInitial and
 * reloadCurrent set loadType, and buildRequest turns loadType, anchorPosition and totalLimit into
 * beginPosition and limitSize. requestList sends the request, parses and filters the response,
 * waits, and then on the main thread lets handleResult merge the rows into items and send the
 * caller's Observer an Envelope code. onInit must run before any load, because items and
 * fieldModels are created there.
 */
package cn.galvizo.acg.act.market.land.category;

import androidx.databinding.ObservableArrayList;

import app.net.client.ApiClient;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.GoodsFieldConfig;
import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.ycstock.R;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nano.BaseResponse;
import nano.SortRequestBuilder;
import nano.SortedListRequest;
import nano.SortedListResponse;

public class CategoryListModel extends PageRequestHost {
    /**
     * Field ids sent with every request. toModels maps the returned values by the ids that the
     * response echoes in requestParams.fieldsId, not by this array.
     */
    private static final int[] fieldIds = new int[]{1, 0, 84, 85, -1, -3, 86, 75, 76, 90, 7, 8, 95, 32, 33, 34, 53, 54, 107};

    private ArrayList<FieldModel> fieldModels;
    private ArrayList<String> names;

    private long categoryId;

    /**
     * Passed unchanged to setSortOptions on the next request built.
     */
    private int sortKey = 85;
    private int sortOrder = 2;

    // -1 idle, 0 refresh, 1 load more, 2 initial load, 3 reload current
    private int loadType = -1;
    private int beginPosition = 0;
    private int limitSize = 20;
    private int filterFlag = 0;
    /**
     * A nonzero value stops loadInitial. Together with a nonzero filterFlag it also makes
     * acceptResult drop the results of initial and reload requests.
     */
    private int blockAutoLoad;
    private int totalLimit = 20;
    /**
     * With totalLimit, this sets the window that loadType 2 and 3 fetch.
     */
    private int anchorPosition;
    /**
     * All Datas
     */
    public ObservableArrayList<ListMoreItem> items;
    public SectorCategoryAdapter adapter;

    public CategoryListModel(long categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void onInit() {
        String[] ids = GoodsFieldConfig.getFieldIds(10);

        names = new ArrayList<>(ids.length);
        fieldModels = new ArrayList<>(ids.length);
        fieldModels.addAll(GoodsFieldConfig.toFieldModels(Arrays.asList(ids)));
        // names is filled in fieldModels order, so index i of each list describes the same field.
        for (int i = 0; i < fieldModels.size(); i++) {
            names.add(fieldModels.get(i).getName());
        }

        items = new ObservableArrayList<>();

        //行高
        int itemHeight = (DataModule.SCREEN_HEIGHT - ResUtil.getRDimensionPixelSize(R.dimen.px200)) / 6;
        adapter = new SectorCategoryAdapter(items, itemHeight);
    }

    /**
     * This is read once, when requestList builds the chain, so it sees the loadType and item count
     * from call time, not from when the response arrives.
     */
    private long delayMillis() {
        if (loadType == 2 || items.size() == 0) {
            return 500L;
        }

        return 0;
    }

    public void loadInitial(Observer s) {
        // loadType is only set back to -1 by resetLoad, so a second loadInitial does nothing until
        // resetLoad has been called.
        if (loadType != -1 || blockAutoLoad != 0) return;
        loadType = 2;
        requestList(s);
    }

    public void loadMore(Observer s) {
        // loadMore and refresh skip the idle check and take over from whatever request is pending.
        cancelAll();
        loadType = 1;
        requestList(s);
    }

    public void reloadCurrent(Observer s) {
        if (loadType != -1) return;
        loadType = 3;
        requestList(s);
    }

    public void refresh(Observer s) {
        cancelAll();
        loadType = 0;
        requestList(s);
    }

    public long getCategoryId() {
        return categoryId;
    }

    public ArrayList<FieldModel> getFieldModels() {
        return fieldModels;
    }


    public ArrayList<String> getNames() {
        return names;
    }

    private ApiRequest buildRequest() {
        SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] classType = new SortedListRequest.SortedList_Request.ClassTypeList.ClassType[1];
        SortedListRequest.SortedList_Request.ClassTypeList.ClassType type = new SortedListRequest.SortedList_Request.ClassTypeList.ClassType();
        type.setExchange(2);
        type.setCategory(categoryId);
        classType[0] = type;

        // For example, loadType 2 with anchorPosition 5 and totalLimit 20 gives beginPosition 5
        // and limitSize 16. Loading more starts at items.size(), right after the last row. When
        // loadType is -1, the previous values stay in place. handleResult reads these fields
        // later, so they always describe the most recently built request.
        if (loadType == 0) {
            beginPosition = 0;
            limitSize = 20;
        } else if (loadType == 1) {
            beginPosition = items.size();
            limitSize = 20;
        } else if (loadType == 2 || loadType == 3) {
            beginPosition = anchorPosition;
            limitSize = totalLimit - anchorPosition + 1;
        }

        SortedListRequest.SortedList_Request request = new SortRequestBuilder()
                .setClassType(classType)
                .setFieldIds(fieldIds)
                .setSortOptions(sortKey, sortOrder)
                .setBeginPosition(beginPosition)
                .setLimitSize(limitSize)
                .create();

        ApiRequest<SortedListRequest.SortedList_Request> apiRequest = new ApiRequest<>();
        apiRequest.setProtoBody(request);
        apiRequest.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
        apiRequest.setContentType("application/x-protobuf-v3");

        return apiRequest;
    }

    private List<ListMoreItem> toModels(SortedListResponse.SortedList_Response response) {
        int size = response.valueList.length;
        List<ListMoreItem> ls = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            Goods goods = new Goods(response.valueList[i].getGoodsId());
            goods.setExchange(response.valueList[i].getExchange());
            goods.setCategory(response.valueList[i].getCategory());
            // Values are paired with field ids by index, so each row's fieldValue must hold at
            // least as many entries as fieldsId.
            for (int j = 0; j < response.requestParams.fieldsId.length; j++) {
                goods.setValue(response.requestParams.fieldsId[j], response.valueList[i].fieldValue[j]);
            }

            ListMoreItem item = new ListMoreItem(goods, fieldModels);

            ls.add(item);
        }
        return ls;
    }


    /**
     * A non-zero result code ends the stream with ApiException(-1). An InvalidProtocolBufferNanoException thrown while parsing
     * ends it with ApiException(-200001).
     */
    private Observable<List> parseResponse(ApiRequest request) throws Exception {
        byte[] bs = request.getBody();
        try {
            BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(bs);
            int requestResult = baseResponse.result.getCode();
            // 做请求结果处理
            if (requestResult == 0) {
                SortedListResponse.SortedList_Response response = SortedListResponse.SortedList_Response.parseFrom(baseResponse.detail.b());
                return Observable.just(toModels(response));
            } else {
                return Observable.error(new ApiException(-1, "req err:" + requestResult));
            }
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
            return Observable.error(new ApiException(-200001, "pb err:" + e.getMessage()));
        }
    }

    /**
     * 数据过滤。
     */
    private boolean acceptResult(List ms) throws Exception {
        // A result is dropped only when blockAutoLoad and filterFlag are both nonzero and loadType
        // is 2 or 3. In that case the observer gets no Envelope from this response.
        if ((blockAutoLoad == 0 || filterFlag == 0) || (loadType != 2 && loadType != 3)) {
            return true;
        }
        return false;
    }

    private Observable toResult(List models) throws Exception {
        return Observable.just(handleResult(models));
    }

    private Envelope handleResult(List<ListMoreItem> models) {
        Envelope env = new Envelope();
        if (models != null) {
            // An empty result changes items only on refresh, where it clears the list.
            if (models.size() > 0 || loadType == 0) {
                if (loadType == 0) {
                    items.clear();
                    items.addAll(models);
                } else if (loadType == 1) {
                    items.addAll(models);
                } else if (loadType == 2 || loadType == 3) {
                    // Rows are overwritten in place and the list never grows. For example, with 10
                    // items, beginPosition 8 and 4 models, positions 8 and 9 are replaced and the
                    // other two models are dropped.
                    for (int i = 0; i < models.size(); i++) {
                        int pos = beginPosition + i;
                        if (pos < items.size()) {
                            items.set(pos, models.get(i));
                        }
                    }
                }
            }

            // For example, load more with limitSize 20 that gets 12 rows reports 101. An empty
            // refresh clears items and also reports 101.
            if ((loadType == 2 || loadType == 3)
                    || models.size() >= limitSize
                    ) {
                env.code = 0;
            } else {
                // 已经全部加载完
                env.code = 101;
            }
        } else {
            env.code = -1;
        }

        return env;
    }


    public void requestList(Observer s) {
        String host = ApiClient.newTag();

        // observeOn comes before toResult, so handleResult changes items on the main thread, where
        // the adapter reads them.
        requestHttp(buildRequest(), host)
                .flatMap(this::parseResponse)
                .filter(this::acceptResult)
                .delay(delayMillis(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::toResult)
                .subscribe(s);
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Returns the model to idle, which lets loadInitial and reloadCurrent run again, and redraws
     * the list.
     */
    public void resetLoad() {
        loadType = -1;
        adapter.notifyDataSetChanged();
    }

    public void setBlockAutoLoad(int blockAutoLoad) {
        this.blockAutoLoad = blockAutoLoad;
    }

    public void setSortKey(int sortKey) {
        this.sortKey = sortKey;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTotalLimit(int totalLimit) {
        this.totalLimit = totalLimit;
    }

    public void setAnchorPosition(int anchorPosition) {
        this.anchorPosition = anchorPosition;
    }

    public void setFilterFlag(int filterFlag) {
        this.filterFlag = filterFlag;
    }
}
