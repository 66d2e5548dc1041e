/*
 * Drives a sortable, data-bound list of option goods limited to the ids in the selection manager's
 * default group. onInit loads those ids, builds the column fields and the adapter, and must run
 * before any request. Every load goes from requestList to sendRequest. The protobuf reply is
 * parsed into OptionGoodsItem rows, may be dropped, is possibly delayed, and is then merged into
 * items on the main thread according to mRequestFlag. That flag is state shared by all the calls:
 * refresh and sortBy set it to 0, startPolling sets it to 2, and resetRequestFlag returns it to
 * -1, which is the only state in which polling may start.
 */
package cn.galvizo.acg.act.market.option;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.logging.Logger;

import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import app.net.client.ApiClient;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.GoodsFieldConfig;
import cn.galvizo.acg.act.market.listmore.RequestOption;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nano.BaseResponse;
import nano.SortedListRequest;
import nano.SortedListResponse;

public class OptionListViewModel extends PageRequestHost {
    private RequestOption requestOption;
    // 数据绑定
    public OptionPageAdapter adapter;
    public ObservableArrayList<OptionGoodsItem> items;
    public ObservableBoolean empty;
    public ObservableInt selectedIndex;
    private List<String> names;
    // 字段列表
    private List<FieldModel> fieldModels;
    /**
     * Set through setMode. Any value other than 0 blocks startPolling and makes shouldDeliver drop
     * position-update results.
     */
    private int mode;
    /**
     * Start index used when flag 2 or 3 writes rows back by position. requestList always resets it
     * to 0.
     */
    private int offset;
    /**
     * Taken from requestOption on each request. handleListResult compares it with the reply size
     * to decide whether more data remains.
     */
    private int pageSize;
    // 请求标志：-1 空闲，0 替换数据，1 追加数据，2/3 按位置更新数据
    private int mRequestFlag = -1;

    public void setSelectedIndex(int index) {
        if (selectedIndex.get() != index) {
            selectedIndex.set(index);
        }
    }

    /**
     * Asks for each column's param in field-model order, followed by three fixed field ids, so
     * every parsed goods also carries those three values. With four field models the array has
     * length 7: four params, then 1, 84, 106.
     */
    private int[] buildFieldParams() {
        int len = fieldModels.size() + 3;
        int[] fields = new int[len];
        for (int i = 0; i < fieldModels.size(); i++) {
            fields[i] = fieldModels.get(i).getParam();
        }
        fields[fieldModels.size()] = 1;
        fields[fieldModels.size() + 1] = 84;
        fields[fieldModels.size() + 2] = 106;
        return fields;
    }

    /**
     * Stays an empty array when the selection manager reports no goods. onInit fills it before
     * building requestOption, which receives this array.
     */
    private int[] selectedGoodsIds = new int[0];

    // 模式为0时由setMode记录
    private int savedFirst;
    // 模式为0时由setMode记录
    private int savedSecond;

    @Override
    public void onInit() {
        loadSelectedGoods();

        selectedIndex = new ObservableInt(2);
        empty = new ObservableBoolean(false);

        // 列表字段配置
        requestOption = new RequestOption(132, 3, null, 0, selectedGoodsIds,null);
        String[] fields = GoodsFieldConfig.getFieldIds(requestOption.category);

        names = new ArrayList<>(fields.length);
        fieldModels = new ArrayList<>(fields.length);
        fieldModels.addAll(GoodsFieldConfig.toFieldModels(Arrays.asList(fields)));

        // names follows fieldModels index for index, so both lists describe the columns in the
        // same order.
        for (int i = 0; i < fieldModels.size(); i++) {
            names.add(fieldModels.get(i).getName());
        }

        // 表格适配器
        items = new ObservableArrayList<>();
        adapter = new OptionPageAdapter(items, DataModule.SCREEN_WIDTH / 4, 1);
    }

    /**
     * 加载默认分组中的期权
     */
    private void loadSelectedGoods() {
        OptionSelectionManager manager = OptionSelectionManager.getInstance();
        // With a count of zero, loading is skipped and selectedGoodsIds keeps its empty array.
        int count = manager.getTotalCount();
        if (count > 0) {
            selectedGoodsIds = new int[count];
            List<Goods> goodsList = manager.getGoodsList("default");
            for (int i = 0; i < goodsList.size(); i++) {
                int id = goodsList.get(i).getGoodsId();
                selectedGoodsIds[i] = id;
            }
        }
    }

    /**
     * Evaluated once when sendRequest assembles the chain, not when the reply arrives. Polling
     * results (flag 2) and loads into a still-empty list are held back by G_DELAY_REQ_TIME
     * milliseconds; all other results pass at once.
     */
    private long requestDelay() {
        boolean shouldDelay = mRequestFlag == 2 ||
                items.size() == 0;
        return shouldDelay ? DataModule.G_DELAY_REQ_TIME : 0;
    }

