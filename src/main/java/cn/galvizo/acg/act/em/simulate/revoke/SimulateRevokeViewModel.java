/*
 * Loads the current user's entrusts for the current zone into a sectioned list and sends cancel
 * requests. Both requests build a protobuf message from User and ZoneManager and send it through
 * requestHttpTracked. Each parses a Base_Response from the reply body and delivers an Envelope to
 * the caller's Observer on the Android main thread. For a query, the parsed entrusts pass through
 * buildResult and fillItems into items, which the adapter displays. onInit must run before a query
 * returns, because fillItems writes into items.
 */
package cn.galvizo.acg.act.em.simulate.revoke;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import androidx.databinding.ObservableArrayList;

import app.race.zone.ZoneManager;
import app.net.request.ApiRequest;
import app.net.request.ApiException;
import app.net.request.Envelope;
import app.net.client.ApiClient;

import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import nano.BaseResponse;
import nano.CancelEntrustRequest;
import nano.EntrustRequest;
import nano.EntrustResponse;

public class SimulateRevokeViewModel extends PageRequestHost {
    /**
     * This list is shared with adapter; changes made to it here are what the list shows.
     */
    public ObservableArrayList<SimulateQryInfo> items;
    public SimulateRevokeListAdapter adapter;
    @Override
    public void onInit() {
        items = new ObservableArrayList<>();
        adapter = new SimulateRevokeListAdapter(items);
    }

    /**
     * 将委托数据转换为Adapter绑定的集合数据
     */
    private void fillItems(EntrustResponse.Entrust_Response.Entrust[] entrusts){
        // An empty array clears rows from an earlier load and returns early.
        if(entrusts.length == 0){
            items.clear();
            return;
        }

        // Layout: status-2 entrusts first as type-4 rows, or a single type-5 row if there are
        // none. If any other entrusts exist, a type-6 row follows, then those entrusts as type-2
        // rows. Example: statuses [2,1,2] give types [4,4,6,2], and [1] gives [5,6,2].
        List<SimulateQryInfo> list = new ArrayList<>();
        List<SimulateQryInfo> historys = new ArrayList<>();
        for(EntrustResponse.Entrust_Response.Entrust entrust : entrusts){
            if(entrust.getStatuscode() == 2)
                historys.add(new SimulateQryInfo(4, entrust));
        }
        if(historys.size() > 0){
            list.addAll(historys);
        }else{
            list.add(new SimulateQryInfo(5, null));
        }

        List<SimulateQryInfo> nowStocks = new ArrayList<>();
        for(EntrustResponse.Entrust_Response.Entrust entrust : entrusts){
            if(entrust.getStatuscode() != 2)
                nowStocks.add(new SimulateQryInfo(2, entrust));
        }
        if(nowStocks.size() > 0){
            list.add(new SimulateQryInfo(6, null));
            list.addAll(nowStocks);
        }

        // The whole list is built first, so items only changes once the new rows are ready.
        items.clear();
        items.addAll(list);
    }

    /**
     * This is reached after observeOn(mainThread), so fillItems changes the adapter-bound list on
     * the main thread.
     */
    private Observable<Envelope> buildResult(EntrustResponse.Entrust_Response.Entrust[] entrusts) throws Exception {
        Envelope result = new Envelope();
        // The code stays -1 only for a null array. An empty array still yields 0 and clears the
        // items.
        result.code = -1;

        if (entrusts != null) {
            fillItems(entrusts);
            result.code = 0;
        }

        return Observable.just(result);
    }

