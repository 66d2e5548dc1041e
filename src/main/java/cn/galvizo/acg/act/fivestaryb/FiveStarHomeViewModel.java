/*
 * Holds the state behind a report home screen: adapters for today's picks, the history list and
 * the tag filter, plus the chosen tags, a date range code and a loading flag. Changing the tags or
 * the date range clears the history list and calls loadHistory again. Callers pass loadMore true
 * to page on using the server's viewState cursor. Each request goes through requestHttpPending, is
 * parsed on the io scheduler and applied to an adapter on the main thread before it reaches the
 * caller's observer. loadHistory shares requestToken and viewState across calls so that replies to
 * superseded requests are dropped.
 */
package cn.galvizo.acg.act.fivestaryb;

import androidx.databinding.ObservableBoolean;

import app.net.request.ApiRequest;
import app.net.client.ApiClient;

import cn.galvizo.acg.data.protocol.webapi.fivestar.FiveStarHistoryYbResponse;
import cn.galvizo.acg.data.protocol.webapi.fivestar.FiveStarTagListResponse;
import cn.galvizo.acg.data.protocol.webapi.fivestar.FiveStarTagModel;
import cn.galvizo.acg.data.protocol.webapi.fivestar.FiveStarTodayYbResponse;
import cn.galvizo.acg.data.protocol.webapi.fivestar.ReportIndexModel;
import cn.galvizo.acg.share.SimpleObserver;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.ItemListPopup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class FiveStarHomeViewModel extends PageRequestHost {

    /**
     * Set true only by a non-paging history request and cleared only when the newest request ends,
     * so paging requests never raise it.
     */
    public ObservableBoolean loading;
    public FiveStarTopAdapter topAdapter;
    public FiveStarYbAdapter listAdapter;
    public FiveStarYbFilterAdapter filterAdapter;
    public List<FiveStarTagModel> tags;
    /**
     * Code sent as dateType in every history request; dateRangeOptions lists the codes a popup can
     * offer.
     */
    public int dateType;
    /**
     * Paging cursor from the last accepted history reply. It is sent back only on load-more and
     * compared in the reply filter.
     */
    private String viewState;
    /**
     * Tag of the newest history request; any reply whose captured tag differs is stale.
     */
    private String requestToken;
    /**
     * Popup choices pairing a dateType code with its label, kept in display order rather than code
     * order, so code 4 comes before 3.
     */
    public static final List<ItemListPopup.Item2> dateRangeOptions = new ArrayList<>();

    static {
        dateRangeOptions.add(new ItemListPopup.Item2(0, "近三天"));
        dateRangeOptions.add(new ItemListPopup.Item2(1, "近一周"));
        dateRangeOptions.add(new ItemListPopup.Item2(2, "近一月"));
        dateRangeOptions.add(new ItemListPopup.Item2(4, "近一年"));
        dateRangeOptions.add(new ItemListPopup.Item2(3, "近半年"));
    }

    //<editor-fold desc="BaseRequest">

    @Override
    public void onInit() {
        topAdapter = new FiveStarTopAdapter(new ArrayList<>());
        listAdapter = new FiveStarYbAdapter(new ArrayList<>());
        filterAdapter = new FiveStarYbFilterAdapter(new ArrayList<>());
        // The default range depends on permission "4": 1 when granted, 3 otherwise.
        dateType = Auth.checkPermission("4") ? 1 : 3;
        loading = new ObservableBoolean(false);
    }

    //</editor-fold>

    //<editor-fold desc="View Actions">

    /**
     * 切换tag筛选
     */
    public void setTags(List<FiveStarTagModel> tags) {
        this.tags = tags;
        // Clearing the data does not redraw by itself, so notify follows. loadMoreComplete resets
        // any pending load-more footer before the new request starts.
        this.listAdapter.getData().clear();
        this.listAdapter.notifyDataSetChanged();
        this.listAdapter.loadMoreComplete();
        // A no-op observer is enough because the pipeline itself fills listAdapter and toggles
        // loading.
        loadHistory(false, new SimpleObserver<>());
    }

    /**
     * 切换时间筛选
     */
    public void setDateType(int dateType) {
        // Same reset-and-reload sequence as setTags; loadHistory reads the new code when it builds
        // the body.
        this.dateType = dateType;
        this.listAdapter.getData().clear();
        this.listAdapter.notifyDataSetChanged();
        this.listAdapter.loadMoreComplete();
        loadHistory(false, new SimpleObserver<>());
    }

    //</editor-fold>

    //<editor-fold desc="Load Tag List">

    /**
     * 加载可用标签
     */
    public void loadTagList(Observer observer) {
        final ApiRequest<Object> request = new ApiRequest<>();
        request.setPath("SmartInvestment/FiveStar/GetFiveStarTagList");

        // The request is made through requestHttpPending, parsed on io, then observed on the main
        // thread, because RecyclerView adapters must be changed on the UI thread.
        requestHttpPending(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(s -> Util.parseWebResponse(s, FiveStarTagListResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    // The tag list is replaced rather than merged, so repeated calls do not
                    // duplicate tags.
                    filterAdapter.getData().clear();
                    filterAdapter.getData().addAll(response.detail);
                    filterAdapter.notifyDataSetChanged();
                })
                .subscribe(observer);
    }

    //</editor-fold>

    //<editor-fold desc="Load Today">

    public void loadToday(Observer<FiveStarTodayYbResponse> observer) {
        final ApiRequest<Object> request = new ApiRequest<>();
        request.setPath("SmartInvestment/FiveStar/JinRiJingXuan");

        requestHttpPending(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(s -> Util.parseWebResponse(s, FiveStarTodayYbResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    // The picks are replaced on each call, as with the tag list.
                    topAdapter.getData().clear();
                    topAdapter.getData().addAll(response.detail);
                    topAdapter.notifyDataSetChanged();
                })
                .subscribe(observer);
    }

    //</editor-fold>

    //<editor-fold desc="Load History">

    /**
     * 加载历史研报
     */
    public void loadHistory(boolean loadMore, Observer<FiveStarHistoryYbResponse> observer) {
        final ApiRequest<Object> request = new ApiRequest<>();
        request.setPath("SmartInvestment/FiveStar/History");
        final JSONObject json = new JSONObject();
        json.put("dateType", dateType);
        // Load-more sends direction 2 and a fresh load sends 0. The cursor goes along only when
        // paging and a non-empty cursor exists, so a fresh load never carries it.
        json.put("direction", loadMore ? 2 : 0);
        // Snapshot of the cursor at build time; the reply filter compares it with the field to see
        // whether the cursor moved meanwhile.
        final String viewState = this.viewState;
        if (loadMore && Util.isNotEmpty(viewState)) {
            json.put("viewState", viewState);
        }
        // The filterTags key is left out entirely when no tags are chosen.
        final JSONArray filterTags = buildFilterTags();
        if (Util.isNotEmpty(filterTags)) {
            json.put("filterTags", filterTags);
        }
        request.setJsonBody(json.toJSONString());

        // Overwriting requestToken marks every older in-flight history request as stale.
        final String token = ApiClient.newTag();
        requestToken = token;
        if (!loadMore) {
            loading.set(true);
        }

        requestHttpPending(request, token)
                .observeOn(Schedulers.io())
                .flatMap(s -> Util.parseWebResponse(s, FiveStarHistoryYbResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    // A stale paging reply is discarded, but the footer is still released with
                    // loadMoreComplete. A filtered reply still completes downstream.
                    if (!token.equals(requestToken)) {
                        if (loadMore) {
                            listAdapter.loadMoreComplete();
                        }
                        return false;
                    }
                    // Besides being newest, the reply must match the cursor captured at build
                    // time: both null, or equal strings.
                    return (viewState == null && this.viewState == null) || (viewState != null && viewState.equals(this.viewState));
                })
                .doOnNext(response -> {
                    // The new cursor is stored first so the next load-more continues after this
                    // page.
                    this.viewState = response.result.viewState;
                    // When flush is set the existing rows are removed, so a flushing fresh load
                    // replaces the list. Otherwise fresh rows are prepended at index 0 and paged
                    // rows are appended.
                    if (response.detail.flush) {
                        listAdapter.getData().clear();
                    }
                    // 无权限时去掉近一个月的研报
                    if (!Auth.checkPermission("4")) {
                        removeRecentReports(response.detail.list);
                    }
                    if (loadMore) {
                        listAdapter.getData().addAll(response.detail.list);
                    } else {
                        listAdapter.getData().addAll(0, response.detail.list);
                    }
                    listAdapter.notifyDataSetChanged();
                    // When end is set the footer switches to its no-more state; otherwise it is
                    // re-armed for the next page.
                    if (response.detail.end) {
                        listAdapter.loadMoreEnd();
                    } else {
                        listAdapter.loadMoreComplete();
                    }
                })
                .doOnError(e -> {
                    // Only paging requests show the failure footer. loading is cleared only when
                    // this request is still the newest, so an older failure cannot hide a newer
                    // request's spinner.
                    if (loadMore) {
                        listAdapter.loadMoreFail();
                    }
                    if (token.equals(requestToken)) {
                        loading.set(false);
                    }
                })
                .doOnComplete(() -> {
                    // Completion clears loading under the same newest-only rule, including after a
                    // reply the filter discarded.
                    if (token.equals(requestToken)) {
                        loading.set(false);
                    }
                })
                .subscribe(observer);
    }

    /**
     * Returns null when tags is empty as judged by Util.isEmpty; otherwise it returns one entry
     * per tag, in list order.
     */
    private JSONArray buildFilterTags() {
        if (Util.isEmpty(tags)) {
            return null;
        }
        final JSONArray array = new JSONArray();
        for (FiveStarTagModel tag : tags) {
            array.add(tag.tag);
        }
        return array;
    }

    /**
     * Removes, in place, reports whose publDate is at or after one calendar month before the
     * DateUtils timestamp. Calendar.add clamps the day, so from the 31st of a month the cutoff
     * falls on the last day of a shorter previous month.
     */
    private void removeRecentReports(List<ReportIndexModel> list) {
        final Calendar curDate = Calendar.getInstance();
        curDate.setTime(new Date(DateUtils.getTimestampFixed()));
        curDate.add(Calendar.MONTH, -1);
        final long max = curDate.getTime().getTime();

        // Removal goes through the iterator because removing through the list inside a for-each
        // throws ConcurrentModificationException.
        for (Iterator<ReportIndexModel> iterator = list.iterator(); iterator.hasNext(); ) {
            if (iterator.next().publDate >= max) {
                iterator.remove();
            }
        }
    }

    //</editor-fold>

}
