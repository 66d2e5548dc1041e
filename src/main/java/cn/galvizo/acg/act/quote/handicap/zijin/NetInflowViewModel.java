/*
 * Fetches one day-by-day breakdown of buy and sell order amounts for a single goods id and turns
 * it into display state for a data-binding page. `load` sends the request and parses the protobuf
 * reply off the UI path. `summarizeInflows` fills the per-day arrays, and `calculateRatios` and
 * `buildSummary` derive the eight order-size shares and the buy, sell and net texts from the last
 * entry. On the main thread, `applyResult` copies the texts into the observable fields. `onInit`
 * must run before `load`, because it creates every array and observable field that the parsing
 * writes into.
 */
package cn.galvizo.acg.act.quote.handicap.zijin;

import android.os.Bundle;

import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.net.client.ApiClient;

import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DateUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.DecimalFormat;

import nano.BaseResponse;
import nano.NetInflowRequest;
import nano.NetInflowResponse;

public class NetInflowViewModel extends PageRequestHost {
    public int goodsId;
    /**
     * Eight shares of the latest entry's total amount, in this order: buy extra-large, large,
     * medium, small, then sell small, medium, large, extra-large; `ratioLabels` holds the same
     * entries as rounded percent strings.
     */
    public float[] ratios; // 资金流入占比
    public String[] ratioLabels; // 资金流入占比
    public ObservableField<String> buyAmountText;
    public ObservableField<String> sellAmountText;
    public ObservableField<String> netAmountText;
    public ObservableDouble netInflow;
    /**
     * Net inflow per returned entry, using the same scaling as the text amounts; index i pairs
     * with `dailyDates[i]`, and both arrays have five slots.
     */
    public float[] dailyNetInflows;
    public String[] dailyDates;

    /**
     * Built once and reused by every `load`, so the goods id it carries is the one set when
     * `createRequest` first ran.
     */
    private ApiRequest dataRequest;
    private static DecimalFormat formatter = new DecimalFormat("0.0");

    public NetInflowViewModel(Bundle args) {
        super(args);
    }

    /**
     * Zero gives "0"; any other value is divided by 10,000,000 and printed with one decimal, e.g.
     * 123,456,789 gives 12.3456789, which prints as "12.3", and -5,000,000 gives "-0.5".
     */
    private String formatAmount(long amount) {
        String result = "0";
        if (amount != 0) {
            result = formatter.format(amount/10000000.0);
        }
        return result;
    }

    private ApiRequest createRequest() {
        if (dataRequest == null) {
            NetInflowRequest.NetInflow_Request body = new NetInflowRequest.NetInflow_Request();
            body.setGoodsId(goodsId);
            body.setTradeDays(4);
            dataRequest = new ApiRequest<>();
            dataRequest.setEndpoint(ProtocolIDs.Normal.NET_INFLOW);
            dataRequest.setProtoBody(body);
            dataRequest.setContentType("application/x-protobuf-v3");
        }

        return dataRequest;
    }

    /**
     * Three display strings that default to empty, so an empty summary clears the bound texts when
     * it is applied.
     */
    private class InflowSummary {
        String buyAmount = "";
        String sellAmount = "";
        String netAmount = "";
    }

    private InflowSummary buildSummary(NetInflowResponse.NetInflow_Response.NetInflow item) {
        InflowSummary result = new InflowSummary();

        // Only extra-large and large orders count here; medium and small are left out. Example:
        // buy 30,000,000 + 20,000,000 = 50,000,000 gives "5.0", sell 10,000,000 + 15,000,000 gives
        // "2.5", and the net of 25,000,000 gives "2.5".
        long totalBuy = item.getBuyOrderAmtXl() + item.getBuyOrderAmtL();
        result.buyAmount = formatAmount(totalBuy);

        long totalSell = item.getSellOrderAmtXl() + item.getSellOrderAmtL();
        result.sellAmount = formatAmount(totalSell);

        long net = item.getBuyOrderAmtXl() + item.getBuyOrderAmtL() - item.getSellOrderAmtXl() - item.getSellOrderAmtL();
        // The unrounded net is pushed straight into the observable, e.g. 25,000,000 becomes 2.5,
        // while the text keeps one decimal.
        netInflow.set((double)net/10000000);
        result.netAmount = formatAmount(net);

        return result;
    }

