/*
 * Loads one page at a time of a simulated trading account's trade records, orders or fund flows,
 * chosen by queryType 1, 2 or 3, and keeps them in the bound list infos that the adapter shows.
 * Each query builds a protobuf request for the current user and zone and sends it through
 * requestHttpTracked. The response body is parsed into a QueryResult. The chain then switches to
 * the main thread, where applyResult merges the page into infos and hands the observer an
 * Envelope. The previous page position travels as the request name and comes back as the page tag.
 * Tag "0" marks a first page, which replaces the list instead of appending to it.
 */
package cn.galvizo.acg.act.em.simulate.query;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.race.zone.ZoneManager;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.net.client.ApiClient;

import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.ycstock.R;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import nano.BaseResponse;
import nano.BusinessRequest;
import nano.BusinessResponse;
import nano.EntrustRequest;
import nano.EntrustResponse;
import nano.TransactionRequest;
import nano.TransactionResponse;

public class SimulateQueryViewModel extends PageRequestHost {
    public ObservableBoolean loading;
    /**
     * Chooses which request query() sends: 1 trade records, 2 orders, 3 fund flows.
     */
    public ObservableInt queryType;
    /**
     * The adapter is built over this same list in onInit, so every clear or add made here is what
     * the adapter displays.
     */
    public ObservableArrayList<SimulateQryInfo> infos;

    public SimulateQueryListAdapter adapter;

    /**
     * All fields stay null until the host calls onInit, so nothing in this class may be used
     * before it.
     */
    @Override
    public void onInit() {
        loading = new ObservableBoolean(false);
        queryType = new ObservableInt(1);
        infos = new ObservableArrayList<>();
        adapter = new SimulateQueryListAdapter(infos);
    }

    /**
     * Copies code and message into a fresh Envelope and, on success, merges the page into infos. A
     * page tagged "0" first clears the list, and any other tag appends to it. The payload becomes
     * the number of server records in the page, not counting separator rows. It is 0 when the page
     * was empty and stays null on a failure code. Example: a follow-up page tagged "1052" with 3
     * records keeps the old rows, adds the new ones and reports 3.
     */
    private Observable<Envelope> applyResult(Envelope envelope) {
        Envelope result = new Envelope();
        result.code = envelope.code;
        result.message = envelope.message;
        if (envelope.code == 0) {
            if (envelope.payload != null) {
                // The cast holds because each parser only ever stores a QueryResult as the
                // payload.
                QueryResult qr = (QueryResult) envelope.payload;
                if ("0".equals(qr.tag)) {
                    if (infos.size() > 0) {
                        int size = infos.size();
                        infos.clear();
                    }
                }
                infos.addAll(qr.items);
                result.payload = qr.countTotal;
            } else {
                result.payload = 0;
            }
        }
        return Observable.just(result);
    }

    /***************************************成交流水*********************************************/
    public void query(Observer observer, int beginDate, int endDate, int MaxTradeNoInPreQuery) {

        // Any other value falls through every branch, so no request is sent and the observer is
        // never subscribed.
        if (queryType.get() == 1) {
            queryBusiness(observer, beginDate, endDate, MaxTradeNoInPreQuery);
        } else if (queryType.get() == 2) {
            queryEntrust(observer, beginDate, endDate, MaxTradeNoInPreQuery);
        } else if (queryType.get() == 3) {
            queryTransaction(observer, beginDate, endDate, MaxTradeNoInPreQuery);
        }

    }

