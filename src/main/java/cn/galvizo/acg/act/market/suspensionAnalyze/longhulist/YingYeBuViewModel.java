/*
 * Keeps the state and network requests for the department list page: a TabState cache per tab
 * title, the two adapters, and observable flags bound to the layout. loadList sends a DepartList
 * request with the tab's viewState and a direction, drops stale responses, merges the rest into
 * the tab cache in applyListResponse, then redraws through loadCachedList. searchStocks falls back
 * to the list for empty input, otherwise it sends StockAndDepartSearch and fills searchAdapter if
 * the input has not changed since. requestUpdateDate fills updateTime. onInit must run before the
 * other methods, since it creates the adapters, observables and tabStates.
 */
package cn.galvizo.acg.act.market.suspensionAnalyze.longhulist;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.net.request.ApiRequest;
import app.net.client.ApiClient;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.webapi.LongResponse;
import cn.galvizo.acg.data.protocol.webapi.longhubang.LongHuSearchResponse;
import cn.galvizo.acg.data.protocol.webapi.longhubang.YingYeBuListResponse;
import cn.galvizo.acg.share.BaseDatabindingQuickAdapter;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.ItemLonghuSearchResultBinding;
import cn.galvizo.emstock.databinding.ItemLonghuYingyebuBinding;
import cn.galvizo.ycstock.R;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class YingYeBuViewModel extends PageRequestHost {
    /**
     * Maps each tab title to the departTabType sent to the server. LinkedHashMap keeps insertion
     * order, so tabTitles and the page's tab indices line up with it.
     */
    public static final LinkedHashMap<String, Integer> tabTypes = new LinkedHashMap<>();
    public static final String[] tabTitles;

    static {
        tabTypes.put("当日活跃", 0);
        tabTypes.put("近30日活跃", 1);
        tabTypes.put("国家队", 2);
        tabTypes.put("敢死队", 3);
        tabTypes.put("游资", 4);
        tabTypes.put("全部", 5);
        tabTitles = tabTypes.keySet().toArray(new String[]{});
    }
    /**
     * Data update date in epoch milliseconds parsed from yyyyMMdd. 0 means it is not loaded yet.
     */
    public long updateTime;

    /**
     * Only works when the search input is empty. It leaves search mode and replaces the adapter
     * rows with the current tab's cache. It returns true only when that cache has items. It
     * returns false for active search or an empty cache, which tells loadList to request. The
     * adapter is cleared even when the cache is empty, so the empty view shows.
     */
    private boolean loadCachedList() {
        if (!TextUtils.isEmpty(searchInput)) {
            return false;
        }
        searchKeyword.set("");
        isSearchMode.set(false);
        listAdapter.getData().clear();
        List<YingYeBuListResponse.YingYeBuContent> cache = tabStates.get(currentTab).items;
        if (Util.isNotEmpty(cache)) {
            listAdapter.getData().addAll(cache);
            listAdapter.notifyDataSetChanged();
            return true;
        }
        listAdapter.notifyDataSetChanged();
        return false;
    }

    /**
     * A response is kept only if its tab is still current, if the tab's viewState has not changed
     * since the request was sent, and if search mode is off.
     */
    private boolean isResponseCurrent(String tabTitle, String lastViewState, YingYeBuListResponse response) throws Exception {
        if (tabTitle != currentTab) {
            return false;
        }
        TabState tabState = tabStates.get(tabTitle);
        if (!lastViewState.equals(tabState.viewState)) {
            return false;
        }
        if (isSearchMode.get()) {
            return false;
        }
        return true;
    }

    /**
     * A null viewState keeps the old one. flush empties the cache first. Load-more appends at the
     * end, and a refresh inserts at the front: cache [A,B] plus a refresh returning [X] gives
     * [X,A,B]. The cache is then redrawn.
     */
    private void applyListResponse(String tabTitle, boolean isLoadMore, YingYeBuListResponse response) throws Exception {
        TabState tabState = tabStates.get(tabTitle);
        String newViewState = response.result.viewState;
        if (newViewState != null) {
            tabState.viewState = newViewState;
        }
        tabState.endReached = response.detail.end;
        if (response.detail.flush) {
            tabState.items.clear();
        }
        if (isLoadMore) {
            tabState.items.addAll(response.detail.list);
        } else {
            tabState.items.addAll(0, response.detail.list);
        }
        loadCachedList();
    }

    /**
     * Appends detail to a string and parses it as yyyyMMdd. On a parse failure it logs the error
     * and leaves updateTime unchanged.
     */
    private void parseUpdateDate(LongResponse response) throws Exception {
        try {
            updateTime = DateUtils.getFormat("yyyyMMdd").parse(response.detail + "").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores the result if the input changed after the request was sent, so a slow reply for
     * earlier text cannot overwrite a newer one. A null or empty detail gives an empty result
     * list.
     */
    private void applySearchResult(String oldContent, LongHuSearchResponse response) throws Exception {
        if (!oldContent.equals(searchInput)) {
            return;
        }
        isSearchMode.set(true);
        searchKeyword.set(oldContent);
        searchAdapter.getData().clear();
        List<LongHuSearchResponse.SearchResultItem> results = new ArrayList<LongHuSearchResponse.SearchResultItem>();
        if (Util.isNotEmpty(response.detail)) {
            for (LongHuSearchResponse.SearchResultItem item : response.detail) {
                results.add(item);
            }
        }
        searchAdapter.getData().addAll(results);
        searchAdapter.notifyDataSetChanged();
    }

    private void requestSearch(String content, Observer<LongHuSearchResponse> observer) {
        ApiRequest request = new ApiRequest();
        request.setPath("longhu/business/StockAndDepartSearch");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("content", content);
        request.setJsonBody(jsonObject.toJSONString());

        // Parses on the io scheduler, then applies the result on the main thread before the
        // caller's observer sees it.
        requestHttpPending(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(response -> Util.parseWebResponse(response, LongHuSearchResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> applySearchResult(content, response))
                .subscribe(observer);
    }

    /**
     * The adapter is shared by all tabs, so load-more is re-enabled and its footer set from the
     * new tab's endReached before loadList(false) shows the cache or fetches.
     */
    public void switchTab(String tabTitle) {
        currentTab = tabTitle;
        listAdapter.setEnableLoadMore(true);
        if (tabStates.get(tabTitle).endReached) {
            listAdapter.loadMoreEnd();
        } else {
            listAdapter.loadMoreComplete();
        }
        loadList(false);
    }

    public void searchStocks(String content, Observer<LongHuSearchResponse> observer) {
        // Stored first so that loadList and applySearchResult compare against the latest text.
        searchInput = content;
        if (TextUtils.isEmpty(searchInput)) {
            loadList(false);
            return;
        }
        requestSearch(content, observer);
    }

    /**
     * Does nothing while search text is present. A non-load-more call with a cache only redraws
     * the cache and sends no request. Load-more always requests. The loading flag is raised only
     * for a non-load-more request.
     */
    public void loadList(boolean isLoadMore) {
        if (Util.isNotEmpty(searchInput)) {
            return;
        }
        if (loadCachedList() && !isLoadMore) {
            return;
        }
        if (!isLoadMore) {
            isLoading.set(true);
        }

        // Captures the tab and its viewState now, so the response can be checked against them when
        // it arrives.
        String tabTitle = currentTab;
        String lastViewState = tabStates.get(tabTitle).viewState;
        ApiRequest request = new ApiRequest();
        request.setPath("longhu/business/DepartList");
        JSONObject jsonObject = new JSONObject();
        // Sends direction 0 when the tab has no viewState yet. Otherwise it sends 2 for load-more
        // or 1 for a refresh, together with the stored viewState.
        if (Util.isEmpty(lastViewState)) {
            jsonObject.put("direction", 0);
        } else {
            jsonObject.put("direction", isLoadMore ? 2 : 1);
            jsonObject.put("viewState", lastViewState);
        }
        jsonObject.put("departTabType", tabTypes.get(tabTitle));
        jsonObject.put("pageSize", 50);
        request.setJsonBody(jsonObject.toJSONString());

        // Waits DataModule.G_DELAY_REQ_TIME milliseconds, then parses on the io scheduler and
        // filters and applies on the main thread.
        requestHttpPending(request, ApiClient.newTag())
                .delay(DataModule.G_DELAY_REQ_TIME, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .flatMap(response -> Util.parseWebResponse(response, YingYeBuListResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    // A stale response is dropped, but the footer is still set from the current
                    // tab's endReached and loading is cleared, so the UI does not stay stuck.
                    if (isResponseCurrent(tabTitle, lastViewState, response)) {
                        return true;
                    }
                    if (tabStates.get(currentTab).endReached) {
                        listAdapter.loadMoreEnd();
                    } else {
                        listAdapter.loadMoreComplete();
                    }
                    isLoading.set(false);
                    return false;
                })
                .doOnNext(response -> applyListResponse(tabTitle, isLoadMore, response))
                .subscribe(new Observer<YingYeBuListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(YingYeBuListResponse value) {
                        // Only kept responses reach here. The footer is marked ended when the
                        // server reports end, otherwise it is ready for the next page.
                        if (value.detail.end) {
                            listAdapter.loadMoreEnd();
                        } else {
                            listAdapter.loadMoreComplete();
                        }
                        isLoading.set(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the footer shows a failed load and the cached items stay as
                        // they were.
                        listAdapter.loadMoreFail();
                        isLoading.set(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void requestUpdateDate(Observer observer) {
        String host = ApiClient.newTag();
        ApiRequest request = new ApiRequest();
        request.setPath("longhu/business/UpdateDate");
        // updateTime is set on the io scheduler before the switch to the main thread, so the
        // observer's onNext already sees the new value.
        requestHttpPending(request, host)
                .observeOn(Schedulers.io())
                .flatMap(response -> Util.parseWebResponse(response, LongResponse.class))
                .doOnNext(response -> parseUpdateDate(response))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    // 各tab的列表缓存与分页状态
    public static class TabState {
        /**
         * An empty viewState means no page has been loaded, which makes loadList send direction 0.
         */
        public String viewState = "";
        public List<YingYeBuListResponse.YingYeBuContent> items = new ArrayList<>();
        /**
         * Copied from response.detail.end and used to set the load-more footer when switching tabs
         * or dropping stale responses.
         */
        public boolean endReached = false;
    }

    /**
     * Set by the page. Each callback receives the adapter position read at click time.
     */
    public interface ItemClickListener {
        public void onContentClick(YingYeBuListResponse.YingYeBuContent content, int pos);

        public void onSearchItemClick(LongHuSearchResponse.SearchResultItem item, int pos);
    }

    public ObservableField<String> searchKeyword;
    public ObservableBoolean isSearchMode;
    /**
     * Last content given to searchStocks. While it is non-empty, loadList and loadCachedList do
     * nothing.
     */
    private String searchInput;
    public SearchListAdapter searchAdapter;
    public ObservableBoolean isLoading;
    public YingYeBuListAdapter listAdapter;
    /**
     * Holds one entry per tabTypes key, created in onInit and never removed, so get on any title
     * from tabTitles is non-null.
     */
    private ConcurrentHashMap<String, TabState> tabStates;
    public String currentTab;

    private ItemClickListener itemClickListener;

    public class SearchListAdapter extends BaseDatabindingQuickAdapter<LongHuSearchResponse.SearchResultItem, BaseViewHolder> {
        public SearchListAdapter(@Nullable List<LongHuSearchResponse.SearchResultItem> data) {
            super(R.layout.item_longhu_search_result, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final LongHuSearchResponse.SearchResultItem item) {
            ItemLonghuSearchResultBinding binding = DataBindingUtil.getBinding(helper.itemView);
            binding.setItem(item);
            // The current searchKeyword is passed to each result row along with the item.
            binding.setKeyword(searchKeyword.get());
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onSearchItemClick(item, helper.getAdapterPosition());
                    }
                }
            });
            binding.executePendingBindings();
        }
    }

    public class YingYeBuListAdapter extends BaseDatabindingQuickAdapter<YingYeBuListResponse.YingYeBuContent, BaseViewHolder> {
        public YingYeBuListAdapter(List<YingYeBuListResponse.YingYeBuContent> data) {
            super(R.layout.item_longhu_yingyebu, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final YingYeBuListResponse.YingYeBuContent content) {
            ItemLonghuYingyebuBinding binding = DataBindingUtil.getBinding(helper.itemView);
            binding.setContent(content);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onContentClick(content, helper.getAdapterPosition());
                    }
                }
            });
            binding.executePendingBindings();
        }
    }

    public void setItemClickListener(ItemClickListener l) {
        itemClickListener = l;
    }

    /**
     * Creates the flags, adapters and one empty TabState per tab. isLoading starts true until the
     * first list result or failure clears it.
     */
    @Override
    public void onInit() {
        searchKeyword = new ObservableField<>("");
        searchInput = "";
        isSearchMode = new ObservableBoolean(true);
        searchAdapter = new SearchListAdapter(new ArrayList<>());

        isLoading = new ObservableBoolean(true);
        listAdapter = new YingYeBuListAdapter(new ArrayList<>());

        tabStates = new ConcurrentHashMap<>();
        for (Map.Entry<String, Integer> entry : tabTypes.entrySet()) {
            tabStates.put(entry.getKey(), new TabState());
        }
    }
}
