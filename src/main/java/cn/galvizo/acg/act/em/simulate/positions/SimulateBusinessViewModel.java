/*
 * Fetches one goods item's trade records in pages, plus a summary of its trading statistics, and
 * exposes both to data binding. queryBusinesses sends a protobuf request, checks the timeout and
 * the result code on the base response, and parses the nested business list. It then switches to
 * the main thread, where parseBusinesses appends rows to records. A reset marker row is inserted
 * wherever the reset number changes, including at the seam with rows loaded earlier. queryBizStat
 * follows the same unwrapping path, and applyBizStat fills the bound text fields from the first
 * stat entry. onInit must run first because it creates every field these methods touch.
 */
package cn.galvizo.acg.act.em.simulate.positions;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.race.zone.ZoneManager;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.net.client.ApiClient;

import cn.galvizo.acg.act.em.simulate.query.SimulateQueryListAdapter;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo;
import cn.galvizo.acg.data.protocol.simulate.SimulateUtil;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.ycstock.R;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import nano.BaseResponse;
import nano.BizStatRequest;
import nano.BizStatResponse;
import nano.BusinessRequest;
import nano.BusinessResponse;

public class SimulateBusinessViewModel extends PageRequestHost {

    /**
     * Holds two row kinds: type 1 wraps a Business item and type -100 carries a reset label text.
     * It is never cleared here, so each page is appended after the rows already shown.
     */
    public ObservableArrayList<SimulateQryInfo> records;
    public SimulateQueryListAdapter queryAdapter;

    //基本信息
    public ObservableField<String> stockName;

    public ObservableField<String> openDate;
    public ObservableField<String> lastDate;
    public ObservableField<String> buyCount;
    public ObservableField<String> totalProfitLoss;
    public ObservableField<String> avgHoldDays;
    public ObservableField<String> winRate;


    @Override
    public void onInit() {
        records = new ObservableArrayList<>();
        // The adapter is given this same list instance, so rows appended later reach it without
        // being handed over again.
        queryAdapter = new SimulateQueryListAdapter(records);
        stockName = new ObservableField<>();
        openDate = new ObservableField<>();
        lastDate = new ObservableField<>();
        buyCount = new ObservableField<>();
        totalProfitLoss = new ObservableField<>();
        avgHoldDays = new ObservableField<>();
        winRate = new ObservableField<>();
    }


    /**
     * Converts one page into rows and appends them to records. The envelope payload is the number
     * of rows added, marker rows included. For example, three items whose reset numbers are 1, 1,
     * 2 give payload 4. A null or empty array gives code 0 and payload 0.
     */
    private Observable<Envelope> parseBusinesses(BusinessResponse.Business_Response.Business[] array) {

        Envelope envelope = new Envelope();
        envelope.code = 0;

        ArrayList<SimulateQryInfo> temp = new ArrayList<>();
        if (array != null && array.length > 0) {
            for (int i = 0; i < array.length; i++) {
                BusinessResponse.Business_Response.Business item = array[i];
                //订单重置情况显示
                if (i == 0) {
                    // First page case: when nothing is loaded yet, a marker is shown only if the
                    // first item's reset number is above zero. For example, reset number 2 gives a
                    // marker whose text is the reset string followed by 2.
                    if (records.size() <= 0 && item.getResetno() > 0) {
                        temp.add(new SimulateQryInfo(-100, ResUtil.getRString(R.string.simulate_trade_account_reset) + item.getResetno()));
                    } else if (records.size() > 0) {
                        // Later pages compare against the last loaded row only when it is a type 1
                        // row, because marker rows hold no Business to cast. If the last row is a
                        // marker, no extra marker is added.
                        if (records.get(records.size() - 1).getType() == 1) {
                            if ((((BusinessResponse.Business_Response.Business) records.get(records.size() - 1).getData()).getResetno()) != item.getResetno()) {
                                temp.add(new SimulateQryInfo(-100, ResUtil.getRString(R.string.simulate_trade_account_reset) + item.getResetno()));
                            }
                        }
                    }
                } else if (i > 0) {
                    // Within a page, a marker goes before each item whose reset number differs
                    // from the item before it, so reset numbers 1, 1, 2 yield item, item, marker,
                    // item.
                    if (array[i - 1].getResetno() != item.getResetno()) {
                        temp.add(new SimulateQryInfo(-100, ResUtil.getRString(R.string.simulate_trade_account_reset) + item.getResetno()));
                    }
                }

                temp.add(new SimulateQryInfo(1, item));
            }
        }

        // Rows are collected in temp first, then added in one call, so the bound list grows by a
        // whole page at once.
        records.addAll(temp);
        envelope.payload = temp.size();
        return Observable.just(envelope);
    }