    /**
     * Asks for up to 30 trade records after position MaxTradeNoInPreQuery, between the two dates.
     * Passing 0 fetches the first page.
     */
    private void queryBusiness(Observer observer, int beginDate, int endDate, int MaxTradeNoInPreQuery) {
        BusinessRequest.Business_Request req = new BusinessRequest.Business_Request();

        req.setToken(User.getInstance().getToken());
        req.setUserid(User.getInstance().getUid());
        req.setAccid(ZoneManager.findCurrentZone().getAccountId());
        req.setZoneid(ZoneManager.findCurrentZone().getZoneId());
        req.setStartdate(beginDate);
        req.setEnddate(endDate);
        req.setFlag(0);

        req.setBusinessNo(0);
        req.setEntrustNo(0);
        req.setFilter(1);

        //上次最大单号
        req.setPos(MaxTradeNoInPreQuery);
        req.setReq(30);


        ApiRequest request = new ApiRequest();
        request.setProtoBody(req);
        request.setEndpoint(ProtocolIDs.Trade.QRY_BUSINESS);
        request.setContentType("application/x-protobuf-v3");
        // The position is stored as the request name so that the parser can read it back. It tells
        // a first page ("0") from a continuation and becomes the result's tag.
        request.setName(String.valueOf(MaxTradeNoInPreQuery));

        // observeOn sits between parsing and applyResult, so infos, which the adapter is bound to,
        // is only changed on the main thread.
        requestHttpTracked(request, ApiClient.newTag())
                .flatMap(this::parseBusinessResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::onBusinessResult)
                .subscribe(observer);
    }

    private Observable onBusinessResult(Envelope envelope) throws Exception {
        return applyResult(envelope);
    }

    /**
     * Unwraps the base response, then parses its detail as a trade list and turns each record into
     * a type 1 row. A type -100 row with the reset text and number is inserted wherever the reset
     * number changes. A server failure gives code -1 with its message, and an empty list gives
     * code 0 with no payload. A malformed body is only logged, and the envelope built so far is
     * emitted rather than an error.
     */
    private Observable<Envelope> parseBusinessResponse(ApiRequest request) throws Exception {
        Envelope envelope = new Envelope();
        envelope.code = -1;
        byte[] data = request.getBody();
        try {
            BaseResponse.Base_Response responsebase = BaseResponse.Base_Response.parseFrom(data);
            if (responsebase.result.getCode() == 0) {//成功

                envelope.code = 0;
                BusinessResponse.Business_Response response = BusinessResponse.Business_Response.parseFrom(responsebase.detail.b());

                if (response.business != null && response.business.length > 0) {

                    QueryResult result = new QueryResult();

                    ArrayList<SimulateQryInfo> items = new ArrayList<>();
                    //每日成交流水
                    for (int i = 0; i < response.business.length; i++) {
                        // Example, first page with reset numbers 2, 2, 3: row 0 gets a separator
                        // "…2" because 2 > 0, row 1 gets none, and row 2 gets "…3". That gives
                        // five items and countTotal 3.
                        if (i == 0) {
                            if ("0".equals(request.getName())) {
                                //第一次查询
                                if (response.business[i].getResetno() > 0) {
                                    items.add(new SimulateQryInfo(-100, ResUtil.getRString(R.string.simulate_trade_account_reset) + response.business[i].getResetno()));
                                }
                            } else {
                                //接着上次查询，检查这次的resetNo是否和之前查询结果（列表中最后一条）中相同，不同则需要显示清算的行
                                if (infos.size() > 0) {
                                    SimulateQryInfo oldinfo = infos.get(infos.size() - 1);
                                    // The comparison runs only when the last shown row is a trade
                                    // record. An empty list or another row type adds no separator
                                    // before the first record.
                                    if (oldinfo.getType() == 1) {
                                        BusinessResponse.Business_Response.Business oldbs = (BusinessResponse.Business_Response.Business) oldinfo.getData();
                                        if (oldbs.getResetno() != response.business[i].getResetno()) {
                                            //跟之前最后一条的账户清算号不同
                                            items.add(new SimulateQryInfo(-100, ResUtil.getRString(R.string.simulate_trade_account_reset) + response.business[i].getResetno()));
                                        }
                                    }
                                }

                            }
                        } else {
                            if (i > 0) {//前后resetno不同，则需要显示
                                if (response.business[i - 1].getResetno() != response.business[i].getResetno()) {
                                    items.add(new SimulateQryInfo(-100, ResUtil.getRString(R.string.simulate_trade_account_reset) + response.business[i].getResetno()));
                                }
                            }
                        }
                        items.add(new SimulateQryInfo(1, response.business[i]));
                    }

                    // countTotal counts server records only, so the observer sees how many records
                    // the server returned, not how many rows were added.
                    result.tag = request.getName();
                    result.items = items;
                    result.countTotal = response.business.length;

                    envelope.payload = result;
                }
            } else {
                envelope.code = -1;
                envelope.message = responsebase.result.getMsg();
            }
            return Observable.just(envelope);
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }
        return Observable.just(envelope);
    }
    /**********************************委托*************************************/
    /**
     * @param MaxTradeNoInPreQuery 最大委托号
     */
    private void queryEntrust(Observer onSuccess, int beginDate, int endDate, int MaxTradeNoInPreQuery) {

        // Same paging as trade records, but for orders. Goods 0, status 1 and both filters 0 are
        // fixed, and up to 30 orders after the given number are requested.
        EntrustRequest.Entrust_Request req = new EntrustRequest.Entrust_Request();

        req.setToken(User.getInstance().getToken());
        req.setUserid(User.getInstance().getUid());
        req.setAccid(ZoneManager.findCurrentZone().getAccountId());
        req.setZoneid(ZoneManager.findCurrentZone().getZoneId());
        req.setGoodsid(0);
        req.setStartdate(beginDate);
        req.setEnddate(endDate);
        req.setStatus(1);
        req.setEntrustNo(0);
        req.setFilterDeal(0);
        req.setFilterBS(0);

        req.setPos(MaxTradeNoInPreQuery);
        req.setReq(30);
        ApiRequest request = new ApiRequest();
        request.setProtoBody(req);
        request.setEndpoint(ProtocolIDs.Trade.QRY_ENTRUST);
        request.setContentType("application/x-protobuf-v3");
        request.setName(String.valueOf(MaxTradeNoInPreQuery));

        requestHttpTracked(request, ApiClient.newTag())
                .flatMap(this::parseEntrustResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::onEntrustResult)
                .subscribe(onSuccess);
    }