    private InflowSummary calculateRatios(NetInflowResponse.NetInflow_Response.NetInflow item) {
        // When the total is zero or negative, the ratios, labels and `netInflow` keep their
        // previous values, and an empty summary is returned.
        long total = item.getAmount();
        if (total > 0) {
            ratios[0] = (float)((double)item.getBuyOrderAmtXl()/total); // 超大买单占比
            ratios[1]= (float)((double)item.getBuyOrderAmtL()/total); // 大买单占比
            ratios[2] = (float)((double)item.getBuyOrderAmtM()/total); // 中买单占比
            ratios[3] = (float)((double)item.getBuyOrderAmtS()/total); // 小买单占比
            ratios[4] = (float)((double)item.getSellOrderAmtS()/total); // 小卖单占比
            ratios[5] = (float)((double)item.getSellOrderAmtM()/total); // 中卖单占比
            ratios[6] = (float)((double)item.getSellOrderAmtL()/total); // 大卖单占比
            ratios[7] = (float)((double)item.getSellOrderAmtXl()/total); // 超大卖单占比

            for (int i = 0; i < ratios.length; i++) {
                // `Math.round` of the share times 100, e.g. 0.126 gives 12.6, which becomes "13%";
                // the eight labels need not add up to 100.
                ratioLabels[i] = Math.round(ratios[i]*100) + "%";
            }

            return buildSummary(item);
        }

        return new InflowSummary();
    }

    /**
     * Maps a reply into a single-item stream or an error stream. A nonzero server code becomes
     * `ApiException(-1, "ResponseError:<code>")`. Any exception during parsing or summarizing
     * becomes code -200001 with "DataFormatError:" plus the exception message.
     */
    private Observable<InflowSummary> parseResponse(ApiRequest request) throws Exception {
        String detailMessage;
        int errorCode;

        InflowSummary result = new InflowSummary();
        byte[] response = request.getBody();
        try {
            BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(response);
            errorCode = baseResponse.result.getCode();
            if (errorCode != 0) {
                return Observable.error(new ApiException(-1, "ResponseError:" + errorCode));
            }

            // The detail bytes inside the base envelope are a second protobuf message and must be
            // parsed separately.
            NetInflowResponse.NetInflow_Response detail = NetInflowResponse.NetInflow_Response.parseFrom(baseResponse.detail.b());
            NetInflowResponse.NetInflow_Response.NetInflow[] stockDetails = detail.responseParams;
            // An empty list leaves the summary empty, which blanks the three texts without
            // touching the arrays.
            if (stockDetails.length > 0) {
                result = summarizeInflows(stockDetails);
            }
        } catch (Exception e) {
            e.printStackTrace();
            detailMessage = "DataFormatError";
            errorCode = -200001;
            detailMessage = detailMessage + ":" + e.getMessage();
            return Observable.error(new ApiException(errorCode, detailMessage));
        }

        return Observable.just(result);
    }

    private InflowSummary summarizeInflows(NetInflowResponse.NetInflow_Response.NetInflow[] details) {
        NetInflowResponse.NetInflow_Response.NetInflow current;
        long net;

        // Writes one slot per returned entry, so the reply's entry count must fit the five slots
        // that `onInit` allocates.
        for (int i = 0; i < details.length; i++) {
            current = details[i];

            net = current.getBuyOrderAmtXl() + current.getBuyOrderAmtL() - current.getSellOrderAmtXl() - current.getSellOrderAmtL();
            dailyNetInflows[i] = (float)((double)net/10000000);

            dailyDates[i] = DateUtils.formatInfoDate(String.valueOf(current.getDatetime()), DateUtils.mFormatDay, DateUtils.mFormatDayM_D);
        }

        // Ratios and the summary texts come only from the last entry of the list.
        return calculateRatios(details[details.length - 1]);
    }

    /**
     * Runs after `observeOn(mainThread)` so that the observable fields change on the UI thread; it
     * always emits an `Envelope` with code 0.
     */
    private Observable applyResult(InflowSummary result) throws Exception {
        buyAmountText.set(result.buyAmount);
        sellAmountText.set(result.sellAmount);
        netAmountText.set(result.netAmount);

        Envelope envelope = new Envelope();
        envelope.code = 0;
        return Observable.just(envelope);
    }

    public void load(Observer<Envelope> receiver) {
        String uid = ApiClient.newTag();
        // Parsing runs on whatever thread `requestHttp` emits on, and only the field updates are
        // switched to the main thread; errors from either step reach `receiver` through `onError`.
        requestHttp(createRequest(), uid)
                .flatMap(response -> parseResponse(response))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> applyResult(result))
                .subscribe(receiver);
    }

    @Override
    public void onInit() {
        Bundle data = getBundle();
        // Without a "goodsID" extra, `goodsId` stays at its default of 0 and the request is built
        // with that.
        if (data != null && data.containsKey("goodsID")) {
            goodsId = data.getInt("goodsID");
        }

        ratios = new float[8];
        ratioLabels = new String[8];

        buyAmountText = new ObservableField<>();
        sellAmountText = new ObservableField<>();
        netAmountText = new ObservableField<>();
        netInflow = new ObservableDouble();

        dailyNetInflows = new float[5];
        dailyDates = new String[5];
    }
}