    /**
     * pos is the paging offset and is sent unchanged, with req fixed at 30 and the other filters
     * and dates fixed. The request is also named after pos.
     */
    private ApiRequest buildBusinessRequest(int goodsId, int pos) {

        BusinessRequest.Business_Request request = new BusinessRequest.Business_Request();
        request.setToken(User.getInstance().getToken());
        request.setUserid(User.getInstance().getUid());
        request.setAccid(ZoneManager.findCurrentZone().getAccountId());
        request.setZoneid(ZoneManager.findCurrentZone().getZoneId());
        request.setStartdate(20170101);
        request.setEnddate(00);
        request.setFlag(0);
        request.setBusinessNo(0L);
        request.setEntrustNo(0L);
        request.setFilter(3);
        request.setPos(pos);
        request.setReq(30);
        request.setGoodsid(goodsId);
        ApiRequest req = new ApiRequest<>();
        req.setProtoBody(request);
        req.setEndpoint(ProtocolIDs.Trade.QRY_BUSINESS);
        req.setContentType("application/x-protobuf-v3");
        req.setName(String.valueOf(pos));
        return req;
    }

    /**
     * state is sent as the reset index. The request asks from position 0, but queryBizStat keeps
     * only the first returned entry.
     */
    private ApiRequest buildBizStatRequest(int goodsId, int state) {

        BizStatRequest.BizStat_Request request = new BizStatRequest.BizStat_Request();
        request.setToken(User.getInstance().getToken());
        request.setUserid(User.getInstance().getUid());
        request.setAccid(ZoneManager.findCurrentZone().getAccountId());
        request.setZoneid(ZoneManager.findCurrentZone().getZoneId());
        request.setGoodsid(goodsId);
        request.setResetidx(state);
        request.setReq(20);
        request.setPos(0);

        ApiRequest req = new ApiRequest<>();

        req.setEndpoint(ProtocolIDs.Trade.SIMULATE_TRADE_STAT);
        req.setProtoBody(request);
        req.setContentType("application/x-protobuf-v3");
        return req;
    }


    private Observable loadBusinesses(BusinessResponse.Business_Response.Business[] b) throws Exception {
        return parseBusinesses(b);
    }