    private Observable onEntrustResult(Envelope envelope) throws Exception {
        return applyResult(envelope);
    }

    /**
     * Mirrors parseBusinessResponse for orders. Rows are type 2, and reset separators follow the
     * same rules. A continuation compares against the last shown row only when it is an order.
     */
    private Observable<Envelope> parseEntrustResponse(ApiRequest request) throws Exception {
        Envelope envelope = new Envelope();
        envelope.code = -1;
        byte[] data = request.getBody();
        try {
            BaseResponse.Base_Response responsebase = BaseResponse.Base_Response.parseFrom(data);
            if (responsebase.result.getCode() == 0) {//成功

                envelope.code = 0;
                EntrustResponse.Entrust_Response response = EntrustResponse.Entrust_Response.parseFrom(responsebase.detail.b());

                if (response.entrust != null && response.entrust.length > 0) {

                    QueryResult result = new QueryResult();
                    ArrayList<SimulateQryInfo> items = new ArrayList<>();

                    //每日委托
                    for (int i = 0; i < response.entrust.length; i++) {
                        if (i == 0) {
                            if ("0".equals(request.getName())) {
                                //第一次查询
                                if (response.entrust[i].getResetno() > 0) {
                                    items.add(new SimulateQryInfo(-100, ResUtil.getRString(R.string.simulate_trade_account_reset) + response.entrust[i].getResetno()));
                                }
                            } else {
                                //接着上次查询，检查这次的resetNo是否和之前查询结果（列表中最后一条）中相同，不同则需要显示清算的行
                                if (infos.size() > 0) {
                                    SimulateQryInfo oldinfo = infos.get(infos.size() - 1);
                                    if (oldinfo.getType() == 2) {
                                        EntrustResponse.Entrust_Response.Entrust oldbs = (EntrustResponse.Entrust_Response.Entrust) oldinfo.getData();
                                        if (oldbs.getResetno() != response.entrust[i].getResetno()) {
                                            //跟之前最后一条的账户清算号不同
                                            items.add(new SimulateQryInfo(-100, ResUtil.getRString(R.string.simulate_trade_account_reset) + response.entrust[i].getResetno()));
                                        }
                                    }
                                }

                            }
                        } else {
                            if (i > 0) {//前后resetno不同，则需要显示
                                if (response.entrust[i - 1].getResetno() != response.entrust[i].getResetno()) {
                                    items.add(new SimulateQryInfo(-100, ResUtil.getRString(R.string.simulate_trade_account_reset) + response.entrust[i].getResetno()));
                                }
                            }
                        }
                        items.add(new SimulateQryInfo(2, response.entrust[i]));
                    }

                    result.tag = request.getName();
                    result.items = items;
                    result.countTotal = response.entrust.length;

                    envelope.payload = result;

                }
            } else {
                envelope.code = -1;
                envelope.message = responsebase.result.getMsg();
            }
            return Observable.just(envelope);
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }
        return Observable.just(envelope);
    }

