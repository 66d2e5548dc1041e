/*
 * Holds the state of a strategy stock-pick page: the selected trading day, the schedule of pick
 * dates, the picked stocks shown by the adapter, and caches by date and by goods id.
 * requestChosenList sends the selected date to a web endpoint and caches each reply under its
 * trade date. It applies the reply to the page only if the selection has not changed since the
 * request was made. selectDate shows cached stocks at once and re-requests unless the day is
 * cached and is not today. loadVisibleRowTrends refreshes goods data for the visible rows, then
 * fetches short trend lines, then rebinds the adapter. Every field is created in onInit, so it
 * must run first.
 */
package cn.galvizo.acg.act.value.chosen;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.net.client.ApiClient;
import app.net.request.ApiRequest;

import cn.galvizo.acg.act.multistock.MultiStockCache;
import cn.galvizo.acg.act.multistock.metrics.MetricStore;
import cn.galvizo.acg.act.value.chosen.pojo.ChosenListResponse;
import cn.galvizo.acg.act.value.chosen.pojo.ChosenStockItem;
import cn.galvizo.acg.act.value.chosen.pojo.ChosenStockModel;
import cn.galvizo.acg.act.value.chosen.pojo.StrategyChosenStockModel;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import nano.TrendLineRequest;
import nano.TrendLineResponse;

/**
 * 策略选股页面数据：选股日期、入选股票列表及其分时数据
 **/
public class StrategyChosenViewModel extends PageRequestHost {
    /**
     * Starts true, is set true before each list request, and is cleared when that request errors
     * or completes.
     */
    public ObservableBoolean loading;//加载

    public int selectedIndex;
    public ObservableInt selectedDate;//选中的日期
    public ObservableField<StrategyChosenStockModel> detail;
    public ObservableBoolean hasPermission;//是否拥有权限
    public ObservableBoolean isEmpty;//所选日期没有入选股
    /**
     * Rows on screen; without permission each list is cut to its first stock.
     */
    public StrategyChosenAdapter adapter;
    /**
     * Filled by fetchTrendLines, which runs on an io thread, and read on the main thread by
     * applyResponse, hence the concurrent map.
     */
    private Map<Integer, Goods> goodsMap;//商品缓存
    /**
     * Keys are trade dates formatted with DateUtils.mFormatDay and parsed to int, or 0 if parsing
     * fails; reset empties it.
     */
    private Map<Integer, ChosenStockModel> chosenStockByDate;//按日期缓存每天的选择结果

    /**
     * Field ids handed to GoodsUtil.updateGoodsInfo for each visible row.
     */
    private final int[] requiredFields = new int[]{1, 0, 84, 85, 6, 106, 107};

    @Override
    public void onInit() {
        selectedDate = new ObservableInt(DataModule.G_LAST_MARKET_DAY);
        detail = new ObservableField<>();
        adapter = new StrategyChosenAdapter(new ArrayList<>());
        loading = new ObservableBoolean(true);
        isEmpty = new ObservableBoolean(false);
        goodsMap = new ConcurrentHashMap<>();
        chosenStockByDate = new HashMap<>();//每日数据缓存
        // Checked once here; later changes arrive through updatePermission.
        hasPermission = new ObservableBoolean(Auth.checkPermission("15"));
    }

    /**
     * 刷新时间轴
     */
    public void refreshChosenList(Observer observer) {
        int todayInfo = DataModule.G_LAST_MARKET_DAY;//拿到最新交易日
        // Jumps to the latest trading day only when the selection is at the schedule head, absent,
        // or the schedule has fewer than two entries; e.g. schedule [5,4,3] with 5 selected and a
        // new latest day 6 gives [6,5,4,3] with 6 selected, while a selected 4 is kept.
        if (!hasEarlierDate(selectedDate.get(), detail.get()) && selectedDate.get() != todayInfo) {//没有更早日期，当前选中项不是最新交易日，更新了最新交易日条件
            if (detail.get() != null) {
                if (indexOfSchedule(todayInfo, detail.get()) == -1) {//原来没有
                    if (detail.get().schedule == null) {
                        detail.get().schedule = new ArrayList<Integer>();
                    }
                    // Prepended so the head of the schedule is always the newest day, the same
                    // rule applyResponse keeps.
                    detail.get().schedule.add(0, todayInfo);
                }
            }
            selectedDate.set(todayInfo);
            // Cleared so the old day's stocks are not shown while the new request runs.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();//清空列表
        }
        requestChosenList(observer);
    }