    /**
     * Sets code 0 and fills the fields only when temp is non-null; otherwise it returns code -1
     * and leaves the previous values shown.
     */
    private Observable applyBizStat(BizStatResponse.BizStat_Response.BizStat temp) throws Exception {

        Envelope envelope = new Envelope();
        envelope.code = -1;

        if (temp != null) {
            envelope.code = 0;

            stockName.set("" + temp.getStockName());

            // A zero date shows as "--"; any other value is reformatted from the mFormatDay
            // pattern to mFormatDayY_M_D.
            if (temp.getOpendate() == 0) {
                openDate.set("--");
            } else {
                openDate.set(DateUtils.formatInfoDate("" + temp.getOpendate(), DateUtils.mFormatDay, DateUtils.mFormatDayY_M_D));
            }
            if (temp.getLastdate() == 0) {
                lastDate.set("--");
            } else {
                lastDate.set(DateUtils.formatInfoDate("" + temp.getLastdate(), DateUtils.mFormatDay, DateUtils.mFormatDayY_M_D));
            }
            buyCount.set(temp.getBscount() + "次");
            totalProfitLoss.set(SimulateUtil.formatAmount(temp.getTotalpl()));

            // The tradecount check avoids dividing by zero. For example, keepdays 25 over 4 trades
            // gives 6.25 before mDecimalFormat1 formats it and "天" is appended. With no trades the
            // fields show "0天" and "--".
            if (temp.getTradecount() > 0) {
                double avg = (temp.getKeepdays() * 1.0 / temp.getTradecount());
                avgHoldDays.set(DataUtils.mDecimalFormat1.format(avg) + "天");


                // The 1.0 factor forces floating division. Plain int division of 3 wins by 4
                // trades would give 0 rather than 75.
                double rate = (temp.getWincount() * 1.0 / temp.getTradecount() * 100);
                winRate.set(DataUtils.mDecimalFormat1.format(rate) + "%");
            } else {
                avgHoldDays.set("0天");
                winRate.set("--");
            }
        }

        return Observable.just(envelope);
    }


    /**
     * A nonzero timeout becomes error -1, a nonzero base result code becomes error -1 with that
     * code, and a protobuf parse failure becomes error -200001. Only a successful business array
     * reaches loadBusinesses.
     */
    public void queryBusinesses(int goodsId, int pos, Observer<Envelope> observer) {
        String reqId = ApiClient.newTag();

        requestHttpTracked(buildBusinessRequest(goodsId, pos), reqId)
                .flatMap(apiResponse -> {
                    if (apiResponse.getTimeout() != 0) {
                        return Observable.error(new ApiException(-1, "BusinessCodeError"));
                    }
                    byte[] body = apiResponse.getBody();
                    try {
                        BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(body);
                        if (baseResponse.result.getCode() == 0) {
                            // The base response carries the business response as nested bytes in
                            // detail, so a second parse decodes the actual list.
                            BusinessResponse.Business_Response personResponse = BusinessResponse.Business_Response.parseFrom(baseResponse.detail.b());
                            return Observable.just(personResponse.business);

                        } else {
                            return Observable.error(new ApiException(-1, "ResponseError:" + baseResponse.result.getCode()));
                        }
                    } catch (InvalidProtocolBufferNanoException e) {
                        e.printStackTrace();
                        return Observable.error(new ApiException(-200001, "DataFormatError:" + e.getMessage()));
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(b -> loadBusinesses(b))
                .subscribe(observer);
    }

    /**
     * Same unwrapping as queryBusinesses, except that the catch takes any Exception, so every
     * failure inside the lambda is reported as -200001.
     */
    public void queryBizStat(int goodsId, int state, Observer<Envelope> observer) {
        String reqId = ApiClient.newTag();

        requestHttpTracked(buildBizStatRequest(goodsId, state), reqId)
                .flatMap(apiResponse -> {
                    if (apiResponse.getTimeout() != 0) {
                        return Observable.error(new ApiException(-1, "BusinessCodeError"));
                    }
                    byte[] body = apiResponse.getBody();
                    try {
                        BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(body);
                        if (baseResponse.result.getCode() == 0) {
                            BizStatResponse.BizStat_Response personResponse = BizStatResponse.BizStat_Response.parseFrom(baseResponse.detail.b());
                            BizStatResponse.BizStat_Response.BizStat[] histroy = personResponse.responseParams;
                            // An empty stat list becomes a NullData error, so applyBizStat is
                            // skipped and the fields keep their earlier text.
                            if (histroy != null && histroy.length > 0) {
                                return Observable.just(histroy[0]);
                            } else {
                                return Observable.error(new ApiException(-1, "NullData"));
                            }
                        } else {
                            return Observable.error(new ApiException(-1, "ResponseError:" + baseResponse.result.getCode()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return Observable.error(new ApiException(-200001, "DataFormatError:" + e.getMessage()));
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(t -> applyBizStat(t))
                .subscribe(observer);
    }
}
