/*
 * Fetches a list of timed alarms from a JSON web API and shows each one as a web-page dialog when
 * its start time arrives. fetchAlarms parses the reply off the main thread into an Envelope.
 * scheduleAlarms then cancels every earlier timer and starts one timer per alarm, and each timer
 * records its Disposable in pendingAlarms under a generated key. When a timer fires on the main
 * thread, its entry is looked up, the dialog is shown if conditions allow, and the entry is
 * removed. cancelAll disposes and forgets every timer that has not fired.
 */
package cn.galvizo.acg.helper;

import android.app.Activity;

import app.datepicker.WebAdDialog;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.webapi.AlarmlistResponse;
import cn.galvizo.acg.helper.net.RequestBuilder;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.util.ActivityUtils;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public enum  AlarmPopupManager {
    INSTANCE;

    /**
     * Concurrent map because entries are added from doOnSubscribe, which runs on the io scheduler,
     * while they are read and removed on the main thread and cleared by cancelAll.
     */
    private Map<String,PendingAlarm> pendingAlarms = new ConcurrentHashMap<String,PendingAlarm>();

    private class PendingAlarm{
        public AlarmlistResponse.AlarmInfo info;
        public Disposable disposable;

        public PendingAlarm(AlarmlistResponse.AlarmInfo info, Disposable disposable){
            this.info = info;
            this.disposable = disposable;
        }
    }

    private void scheduleAlarm(final String key, AlarmlistResponse.AlarmInfo alarmInfo){
        // The delay is measured against DateUtils.getTimestampFixed(); for example, startTime
        // 10000 with now at 4000 gives a 6000 ms timer. An alarm whose start has passed (delay 0
        // or less) is skipped entirely, not shown at once.
        long delay = alarmInfo.startTime - DateUtils.getTimestampFixed();

        if(delay <= 0){
            return;
        }
        // Storing the Disposable in doOnSubscribe registers the timer before it can fire, so
        // cancelAll can stop it.
        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .doOnSubscribe(disposable -> {
                    putPending(key, alarmInfo, disposable);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        if(Util.isNotEmpty(key)){
                            PendingAlarm pendingAlarm =pendingAlarms.get(key);
                            // If cancelAll already cleared the entry, nothing is shown; the entry
                            // is removed after showing whether or not the dialog actually
                            // appeared.
                            if(pendingAlarm!=null && pendingAlarm.info != null){
                                showAlarmDialog(pendingAlarm.info);
                                pendingAlarms.remove(key);
                            }

                        }

                    }
                });
    }



    public static AlarmPopupManager getInstance() {
        return INSTANCE;
    }

    private void showAlarmDialog(AlarmlistResponse.AlarmInfo alarmInfo){

        if(alarmInfo == null){
            return;
        }
        // An alarm past its expireTime is dropped silently, for example when the timer fires late.
        long now = DateUtils.getTimestampFixed();
        if(now > alarmInfo.expireTime){
            return;
        }
        // The dialog needs a top activity and portrait orientation; otherwise the alarm is dropped
        // and not retried, since onNext removes its entry afterwards anyway.
        Activity top = ActivityUtils.getTopAct();
        if (top==null){
          return;
        }
        if (!Util.isScreenPortrait()){
           return;
        }
        WebAdDialog dialog = new WebAdDialog(top,alarmInfo.contentUrl,null);
        dialog.enableAutoShow();
        dialog.showWebPage(new WebAdDialog.Listener() {
            @Override
            public void onShow() {
                // Show and close events are both logged under the home page ID with the content
                // URL, so each displayed alarm can be told apart.
                AnalysisUtil.addEventRecord(EventId.getInstance().Main_Home_showLearnBookDialog,PageId.getInstance().Main_Home,AnalysisUtil.getJsonString(
                        "url",alarmInfo.contentUrl));
            }

            @Override
            public void onClose() {
                AnalysisUtil.addEventRecord(EventId.getInstance().Main_Home_closeLearnBookDialog,PageId.getInstance().Main_Home,AnalysisUtil.getJsonString(
                        "url",alarmInfo.contentUrl));
            }
        });
    }

    private void scheduleAlarms(AlarmlistResponse.AlarmInfo[] alarmInfos){
        if(Util.isEmpty(alarmInfos)){
            return;
        }
        // Earlier timers are cancelled only when the new list is non-empty; an empty or null list
        // returns first and leaves existing timers running.
        cancelAll();

        for(int i =0; i < alarmInfos.length; i++){
            AlarmlistResponse.AlarmInfo alarmInfo = alarmInfos[i];
            // Current millis plus the index is added numerically before becoming a string, so at
            // time T three alarms get keys T, T+1 and T+2.
            String key = System.currentTimeMillis()+i+"";
            scheduleAlarm(key, alarmInfo);
        }

    }

    private void putPending(String key,AlarmlistResponse.AlarmInfo info,Disposable disposable) throws Exception {
        if(Util.isNotEmpty(key))
        pendingAlarms.put(key,new PendingAlarm(info,disposable));
    }

    public void cancelAll(){
        for( Map.Entry<String,PendingAlarm> entry: pendingAlarms.entrySet()){
            PendingAlarm pending = entry.getValue();
            if(pending != null && pending.disposable!=null){
                pending.disposable.dispose();
            }
        }
        pendingAlarms.clear();
    }

    public void fetchAlarms(){
        JSONObject jsonObject = new JSONObject();

        ApiRequest<JSONObject> request = new ApiRequest<>();
        request.setPath("message/alarm/alarmlist");
        request.setJsonBody(jsonObject.toJSONString());
        request.setContentType("application/json");

        RequestBuilder.requestApi(request, System.currentTimeMillis()+"")
                .observeOn(Schedulers.io())
                .flatMap(resp -> {
                   AlarmlistResponse mResult =JSON.parseObject(resp.getBody(),AlarmlistResponse.class);
                    Envelope body = new Envelope();
                    // The Envelope code starts at -1 and becomes 0 only when the server's result
                    // code is 0; in that case payload carries the detail array, which onNext casts
                    // back to AlarmInfo[].
                    body.code = -1;
                    if (mResult.result.code==0){
                        body.code = 0;
                        body.payload = mResult.detail;
                    }
                    return Observable.just(body);

                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Envelope>() {
                    @Override
                    public void onNext(Envelope envelope) {
                        if (envelope.code==0){
                            if (Util.isNotEmpty(envelope.payload)){
                                scheduleAlarms((AlarmlistResponse.AlarmInfo[]) envelope.payload);
                            }
                        }
                    }
                });
    }
}
