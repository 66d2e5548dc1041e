/*
 * Pages through strong themes and keeps their rows and quotes. loadData reads loadState to choose
 * a refresh or a next-page load, and sends the stored viewState cursor on a next-page load. On the
 * main thread, applyResponse fills dataList and tells the adapter whether more pages exist.
 * requestGoodsData then refreshes the quotes of the block and up to two stocks of each row in a
 * given range.
 */
package cn.galvizo.acg.act.godeye_look;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.net.client.ApiClient;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.data.protocol.webapi.StockInfo;
import cn.galvizo.acg.data.protocol.webapi.godeye.FengkouStrongBKResponse;
import cn.galvizo.acg.share.ListLoadState;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Model of the strong themes list (风口强势板块): pages of themes from
 * SmartInvestment/FengKou/PowerThemeList, and the quotes of the rows in view.
 */
public class FengkouStrongBKModel extends PageRequestHost {
    private static final int PAGE_SIZE = 20;
    /**
     * Change rate and price of each block and stock.
     */
    private static final int[] FIELD_IDS = new int[]{84, 85, 6};

    public List<FengkouStrongBKItem> dataList;
    public FengkouStrongBKAdapter adapter;
    /**
     * ListLoadState of the list load now running; IDLE when none.
     */
    public ObservableInt loadState;
    public ObservableBoolean showEmpty;
    public int scrollState;

    /**
     * Paging cursor taken from the last response; it stays empty until a response carries one.
     */
    private String viewState = "";

    @Override
    protected void onInit() {
        dataList = new ArrayList<>();
        adapter = new FengkouStrongBKAdapter(dataList);
        loadState = new ObservableInt(ListLoadState.IDLE);
        showEmpty = new ObservableBoolean(false);
    }

    /**
     * Loads the first page for REFRESH, the next one for LOAD_MORE (as loadState says). The
     * envelope's code is the load type that finished.
     */
    public void loadData(Observer<Envelope> observer) {
        // The load type is read once and captured, so a later change of loadState does not alter
        // how this response is applied.
        final boolean loadMore = loadState.get() == ListLoadState.LOAD_MORE;
        ApiRequest request = new ApiRequest();
        request.setPath("SmartInvestment/FengKou/PowerThemeList");
        JSONObject postQuery = new JSONObject();
        postQuery.put("pageSize", PAGE_SIZE);
        // A refresh, or a next-page load before any cursor has arrived, sends only pageSize.
        if (loadMore && Util.isNotEmpty(viewState)) {
            postQuery.put("viewState", viewState);
        }
        request.setJsonBody(postQuery.toJSONString());
        request.setContentType("application/json");
        requestHttpPending(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(r -> Util.parseWebResponse(r, FengkouStrongBKResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> applyResponse(response, loadMore))
                .subscribe(observer);
    }

    private Envelope applyResponse(FengkouStrongBKResponse response, boolean loadMore) {
        // The cursor is replaced only when the response has one; otherwise the old cursor is
        // reused for the next page.
        if (response.result != null && response.result.viewState != null) {
            viewState = response.result.viewState;
        }
        // A refresh always starts the list anew, and a next-page load does so too when the server
        // sets flush.
        if (!loadMore || (response.detail != null && response.detail.flush)) {
            dataList.clear();
        }
        // With no detail, end stays true and load-more is closed.
        boolean end = true;
        if (response.detail != null) {
            end = response.detail.end;
            if (response.detail.list != null) {
                for (FengkouStrongBKResponse.StrongBK bk : response.detail.list) {
                    // Themes without a block are dropped. The first two entries of goods fill the
                    // two stock slots.
                    if (bk.bk == null) {
                        continue;
                    }
                    FengkouStrongBKItem item = new FengkouStrongBKItem();
                    item.id = bk.id;
                    item.url = bk.url;
                    item.bkGoods = goodsOf(bk.bk);
                    if (bk.goods != null && bk.goods.size() > 0) {
                        item.subGoods1 = goodsOf(bk.goods.get(0));
                    }
                    if (bk.goods != null && bk.goods.size() > 1) {
                        item.subGoods2 = goodsOf(bk.goods.get(1));
                    }
                    dataList.add(item);
                }
            }
        }
        if (end) {
            // loadMoreEnd marks the list as finished. disableLoadMoreIfNotFullPage also turns
            // load-more off when the rows do not fill a page.
            adapter.loadMoreEnd();
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.loadMoreComplete();
        }
        return new Envelope(loadMore ? ListLoadState.LOAD_MORE : ListLoadState.REFRESH);
    }

    private static Goods goodsOf(StockInfo info) {
        return info.localGoods != null ? info.localGoods : info.createGoods();
    }

    /**
     * Refreshes the quotes of the rows first..last (both in dataList).
     */
    public void requestGoodsData(int first, int last, Observer<Envelope> observer) {
        List<Goods> goodsList = new ArrayList<>();
        // first must not be negative, and last is cut at the end of dataList. Each row adds up to
        // three goods, so rows 0..4 yield at most 15.
        for (int i = first; i <= last && i < dataList.size(); i++) {
            FengkouStrongBKItem item = dataList.get(i);
            if (item.bkGoods != null) goodsList.add(item.bkGoods);
            if (item.subGoods1 != null) goodsList.add(item.subGoods1);
            if (item.subGoods2 != null) goodsList.add(item.subGoods2);
        }
        if (goodsList.isEmpty()) {
            // With nothing to update, the observer is never called.
            return;
        }
        // The result list is dropped, and only an empty Envelope reaches the observer, on the main
        // thread.
        GoodsUtil.updateGoodsInfo(this, goodsList, FIELD_IDS, System.currentTimeMillis() + "")
                .map(list -> new Envelope())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