    /******************************** 资金流水 ******************************************************/

    private void queryTransaction(Observer<Envelope> onSuccess, int beginDate, int endDate, int MaxTradeNoInPreQuery) {
        // Fund flows use filter 0 and the same page of 30 from the given position.
        TransactionRequest.Transaction_Request req = new TransactionRequest.Transaction_Request();

        req.setToken(User.getInstance().getToken());
        req.setUserid(User.getInstance().getUid());
        req.setAccid(ZoneManager.findCurrentZone().getAccountId());
        req.setZoneid(ZoneManager.findCurrentZone().getZoneId());
        req.setStartdate(beginDate);
        req.setEnddate(endDate);
        req.setFilter(0);
        req.setPos(MaxTradeNoInPreQuery);
        req.setReq(30);

        ApiRequest request = new ApiRequest();
        request.setProtoBody(req);
        request.setEndpoint(ProtocolIDs.Trade.SIMULATE_TRANSFER_FLOW);
        request.setContentType("application/x-protobuf-v3");
        request.setName(String.valueOf(MaxTradeNoInPreQuery));

        requestHttpTracked(request, ApiClient.newTag())
                .flatMap(this::parseTransactionResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::onTransactionResult)
                .subscribe(onSuccess);
    }

    private Observable onTransactionResult(Envelope envelope) throws Exception {
        return applyResult(envelope);
    }

    /**
     * Unlike the other two parsers, any exception here, a malformed body included, becomes an
     * ApiException with code -200001, so the observer's onError runs. Rows are type 3 and no reset
     * separators are added.
     */
    private Observable<Envelope> parseTransactionResponse(ApiRequest request) throws Exception {
        byte[] data = request.getBody();
        try {
            Envelope envelope = new Envelope();
            envelope.code = -1;
            BaseResponse.Base_Response responsebase = BaseResponse.Base_Response.parseFrom(data);
            if (responsebase.result.getCode() == 0) {//成功

                envelope.code = 0;
                TransactionResponse.Transaction_Response response = TransactionResponse.Transaction_Response.parseFrom(responsebase.detail.b());
                if (response.transaction != null && response.transaction.length > 0) {

                    QueryResult result = new QueryResult();
                    ArrayList<SimulateQryInfo> items = new ArrayList<>();

                    //资金流水
                    for (int i = 0; i < response.transaction.length; i++) {
                        items.add(new SimulateQryInfo(3, response.transaction[i]));
                    }

                    result.tag = request.getName();
                    result.items = items;
                    result.countTotal = response.transaction.length;

                    envelope.payload = result;
                }
            } else {
                envelope.code = -1;
                envelope.message = responsebase.result.getMsg();
            }
            return Observable.just(envelope);
        } catch (Exception e) {
            e.printStackTrace();
            return Observable.error(new ApiException(-200001, "DataFormatError:" + e.getMessage()));
        }
    }

    /**
     * Carries one parsed page from a parser to applyResult. tag is the request's position string,
     * items holds records plus separator rows, and countTotal is the record count.
     */
    private class QueryResult {
        public String tag;
        public int countTotal;
        public ArrayList<SimulateQryInfo> items;
    }
}
