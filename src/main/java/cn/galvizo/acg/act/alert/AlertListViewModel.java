/*
 * Loads the user's saved alerts into the adapter and removes goods from them through the server.
 * `onInit` must run first because it creates the adapter and the three flags that every other
 * method touches. `loadAlarms` takes a response from `AlarmCache`, replaces the adapter's rows on
 * the main thread and clears `loading` whether the load completes or fails. `deleteAlarm` sends a
 * SET_ALARM request that carries only goods ids and parses the reply on an io thread. On a zero
 * result code it switches to the main thread and drops the matching rows from both the adapter and
 * `AlarmCache`.
 */
package cn.galvizo.acg.act.alert;

import androidx.databinding.ObservableBoolean;

import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.client.ApiClient;

import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.helper.AlarmCache;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.Util;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nano.BaseResponse;
import nano.GetAlarmResponse;
import nano.SetAlarmRequest;
import nano.SetAlarmResponse;

/**
 * 预警列表ViewModel
 */
public class AlertListViewModel extends PageRequestHost {
    public AlertListAdapter adapter;
    public ObservableBoolean enableDelete;
    public ObservableBoolean enableSave;
    public ObservableBoolean loading;

    /**
     * 从列表移除删除了的个股
     */
    private void removeDeletedGoods(List<Goods> deletedGoods, SetAlarmResponse.SetAlarm_Response response) throws Exception {
        // Rows are removed through the iterator so the list can shrink while it is being walked;
        // removing through the list itself would throw ConcurrentModificationException.
        Iterator<AlertListAdapter.AlertItem> iterator = adapter.getData().iterator();
        while (iterator.hasNext()) {
            AlertListAdapter.AlertItem alertItem = iterator.next();
            for (Goods g : deletedGoods) {
                // Rows are matched by goods id only, and `break` stops after the first hit, so
                // each row is removed at most once.
                if (g.getGoodsId() == alertItem.goods.getGoodsId()) {
                    iterator.remove();
                    break;
                }
            }
        }

        // The adapter is notified once, after every removal is done, so the list redraws a single
        // time.
        adapter.notifyDataSetChanged();

        // 更新缓存
        AlarmCache.removeGoods(deletedGoods);
    }

    private void showAlarms(GetAlarmResponse.GetAlarm_Response response) throws Exception {
        // The list is cleared first so a reload replaces the rows instead of adding to them; an
        // empty or missing `output` leaves the list empty.
        adapter.getData().clear();

        if (Util.isNotEmpty(response.output)) {
            for (GetAlarmResponse.GetAlarm_Response.Goods_Condition gc : response.output) {
                AlertListAdapter.AlertItem alarm = new AlertListAdapter.AlertItem(gc);
                adapter.getData().add(alarm);
            }
        }

        adapter.notifyDataSetChanged();
    }

    private void onLoadComplete() throws Exception {
        // Called from `doOnComplete`, so the spinner stops only after `showAlarms` has run for the
        // emitted response.
        loading.set(false);
    }

    private void onLoadError(Throwable e) throws Exception {
        // An error resets `loading` as well, so a failed fetch never leaves the list stuck in its
        // loading state.
        loading.set(false);
    }

    public void deleteAlarm(List<Goods> goods, Observer observer) {
        // api 参数
        SetAlarmRequest.SetAlarm_Request alarmRequest = new SetAlarmRequest.SetAlarm_Request();
        // The numeric uid is turned into a string by concatenation because the request field takes
        // text.
        alarmRequest.setUser(User.getInstance().getUid() + "");
        alarmRequest.setToken(User.getInstance().getToken());
        alarmRequest.setProduct(28);
        // One condition is built per goods, holding only its id; an empty list produces an empty
        // array.
        alarmRequest.alarm = new SetAlarmRequest.SetAlarm_Request.Goods_Condition[goods.size()];
        for (int i = 0; i < goods.size(); i++) {
            SetAlarmRequest.SetAlarm_Request.Goods_Condition condition = new SetAlarmRequest.SetAlarm_Request.Goods_Condition();
            condition.setId(goods.get(i).getGoodsId());
            alarmRequest.alarm[i] = condition;
        }
        ApiRequest apiRequest = new ApiRequest<>();
        apiRequest.setEndpoint(ProtocolIDs.Push.SET_ALARM);
        apiRequest.setProtoBody(alarmRequest);

        // A zero code parses the detail payload into a `SetAlarm_Response`. A non-zero code or a
        // parse failure emits `ApiException` -200001 instead, which skips `doOnNext` and reaches
        // the observer's `onError`.
        requestHttp(apiRequest, ApiClient.newTag()).observeOn(Schedulers.io()).flatMap(apiBaseResult -> {
            try {
                BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(apiBaseResult.getBody());
                if (baseResponse.result.getCode() == 0) {
                    // success
                    return Observable.just(SetAlarmResponse.SetAlarm_Response.parseFrom(baseResponse.detail.b()));
                }
            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
            }

            return Observable.<SetAlarmResponse.SetAlarm_Response>error(new ApiException(-200001, "deleteAlarm SetAlarm_Response error"));
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(setAlarmResponse -> {
            removeDeletedGoods(goods, setAlarmResponse);
        }).subscribe(observer);

    }

    public void loadAlarms(Observer observer) {
        loading.set(true);
        // The view rows are updated before `doOnComplete` clears `loading`. The same observer then
        // receives the response, completion or error.
        AlarmCache.fetchAlarms().observeOn(AndroidSchedulers.mainThread()).doOnNext(response -> {
            showAlarms(response);
        }).doOnComplete(() -> {
            onLoadComplete();
        }).doOnError(e -> onLoadError(e)).subscribe(observer);
    }

    @Override
    public void onInit() {
        adapter = new AlertListAdapter(new ArrayList<>());
        enableDelete = new ObservableBoolean(false);
        enableSave = new ObservableBoolean(false);
        // `loading` starts true so the page shows as loading until the first `loadAlarms`
        // finishes.
        loading = new ObservableBoolean(true);
    }
}
