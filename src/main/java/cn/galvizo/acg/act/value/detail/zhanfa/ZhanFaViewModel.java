/*
 * Loads the tactics of one strategy into items, which ZhanFaPage displays. strategyId and
 * valueStrategy must be set before loadList, because the request body is built from them. The
 * reply is parsed on an io thread, and applyResponse replaces items on the main thread before the
 * caller's observer receives the response.
 */
package cn.galvizo.acg.act.value.detail.zhanfa;

import androidx.databinding.ObservableBoolean;

import app.net.client.ApiClient;
import app.net.request.ApiRequest;

import cn.galvizo.acg.act.value.detail.pojo.ZhanfaInfo;
import cn.galvizo.acg.act.value.detail.pojo.ZhanfaResponse;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The tactics (战法) of one strategy, from stock/strategy/zhanfalist.
 */
public class ZhanFaViewModel extends PageRequestHost {
    public int strategyId;
    public boolean valueStrategy;
    public List<ZhanfaInfo> items;
    public ObservableBoolean isEmpty;

    @Override
    protected void onInit() {
        // items and isEmpty are created here, not at their declaration, so both stay null until
        // onInit has run.
        items = new ArrayList<>();
        isEmpty = new ObservableBoolean(false);
    }

    public void loadList(Observer<ZhanfaResponse> observer) {
        ApiRequest request = new ApiRequest();
        request.setPath(ProtocolIDs.STRATEGY_ZHANFA);
        JSONObject body = new JSONObject();
        body.put("strategyId", strategyId);
        body.put("isValue", valueStrategy);
        request.setJsonBody(body.toJSONString());
        // Parsing runs on io, and then the chain moves to the main thread, so the changes to items
        // and all observer callbacks happen there. On an error, isEmpty reflects whatever items
        // still holds from an earlier load.
        requestHttpPending(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(r -> Util.parseWebResponse(r, ZhanfaResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::applyResponse)
                .doOnError(e -> isEmpty.set(items.isEmpty()))
                .subscribe(observer);
    }

    private void applyResponse(ZhanfaResponse response) {
        items.clear();
        // A null detail empties the list rather than keeping old entries.
        if (response.detail != null) {
            items.addAll(response.detail);
        }
        isEmpty.set(items.isEmpty());
    }
}
