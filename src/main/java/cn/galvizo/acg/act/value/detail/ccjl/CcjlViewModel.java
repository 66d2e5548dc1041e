/*
 * Loads a stock's strategy trade history from a web API and shows it through CcjlAdapter, with
 * optional sorting. fetchHistory posts stockId and parses the reply on an io thread. Back on the
 * main thread, handleResponse rebuilds items and fillList copies them into the adapter. items
 * keeps the server order, sortType and sortOrder choose how fillList presents it, and loading
 * tracks the request. onInit must run first, because it creates the adapter, the list and the flag
 * that the other methods use.
 */
package cn.galvizo.acg.act.value.detail.ccjl;

import androidx.databinding.ObservableBoolean;

import app.net.client.ApiClient;
import app.net.request.ApiRequest;

import cn.galvizo.acg.act.value.detail.ccjl.CcjlAdapter.HisItem;
import cn.galvizo.acg.act.value.detail.pojo.StockHisModel;
import cn.galvizo.acg.act.value.detail.pojo.StockHisResponse;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CcjlViewModel extends PageRequestHost {
    public CcjlAdapter adapter;
    public ObservableBoolean loading;
    public String text;
    public int stockId;

    /**
     * 0 sorts by outTime, 1 by inTime and 2 by changeRatio; any other value makes every row
     * compare as equal.
     */
    public int sortType;
    // 1 = ascending, 2 = descending, 4 = default order
    public int sortOrder;

    /**
     * Holds rows in server order, including the tip row; fillList reads this list but never
     * reorders it.
     */
    public List<HisItem> items;

    @Override
    public void onInit() {
        adapter = new CcjlAdapter(new ArrayList<>());
        loading = new ObservableBoolean(true);
        sortOrder = 4;
        items = new ArrayList<>();
    }

    /**
     * 获取策略历史成交
     *
     * @param observer .
     */
    public void fetchHistory(Observer observer) {
        ApiRequest r = new ApiRequest();
        r.setPath("SmartInvestment/StrategyNews/StockHis");
        // The body is built from stockId, so stockId must be set before this call.
        r.setJsonBody(Util.getJsonString("id", stockId));

        loading.set(true);
        // Parsing runs on an io thread, and the stream switches to the main thread before the
        // hooks touch items, the adapter and loading; the caller's observer gets each parsed
        // response after handleResponse.
        Observable<StockHisResponse> ob = requestHttpPending(r, ApiClient.newTag())
                .delay(DataModule.G_DELAY_REQ_TIME, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .flatMap(webResponse -> Util.parseWebResponse(webResponse, StockHisResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::handleResponse)
                .doOnComplete(this::hideLoading)
                .doOnError(this::onLoadError);
        ob.subscribe(observer);
    }

    private void handleResponse(StockHisResponse response) throws Exception {
        // The list is cleared first so that each response replaces the earlier rows instead of
        // adding to them.
        items.clear();

        if (Util.isNotEmpty(response.detail.newList)) {
            for (StockHisModel m : response.detail.newList) {
                HisItem item = new HisItem(m);
                items.add(item);
            }
            // A tip row is added only when newList has entries. For example, 2 newList rows and 3
            // list rows give 6 items in this order: new, new, tip, old, old, old.
            items.add(new HisItem(HisItem.TYPE_TIP));
        }

        if (Util.isNotEmpty(response.detail.list)) {
            for (StockHisModel m : response.detail.list) {
                HisItem item = new HisItem(m);
                items.add(item);
            }
        }

        fillList();
    }

    /**
     * 隐藏全屏loading
     */
    private void hideLoading() throws Exception {
        loading.set(false);
    }

    /**
     * 页面Loading失败
     */
    private void onLoadError(Throwable throwable) throws Exception {
        loading.set(false);
    }

    /**
     * 刷新列表
     */
    public void fillList() {
        // Adapter data is cleared and refilled on every call, and notifyDataSetChanged then
        // redraws the whole list.
        adapter.getData().clear();

        if (Util.isEmpty(items)) {
            adapter.notifyDataSetChanged();
        } else {
            // sortOrder 4, or sortType 0 with sortOrder 2, shows items in server order with the
            // tip row, and no sort runs.
            if (sortOrder == 4 || (sortType == 0 && sortOrder == 2)) {
                //默认状态无需排序
                adapter.getData().addAll(items);
                adapter.notifyDataSetChanged();
            } else {
                // Every other case drops the tip row and sorts a copy, so items keeps its server
                // order for a later return to the default.
                List<HisItem> copy = new ArrayList<>();
                for (HisItem item : items) {
                    if (item.getItemType() != HisItem.TYPE_TIP) {
                        copy.add(item);
                    }
                }

                // Any sortOrder other than 1 sorts in descending order.
                boolean currentAscend = sortOrder == 1;
                Collections.sort(copy, (o1, o2) -> compareItems(currentAscend, o1, o2));

                adapter.getData().addAll(copy);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 数据比较器
     *
     * @param ascend .
     * @param o1     .
     * @param o2     .
     * @return .
     */
    private int compareItems(boolean ascend, HisItem o1, HisItem o2) {
        if (o1 == o2) {
            // equals
            return 0;
        }
        // Multiplying by -1 reverses the order. For example, changeRatio 0.05 against 0.12
        // compares as -1: ascending keeps 0.05 first, and descending gives 1, which puts 0.12
        // first.
        return Double.compare(sortValue(o1, sortType), sortValue(o2, sortType))
                * (ascend ? 1 : -1);
    }

    private double sortValue(HisItem item, int sortType) {
        // A null item or model sorts as 0.
        if (item != null && item.model != null) {
            switch (sortType) {
                case 0:
                    return item.model.outTime;
                case 1:
                    return item.model.inTime;
                case 2:
                    return item.model.changeRatio;
                default:
                    return 0;
            }
        } else {
            return 0;
        }
    }
}
