/*
 * Backs a simulated-trading home screen: it holds observable fields the UI binds to and runs three
 * protobuf requests (account detail, historical yield, positions) for the account and zone held in
 * `zone`. Each request follows the same path. A builder fills the user's token and uid and the
 * zone's ids, requestHttpTracked sends the request, and a flatMap rejects timeouts, parses the
 * Base_Response wrapper, checks its result code and parses the inner message. Then, on the main
 * thread, an on* handler writes the observable fields and emits an Envelope whose code is 0 on
 * success or -1 to the caller's Observer. onInit must run first because it creates every field,
 * and `zone` must hold a value before any request is built.
 */
package cn.galvizo.acg.act.em.simulate.home;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.net.client.ApiClient;
import app.logging.Logger;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.act.em.simulate.positions.SimulatePositionsAdapter;
import cn.galvizo.acg.act.em.simulate.zone.pojo.Zone;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo;
import cn.galvizo.acg.data.protocol.simulate.SimulateUtil;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.ColorUtils;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import nano.BaseResponse;
import nano.FundAccountDetailsRequest;
import nano.FundAccountDetailsResponse;
import nano.HisYieldRequest;
import nano.HisYieldResponse;
import nano.SecuShareRequest;
import nano.SecuShareResponse;

/**
 * requestHttpTracked is inherited from PageRequestHost; onInit overrides its hook.
 */
public class SimulateHomeViewModel extends PageRequestHost {

    /**
     * Built over the same positions list instance that buildPositions rewrites.
     */
    public SimulatePositionsAdapter positionsAdapter;

    public ObservableArrayList<SimulateQryInfo> positions;
    public ObservableField<FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail> accountDetail;
    public ObservableField<String> firstTradeDate;
    /**
     * Non-empty exmsg texts from the last positions response that had at least one entry.
     */
    public List<String> exMessages;
    /**
     * Integer.MIN_VALUE means no yield is known; formatYield and getYieldColor treat it as a
     * sentinel.
     */
    public ObservableInt yieldRate;
    //是否加载完资金信息
    public ObservableBoolean accountLoaded;
    public ObservableField<String> remark;

    /**
     * Every request builder calls zone.get() directly, so it must hold a value first.
     */
    public ObservableField<Zone> zone;

    @Override
    public void onInit() {
        // Creates every field and the adapter; any other method used before this one finds null
        // fields.
        positions = new ObservableArrayList<>();
        positionsAdapter = new SimulatePositionsAdapter(positions);
        accountDetail = new ObservableField<>();
        firstTradeDate = new ObservableField<>();
        exMessages = new ArrayList<>();
        yieldRate = new ObservableInt(Integer.MIN_VALUE);
        accountLoaded = new ObservableBoolean(false);
        remark = new ObservableField<>("");
        zone = new ObservableField<>();
    }

    /**
     * Shared pattern: the token and uid come from the User singleton, the account and zone ids
     * from `zone`, and money type is 0.
     */
    private ApiRequest buildAccountDetailRequest() {
        FundAccountDetailsRequest.FundAccountDetails_Request request = new FundAccountDetailsRequest.FundAccountDetails_Request();
        request.setToken(User.getInstance().getToken());
        request.setUserid(User.getInstance().getUid());
        request.setAccid(zone.get().getAccountId());
        request.setZoneid(zone.get().getZoneId());
        request.setMoneytype(0);

        ApiRequest appRequest = new ApiRequest();
        appRequest.setProtoBody(request);
        appRequest.setEndpoint(ProtocolIDs.Trade.SIMULATE_ACCOUNT_DETAIL);
        // All three requests send the same protobuf content type.
        appRequest.setContentType("application/x-protobuf-v3");
        return appRequest;
    }

    private ApiRequest buildHisYieldRequest() {
        HisYieldRequest.HisYield_Request request = new HisYieldRequest.HisYield_Request();
        request.setToken(User.getInstance().getToken());
        request.setUserid(User.getInstance().getUid());
        request.setAccid(zone.get().getAccountId());
        request.setZoneid(zone.get().getZoneId());
        request.setStartdate(499);
        request.setPos(0);
        request.setReq(500);
        //指数使用创业板
        request.indexcode = new int[]{Goods.GOODS_CHUANG_YE_INDEX.getGoodsId()};

        ApiRequest appRequest = new ApiRequest();
        appRequest.setProtoBody(request);
        appRequest.setEndpoint(ProtocolIDs.Trade.SIMULATE_HIS_YIELD);
        appRequest.setContentType("application/x-protobuf-v3");
        return appRequest;
    }

