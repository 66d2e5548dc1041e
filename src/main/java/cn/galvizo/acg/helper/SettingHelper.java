/*
 * Wraps a few configuration calls to the web API as RxJava observables that emit Envelope objects,
 * and reads or writes the local flags those calls depend on through Util.getDBHelper().
 * fetchSetting posts {"key": key}, parses the reply on an io thread and wraps its detail in an
 * Envelope with code 0. It turns any failure into Envelope(-1) and delivers on the main thread.
 * syncCustomInds subscribes to fetchSetting and stores the result locally. setAgreeUse first
 * records the consent flag locally, then posts it with a description of the device. setPushConfig
 * derives a bit mask from local switches before posting it.
 */
package cn.galvizo.acg.helper;

import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.net.client.ApiClient;
import app.util.AppInfo;
import app.util.Md5Util;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.webapi.StringResponse;
import cn.galvizo.acg.data.protocol.webapi.WebResponse;
import cn.galvizo.acg.helper.net.RequestBuilder;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingHelper {
    public static boolean initialized;

    /**
     * 同步自定义设置
     */
    public static void syncCustomInds() {
        // The request tag is the current time in milliseconds, so each sync is tagged with the
        // moment it started.
        fetchSetting(Long.toString(System.currentTimeMillis()), "key_custom_inds")
                .subscribe(new BaseObserver<Envelope>() {
                    @Override
                    public void onNext(Envelope data) {
                        if (data.code != 0) {
                            return;   // a failed fetch (code -1) has no payload; the stored setting stays
                        }
                        // fetchSetting delivers on the main thread, so this write runs there. It
                        // overwrites the local copy under the same key that was requested from the
                        // server.
                        Util.getDBHelper().putString("key_custom_inds", data.payload.toString());
                    }
                });
    }

    /**
     * 从动态配置中查询配置
     */
    public static Observable<Envelope> fetchSetting(String tag, String key) {
        JSONObject obj = new JSONObject();
        obj.put("key", key);

        ApiRequest<StringResponse> apirequest = new ApiRequest<>();
        apirequest.setPath("Config/Setting/GetString");
        apirequest.setJsonBody(obj.toJSONString());
        apirequest.setContentType("application/json");
        // Parsing and mapping run on an io thread. onErrorReturn sits after both, so a network
        // error or a parse error reaches subscribers as an Envelope with code -1 instead of
        // onError. The final observeOn moves that envelope back to the main thread.
        return RequestBuilder.requestApi(apirequest, tag)
                .observeOn(Schedulers.io())
                .flatMap(resp -> Util.parseWebResponse(resp, StringResponse.class))
                .map(webResponse -> {
                    Envelope envelope = new Envelope();
                    envelope.code = 0;
                    envelope.payload = webResponse.detail;
                    return envelope;
                })
                .onErrorReturn(throwable -> new Envelope(-1))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns false until setAgreeUse has stored a value.
     */
    public static boolean isAgreeUse() {
        return Util.getDBHelper().getBoolean("agree_use", false);
    }

    public static Observable<Envelope> setAgreeUse(boolean isAgree) {
        // The format string has no specifiers, so String.format ignores the fingerprint argument
        // and the key is plain "agree_use", the same key isAgreeUse reads. The local flag is saved
        // before the request is built, so it changes even if the request later fails.
        String key = String.format("agree_use", Util.getHardwareFingerprint());
        Util.getDBHelper().putBoolean(key, isAgree);

        JSONObject jsonObject = new JSONObject();
        JSONObject device = new JSONObject();
        // Prefixing each value with "" makes a null field serialize as the text "null" rather than
        // be dropped or fail. The hardware id is sent only as its MD5 digest.
        device.put("deviceName", "" + AppInfo.getInstance().deviceName);
        device.put("hardware", "" + Md5Util.md5(AppInfo.getInstance().hardwareId));
        device.put("guid", "" + Util.getHardwareFingerprint());
        device.put("platform", "android");
        device.put("osVersion", "" + AppInfo.getInstance().osVersion);
        device.put("appVersion", "" + DataModule.G_APK_VERSION_NAME);
        device.put("channelId", "" + DataModule.G_APK_SID);
        device.put("ssid", "" + DataModule.G_APK_SSID);
        device.put("productId", "28");
        jsonObject.put("device", device);
        jsonObject.put("agree", isAgree);

        ApiRequest<WebResponse> apirequest = new ApiRequest<WebResponse>();
        apirequest.setPath("Config/PersonalCenter/SetPrivacy");
        apirequest.setJsonBody(jsonObject.toJSONString());
        // This chain has no onErrorReturn and no final observeOn, so request and parse failures
        // reach the subscriber's onError. Results are not moved back to the main thread.
        return RequestBuilder.requestApi(apirequest, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(resp -> Util.parseWebResponse(resp, WebResponse.class))
                .map(webResponse -> {
                    Envelope envelope = new Envelope();
                    envelope.code = 0;
                    envelope.payload = webResponse;
                    return envelope;
                });
    }

    public static Observable<Envelope> setPushConfig() {
        ApiRequest<WebResponse> apirequest = new ApiRequest<WebResponse>();
        apirequest.setPath("config/push/set");

        // 按本地开关组合推送类型位标志
        int type = 0;
        // Every switch defaults to true, so with no stored preferences the mask is 1|2|0x20|8|0x10
        // = 59. The value 4 is never set here.
        if (Util.getDBHelper().getBoolean("key_receive_msg_info", true)) {
            type |= 1;
        }
        if (Util.getDBHelper().getBoolean("key_receive_msg_alert", true)) {
            type |= 2;
        }
        if (Util.getDBHelper().getBoolean("key_receive_stockalarm", true)) {
            type |= 0x20;
        }
        if (Util.getDBHelper().getBoolean("key_receive_msg_activity", true)) {
            type |= 8;
        }
        if (Util.getDBHelper().getBoolean("key_receive_msg_notify", true)) {
            type |= 0x10;
        }
        JSONObject obj = new JSONObject();
        obj.put("type", type);
        apirequest.setJsonBody(obj.toJSONString());

        return RequestBuilder.requestApi(apirequest, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(resp -> Util.parseWebResponse(resp, WebResponse.class))
                .flatMap(webResponse -> {
                    // The envelope is identified by its name, set to the request path, and no code
                    // is assigned here.
                    Envelope en = new Envelope();
                    en.name = "config/push/set";
                    en.payload = webResponse;
                    return Observable.just(en);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
