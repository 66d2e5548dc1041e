/*
 * Base view model for a server-paged news list. requestNews posts a JSON body holding a direction
 * code (0 from loadLatest, 1 from loadOlder, 2 from refresh) and the last viewState cursor the
 * server returned. parseResponse keeps the new cursor, so an empty viewState makes load fetch the
 * newest page and a set one fetches older items. Each response is merged by the subclass through
 * mergeNews, and then attachGoodsInfo refreshes the quote data of the list's goods before a
 * LoadResult reaches the observer on the main thread. Subclasses supply the module path, item
 * storage, cache handling, extra request fields and the adapter.
 */
package cn.galvizo.acg.act.info.news;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.MainThread;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.net.request.ApiRequest;
import app.util.Md5Util;
import app.net.client.ApiClient;
import app.logging.Logger;

import cn.galvizo.acg.data.protocol.webapi.WebResponseResult;
import cn.galvizo.acg.data.protocol.webapi.info.News;
import cn.galvizo.acg.data.protocol.webapi.info.NewsResponse;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class NewsListViewModel extends PageRequestHost {
    /**
     * Quote field ids requested for every goods; 84 is the field that NewsItemEntity.getBackground
     * reads.
     */
    private final int[] goodsFields = new int[]{1, 0, 84, 85, 107, 6};

    /**
     * Becomes true only after prepareCache returns during a cache load.
     */
    private boolean loaded;

    public ObservableField<String> message;
    public ObservableBoolean loading;

    /**
     * Server paging cursor, replaced on every successful response and cleared by loadLatest.
     */
    private String viewState;

    /**
     * Carries the server result of a non-zero code to the observer's onError.
     */
    public static class ResultException extends Exception{
        public WebResponseResult result;

        public ResultException(WebResponseResult result) {
            this.result = result;
        }
    }

    protected boolean supportsPaging() {
        return true;
    }

    /**
     * Only NewsItemEntity rows of type 3 that carry securities trigger a quote request. When such
     * rows exist, quotes are fetched for all items and the original result is emitted after the
     * fetch finishes.
     */
    protected Observable<LoadResult> attachGoodsInfo(LoadResult result) {
        // 排除不需要更新行情的情况
        int[] needUpdatePrices = collectSecurityIds(getItems());
        if (needUpdatePrices == null
                || needUpdatePrices.length == 0) {
            return Observable.just(result);
        }

        return fetchGoodsInfo(getItems())
                .flatMap(r -> Observable.just(result));
    }

    @Override
    public void onInit() {
        message = new ObservableField<>();
        loading = new ObservableBoolean(true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    protected boolean isListEmpty() {
        return getItems() == null || getItems().size() == 0;
    }

    protected Map<String, Object> getExtraParams() {
        return null;
    }

    @MainThread
    public void refreshAdapter() {
        // Clearing first keeps the adapter from holding duplicate rows after addAll.
        getAdapter().getData().clear();
        getAdapter().getData().addAll(getItems());
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Uses direction 2, so parseResponse updates viewState but leaves the saved update time alone.
     * Results are merged at the front and tagged TYPE_REFRESH.
     */
    public void refresh(Observer<LoadResult> observer) {
        String tag = ApiClient.newTag();
        requestNews(2, tag)
                .observeOn(Schedulers.io())
                .flatMap(this::handleFlush)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private Observable handleFlush(NewsResponse data) throws Exception {
        mergeNews(data, false);
        LoadResult result = new LoadResult(data, LoadResult.TYPE_REFRESH, false);
        return attachGoodsInfo(result);
    }

    protected abstract void prepareCache();
    protected abstract void clearCache();

    protected abstract List<? extends NewsItemHolder> getItems();

    /**
     * 从cache库里加载数据
     */
    private void loadCacheToEmitter(ObservableEmitter<LoadResult> emitter) throws Exception{
        // Runs on the io scheduler. If prepareCache throws, Observable.create routes the error to
        // onError and loaded stays false.
        prepareCache();
        loaded = true;
        // A cache result has no response, so hasFlushDetail is false for it.
        emitter.onNext(new LoadResult(null, LoadResult.TYPE_CACHE, false));
        emitter.onComplete();
    }

    private Observable<LoadResult> loadFromDb() {
        return Observable.create(this::loadCacheToEmitter).subscribeOn(Schedulers.io());
    }

    public void loadFromCache(Observer<LoadResult> observer) {
        loading.set(true);
        loadFromDb().observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 加载最新文章
     * 一般用户首次进入页面时执行；
     * 需要注意，这个接口如果会重置viewState参数
     */
    protected Observable<LoadResult> loadLatest(String tag) {
        // Clearing the cursor before requestNews keeps viewState out of the body.
        viewState = "";
        return requestNews(0, tag)
                .observeOn(Schedulers.io())
                .flatMap(this::handleLatest);
    }

    private Observable handleLatest(NewsResponse news) throws Exception {
        boolean hasNew = false;
        // A non-zero count sets the message text; for example, 5 gives 已有5条更新. This runs on the io
        // thread.
        int diff = mergeNews(news, false);
        if (diff != 0) {
            hasNew = true;
            message.set("已有" + diff + "条更新");
        }
        LoadResult result = new LoadResult(news, LoadResult.TYPE_NONE, hasNew);
        return attachGoodsInfo(result);
    }

    /**
     * 加载老数据
     */
    protected Observable<LoadResult> loadOlder(String tag) {
        return requestNews(1, tag)
                .observeOn(Schedulers.io())
                .flatMap(this::handleOlder);
    }

    private Observable handleOlder(NewsResponse news) throws Exception {
        boolean hasNew = false;
        // Older pages are appended to the end of the list, and the result is tagged TYPE_LATEST.
        int diff = mergeNews(news, true);
        if (diff != 0) {
            hasNew = true;
            message.set("已有" + diff + "条更新");
        }
        LoadResult result = new LoadResult(news, LoadResult.TYPE_LATEST, hasNew);
        return attachGoodsInfo(result);
    }

    public void load(Observer<LoadResult> observer) {
        String tag = ApiClient.newTag();
        if (TextUtils.isEmpty(viewState)) {
            // 还没有加载过数据
            loadLatest(tag)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }else{
            loadOlder(tag)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    /**
     * Returns the count that handleLatest and handleOlder report as updates; appendToEnd is true
     * only for older pages.
     */
    protected abstract int mergeNews(NewsResponse response, boolean appendToEnd);

    private Observable<NewsResponse> requestNews(int direction, String tag) {
        // Set on every request; this class never clears it.
        loading.set(true);
        ApiRequest request = new ApiRequest();
        request.setPath(getModuleKey());

        JSONObject body = new JSONObject();
        body.put("direction", direction);
        if (!TextUtils.isEmpty(viewState)) {
            body.put("viewState", viewState);
        }
        // Extra entries go in last, so a key such as "direction" in them replaces the value set
        // above.
        Map<String, Object> extra = getExtraParams();
        if (extra != null && ! extra.isEmpty()) {
            for (Map.Entry<String, Object> entry : extra.entrySet()) {
                body.put(entry.getKey(), entry.getValue());
            }
        }
        request.setContentType("application/json");
        request.setJsonBody(body.toJSONString());

        Observable<NewsResponse> response = requestHttpPending(request, tag)
                .observeOn(Schedulers.io())
                .flatMap(resp -> parseResponse(direction, resp));
        return response;
    }

    protected abstract String getModuleKey();

    /**
     * Code 0 saves the server update time (except for direction 2) and stores the new cursor. Any
     * other code emits a ResultException. A body that fails to parse throws inside flatMap and
     * reaches onError.
     */
    private Observable parseResponse(int direction, ApiRequest resp) throws Exception {
        NewsResponse data = JSON.parseObject(resp.getBody(), NewsResponse.class);
        if (data.result.code == 0) {
            if (direction != 2) {
                saveUpdateTime(data.result.updateTime);
            }
            viewState = data.result.viewState;
            return Observable.just(data);
        }
        return Observable.error(new ResultException(data.result));
    }

    protected void saveUpdateTime(long updateTime) {
        Util.getDBHelper().putLong(lastUpdateKey(), updateTime);
    }

    protected String lastUpdateKey() {
        // Keeps update times separate per module by hashing the module key with MD5.
        return TextUtils.isEmpty(getModuleKey()) ? "" : Md5Util.md5(getModuleKey()) + "_last_update_time";
    }

    public String getLastUpdateText() {
        long t = Util.getDBHelper().getLong(lastUpdateKey(), 0L);
        // Zero means no time was ever saved for this module.
        if (t == 0) {
            return "";
        }
        return DateUtils.getFormat("MM-dd, HH:mm:ss").format(new Date(t));
    }

    /**
     * Returns null for a null or empty list.
     */
    protected News firstNews(List<? extends NewsItemHolder> items) {
        return items != null && items.size() > 0 ? items.get(0).getNews() : null;
    }

    private void clearLocalDataToEmitter(ObservableEmitter<Boolean> emitter) throws Exception{
        clearCache();
        emitter.onNext(true);
        emitter.onComplete();
    }

    /**
     * clearCache runs on the io scheduler, and true is delivered on the main thread once it
     * returns.
     */
    public void clearLocalData(Observer<Boolean> observer) {
        Observable.create(this::clearLocalDataToEmitter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Tags each emission with its source: TYPE_CACHE from the cache, TYPE_REFRESH from refresh,
     * TYPE_NONE from loadLatest and TYPE_LATEST from loadOlder.
     */
    public static class LoadResult {

        public static int TYPE_NONE = 0;
        public static int TYPE_CACHE = 3;
        public static int TYPE_REFRESH = 2;
        public static int TYPE_LATEST = 1;
        public int type ;
        public NewsResponse response;
        public boolean hasNewItems;

        public LoadResult(NewsResponse response, int type, boolean newItems) {
            this.response = response;
            this.hasNewItems = newItems;
            this.type = type;
        }

        public boolean isCache() {
            return type == TYPE_CACHE;
        }

        /**
         * True only for a server response whose detail is flagged flush.
         */
        public boolean hasFlushDetail() {
            return response != null
                    && response.getDetail() != null
                    && response.getDetail().isFlush();
        }

        public boolean isRefresh() {
            return type == TYPE_REFRESH;
        }

    }

    /**
     * Returns null for a null or empty list and an empty array when no row qualifies. Only the
     * first security of each row counts, and the set removes duplicates: first securities 5, 5 and
     * 9 give a length-2 array in HashSet order.
     */
    private int[] collectSecurityIds(List<? extends NewsItemHolder> itemList) {
        if (itemList == null || itemList.isEmpty()) {
            return null;
        }

        Set<Integer> ids = new HashSet<>();
        for(NewsItemHolder item : itemList) {
            if (item instanceof NewsItemEntity
                    && ((NewsItemEntity) item).getItemType() == 3
                    && item.getNews() != null
                    && item.getNews().getSecurities() != null
                    && item.getNews().getSecurities().size() > 0) {
                ids.add(item.getNews().getSecurities().get(0));
            }
        }

        int[] result = new int[ids.size()];
        int index = 0;
        for(Iterator<Integer> it = ids.iterator(); it.hasNext();) {
            result[index] = it.next();
            index ++;
        }
        return result;
    }

    protected Observable<Boolean> fetchGoodsInfo(List<? extends NewsItemHolder> items) {
        String tag = ApiClient.newTag();
        // The request list holds each item's getGoods() value, which can be null. A failed request
        // falls back to the goods already on the items, completed from the database.
        return GoodsUtil.requestGoodsInfo(this, toGoodsList(items), goodsFields, tag)
                .onErrorReturn(throwable -> fallbackGoods(items, throwable))// 如果行情服务器不可用，则查询数据库
                .flatMap(resultArr -> {
                    for(NewsItemHolder item : items) {
                        if (item.getGoods() != null) {
                            // Results are keyed by goods id. A missing id leaves the item's old
                            // goods in place and is only logged.
                            Goods resultGoods = resultArr.get(item.getGoods().getGoodsId());
                            if (resultGoods != null) {
                                item.setGoods(resultGoods);
                            } else {
                                Logger.debug("error: 未搜索到此股票" + item.getGoods().getGoodsId()
                                        + " | " + item.getGoods().getCode() + " | " + item.getGoods().getName());
                            }
                        }
                    }

                    return Observable.just(true);
                });
    }

    /**
     * Items without goods are skipped. Items that share a goods id end up with the last one put.
     */
    private SparseArray<Goods> fallbackGoods(List list, Throwable t) throws Exception {
        SparseArray<Goods> array = new SparseArray<>();
        // 如果无法连接行情服务器，使用本地行情数据
        for(NewsItemHolder h : (List<NewsItemHolder>)list) {
            if (h.getGoods() == null) {
                continue;
            }
            array.put(h.getGoods().getGoodsId(), h.getGoods());
        }

        fillGoodsFromDb(array);
        return array;
    }

    /**
     * 如果行情服务器不可用，则查询本地数据库
     */
    private void fillGoodsFromDb(SparseArray<Goods> goodsArr) {
        if (goodsArr == null || goodsArr.size() == 0) {
            return;
        }

        StockDbManager manager = StockDbManager.getInstance();
        for (int i = 0; i < goodsArr.size(); i++) {
            Goods g = goodsArr.valueAt(i);
            // Only goods lacking a name or code are looked up. A database miss keeps the original
            // object.
            if (TextUtils.isEmpty(g.goodsName.get()) || TextUtils.isEmpty(g.goodsCode.get())) {
                g = manager.getStockDb().findByGoodId(g.getGoodsId());
                if (g != null) {
                    goodsArr.setValueAt(i, g);
                }
            }
        }
        // Called once after all lookups are done.
        manager.reset();
    }

    protected List<Goods> toGoodsList(List<? extends NewsItemHolder> items) {
        return takeGoods(items, items.size());
    }

    /**
     * Takes at most length entries from the front. For 10 items and length 4 it returns the first
     * 4 goods; a length larger than the list returns them all.
     */
    protected List<Goods> takeGoods(List<? extends NewsItemHolder> items, int length) {
        List<Goods> list = new ArrayList<>();
        int count = Math.min(items.size(), length);
        for(int i = 0; i < count; i ++) {
            NewsItemHolder item = items.get(i);
            list.add(item.getGoods());
        }

        return list;
    }

    /**
     * refreshAdapter copies getItems() into this adapter's data list.
     */
    public abstract BaseMultiItemQuickAdapter getAdapter();

}
