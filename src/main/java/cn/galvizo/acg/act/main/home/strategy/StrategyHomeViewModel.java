/*
 * Drives a home screen list of strategies and a small chosen-stock block by fetching each over
 * HTTP, merging quotes into them and rebuilding one adapter. requestStrategyList and
 * requestChosenList each store their part (strategyList or chosenItem) and then call refreshItems,
 * which rebuilds every row from both parts, so either response can arrive first. Quotes fetched
 * for the shown stocks are kept in goodsMap and copied into stocks from later list responses, so
 * rows open with the last known quote before fresh ones arrive. Response handlers run on the
 * Android main thread because they change adapter data and notify it.
 */
package cn.galvizo.acg.act.main.home.strategy;

import androidx.databinding.ObservableBoolean;

import app.net.request.ApiRequest;
import app.net.client.ApiClient;

import cn.galvizo.acg.act.main.home.strategy.pojo.StockPoolInfo;
import cn.galvizo.acg.act.main.home.strategy.pojo.StrategyData;
import cn.galvizo.acg.act.main.home.strategy.pojo.StrategyListResponse;
import cn.galvizo.acg.act.main.home.strategy.pojo.StrategyTagModel;
import cn.galvizo.acg.act.multistock.MultiStockCache;
import cn.galvizo.acg.act.multistock.metrics.MetricStore;
import cn.galvizo.acg.act.value.chosen.pojo.BottomTip;
import cn.galvizo.acg.act.value.chosen.pojo.ChosenListResponse;
import cn.galvizo.acg.act.value.chosen.pojo.ChosenStockItem;
import cn.galvizo.acg.act.value.chosen.pojo.ChosenStockModel;
import cn.galvizo.acg.act.value.chosen.pojo.HomeChosenItem;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.SimpleObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nano.TrendLineRequest;
import nano.TrendLineResponse;

public class StrategyHomeViewModel extends PageRequestHost {
    /**
     * Rows are StrategyData items, at most one HomeChosenItem and a trailing BottomTip, in the
     * order refreshItems sets.
     */
    public StrategyHomeAdapter adapter;
    public StrategyHomeCategoryAdapter categoryAdapter;
    public String selectedTagCode;

    private Map<String, StrategyListResponse> listCache;
    /**
     * Last quotes by goods id, filled by onGoodsLoaded and read when a list response arrives;
     * entries live as long as this object.
     */
    private Map<Integer, Goods> goodsMap;
    private List<StrategyData> strategyList;
    /**
     * The chosen block currently shown; null until the first chosen-list response.
     */
    private HomeChosenItem chosenItem;
    /**
     * 需要行情的字段
     */
    private final int[] fieldIds = {84, 85, 107, 6};
    /**
     * 加载状态
     */
    public ObservableBoolean loading;

    @Override
    public void onInit() {
        adapter = new StrategyHomeAdapter(new ArrayList<>());

        listCache = new HashMap<>();
        goodsMap = new HashMap<>();


        // Tags come from local storage, so the first tag is selected at once without a request;
        // with no stored tags selectedTagCode stays null.
        categoryAdapter = new StrategyHomeCategoryAdapter(getCachedTags());
        if(Util.isNotEmpty(categoryAdapter.getData())){
            selectedTagCode = categoryAdapter.getData().get(0).tagModel.code;
        }

        // Starts true so the screen shows loading until the first strategy list request completes
        // or fails.
        loading = new ObservableBoolean(true);
    }

    public List<StrategyHomeCategoryAdapter.StrategyHomeCategoryItem> getCachedTags(){
        // The key includes the user id, so each logged-in user reads their own stored tags.
        String key = "strategy_home_tags_" + User.getInstance().getUid();
        String json = Util.getDBHelper().getString(key, "");
        // Nothing stored gives an empty list, which leaves the category bar empty.
        if(Util.isEmpty(json)){
            return new ArrayList<>();
        }
        List<StrategyTagModel> list = JSON.parseArray(json, StrategyTagModel.class);

        List<StrategyHomeCategoryAdapter.StrategyHomeCategoryItem> tagList = new ArrayList<>();
        if(Util.isNotEmpty(list)){
            for(int i=0;i<list.size();i++){
                // Only the first tag is marked selected, matching the selectedTagCode chosen in
                // onInit.
                tagList.add(new StrategyHomeCategoryAdapter.StrategyHomeCategoryItem(list.get(i), i==0));
            }
        }
        return tagList;
    }


    public void requestStrategyData(String tagCode, Observer observer){

    }