    private ApiRequest buildPositionsRequest() {
        SecuShareRequest.SecuShare_Request request = new SecuShareRequest.SecuShare_Request();
        request.setToken(User.getInstance().getToken());
        request.setUserid(User.getInstance().getUid());
        request.setAccid(zone.get().getAccountId());
        request.setZoneid(zone.get().getZoneId());
        request.setReq(500);
        request.setPos(0);
        request.setSimple(10);

        ApiRequest appRequest = new ApiRequest();
        appRequest.setEndpoint(ProtocolIDs.Trade.SIMULATE_POSITIONS);
        appRequest.setProtoBody(request);
        appRequest.setContentType("application/x-protobuf-v3");
        return appRequest;
    }

    /**
     * 处理资金信息数据
     */
    private Observable onAccountDetail(FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail data) throws Exception {
        Envelope envelope = new Envelope();
        envelope.code = -1;
        if (data != null) {
            accountDetail.set(data);
            accountLoaded.set(true);
            envelope.code = 0;
        } else {
            Logger.debug("SimulateTrade-Log", "requestAccountDetail Err: response fundAccountDetail == null");
        }
        return Observable.just(envelope);
    }

    /**
     * 处理历史收益率数据
     */
    private Observable onHisYield(HisYieldResponse.HisYield_Response data) throws Exception {
        Envelope envelope = new Envelope();
        envelope.code = -1;
        if (data != null) {
            envelope.payload = data;
            firstTradeDate.set(SimulateUtil.formatFistTradeDate(data.getFirstdate()));
            envelope.code = 0;
        }
        return Observable.just(envelope);
    }

    /**
     * 根据持仓重建列表
     */
    private void buildPositions(SecuShareResponse.SecuShare_Response.SecuShare[] fundPositions) {
        if (fundPositions.length > 0) {
            // exMessages is cleared only here, so an empty response keeps the messages from the
            // previous load.
            exMessages.clear();
            List<SimulateQryInfo> items = new ArrayList<>();

            List<SimulateQryInfo> secureCashes = new ArrayList<>();
            List<SimulateQryInfo> goldCashes = new ArrayList<>();
            List<SimulateQryInfo> hkCashes = new ArrayList<>();

            for (SecuShareResponse.SecuShare_Response.SecuShare fundPosition : fundPositions) {
                if (fundPosition.getMoneytype() == 101) {
                    goldCashes.add(new SimulateQryInfo(10, fundPosition));
                } else if (fundPosition.getMoneytype() == 102) {
                    hkCashes.add(new SimulateQryInfo(12, fundPosition));
                } else {
                    secureCashes.add(new SimulateQryInfo(7, fundPosition));
                }

                if (!TextUtils.isEmpty(fundPosition.getExmsg())) {
                    exMessages.add(fundPosition.getExmsg());
                }
            }

            if (secureCashes.size() > 0) {
                items.add(new SimulateQryInfo(13, null));
                items.addAll(secureCashes);
            }
            if (goldCashes.size() > 0) {
                items.add(new SimulateQryInfo(9, null));
                items.addAll(goldCashes);
            }
            if (hkCashes.size() > 0) {
                items.add(new SimulateQryInfo(11, null));
                items.addAll(hkCashes);
            }
            // Swaps the list contents only after every item is grouped, replacing the whole list
            // with the new items.
            positions.clear();
            positions.addAll(items);

        } else {
            Logger.debug("SimulateTrade-Log", "requestAccountDetail OK But List.size() == 0");
            // An empty array clears the list but leaves exMessages as they were.
            positions.clear();
        }
    }

    /**
     * 处理持仓协议传来的数据
     */
    private Observable onPositions(SecuShareResponse.SecuShare_Response.SecuShare[] fundPositions) throws Exception {
        Envelope envelope = new Envelope();
        envelope.code = -1;

        // A null array gives code -1 and leaves positions untouched, while an empty array counts
        // as success.
        if (fundPositions != null) {
            buildPositions(fundPositions);
            envelope.code = 0;
        } else {
            Logger.debug("SimulateTrade-Log", "requestAccountDetail Err: response fundPositions == null");
        }
        return Observable.just(envelope);
    }

    /**
     * 入口：重置数据
     */
    public void reset() {
        // Puts a fresh detail with totalcpt 2000000000L in place of the old one and clears the
        // date and yield; accountLoaded and positions are left as they are.
        accountDetail.set(new FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail());
        accountDetail.get().setTotalcpt(2000000000L);
        firstTradeDate.set("");
        yieldRate.set(Integer.MIN_VALUE);
    }

    /**
     * 入口：根据收益率格式化展示信息
     */
    public String formatYield(int rate) {
        // Rate 0 gives "( " + formatRate(0) + " )" with no arrow; a positive rate appends ↑ and a
        // negative one ↓.
        if (rate == Integer.MIN_VALUE) {
            return "--";
        } else {
            return "( " + SimulateUtil.formatRate(rate) + (rate > 0 ? "↑" : (rate < 0 ? "↓" : "")) + " )";
        }
    }

