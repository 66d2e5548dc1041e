/*
 * Loads one trading day's net-inflow breakdown for the bound goods and turns it into observable
 * texts and ratio lists for data binding. loadInflows either replays a cached array for a past
 * date or sends a protobuf request. For a request, it parses the reply on an IO thread and applies
 * it on the main thread before the caller's observer sees it. Cache hits, successes and errors all
 * go through applyInflows, the only method that writes the bound fields; an error resets them to
 * "--". onInit creates those fields and the cache, so it has to run before any load.
 */
package cn.galvizo.acg.act.quote.component.klinestory.fundflow;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import app.net.request.ApiRequest;
import app.net.client.ApiClient;

import cn.galvizo.acg.act.quote.component.klinestory.QuoteKsStoryViewModel;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.Util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import nano.NetInflowRequest;
import nano.NetInflowResponse;

/**
 * 资金动向ViewModel
 */
public class FundFlowViewModel extends PageRequestHost {
    public Goods goods;
    public ObservableField<String> buyAmountText;
    public ObservableField<String> sellAmountText;
    public ObservableField<String> netAmountText;
    public ObservableLong netAmount;
    public ObservableArrayList<String> percentTexts;
    public List<Float> ratios;
    public long tradeDays;

    private HashMap<Long, NetInflowResponse.NetInflow_Response.NetInflow[]> inflowCache;

    /**
     * Divides by 10,000,000 and keeps one decimal, so 25,000,000 gives "2.5万". Zero short-cuts to
     * a bare "0" with no unit.
     */
    private String formatWanAmount(long amount) {
        if (amount == 0) return "0";
        return DataUtils.formatDecimal(amount / 10000000D, "0.0") + "万";
    }

    /**
     * Clears both lists first so each call replaces, rather than appends to, the previous values.
     */
    private void applyInflows(NetInflowResponse.NetInflow_Response.NetInflow[] netInflows) {
        ratios.clear();
        percentTexts.clear();

        // Null or empty input, which load errors also pass, shows dashes and a zero net amount
        // with both lists left empty.
        if (Util.isEmpty(netInflows)) {
            netAmount.set(0);
            netAmountText.set("--");
            buyAmountText.set("--");
            sellAmountText.set("--");
        } else {
            // Only the first record is read; any later ones are ignored.
            NetInflowResponse.NetInflow_Response.NetInflow inflow = netInflows[0];
            long amount = inflow.getAmount();
            // With a non-positive total no ratios are added, so the percent list stays empty while
            // the amounts below are still filled in. The eight ratios run buy Xl, L, M, S, then
            // sell S, M, L, Xl.
            if (amount > 0) {
                ratios.add((float) (inflow.getBuyOrderAmtXl() / (amount * 1D)));
                ratios.add((float) (inflow.getBuyOrderAmtL() / (amount * 1D)));
                ratios.add((float) (inflow.getBuyOrderAmtM() / (amount * 1D)));
                ratios.add((float) (inflow.getBuyOrderAmtS() / (amount * 1D)));
                ratios.add((float) (inflow.getSellOrderAmtS() / (amount * 1D)));
                ratios.add((float) (inflow.getSellOrderAmtM() / (amount * 1D)));
                ratios.add((float) (inflow.getSellOrderAmtL() / (amount * 1D)));
                ratios.add((float) (inflow.getSellOrderAmtXl() / (amount * 1D)));
            }

            // Rounds each ratio to a whole percent, e.g. 0.125 becomes 12.5 and then "13%".
            for (Float ratio : ratios) {
                percentTexts.add(Math.round(ratio * 100) + "%");
            }

            // Buy and sell totals, and the net below, count only the Xl and L parts; M and S
            // appear only in the ratios. E.g. buy 30,000,000 + 20,000,000 and sell 10,000,000 + 0
            // give a net of 40,000,000, shown as "4.0万".
            buyAmountText.set(formatWanAmount(inflow.getBuyOrderAmtXl() + inflow.getBuyOrderAmtL()));
            sellAmountText.set(formatWanAmount(inflow.getSellOrderAmtXl() + inflow.getSellOrderAmtL()));
            long net = (inflow.getBuyOrderAmtXl() + inflow.getBuyOrderAmtL()) - (inflow.getSellOrderAmtXl() + inflow.getSellOrderAmtL());
            netAmount.set(net);
            netAmountText.set(formatWanAmount(net));
        }
    }

    private void onCachedInflows(NetInflowResponse.NetInflow_Response.NetInflow[] inflows) throws Exception {
        applyInflows(inflows);
    }

    private void onInflowsLoaded(NetInflowResponse.NetInflow_Response.NetInflow[] responses) throws Exception {
        applyInflows(responses);
    }

    /**
     * Resets the bound fields to their empty state; the error itself still reaches the caller's
     * observer.
     */
    private void onLoadError(Throwable error) throws Exception {
        applyInflows(null);
    }

    /**
     * Returns without calling the observer when goods is unset or tradeDays is negative, so
     * callers get no callback in those cases.
     */
    public void loadInflows(Observer<NetInflowResponse.NetInflow_Response.NetInflow[]> observer) {
        if (goods == null) {
            return;
        }
        long tradeDate = tradeDays;
        if (tradeDate < 0) {
            return;
        }
        // Only dates other than today are served from the cache; today's figures always go to the
        // network.
        if (!QuoteKsStoryViewModel.isToday(tradeDate)) {
            NetInflowResponse.NetInflow_Response.NetInflow[] cached = inflowCache.get(Long.valueOf(tradeDate));
            if (cached != null) {
                Observable.just(cached)
                        .doOnNext(this::onCachedInflows)
                        .subscribe(observer);
                return;
            }
        }
        NetInflowRequest.NetInflow_Request request = new NetInflowRequest.NetInflow_Request();
        request.setGoodsId(goods.getGoodsId());
        // The date is narrowed to int for the request field.
        request.setTradeDays((int) tradeDate);

        final ApiRequest<NetInflowResponse.NetInflow_Response> netInFlowRequest = new ApiRequest<>();
        netInFlowRequest.setEndpoint(ProtocolIDs.Normal.NET_INFLOW);
        netInFlowRequest.setProtoBody(request);
        netInFlowRequest.setContentType("application/x-protobuf-v3");

        // Parsing runs on an IO thread, and the result is switched to the main thread before
        // applyInflows writes the observable fields that bound views read.
        requestHttp(netInFlowRequest, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(response -> Util.parsePbResponse(response, NetInflowResponse.NetInflow_Response.class))
                .map(it -> it.responseParams)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onInflowsLoaded)
                .doOnError(this::onLoadError)
                .subscribe(observer);
    }

    /**
     * Creates every bound field and the cache. ratios is declared as a plain List but holds an
     * observable list, so bindings can watch it.
     */
    @Override
    public void onInit() {
        buyAmountText = new ObservableField<>();
        sellAmountText = new ObservableField<>();
        netAmountText = new ObservableField<>();
        netAmount = new ObservableLong();
        ratios = new ObservableArrayList<>();
        percentTexts = new ObservableArrayList<>();
        inflowCache = new HashMap<>();
    }
}
