/*
 * Loads the paged report history for a single stock on the stock list screen. loadHistory builds
 * the request with dateType 4 and the stock's goods id, parses the reply on io and updates the
 * adapter on the main thread. It uses requestToken and the viewState cursor to drop stale replies.
 * Without permission "4", reports from the last month are removed before display.
 */
package cn.galvizo.acg.act.fivestaryb;

import androidx.databinding.ObservableBoolean;

import app.net.request.ApiRequest;
import app.net.client.ApiClient;

import cn.galvizo.acg.data.protocol.webapi.fivestar.FiveStarHistoryYbResponse;
import cn.galvizo.acg.data.protocol.webapi.fivestar.ReportIndexModel;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class FiveStarYbListViewModel extends PageRequestHost {

    /**
     * Set by the activity before any load; loadHistory does nothing while it is null.
     */
    public Goods goods;
    public FiveStarYbAdapter adapter;
    public ObservableBoolean loading;
    private String viewState;
    private String requestToken;

    @Override
    public void onInit() {
        adapter = new FiveStarYbAdapter(new ArrayList<>());
        loading = new ObservableBoolean(false);
    }

    public void loadHistory(boolean loadMore, Observer<FiveStarHistoryYbResponse> observer) {
        // Returning without subscribing means the given observer receives no callbacks at all.
        if (goods == null) {
            return;
        }

        final ApiRequest<Object> request = new ApiRequest<>();
        request.setPath("SmartInvestment/FiveStar/History");
        final JSONObject json = new JSONObject();
        // The range code is fixed here, unlike the home screen's selectable dateType, and the
        // goods id is sent as filterStock.
        json.put("dateType", 4);
        json.put("direction", loadMore ? 2 : 0);
        json.put("filterStock", goods.getGoodsId());
        final String viewState = this.viewState;
        if (loadMore && Util.isNotEmpty(viewState)) {
            json.put("viewState", viewState);
        }
        request.setJsonBody(json.toJSONString());

        final String token = ApiClient.newTag();
        this.requestToken = token;
        // Raised for paging requests too, so the empty-view text also follows load-more requests.
        this.loading.set(true);

        requestHttpPending(request, token)
                .observeOn(Schedulers.io())
                .flatMap(s -> Util.parseWebResponse(s, FiveStarHistoryYbResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    // Stale replies are discarded, but a paging reply still releases the footer.
                    if (!token.equals(requestToken)) {
                        if (loadMore) {
                            adapter.loadMoreComplete();
                        }
                        return false;
                    }
                    // The reply must also match the cursor captured at build time: both null, or
                    // equal strings.
                    return (viewState == null && this.viewState == null) || (viewState != null && viewState.equals(this.viewState));
                })
                .doOnNext(response -> {
                    // The cursor is stored before the rows change so the next page continues from
                    // this reply.
                    this.viewState = response.result.viewState;
                    if (response.detail.flush) {
                        adapter.getData().clear();
                    }
                    // 无权限时去掉近一个月的研报
                    if (!Auth.checkPermission("4")) {
                        removeRecentReports(response.detail.list);
                    }
                    // Paged rows are appended and fresh rows are prepended, after the optional
                    // flush clear.
                    if (loadMore) {
                        adapter.getData().addAll(response.detail.list);
                    } else {
                        adapter.getData().addAll(0, response.detail.list);
                    }
                    adapter.notifyDataSetChanged();
                    if (response.detail.end) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                })
                .doOnError(e -> {
                    if (loadMore) {
                        adapter.loadMoreFail();
                    }
                    // Cleared on every error and every completion, without the newest-only token
                    // check used by the home view model.
                    loading.set(false);
                })
                .doOnComplete(() -> {
                    loading.set(false);
                })
                .subscribe(observer);
    }

    /**
     * Same cutoff as the home screen: reports at or after one calendar month before the DateUtils
     * timestamp are removed from the list in place.
     */
    private void removeRecentReports(List<ReportIndexModel> list) {
        final Calendar curDate = Calendar.getInstance();
        curDate.setTime(new Date(DateUtils.getTimestampFixed()));
        curDate.add(Calendar.MONTH, -1);
        final long max = curDate.getTime().getTime();

        // Removal goes through the iterator so the list can shrink during the loop.
        for (Iterator<ReportIndexModel> iterator = list.iterator(); iterator.hasNext(); ) {
            if (iterator.next().publDate >= max) {
                iterator.remove();
            }
        }
    }

}
