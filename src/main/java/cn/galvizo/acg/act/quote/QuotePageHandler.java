package cn.galvizo.acg.act.quote;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import app.net.client.ApiClient;
import app.net.request.ApiRequest;
import app.net.request.Envelope;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The rate chart's data (CNRatePage): a fund's discount rate and net value, a bond's yield or a
 * convertible's premium rate, by QuoteHomeAct.chartType, over the last period months. rateData
 * holds one row a day: [date yyyyMMdd, net value x10000, rate x10000].
 */
public class QuotePageHandler extends PageRequestHost {

    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean highlighted = new ObservableBoolean(false);
    public int period = CNRatePage.month1Range;
    public int loadedCount;
    public JSONArray rateData;

    private Goods goods;

    @Override
    public void onInit() {
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public void clearData() {
        rateData = null;
        loadedCount = 0;
    }

    /**
     * The premium rate (-1001) is a convertible's; the discount rate (-1000) and net value (-1002)
     * come with a fund's discount rows.
     */
    private String getPath() {
        return QuoteHomeAct.chartType == -1001 ? ProtocolIDs.BOND_CONVPREMIUM_RATE : ProtocolIDs.FUND_DISCOUNT_RATE;
    }

    /**
     * Answers code 0 once rateData holds the new rows; an empty or failed answer is code -1 and
     * keeps the rows there were.
     */
    public void requestData(Observer<Envelope> observer) {
        if (goods == null) {
            return;
        }
        final int requestedPeriod = period;
        ApiRequest<Object> request = new ApiRequest<>();
        request.setPath(getPath());
        JSONObject body = new JSONObject();
        body.put("goodsId", goods.getGoodsId());
        body.put("period", requestedPeriod);
        request.setJsonBody(body.toJSONString());
        requestHttpPending(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .map(response -> JSON.parseObject(new String(response.getBody())))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(json -> applyData(json, requestedPeriod))
                .subscribe(observer);
    }

    private Observable<Envelope> applyData(JSONObject json, int requestedPeriod) {
        Envelope envelope = new Envelope(-1);
        JSONObject result = json.getJSONObject("result");
        JSONObject detail = json.getJSONObject("detail");
        // A reply for a period no longer shown is dropped.
        if (requestedPeriod == period && result != null && result.getIntValue("code") == 0 && detail != null) {
            JSONArray list = detail.getJSONArray("list");
            if (list != null && list.size() > 0) {
                rateData = list;
                loadedCount = list.size();
                envelope.code = 0;
            }
        }
        return Observable.just(envelope);
    }
}