    /**
     * 请求策略列表数据
     * @param observer
     */
    public void requestStrategyList(Observer observer){
        ApiRequest request = new ApiRequest<>();
        request.setPath("stock/Strategy/StategyList");

        // Set before the request; hideLoading on completion and onRequestError on failure both
        // clear it, and the error still goes on to the observer.
        loading.set(true);
        requestHttpPending(request, ApiClient.newTag())
                .flatMap(httpResponse -> Util.parseWebResponse(httpResponse, StrategyListResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onStrategyListLoaded)
                .doOnError(this::onRequestError)
                .doOnComplete(this::hideLoading)
                .subscribe(observer);
    }

    /**
     * 请求小自选逐笔牛股豆
     * @param observer
     */
    public void requestChosenList(Observer observer){
        ApiRequest request = new ApiRequest<>();
        request.setPath("stock/Strategy/ChosenList");
        JSONObject body = new JSONObject();
        // The request carries an empty JSON object as its body.
        request.setJsonBody(body.toString());

        requestHttpPending(request, ApiClient.newTag())
                .flatMap(httpResponse -> Util.parseWebResponse(httpResponse, ChosenListResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onChosenListLoaded)
                .subscribe(observer);
    }

    /**
     * 请求行情
     * @param observer
     */
    public void requestGoodsInfo(Observer observer){
        // With no rows nothing is requested and the observer is never subscribed, so it gets no
        // callbacks at all.
        if(Util.isEmpty(adapter.getData())){
            return;
        }

        List<Goods> goodsList = new ArrayList<>();
        // BottomTip rows match neither type and add nothing; e.g. one strategy with two non-empty
        // pools plus a chosen block of 2 stocks gives 4 goods to quote.
        for(MultiItemEntity item : adapter.getData()){
            if(item instanceof StrategyData){
                StrategyData data = (StrategyData) item;
                if(Util.isEmpty(data.stockPoolList)){
                    continue;
                }

                for(StockPoolInfo poolInfo : data.stockPoolList){
                    if(Util.isNotEmpty(poolInfo.stockList)){
                        //各个策略只取第一个个股
                        goodsList.add(poolInfo.stockList.get(0).localGoods);
                    }
                }
            }
            if(item instanceof HomeChosenItem){
                HomeChosenItem homeChosenItem = (HomeChosenItem) item;
                for(ChosenStockItem chosenStockItem : homeChosenItem.getChosenStockItems()) {
                    // Every stock of the chosen block is quoted, unlike strategy pools where only
                    // the first stock is.
                    goodsList.add(chosenStockItem.stock.localGoods);
                }
            }
        }

        // Results reach onGoodsLoaded on the main thread before the observer sees them.
        GoodsUtil.updateGoodsInfo(this, goodsList, fieldIds, ApiClient.newTag())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onGoodsLoaded)
                .subscribe(observer);
    }


    private void hideLoading() throws Exception {
        loading.set(false);
    }

    /**
     * Only clears the flag; handling the error itself is left to the observer passed to
     * requestStrategyList.
     */
    private void onRequestError(Throwable error) throws Exception {
        loading.set(false);
    }

    private void onStrategyListLoaded(StrategyListResponse response) throws Exception {
        //先用已有行情数据更新个股，再显示
        if(Util.isNotEmpty(response.detail.emappStrategyList)){
            for(StrategyData data : response.detail.emappStrategyList){
                if(Util.isEmpty(data.stockPoolList)){
                    continue;
                }
                for (StockPoolInfo poolInfo : data.stockPoolList){
                    if(Util.isNotEmpty(poolInfo.stockList)){
                        //各个策略只取第一个个股
                        Goods localGoods = poolInfo.stockList.get(0).localGoods;
                        Goods goods = goodsMap.get(localGoods.getGoodsId());
                        if(goods != null){
                            localGoods.setData(goods);
                        }
                    }
                }
            }
        }

        // An empty or null list is stored as it is; refreshItems then adds no strategy rows.
        strategyList = response.detail.emappStrategyList;

        refreshItems();

        // Quotes are requested after the rows are in the adapter because requestGoodsInfo collects
        // its stocks from adapter data; the SimpleObserver ignores the result.
        requestGoodsInfo(new SimpleObserver<>());
    }

    private void onChosenListLoaded(ChosenListResponse response) throws Exception {
        List<ChosenStockItem> list = new ArrayList<>();

        ChosenStockModel chosenStockModel = response.detail.chosenStock;
        // When chosenStock is null the kept list stays empty, yet a chosen block with no stocks is
        // still built below.
        if(chosenStockModel != null){
            for(ChosenStockItem item : chosenStockModel.stockList){
                // Cached quotes are looked up by stock.id here and applied to every returned
                // stock, before the permission cut below.
                Goods goods = goodsMap.get(item.stock.id);
                if(goods != null){
                    item.stock.localGoods.setData(goods);
                }
            }

            //根据权限来添加个数
            if(Util.isNotEmpty(chosenStockModel.stockList)){
                // Without permission "15" only the first stock is kept; e.g. 3 returned stocks
                // give 1 shown stock and 1 trend-line request, and with the permission all 3.
                if(!Auth.checkPermission("15")){
                    list.add(chosenStockModel.stockList.get(0));
                }else{
                    list.addAll(chosenStockModel.stockList);
                }
            }
        }

        if(Util.isNotEmpty(list)){
            for(ChosenStockItem item : list){
                // One trend-line request per kept stock, tagged with the current time in
                // milliseconds; since loadTrendLine turns errors into FALSE, onNext runs on
                // failure too and the adapter is redrawn either way.
                loadTrendLine(item.stock.id, "" + System.currentTimeMillis()).subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }

        if(chosenItem != null){
            adapter.getData().remove(chosenItem);
        }
        chosenItem = new HomeChosenItem(list);
        chosenItem.setBuyUrl(response.detail.jxclUrl);
        chosenItem.setBuyTitle(response.detail.buyTitle);
        chosenItem.setBuySubTitle(response.detail.buySubTitle);

        // refreshItems rebuilds all rows from chosenItem, so only the newest chosen block is
        // shown.
        refreshItems();
    }

    private void onGoodsLoaded(List goodsList) throws Exception {
        // The raw list is cast to Goods; a later entry with the same goods id overwrites the
        // earlier one.
        for(Goods item : ((List<Goods>)goodsList)){
            goodsMap.put(item.getGoodsId(), item);
        }

        // This class copies stored quotes into response stocks only in the two list handlers; here
        // the rows are just redrawn.
        adapter.notifyDataSetChanged();
    }
    /**
     * Fetches a 5-point trend for one stock as protobuf and caches it in MultiStockCache under
     * stockId; emits TRUE on success and FALSE on any error, so subscribers never get an error.
     */
    private Observable<Boolean> loadTrendLine(int stockId, String requestTag) {
        TrendLineRequest.TrendLine_Request tRequest = new TrendLineRequest.TrendLine_Request();
        tRequest.setGoodsId(stockId);
        tRequest.setSamplePoints(5);// sample points
        ApiRequest request = new ApiRequest<>();// load trend
        request.setEndpoint(ProtocolIDs.Normal.TREND_LINE_FS_SIMPLE);
        request.setContentType("application/x-protobuf-v3");
        request.setProtoBody(tRequest);
        return requestHttp(request, requestTag)
                .flatMap(httpResponse -> Util.parsePbResponse(httpResponse, TrendLineResponse.TrendLine_Response.class))
                .map(trendLineResponse -> {
                    // Each trend point becomes one MetricStore with time, price, average, volume
                    // and amount; this mapping runs before the switch to the main thread.
                    List<MetricStore> list = new ArrayList<>();
                    for(TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint point : trendLineResponse.lastData.trendLines){
                        MetricStore metricStore = new MetricStore();
                        metricStore.setValue(MetricStore.Metric.TIME, point.getTime());
                        metricStore.setValue(MetricStore.Metric.PRICE, point.getPrice());
                        metricStore.setValue(MetricStore.Metric.AVG, point.getAverage());
                        metricStore.setValue(MetricStore.Metric.VOLUME, point.getVolume());
                        metricStore.setValue(MetricStore.Metric.AMOUNT, point.getAmount());
                        list.add(metricStore);
                    }
                    return list;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(metricStores -> MultiStockCache.putFsList(stockId, metricStores))
                .map(metricStores -> Boolean.TRUE)
                .onErrorReturn(throwable -> Boolean.FALSE);
    }
    /**
     * 刷新界面数据
     */
    private void refreshItems(){
        // Rows are rebuilt from scratch in a fixed order: strategies, the chosen block, then
        // BottomTip always last; e.g. 2 strategies and a chosen block give 4 rows, and with
        // neither only the BottomTip row remains.
        adapter.getData().clear();
        if(Util.isNotEmpty(strategyList)){
            adapter.getData().addAll(strategyList);
        }
        if(chosenItem != null){
            adapter.getData().add(chosenItem);
        }

        adapter.getData().add(new BottomTip());

        adapter.notifyDataSetChanged();

    }
}
