/*
 * Loads the current simulated account's fund details and its holdings, and exposes both to data
 * binding. queryPositions requests the holdings, unwraps the base response, and on the main thread
 * hands the array to loadShares. loadShares in turn calls applyShares, which rebuilds positions as
 * grouped rows: a header row, then that group's items, with groups for other money types, type 101
 * and type 102 in that order. applyShares also gathers each holding's non-empty exmsg into
 * exMessages. queryAccountDetail stores the first returned detail in accountDetail. Both report an
 * Envelope, or an ApiException error, to the observer.
 */
package cn.galvizo.acg.act.em.simulate.positions;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.race.zone.ZoneManager;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.net.client.ApiClient;

import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import nano.BaseResponse;
import nano.FundAccountDetailsRequest;
import nano.FundAccountDetailsResponse;
import nano.SecuShareRequest;
import nano.SecuShareResponse;

public class SimulatePositionsViewModel extends PageRequestHost {

    /**
     * Shared with positionsAdapter; applyShares replaces its contents wholesale on each successful
     * load.
     */
    public ObservableArrayList<SimulateQryInfo> positions;
    public SimulatePositionsAdapter positionsAdapter;

    public ObservableField<FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail> accountDetail;

    /**
     * Cleared only when a non-empty holdings array arrives, so an empty result leaves the previous
     * messages in place.
     */
    public List<String> exMessages;

    @Override
    public void onInit() {
        positions = new ObservableArrayList<>();
        positionsAdapter = new SimulatePositionsAdapter(positions);
        accountDetail = new ObservableField<>();

        exMessages = new ArrayList<>();
    }

    /**
     * Groups holdings by money type. For example, types 0, 101, 0 produce: header 13, item 7, item
     * 7, header 9, item 10. A group with no items gets no header.
     */
    private void applyShares(SecuShareResponse.SecuShare_Response.SecuShare[] shares) {

        if (shares.length > 0) {
            exMessages.clear();

            ArrayList<SimulateQryInfo> temp = new ArrayList<>();
            ArrayList<SimulateQryInfo> normalList = new ArrayList<>();
            ArrayList<SimulateQryInfo> hsList = new ArrayList<>();
            ArrayList<SimulateQryInfo> usList = new ArrayList<>();

            for (SecuShareResponse.SecuShare_Response.SecuShare item : shares) {
                if (item.getMoneytype() == 101) {
                    hsList.add(new SimulateQryInfo(10, item));
                } else if (item.getMoneytype() == 102) {
                    usList.add(new SimulateQryInfo(12, item));
                } else {
                    normalList.add(new SimulateQryInfo(7, item));
                }

                if (!TextUtils.isEmpty(item.getExmsg())) {
                    exMessages.add(item.getExmsg());
                }
            }

            // Headers carry null data; only the item rows wrap a SecuShare.
            if (normalList.size() > 0) {
                temp.add(new SimulateQryInfo(13, null));
                temp.addAll(normalList);
            }


            if (hsList.size() > 0) {
                temp.add(new SimulateQryInfo(9, null));
                temp.addAll(hsList);
            }

            if (usList.size() > 0) {
                temp.add(new SimulateQryInfo(11, null));
                temp.addAll(usList);
            }

            // positions is cleared only after all groups are built, so an exception during
            // grouping would leave the old rows untouched.
            positions.clear();
            positions.addAll(temp);
        } else {
            positions.clear();
        }
    }

    /**
     * 构造 账户详情 请求
     */
    private ApiRequest buildAccountDetailRequest() {
        FundAccountDetailsRequest.FundAccountDetails_Request request = new FundAccountDetailsRequest.FundAccountDetails_Request();
        request.setToken(User.getInstance().getToken());
        request.setUserid(User.getInstance().getUid());
        request.setAccid(ZoneManager.findCurrentZone().getAccountId());
        request.setZoneid(ZoneManager.findCurrentZone().getZoneId());
        request.setMoneytype(0);

        ApiRequest req = new ApiRequest<>();
        req.setProtoBody(request);
        req.setEndpoint(ProtocolIDs.Trade.SIMULATE_ACCOUNT_DETAIL);
        req.setContentType("application/x-protobuf-v3");
        return req;
    }