    /**
     * 发送分页查询请求
     *
     * @param request    请求数据
     * @param subscriber 请求返回回调
     */
    private void sendRequest(ApiRequest request, Observer<Envelope> subscriber) {
        // If shouldDeliver rejects the list, handleListResult never runs and the subscriber gets
        // no onNext, only completion.
        requestHttp(request, ApiClient.newTag())
                .flatMap(this::parseListResponse)
                .filter(this::shouldDeliver)
                .delay(requestDelay(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::handleListResult)
                .subscribe(subscriber);
    }

    /**
     * 解析成为列表数据模型
     *
     * @param apiResponse 返回数据
     * @return 列表数据
     * @throws Exception 抛出异常，进入onError
     */
    private Observable<List<OptionGoodsItem>> parseListResponse(ApiRequest apiResponse) throws Exception {
        byte[] data = apiResponse.getBody();
        try {
            BaseResponse.Base_Response response = BaseResponse.Base_Response.parseFrom(data);
            // A non-zero code becomes an ApiException carrying that code in its message, and parse
            // failures become a separate error with code -200001.
            int code = response.result.getCode();
            if (code == 0) {
                SortedListResponse.SortedList_Response sorted = SortedListResponse.SortedList_Response.parseFrom(response.detail.b());
                int size = sorted.valueList.length;
                List<OptionGoodsItem> items = new ArrayList<OptionGoodsItem>(size);
                for (int i = 0; i < size; i++) {
                    Goods goods = new Goods(sorted.valueList[i].getGoodsId());
                    goods.setExchange(sorted.valueList[i].getExchange());
                    goods.setCategory(sorted.valueList[i].getCategory());
                    // Each row's fieldValue array is read in step with the echoed
                    // requestParams.fieldsId, so value j is stored under field id j.
                    for (int j = 0; j < sorted.requestParams.fieldsId.length; j++) {
                        goods.setValue(sorted.requestParams.fieldsId[j], sorted.valueList[i].fieldValue[j]);
                    }

                    // Every row receives the same fieldModels list instance, which is also the
                    // source of the column names.
                    items.add(new OptionGoodsItem(goods, fieldModels));
                }

                return Observable.just(items);
            } else {
                return Observable.error(new ApiException(-1, "listmore req err:" + code));
            }
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
            return Observable.error(new ApiException(-200001, "listmore pb err:" + e.getMessage()));
        }
    }

    /**
     * 是否要往下传递
     *
     * @param items 返回数据
     * @return true，取值；false，不取值
     * @throws Exception 抛出异常，进入onError
     */
    private boolean shouldDeliver(List<OptionGoodsItem> items) throws Exception {
        // 模式不为0时，标志为2或3的结果不往下传递
        if (mode != 0) {
            if (mRequestFlag == 2 || mRequestFlag == 3) {
                Logger.debug("filter return false ->mRequestFlag:" + mRequestFlag);
                return false;
            }
        }

        return true;
    }

    /**
     * 处理数据
     *
     * @param items 返回数据
     * @return Envelope 结果对象
     * @throws Exception 抛出异常，进入onError
     */
    private Observable<Envelope> handleListResult(List<OptionGoodsItem> items) throws Exception {
        Envelope envelope = new Envelope();

        if (null != items) {
            if (items.size() > 0) {
                // Flag 0 replaces the list and flag 1 appends to it. Flags 2 and 3 overwrite rows
                // in place starting at offset and skip indexes past the current size, so a poll
                // never adds or removes rows. An empty reply leaves the list unchanged under every
                // flag.
                if (mRequestFlag == 0) {
                    this.items.clear();
                    this.items.addAll(items);
                } else if (mRequestFlag == 1) {
                    this.items.addAll(items);
                } else if (mRequestFlag == 2 || mRequestFlag == 3) {
                    for (int i = 0; i < items.size(); i += 1) {
                        int index = offset + i;
                        if (this.items.size() > index) {
                            this.items.set(index, items.get(i));
                        }
                    }
                }
            }

            // Based on the accumulated list rather than the reply, so the flag reflects what is
            // actually shown.
            empty.set(this.items.size() > 0 ? false : true);

            // 判断数据是否加载完了
            if (mRequestFlag == 3 || mRequestFlag == 2) {
                envelope.code = 0;
            } else {
                // With pageSize 5, a reply of 3 rows gives code 101 and a reply of 5 rows gives 0.
                // Position updates always report 0 whatever the size.
                if (items.size() < pageSize) {// 已经加载全部数据
                    envelope.code = 101;
                } else {
                    envelope.code = 0;
                }
            }
        } else {
            envelope.code = -1;
        }

        return Observable.just(envelope);
    }

    /**
     * 分页查询列表数据
     *
     * @param subscriber 请求返回回调
     */
    private void requestList(Observer<Envelope> subscriber) {
        // Returns silently before onInit or when no goods ids are set. The observer is then never
        // called, and mRequestFlag keeps the value the caller set.
        if (requestOption == null)
            return;
        if (requestOption.sortOption == null) {
            requestOption.sortOption = new RequestOption.RequestSort();
        }

        if (requestOption.fieldIds == null) return;

        // The page size equals the number of goods ids. Together with offset 0 below, the whole
        // selection is requested as a single page.
        requestOption.setPageSize(requestOption.fieldIds.length);

        SortedListRequest.SortedList_Request payload = new SortedListRequest.SortedList_Request();
        SortedListRequest.SortedList_Request.GoodsList custom = new SortedListRequest.SortedList_Request.GoodsList();
        custom.goodsId = requestOption.fieldIds;
        payload.setCustom(custom);
        payload.fieldsId = buildFieldParams();

        // -99999 is the no-sort marker that sortBy sets for direction 4; in that case the request
        // carries no sort option at all.
        if (requestOption.sortOption.sortField != -99999) {
            // 添加排序类型
            SortedListRequest.SortedList_Request.SortOptions options = new SortedListRequest.SortedList_Request.SortOptions();
            options.setSortField(requestOption.sortOption.sortField);
            options.setSortAsce(requestOption.sortOption.ascending);
            payload.sortOption = options;
        }

        offset = 0;
        pageSize = requestOption.pageSize;
        payload.setBeginPosition(offset);
        payload.setLimitSize(pageSize);

        ApiRequest request = new ApiRequest<>();
        request.setProtoBody(payload);
        request.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
        request.setContentType("application/x-protobuf-v3");
        sendRequest(request, subscriber);
    }

    /**
     * Starts a position-update load only when no request is in progress and the list is in mode 0;
     * otherwise the call does nothing. Both onError and onComplete return the flag to idle, so the
     * next poll can go out.
     */
    public void startPolling() {
        if (mRequestFlag == -1 && mode == 0) {
            mRequestFlag = 2;

            requestList(new Observer<Envelope>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Envelope resultEnvelope) {
                    Logger.debug("optional_list", "11 onNext code " + resultEnvelope.code);
                }

                @Override
                public void onError(Throwable e) {
                    resetRequestFlag();
                    Logger.debug("optional_list", "10 onError");
                }

                @Override
                public void onComplete() {
                    resetRequestFlag();
                    Logger.debug("optional_list", "9999 onComplete");
                }
            });
        }
    }

    void refresh() {
        // cancelAll runs before the flag is set to 0, and the reply then replaces the whole list.
        cancelAll();

        mRequestFlag = 0;

        requestList(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope resultEnvelope) {

            }

            @Override
            public void onError(Throwable e) {
                resetRequestFlag();
            }

            @Override
            public void onComplete() {
                resetRequestFlag();
            }
        });
    }

    /**
     * Direction 4 clears sorting and ignores field, 2 sorts descending, and any other value sorts
     * ascending. Nothing here resets the flag afterwards, so until resetRequestFlag is called,
     * startPolling stays blocked.
     */
    public void sortBy(int field, int direction, Observer<Envelope> subscribe) {
        cancelAll();

        mRequestFlag = 0;

        if (requestOption.sortOption == null) {
            requestOption.sortOption = new RequestOption.RequestSort();
        }

        if (direction == 4) {
            requestOption.sortOption.sortField = -99999;
        } else {
            requestOption.sortOption.sortField = field;
            if (direction == 2) {
                requestOption.sortOption.ascending = false;
            } else {
                requestOption.sortOption.ascending = true;
            }
        }

        requestList(subscribe);
    }

    public List<String> getNames() {
        return names;
    }


    public List<FieldModel> getFieldModels() {
        return fieldModels;
    }

    /**
     * Returns the flag to idle, the only state from which startPolling sends a request.
     */
    public void resetRequestFlag() {
        mRequestFlag = -1;
    }

    /**
     * 设置当前列表的模式
     *
     * @param mode 列表模式
     * @param savedFirst  模式为0时保存
     * @param savedSecond 模式为0时保存
     */
    public void setMode(int mode, int savedFirst, int savedSecond) {
        this.mode = mode;
        // The two saved values are stored only in mode 0; any other mode leaves their previous
        // values in place.
        if (mode == 0) {
            this.savedFirst = savedFirst;
            this.savedSecond = savedSecond;
        }
    }
}