    /**
     * 重置
     */
    public void reset() {
        // Drops every cached day and the schedule, but sends no request; a later refresh or
        // selectDate loads data again.
        selectedDate.set(DataModule.G_LAST_MARKET_DAY);
        chosenStockByDate.clear();
        detail.set(null);
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 切换日期
     *
     * @param date
     * @param observer
     */
    public void selectDate(int date, Observer observer) {
        // Picking the current day again does nothing, not even starting a timed request.
        if (selectedDate.get() == date) {
            return;
        }
        selectedDate.set(date);
        adapter.getData().clear();
        // getChosenStocks returns null for an uncached day, which leaves the list empty until the
        // reply arrives.
        List<ChosenStockItem> chosenStockItems = getChosenStocks(date);//拿到这个数据缓存
        if (Util.isNotEmpty(chosenStockItems)) {
            if (!hasPermission.get() && Util.isNotEmpty(chosenStockItems)) {
                adapter.getData().add(chosenStockItems.get(0));//加第一个
            } else {
                adapter.getData().addAll(chosenStockItems);//全加入
            }
        }
        adapter.notifyDataSetChanged();
        isEmpty.set(adapter.getData().isEmpty());
        // A cached past day is not fetched again; the observer is subscribed to startTimedRequest
        // instead. Today, or any uncached day, goes through requestChosenList.
        if (chosenStockByDate.containsKey(date) && !isToday(date)) {//历史数据,不请求，但要启动定时器
            startTimedRequest(ApiClient.newTag()).subscribe(observer);//开启定时器
        } else {//当天的数据，总要刷新
            requestChosenList(observer);
        }
    }


    /**
     * 更新权限
     */
    public boolean updatePermission(boolean permission) {
        // Switches the adapter mode only when permission changes; a true result tells the caller
        // to reload, since loaded lists may hold only one stock.
        boolean diff = hasPermission.get() != permission;
        if (diff) {
            hasPermission.set(permission);
            adapter.setSelectMode(permission);//设置adapter模式
        }
        return diff;  //变化了需要重新请求
    }

    private void requestChosenList(Observer observer) {
        ApiRequest baseRequest = new ApiRequest<>();
        baseRequest.setPath("stock/Strategy/ChosenList");

        JSONObject jsonBody = new JSONObject();
        int todayInt = DataModule.G_LAST_MARKET_DAY;
        // The selection captured when the request is sent; isSelectedDate compares it with the
        // selection when the reply arrives.
        int selectedDate = this.selectedDate.get();

        // A selection of 0 sends no date, and the date then comes from the reply's trade date in
        // applyResponse.
        if (selectedDate != 0) jsonBody.put("date", selectedDate);

        baseRequest.setJsonBody(jsonBody.toString());

        loading.set(true);
        // The reply is parsed, moved to the main thread, cached, then dropped if the user picked
        // another day meanwhile, so a late reply still fills the cache but never overwrites the
        // page.
        requestHttpPending(baseRequest, ApiClient.newTag())
                .flatMap(response -> Util.parseWebResponse(response, ChosenListResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    cacheChosenStock(response);
                })
                .filter(response -> isSelectedDate(selectedDate, response))
                .doOnNext(response -> applyResponse(todayInt, response))
                .doOnError(throwable -> onRequestError(throwable))
                .doOnComplete(() -> onRequestComplete())
                .subscribe(observer);
    }

    /**
     * 是否为今天
     *
     * @param date
     * @return
     */
    public boolean isToday(int date) {
        // Today comes from DateUtils.getTimestampFixed, not from the last market day, and a failed
        // parse gives 0, which never counts as today.
        int todayInt =
                Util.parseInt(
                        DateUtils.formatInfoDate(
                                DateUtils.getTimestampFixed(), DateUtils.mFormatDay),
                        0);//今天的日期
        return date != 0 && date == todayInt;
    }

    private void cacheChosenStock(ChosenListResponse response) throws Exception {
        ChosenStockModel chosenStock = response.detail.chosenStock;
        if (chosenStock != null) {
            // The key is the reply's own trade date, which can differ from the requested one, e.g.
            // when no date was sent.
            int info =
                    Util.parseInt(
                            DateUtils.formatInfoDate(chosenStock.tradeDate, DateUtils.mFormatDay),
                            0);//日期
            chosenStockByDate.put(info, response.detail.chosenStock);//按天保存
        }
    }

    /**
     * 只在请求日期与当前选中日期一致的时候更新页面
     *
     * @param response
     * @return
     * @throws Exception
     */
    private boolean isSelectedDate(int selectedDate, ChosenListResponse response)
            throws Exception {
        // Only the captured date and the current selection are compared; the reply's contents play
        // no part.
        return selectedDate == this.selectedDate.get();//日期与请求时段的相同
    }

    /**
     * 构造schedule数组
     *
     * @param todayInt
     * @param response
     * @throws Exception
     */
    private void applyResponse(int todayInt, ChosenListResponse response) throws Exception {

        // Puts the latest trading day at the schedule head when the server list lacks it; a day of
        // 0 is never added.
        if (todayInt != 0 && response.detail != null) {
            if (indexOfSchedule(todayInt, response.detail) == -1) {//原来没有
                if (response.detail.schedule == null) {
                    response.detail.schedule = new ArrayList<Integer>();
                }
                response.detail.schedule.add(0, todayInt);
            }
        }

        // 更新StrategyChosenStockModel对象，绑定到界面
        detail.set(response.detail);

        List<ChosenStockItem> tempList = new ArrayList<>();
        ChosenStockModel data = response.detail.chosenStock;

        if (data != null) {
            // 设置所有相关商品
            for (ChosenStockItem item : data.stockList) {
                // Goods already loaded for trend lines are copied into the new item so the row
                // shows data before the next visible-row update.
                Goods cachedGoods = goodsMap.get(item.stock.id); //内存缓存，找到就赋值，空也没关系，后续可以访问条增量补数
                if (cachedGoods != null) {
                    item.stock.localGoods.setData(cachedGoods);//勾稽到历史列表本地商品表
                }
            }
            if (Util.isNotEmpty(data.stockList)) {
                if (!hasPermission.get()) {//没权限只放一个
                    tempList.add(data.stockList.get(0));
                } else { //全放
                    tempList.addAll(data.stockList);
                }
            }
            // The selection follows the trade date the server returned, so a request sent with
            // date 0 ends with the real day selected.
            selectedDate.set(Util.parseInt(DateUtils.formatInfoDate(data.tradeDate, DateUtils.mFormatDay), 0));
        }

        //视图刷新
        adapter.getData().clear();
        if (Util.isNotEmpty(tempList)) {
            adapter.getData().addAll(tempList);
        }
        adapter.notifyDataSetChanged();
        isEmpty.set(adapter.getData().isEmpty());
    }

    /**
     * Keeps the first four characters and adds two stars, e.g. "123456" gives "1234**"; a code
     * shorter than four gives "0000**", an empty one gives "".
     */
    public static String maskStockCode(String code) {
        if (Util.isEmpty(code)) return "";
        if (code.length() < 4) return "0000**";
        return code.substring(0, 4) + "**";
    }

    private void onRequestError(Throwable throwable) throws Exception {
        loading.set(false);
    }

    private void onRequestComplete() throws Exception {
        loading.set(false);
    }

    /**
     * 获取分时图
     *
     * @throws Exception
     */
    private ObservableSource<Boolean> fetchTrendLines(List<Goods> goods) throws Exception {
        // Each goods is cached and gets its own trend request; zip emits true once all of them
        // emit, and since requestTrendLine turns errors into false, one failed request does not
        // fail the rest.
        List<Observable<Boolean>> list = new ArrayList<>();
        for (Goods g : goods) {
            //缓存商品
            goodsMap.put(g.getGoodsId(), g);
            //请求最近5个点的分时数据
            Observable<Boolean> o = requestTrendLine(g.getGoodsId(), ApiClient.newTag());
            list.add(o);
        }
        return Observable.zip(list, os -> true);
    }

    private void onGoodsUpdated(Boolean enable) throws Exception {
        // Rebinds the rows so the goods data and cached trend lines just loaded are shown.
        this.adapter.refreshGoodsBindings();
    }

    public void loadVisibleRowTrends(int firstVisibleItemPosition, int lastVisibleItemPosition, Observer observer) {
        //列表为空时不处理
        if (Util.isEmpty(adapter.getData())) {
            return;
        }
        // The window is widened to at least four rows, then clamped to the list; e.g. first 5,
        // last 6 with 4 rows gives last 8, then 3, and min 3, so only row 3 is loaded.
        firstVisibleItemPosition = Math.max(0, firstVisibleItemPosition);
        lastVisibleItemPosition = lastVisibleItemPosition - firstVisibleItemPosition < 3 ? (firstVisibleItemPosition + 3) : lastVisibleItemPosition; //增加些
        lastVisibleItemPosition = Math.min(lastVisibleItemPosition, adapter.getData().size() - 1);
        int min = Math.min(firstVisibleItemPosition, lastVisibleItemPosition);
        int max = lastVisibleItemPosition;
        List<Goods> goods = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            goods.add(adapter.getData().get(i).stock.localGoods);
        }

        // Goods fields are filled first, trend lines are fetched on an io thread, and the adapter
        // is rebound on the main thread.
        GoodsUtil.updateGoodsInfo(this, goods, requiredFields, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(gs -> fetchTrendLines(gs))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(enable -> onGoodsUpdated(enable))
                .subscribe(observer);
    }

    private Observable<Boolean> requestTrendLine(int goodId, String url) {
        TrendLineRequest.TrendLine_Request request = new TrendLineRequest.TrendLine_Request();
        request.setGoodsId(goodId);
        // Only the latest five points are asked for, enough for a small per-row chart.
        request.setSamplePoints(5);//最近5


        ApiRequest<TrendLineRequest.TrendLine_Request> baseRequest = new ApiRequest<>();
        baseRequest.setEndpoint(ProtocolIDs.Normal.TREND_LINE_FS_SIMPLE);
        baseRequest.setContentType("application/x-protobuf-v3");
        baseRequest.setProtoBody(request);
        return requestHttp(baseRequest, url).flatMap(response
                -> Util.parsePbResponse(response, TrendLineResponse.TrendLine_Response.class))
                .map(res -> {
                    List<MetricStore> trendPoints = new ArrayList<>();
                    for (TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint point : res.lastData.trendLines) {
                        MetricStore metric = new MetricStore();
                        metric.setValue(MetricStore.Metric.TIME, point.getTime());
                        metric.setValue(MetricStore.Metric.PRICE, point.getPrice());
                        metric.setValue(MetricStore.Metric.AVG, point.getAverage());
                        metric.setValue(MetricStore.Metric.VOLUME, point.getVolume());
                        metric.setValue(MetricStore.Metric.AMOUNT, point.getAmount());
                        trendPoints.add(metric);
                    }
                    return trendPoints;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(trendPoints -> MultiStockCache.putFsList(goodId, trendPoints))
                .map(trendPoints -> true)
                .onErrorReturn(throwable -> false);
    }

    /**
     * 判断的是否有更早的 已经最后一天的判断
     *
     * @param date
     * @return
     */
    public boolean hasEarlierDate(int date, StrategyChosenStockModel detail) {
        // True only when the date is found at index 1 or later in a schedule of at least two days;
        // e.g. with [5,4,3], 4 gives true, while 5 and 7 give false.
        if (date == 0 || detail == null) {
            return false;
        }
        if (detail.schedule == null || detail.schedule.size() < 2) {
            return false;
        }
        int index = indexOfSchedule(date, detail);
        if (index == -1 || index == 0) {
            return false;
        }
        return true;
    }

    /**
     * 判断的是否有更晚的
     *
     * @param date
     * @return
     */
    public boolean hasLaterDate(int date, StrategyChosenStockModel detail) {
        // True when the date is found and is not at the last index of the page's current schedule;
        // e.g. with [5,4,3], 4 gives true and 3 gives false.
        int index = indexOfSchedule(date, detail);
        return index != -1 && index != this.detail.get().schedule.size() - 1;
    }

    /**
     * 找日期的索引
     *
     * @param date
     * @param detail
     * @return
     */
    public int indexOfSchedule(int date, StrategyChosenStockModel detail) {
        // Returns the first matching index, or -1 for date 0, null detail, an empty schedule or an
        // absent date.
        int result = -1;
        if (date == 0 || detail == null || Util.isEmpty(detail.schedule)) {
            return result;
        }

        for (int i = 0; i < detail.schedule.size(); i++) {

            int info = detail.schedule.get(i);

            if (date == info) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * 从选择结果缓存里读取
     *
     * @param date
     * @return
     */
    public List<ChosenStockItem> getChosenStocks(int date) {
        // Null means the day was never cached, unlike an empty list from the server.
        ChosenStockModel chosenStockModel = chosenStockByDate.get(date);
        return chosenStockModel == null ? null : chosenStockModel.stockList;
    }

    public List<Integer> getSchedule() {
        List<Integer> s = new ArrayList<>();//空列表
        // Returns the live schedule rather than a copy when one exists, so changes to it reach
        // detail; otherwise a new empty list.
        return (detail.get() == null || Util.isEmpty(detail.get().schedule)) ? s : detail.get().schedule;
    }

    /**
     * 今日入选股数
     *
     * @return
     */
    public int getTodayStockCount() {
        // Counts only what the cache holds for today, so it is 0 until today's reply has arrived.
        int info =
                Util.parseInt(
                        DateUtils.formatInfoDate(
                                DateUtils.getTimestampFixed(), DateUtils.mFormatDay),
                        0);//今天的日期
        List<ChosenStockItem> stocks = getChosenStocks(info);
        return stocks != null ? stocks.size() : 0;
    }
}
