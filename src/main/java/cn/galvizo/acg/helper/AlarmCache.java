/*
 * Keeps an in-memory set of goods IDs that have alarms for the signed-in user, filled from a
 * server request and then adjusted locally as alarms are added or removed. refreshAlarmIds fetches
 * the list, builds a fresh set on the main thread, swaps it in wholesale, then posts an
 * ActionEvent so listeners can re-read it. Until the first refresh succeeds the set is null: adds
 * and removes are ignored, containsId reports false, and isLoaded reports false.
 */
package cn.galvizo.acg.helper;

import app.net.request.ApiRequest;
import app.net.client.ApiClient;

import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.helper.event.ActionEvent;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.net.RequestBuilder;
import cn.galvizo.acg.share.SimpleObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.Util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nano.GetAlarmRequest;
import nano.GetAlarmResponse;

/**
 * 缓存推送的股票ID
 */
public class AlarmCache {

    public static void addId(int goodId){
        synchronized (lock){
            if (alarmGoodsIds != null){
                alarmGoodsIds.add(goodId);
            }
        }
    }

    public static boolean containsId(int goodId){
        synchronized (lock){
            if (alarmGoodsIds == null){
                return false;
            }
            return alarmGoodsIds.contains(goodId);
        }
    }

    public static boolean isLoaded(){
        return  alarmGoodsIds != null;
    }

    public static void removeId(int goodId){
        synchronized (lock) {
            if (alarmGoodsIds != null){
                alarmGoodsIds.remove(goodId);
            }
        }
    }

    public static void removeGoods(List<Goods> goods){
        if (Util.isEmpty(goods)){
            return;
        }
        synchronized (lock) {
            if (alarmGoodsIds == null){
                return;
            }
            for (Goods g : goods){
                alarmGoodsIds.remove(g.getGoodsId());
            }
        }

    }

    /**
     * Null means not loaded yet, which is distinct from an empty set, meaning loaded with no
     * alarms.
     */
    private static Set<Integer> alarmGoodsIds = null;

    /**
     * Monitor for reads and in-place changes of alarmGoodsIds.
     */
    private static Object lock = new Object();

    /**
     * Builds the protobuf alarm request with the current user's token and uid (the uid turned into
     * a string), sends it, and parses the raw reply into GetAlarm_Response on the io scheduler.
     * Nothing is subscribed here, so the request only goes out when a caller subscribes.
     */
    public static Observable<GetAlarmResponse.GetAlarm_Response> fetchAlarms(){
        ApiRequest<GetAlarmRequest.GetAlarm_Request> request =
                new ApiRequest<>();
        request.setEndpoint(ProtocolIDs.Push.GET_ALARM);
        GetAlarmRequest.GetAlarm_Request protocalBody =
                new GetAlarmRequest.GetAlarm_Request();
        protocalBody.setProduct(28);
        protocalBody.setToken(User.getInstance().getToken());
        protocalBody.setUser(User.getInstance().getUid()+"");
        request.setProtoBody(protocalBody);
        return RequestBuilder.requestBusiness(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(resp -> Util.parsePbResponse(resp, GetAlarmResponse.GetAlarm_Response.class));
    }


    public static void refreshAlarmIds(){
        // Guests have no alarms, so no request is made and the cached set stays as it is.
        if (User.getInstance().isGuest()){
            return;
        }
        fetchAlarms()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(resp -> {
                    // Checked again because the user may have become a guest while the request was
                    // in flight, and in that case the reply is dropped.
                    if (User.getInstance().isGuest()){
                        return;
                    }
                    // A new set is built and assigned rather than clearing the old one, so a reply
                    // with empty output still leaves the cache loaded but empty.
                    Set<Integer> g = new HashSet<>();
                    if (Util.isNotEmpty(resp.output)){
                        for (GetAlarmResponse.GetAlarm_Response.Goods_Condition c : resp.output){
                            g.add(c.getId());
                        }
                    }
                    alarmGoodsIds = g;
                    EventBus.getInstance().post(new ActionEvent());
                })
                .subscribe(new SimpleObserver<>());
    }
}
