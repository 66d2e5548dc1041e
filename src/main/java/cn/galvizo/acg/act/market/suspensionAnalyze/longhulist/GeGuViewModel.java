/*
 * Holds one tab's dragon-tiger stock list. sortBy, refreshList and switchTab all end in
 * requestList, and switchTab first stores the tab and empties the list. requestList posts tabName,
 * the optional date and the optional sort, and parses the reply on an io thread. On the main
 * thread it drops replies for a tab no longer selected and passes the rest to applyResponse, which
 * fills the adapter, tracks the data day and asks for the rows' quotes. onInit creates the adapter
 * and observables, so it must run before any other method.
 */
package cn.galvizo.acg.act.market.suspensionAnalyze.longhulist;

import androidx.databinding.ObservableField;

import app.net.client.ApiClient;
import app.net.request.ApiRequest;

import cn.galvizo.acg.data.protocol.webapi.longhubang.GeGuListResponse;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The dragon-tiger stocks ("个股") of one day and one tab: the list, the chosen date (yyyyMMdd),
 * the server's update time and the sort the user chose on the three header columns.
 */
public class GeGuViewModel extends PageRequestHost {

    public static final SimpleDateFormat DATE_FORMAT = DateUtils.getFormat("yyyyMMdd");

    public GeGuAdapter adapter;
    /**
     * True while a list request runs; the empty view follows it.
     */
    public ObservableField<Object> emptyModel;
    public ObservableField<String> selectedDate;
    public ObservableField<String> tabTitle;
    public ObservableField<String> tabSubtitle;
    public String tabName;
    /**
     * Day of the data shown (milliseconds), 0 while unknown.
     */
    public long updateTime;
    /**
     * Latest day that has data (milliseconds), 0 while unknown.
     */
    public long maxDate;

    /**
     * -1 means no sort is sent; any other value goes out as sortField together with sortType.
     */
    private int sortColumn = -1;
    private int sortType = 0;

    @Override
    protected void onInit() {
        adapter = new GeGuAdapter(new ArrayList<>());
        emptyModel = new ObservableField<>(Boolean.TRUE);
        selectedDate = new ObservableField<>("");
        tabTitle = new ObservableField<>("");
        tabSubtitle = new ObservableField<>("");
    }

    public void setSelectedDate(Date date) {
        selectedDate.set(DATE_FORMAT.format(date));
    }

    public void clearList() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * column 0 count, 1 header, 2 price; index is the header's state (0 none, then the two
     * directions). The server sorts, so the list reloads.
     */
    public void sortBy(int column, int index) {
        // State 0 clears the column, so the request carries neither sort key; e.g. sortBy(2, 1)
        // sends sortField 2 and sortType 1, while sortBy(2, 0) sends no sort.
        sortColumn = index == 0 ? -1 : column;
        sortType = index;
        requestList(null);
    }

    public void refreshList() {
        requestList(null);
    }

    public void switchTab(String tabType, Observer<GeGuListResponse> observer) {
        tabName = tabType;
        clearList();
        requestList(observer);
    }

    public void requestList(Observer<GeGuListResponse> observer) {
        ApiRequest request = new ApiRequest();
        request.setPath("longhu/business/StockList");
        JSONObject body = new JSONObject();
        body.put("tabName", tabName);
        if (Util.isNotEmpty(selectedDate.get())) {
            body.put("date", selectedDate.get());
        }
        if (sortColumn >= 0) {
            body.put("sortField", sortColumn);
            body.put("sortType", sortType);
        }
        request.setJsonBody(body.toJSONString());
        // Marked busy before the request goes out; applyResponse or the error path sets it back to
        // false.
        emptyModel.set(Boolean.TRUE);

        // The tab at request time. The filter below compares it with tabName when the reply
        // arrives, so a reply for a tab left meanwhile never reaches applyResponse; a request made
        // with no tab always passes.
        final String requestedTab = tabName;
        io.reactivex.Observable<GeGuListResponse> response = requestHttpPending(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(r -> Util.parseWebResponse(r, GeGuListResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(r -> requestedTab == null || requestedTab.equals(tabName))
                .doOnNext(this::applyResponse)
                .doOnError(e -> emptyModel.set(Boolean.FALSE));
        if (observer != null) {
            response.subscribe(observer);
        } else {
            // Without an observer the reply is still consumed, and the empty error handler keeps a
            // failure from reaching RxJava's global handler after doOnError has run.
            response.subscribe(r -> { }, e -> { });
        }
    }

    private void applyResponse(GeGuListResponse response) throws Exception {
        emptyModel.set(Boolean.FALSE);
        // Only a positive updateTime is taken, and maxDate keeps the largest seen: replies of 100
        // then 80 leave updateTime at 80 and maxDate at 100.
        if (response.result != null && response.result.updateTime > 0) {
            updateTime = response.result.updateTime;
            if (updateTime > maxDate) {
                maxDate = updateTime;
            }
        }
        List<GeGuListResponse.GeGuItem> items = new ArrayList<>();
        if (response.detail != null && response.detail.list != null) {
            for (GeGuListResponse.GeGuItem item : response.detail.list) {
                if (item.stockInfo != null) {
                    // The local goods object is preferred; otherwise one is built from stockInfo.
                    // Items without stockInfo are still listed.
                    item.goods = item.stockInfo.localGoods != null ? item.stockInfo.localGoods : item.stockInfo.createGoods();
                }
                items.add(item);
            }
        }
        // A reply without detail, or with flush set, replaces the list; otherwise its rows are
        // appended to those already shown.
        if (response.detail == null || response.detail.flush) {
            adapter.getData().clear();
        }
        adapter.getData().addAll(items);
        adapter.notifyDataSetChanged();
        // the 涨跌幅 column (85) is the stocks' quote, asked of the quote server for the rows
        List<Goods> goods = new ArrayList<>();
        for (GeGuListResponse.GeGuItem item : items) if (item.goods != null) goods.add(item.goods);
        GoodsUtil.updateGoodsInfo(this, goods, new int[]{85}, ApiClient.newTag()).subscribe(g -> adapter.notifyDataSetChanged(), e -> { });
        tabTitle.set(tabName);
        tabSubtitle.set(String.valueOf(adapter.getData().size()));
    }
}
