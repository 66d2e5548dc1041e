/*
 * Holds the state of a strategy detail page. onInit reads the strategy, the starting tab and the
 * pool id from the argument bundle, and loadDetail fetches the full strategy from the server. The
 * fetch posts the strategy id, parses the reply on the io scheduler, then on the main thread
 * stores the detail in groupInfoField and its authed flag in authed before emitting an Envelope
 * with code 0. onInit must run before loadDetail or getNoAuthUrl, since it creates groupInfoField
 * and authed. The URL helpers read either a passed group or, failing that, the strategy from the
 * arguments.
 */
package cn.galvizo.acg.act.value.detail;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import app.net.client.ApiClient;

import cn.galvizo.acg.act.main.home.strategy.pojo.StrategyGroupInfo;
import cn.galvizo.acg.act.value.detail.pojo.StrategyGroupInfoResponse;
import cn.galvizo.acg.uibase.PageRequestHost;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class StrategyDetailViewModel extends PageRequestHost {

    public int tabIndex;
    public StrategyGroupInfo strategyInfo;
    public final String[] tabNames = new String[]{"股票池", "解盘", "战法"};
    public final String[] tabNamesWithAnalysis = new String[]{"股票池", "股池分析", "解盘"};
    public final String[] tabNamesPool = new String[]{"股票池", "股池分析"};
    /**
     * Stays null when the bundle has no pool_id key, unlike tabIndex, which falls back to 0.
     */
    public Integer poolId;
    /**
     * Starts false in onInit and is overwritten with the fetched detail's authed flag once loading
     * succeeds.
     */
    public ObservableBoolean authed;

    public StrategyDetailViewModel(Bundle arguments) {
        super(arguments);
    }

    @Override
    public void onInit() {
        // Created here rather than at its declaration, so it is null until onInit has run.
        groupInfoField = new ObservableField<>();
        Bundle arguments = getBundle();
        if (null != arguments && arguments.containsKey("strategyinfo")) {
            strategyInfo = arguments.getParcelable("strategyinfo");
        }
        if (null != arguments && arguments.containsKey("tab_index")) {
            tabIndex = arguments.getInt("tab_index");
        }
        if (null != arguments && arguments.containsKey("pool_id")) {
            poolId = arguments.getInt("pool_id");
        }

        authed = new ObservableBoolean(false);

    }

    @Override
    public void onAfterInit() {
        super.onAfterInit();
    }

    @Override
    public void onReady() {
        super.onReady();
    }

    public ObservableField<StrategyGroupInfo> groupInfoField;

    public String getJpUrl(StrategyGroupInfo groupInfo) {
        if (groupInfo == null)
            return null;
        return groupInfo.strategyJpUrl;
    }

    public String getNoAuthUrl(){
        // Prefers the fetched detail; until loadDetail has stored one, it falls back to the
        // strategy from the arguments, or null when there is none.
        if (groupInfoField.get() == null){
            return strategyInfo == null?null: strategyInfo.noAuthDirectUrl;
        }else{
            return groupInfoField.get().noAuthDirectUrl;
        }
    }

    public String getPoolFenBuUrl(StrategyGroupInfo groupInfo, int poolId) {
        if (groupInfo == null)
            return null;
        String url = null;
        try {
            // The stored URL is percent-encoded, so it is decoded first to make the {poolId}
            // placeholder literal. Example: a URL ending in id=%7BpoolId%7D with poolId 12 becomes
            // one ending in id=12.
            url = URLDecoder.decode(groupInfo.strategyStockPoolFenBuUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }

        url = url.replace("{poolId}", String.valueOf(poolId));
        return url;
    }

    public int getStrategyId() {
        // -1 marks a missing strategy; loadDetail checks for it and sends no request.
        if (strategyInfo == null)
            return -1;
        return strategyInfo.strategyId;
    }

    private ApiRequest buildDetailRequest() {
        ApiRequest request = new ApiRequest();
        request.setPath("stock/Strategy/Detail");
        JSONObject param = new JSONObject();
        param.put("id", getStrategyId());
        param.put("stockPoolSize", -1);
        request.setJsonBody(param.toJSONString());
        return request;
    }

    public void loadDetail(Observer<Envelope> observer) {
        // Without a strategy the observer is never subscribed and receives no callbacks at all.
        if (getStrategyId() == -1)
            return;

        String token = ApiClient.newTag();
        // The raw body is parsed off the main thread. A non-zero result code or a missing detail
        // turns into an ApiException, which reaches the observer's onError.
        requestHttpPending(buildDetailRequest(), token).observeOn(Schedulers.io()).flatMap(wrapper -> {
            StrategyGroupInfoResponse response = JSON.parseObject(wrapper.getBody(), StrategyGroupInfoResponse.class);
            if (response.result.code == 0 && response.detail != null) {
                return Observable.just(response.detail);
            } else
                return Observable.error(new ApiException(-1, "parseWebResponse error"));
        }).observeOn(AndroidSchedulers.mainThread()).flatMap(group -> {
            return createDetailResult(group);
        }).subscribe(observer);
    }


    // Code 0 when detail data arrived, -1 otherwise
    private Observable createDetailResult(StrategyGroupInfo data) throws Exception {
        // Starts at -1 and becomes 0 only when a detail is given; loadDetail passes only the
        // non-null detail that the step before let through.
        Envelope envelope = new Envelope();
        envelope.code = -1;
        if (data != null) {
            envelope.code = 0;
            groupInfoField.set(data);
            authed.set(data.authed);
        }
        return Observable.just(envelope);
    }

    @Override
    public void destroy() {
        super.destroy();
    }
}