    /**
     * 入口：根据收益率获取指定显示颜色
     */
    public int getYieldColor(Theme theme, int rate) {
        // The sentinel uses the static Theme.t1 color; any other rate goes to
        // ColorUtils.getColorByPoM with the given theme.
        if (rate == Integer.MIN_VALUE) {
            return Theme.t1;
        } else {
            return ColorUtils.getColorByPoM(theme, rate);
        }
    }

    /**
     * 入口：请求资金信息
     */
    public void requestAccountDetail(Observer<Envelope> act) {
        // Each call makes a new tag and hands it to requestHttpTracked.
        String host = ApiClient.newTag();
        Observable apiObservable = requestHttpTracked(buildAccountDetailRequest(), host)
                .flatMap(response -> {
                    // A nonzero timeout becomes an ApiException with code -1, which reaches the
                    // observer's onError.
                    if (response.getTimeout() != 0) {
                        return Observable.error(new ApiException(-1, "BusinessCodeError"));
                    }
                    byte[] body = response.getBody();
                    try {
                        BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(body);
                        int result = baseResponse.result.getCode();

                        // Only result code 0 goes on to parse the inner message; any other code is
                        // put into the error text.
                        if (result == 0) {
                            FundAccountDetailsResponse.FundAccountDetails_Response detailsResponse = FundAccountDetailsResponse.FundAccountDetails_Response.parseFrom(baseResponse.detail.b());
                            // Only the first responseInfo entry is used; an empty array throws
                            // inside the try and comes out as DataFormatError with code -200001.
                            return Observable.just(detailsResponse.responseInfo[0]);
                        } else {
                            return Observable.error(new ApiException(-1, "ResponseError:" + result));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return Observable.error(new ApiException(-200001, "DataFormatError"));
                    }
                });

        // Switches to the main thread before the handler, so the observable fields and the
        // caller's observer are updated there.
        apiObservable.observeOn(AndroidSchedulers.mainThread())
                .flatMap(detail -> onAccountDetail((FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail) detail))
                .subscribe(act);
    }

    public void requestHisYield(Observer<Envelope> act) {
        String host = ApiClient.newTag();
        Observable apiObservable = requestHttpTracked(buildHisYieldRequest(), host)
                .flatMap(response -> {
                    if (response.getTimeout() != 0) {
                        return Observable.error(new ApiException(-1, "BusinessCodeError"));
                    }
                    byte[] body = response.getBody();
                    try {
                        BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(body);
                        int result = baseResponse.result.getCode();

                        if (result == 0) {
                            HisYieldResponse.HisYield_Response hisYieldResponse = HisYieldResponse.HisYield_Response.parseFrom(baseResponse.detail.b());
                            return Observable.just(hisYieldResponse);
                        } else {
                            return Observable.error(new ApiException(-1, "ResponseError:" + result));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Unlike the account variant, this one adds the exception message to the
                        // error text.
                        return Observable.error(new ApiException(-200001, "DataFormatError:" + e.getMessage()));
                    }
                });

        apiObservable.observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> onHisYield((HisYieldResponse.HisYield_Response) response))
                .subscribe(act);
    }


    /**
     * Takes a raw Observer; it receives the Envelope emitted by onPositions.
     */
    public void requestPositions(Observer act) {
        String host = ApiClient.newTag();
        Observable apiObservable = requestHttpTracked(buildPositionsRequest(), host)
                .flatMap(response -> {
                    if (response.getTimeout() != 0) {
                        return Observable.error(new ApiException(-1, "BusinessCodeError"));
                    }
                    byte[] body = response.getBody();
                    try {
                        BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(body);

                        if (baseResponse.result.getCode() == 0) {
                            SecuShareResponse.SecuShare_Response secuShareResponse = SecuShareResponse.SecuShare_Response.parseFrom(baseResponse.detail.b());
                            return Observable.just(secuShareResponse.secushare);
                        } else {
                            return Observable.error(new ApiException(-1, "ResponseError:" + baseResponse.result.getCode()));
                        }
                    } catch (InvalidProtocolBufferNanoException e) {
                        e.printStackTrace();
                        return Observable.error(new ApiException(-200001, "DataFormatError"));
                    }
                });

        apiObservable.observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> {
                    // The cast is needed because apiObservable is a raw Observable.
                    SecuShareResponse.SecuShare_Response.SecuShare[] fundPositions = (SecuShareResponse.SecuShare_Response.SecuShare[]) response;
                    return onPositions(fundPositions);
                })
                .subscribe(act);
    }
}