    /**
     * 获取委托数据
     */
    public void queryEntrusts(Observer<Envelope> observer){
        EntrustRequest.Entrust_Request msg = new EntrustRequest.Entrust_Request();
        msg.setToken(User.getInstance().getToken());
        msg.setUserid(User.getInstance().getUid());
        // findCurrentZone() must return a zone here, because both calls dereference it directly.
        msg.setAccid(ZoneManager.findCurrentZone().getAccountId());
        msg.setZoneid(ZoneManager.findCurrentZone().getZoneId());
        // All filters and dates are fixed at these values; only the token, user, account and zone
        // vary between calls.
        msg.setGoodsid(0);
        msg.setStartdate(0);
        msg.setEnddate(0);
        msg.setStatus(1);
        msg.setEntrustNo(0L);
        msg.setFilterDeal(0);
        msg.setFilterBS(0);
        msg.setPos(0);
        msg.setReq(1000);
        ApiRequest request = new ApiRequest();
        request.setProtoBody(msg);
        request.setEndpoint(ProtocolIDs.Trade.QRY_ENTRUST);
        request.setContentType("application/x-protobuf-v3");

        // A timeout, a nonzero result code and a parse failure each end the stream with an
        // ApiException. A success emits the entrust array, which buildResult turns into an
        // Envelope with code 0.
        Observable<Envelope> task = requestHttpTracked(request, ApiClient.newTag()).flatMap(response -> {
            if (response.getTimeout() != 0) {
                return Observable.error(new ApiException(-1, "BusinessCodeError"));
            }
            BaseResponse.Base_Response baseMsg = null;
            byte[] body = response.getBody();
            try {
                baseMsg = BaseResponse.Base_Response.parseFrom(body);

                // Only a zero code leads to parsing the detail bytes as an Entrust_Response; a
                // failure in that inner parse is also caught below.
                if (baseMsg.result.getCode() == 0) {
                    return Observable.just(EntrustResponse.Entrust_Response.parseFrom(baseMsg.detail.b()).entrust);
                } else {
                    return Observable.error(new ApiException(-1, "ResponseError:" + baseMsg.result.getCode()));
                }
            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
                // Parse failures get code -200001, so observers can tell them apart from the -1
                // codes for timeouts and server errors.
                return Observable.error(new ApiException(-200001, "DataFormatError:" + e.getMessage()));
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .flatMap(entrusts -> buildResult(entrusts));

        // Subscribing starts the request. The observer gets either one Envelope or an error.
        task.subscribe(observer);
    }

    /**
     * 撤单
     */
    public void cancelEntrust(Observer<Envelope> observer, long entrustno){
        // Unlike queryEntrusts, a server-side failure does not error the stream: it emits code -1
        // with the server's message. Only a timeout produces an error.
        CancelEntrustRequest.CancelEntrust_Request msg = new CancelEntrustRequest.CancelEntrust_Request();
        msg.setToken(User.getInstance().getToken());
        msg.setUserid(User.getInstance().getUid());
        msg.setAccid(ZoneManager.findCurrentZone().getAccountId());
        msg.setZoneid(ZoneManager.findCurrentZone().getZoneId());
        msg.setEntrustNo(entrustno);
        ApiRequest request = new ApiRequest();
        request.setProtoBody(msg);
        request.setEndpoint(ProtocolIDs.Trade.CANCEL_ENTRUST);
        request.setContentType("application/x-protobuf-v3");

        Observable<Envelope> task = requestHttpTracked(request, ApiClient.newTag()).flatMap(response -> {
            if (response.getTimeout() != 0) {
                return Observable.error(new ApiException(-1, "BusinessCodeError"));
            }
            Envelope result = new Envelope();
            // Starts at -1 so that the parse-failure path below emits -1, with no message.
            result.code = -1;
            BaseResponse.Base_Response baseMsg = null;
            byte[] body = response.getBody();
            try {
                baseMsg = BaseResponse.Base_Response.parseFrom(body);
                if(baseMsg.result.getCode() == 0) {
                    result.code = 0;
                } else {
                    result.code = -1;
                    result.message = baseMsg.result.getMsg();
                }

                return Observable.just(result);
            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
                return Observable.just(result);
            }
        }).observeOn(AndroidSchedulers.mainThread());
        // The observer gets one Envelope on the main thread for every case except a timeout.
        task.subscribe(observer);
    }
}
