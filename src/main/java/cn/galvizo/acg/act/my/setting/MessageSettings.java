/*
 * Holds the on/off state of five message-notification categories as observable flags for data
 * binding, each backed by its own stored boolean key. onInit reads all five keys, defaulting to
 * true when a key is missing. Each setter updates its flag and writes its key at once, so the
 * screen and storage stay in step. sendPushConfig passes the push-config request from
 * SettingHelper to a caller's observer, with callbacks on the Android main thread.
 */
package cn.galvizo.acg.act.my.setting;

import androidx.databinding.ObservableBoolean;

import app.net.request.Envelope;

import cn.galvizo.acg.helper.SettingHelper;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MessageSettings extends PageRequestHost {

    /**
     * The five flags are null until onInit runs, and every setter dereferences its flag, so
     * setters must not be called before onInit.
     */
    public ObservableBoolean infoEnabled;
    public ObservableBoolean alertEnabled;
    public ObservableBoolean stockAlarmEnabled;
    public ObservableBoolean activityEnabled;
    public ObservableBoolean noticeEnabled;

    /**
     * Updates the bound flag first, then persists it under its own key; the other four setters
     * follow the same pattern with their own keys.
     */
    public void setInfoEnabled(boolean enabled) {
        infoEnabled.set(enabled);
        Util.getDBHelper().setBoolean("key_receive_msg_info", enabled);
    }

    public void setActivityEnabled(boolean enabled) {
        activityEnabled.set(enabled);
        Util.getDBHelper().setBoolean("key_receive_msg_activity", enabled);
    }

    public void setAlertEnabled(boolean enabled) {
        alertEnabled.set(enabled);
        Util.getDBHelper().setBoolean("key_receive_msg_alert", enabled);
    }

    public void setNoticeEnabled(boolean enabled) {
        noticeEnabled.set(enabled);
        Util.getDBHelper().setBoolean("key_receive_msg_notify", enabled);
    }

    public void setStockAlarmEnabled(boolean enabled) {
        stockAlarmEnabled.set(enabled);
        Util.getDBHelper().setBoolean("key_receive_stockalarm", enabled);
    }

    @Override
    public void onInit(){
        // Any key with nothing stored defaults to true, so a category counts as enabled until the
        // user turns it off.
        infoEnabled = new ObservableBoolean(Util.getDBHelper().getBoolean("key_receive_msg_info", true));
        alertEnabled = new ObservableBoolean(Util.getDBHelper().getBoolean("key_receive_msg_alert", true));
        stockAlarmEnabled = new ObservableBoolean(Util.getDBHelper().getBoolean("key_receive_stockalarm", true));
        activityEnabled = new ObservableBoolean(Util.getDBHelper().getBoolean("key_receive_msg_activity", true));
        noticeEnabled = new ObservableBoolean(Util.getDBHelper().getBoolean("key_receive_msg_notify", true));
    }

    public void sendPushConfig(Observer<Envelope> observer) {
        // observeOn delivers callbacks on the main thread so the observer can dismiss dialogs and
        // finish the activity; subscribing here starts delivery to the given observer.
        SettingHelper.setPushConfig().observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

    }
}
