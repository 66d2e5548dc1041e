/*
 * Holds the state that the search screen binds to: the key text, the result list with its adapter,
 * and whether the results are history. onInit creates these objects, and search runs the lookup
 * off the main thread and then replaces the list on it. Only after that does the caller's observer
 * get the result. clearHistory empties the list and the stored history and logs an analytics
 * event.
 */
package cn.galvizo.acg.act.common;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.galvizo.acg.act.search.SeachPageAdapter;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.data.SearchHistory;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.SearchGoodsUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchViewModel extends PageRequestHost {

    public ObservableField<String> searchKey;
    public SeachPageAdapter adapter;
    public ObservableArrayList<Goods> goodsList;
    public ObservableBoolean isHistoryData;

    @Override
    public void onInit() {
        searchKey = new ObservableField<>("");
        goodsList = new ObservableArrayList<>();
        // The adapter gets the same list and key instances, so later set and clear calls reach it;
        // replacing these objects would detach them from the adapter.
        adapter = new SeachPageAdapter(goodsList, searchKey);
        isHistoryData = new ObservableBoolean(false);
    }

    // 在计算线程搜索，结果回到主线程更新列表
    public void search(final String key, Observer<SearchGoodsUtil.SearchResult> observer) {
        // subscribeOn makes this body run on a computation thread; an exception from doSearch is
        // routed by create to the observer's onError.
        Observable.<SearchGoodsUtil.SearchResult>create(emitter -> {
            SearchGoodsUtil.SearchResult result = SearchGoodsUtil.doSearch(key);
            emitter.onNext(result);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::applyResult)
                .subscribe(observer);
    }

    /**
     * flatMap comes after observeOn, so these field updates run on the main thread before the
     * observer's onNext. Each search builds its own chain and nothing cancels an earlier one.
     */
    private Observable<SearchGoodsUtil.SearchResult> applyResult(SearchGoodsUtil.SearchResult o) throws Exception {
        searchKey.set(o.key);
        isHistoryData.set(o.isHistoryData);
        // Clear then addAll replaces the contents in place, keeping the list instance the adapter
        // holds.
        goodsList.clear();
        goodsList.addAll(o.goodsList);
        return Observable.just(o);
    }


    public void clearHistory() {
        goodsList.clear();
        isHistoryData.set(false);
        SearchHistory.clearSearchHistory();
        // The event is always logged under the simulated-trade transaction page id.
        final String pageId = PageId.getInstance().SimulateTrade_Transaction;
        AnalysisUtil.addEventRecord(EventId.getInstance().SimulateTradeSearch_ClearSerachHistory,
                pageId, AnalysisUtil.getJsonString());
    }
}