    /**
     * 构造 持仓 请求
     */
    private ApiRequest buildPositionsRequest() {
        SecuShareRequest.SecuShare_Request request = new SecuShareRequest.SecuShare_Request();
        request.setToken(User.getInstance().getToken());
        request.setUserid(User.getInstance().getUid());
        request.setAccid(ZoneManager.findCurrentZone().getAccountId());
        request.setZoneid(ZoneManager.findCurrentZone().getZoneId());

        // pos is fixed at 0 here, unlike the paged business query, so every call reloads from the
        // start.
        request.setReq(500);
        request.setPos(0);
        request.setSimple(10);

        ApiRequest req = new ApiRequest<>();

        req.setEndpoint(ProtocolIDs.Trade.SIMULATE_POSITIONS);
        req.setProtoBody(request);
        req.setContentType("application/x-protobuf-v3");
        return req;
    }

    /**
     * 处理 账户详情 数据
     */
    private Observable applyAccountDetail(FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail detail) throws Exception {

        Envelope envelope = new Envelope();
        envelope.code = -1;

        if (detail != null) {
            accountDetail.set(detail);
            envelope.code = 0;
        }

        return Observable.just(envelope);
    }

    /**
     * 数据 转换
     */
    private Observable loadShares(SecuShareResponse.SecuShare_Response.SecuShare[] shares) throws Exception {

        Envelope env = new Envelope();
        env.code = -1;

        if (shares != null) {
            applyShares(shares);
            env.code = 0;
        }

        return Observable.just(env);
    }


    /**
     * 账户详情 查询
     */
    public void queryAccountDetail(Observer<Envelope> observer) {
        String reqId = ApiClient.newTag();

        requestHttpTracked(buildAccountDetailRequest(), reqId)
                .flatMap(apiResponse -> {
                    if (apiResponse.getTimeout() != 0) {
                        return Observable.error(new ApiException(-1, "BusinessCodeError"));
                    }
                    byte[] body = apiResponse.getBody();
                    try {
                        BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(body);
                        int code = baseResponse.result.getCode();
                        if (code == 0) {
                            FundAccountDetailsResponse.FundAccountDetails_Response response = FundAccountDetailsResponse.FundAccountDetails_Response.parseFrom(baseResponse.detail.b());

                            return Observable.just(response.responseInfo[0]);

                        } else {
                            return Observable.error(new ApiException(-1, "ResponseError:" + code));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return Observable.error(new ApiException(-200001, "DataFormatError:" + e.getMessage()));
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(detail -> applyAccountDetail(detail))
                .subscribe(observer);
    }

    /**
     * The same timeout, result code and parse checks as queryAccountDetail apply, but only
     * protobuf parse failures are caught and mapped to -200001.
     */
    public void queryPositions(Observer observer) {
        String reqId = ApiClient.newTag();

        requestHttpTracked(buildPositionsRequest(), reqId)
                .flatMap(apiResponse -> {
                    if (apiResponse.getTimeout() != 0) {
                        return Observable.error(new ApiException(-1, "BusinessCodeError"));
                    }
                    byte[] body = apiResponse.getBody();
                    try {
                        BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(body);
                        if (baseResponse.result.getCode() == 0) {
                            SecuShareResponse.SecuShare_Response personResponse = SecuShareResponse.SecuShare_Response.parseFrom(baseResponse.detail.b());
                            return Observable.just(personResponse.secushare);

                        } else {
                            return Observable.error(new ApiException(-1, "ResponseError:" + baseResponse.result.getCode()));
                        }
                    } catch (InvalidProtocolBufferNanoException e) {
                        e.printStackTrace();
                        return Observable.error(new ApiException(-200001, "DataFormatError:" + e.getMessage()));
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(shares -> loadShares(shares))
                .subscribe(observer);
    }
}
