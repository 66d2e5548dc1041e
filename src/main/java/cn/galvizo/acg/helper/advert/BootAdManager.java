/*
 * Manages splash-screen boot ads as an enum singleton. requestConfig posts screen and panel sizes
 * plus device info. A response whose result code is 0 is written raw to a cache file in the
 * boot-ad directory, and on completion or error, images listed in that file that are not yet on
 * disk are downloaded. loadCache reads the cached detail and the per-ad daily show counts into
 * memory. getBootAd works only from that in-memory detail, so a new config takes effect after the
 * next loadCache. getBootAd picks the first candidate that is in its date range, has its image on
 * disk, is under its daily limit and is inside one of its minute-of-day windows. recordShown
 * counts shows, and getBootAd clears the counts once the last show was not today.
 */
package cn.galvizo.acg.helper.advert;

import android.text.TextUtils;

import lib.common.core.base.db.DBHelper;
import app.util.AppInfo;
import app.util.AssetsReader;
import app.util.IndexPicker;
import app.util.Md5Util;
import app.net.client.ApiClient;

import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.net.request.FileDownloader;
import app.net.request.ResponseInfo;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.analysis.EmAnalysisPkg;
import cn.galvizo.acg.data.protocol.webapi.ad.BootAdInfo;
import cn.galvizo.acg.data.protocol.webapi.ad.BootAdResponse;
import cn.galvizo.acg.data.protocol.webapi.ad.BootAdStateInfo;
import cn.galvizo.acg.helper.net.RequestBuilder;
import cn.galvizo.acg.util.BitmapUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.EMFileUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public enum BootAdManager {
    INSTANCE;

    public static long lastShowTime = 0;
    /**
     * File name, inside the boot-ad directory, under which the raw config response body is cached.
     */
    private final String cacheFileName = "boot_ad";

    /**
     * Assigned only by loadCache; requestConfig updates the file but not this field.
     */
    private BootAdResponse.Detail detail;
    /**
     * Per-ad show counts for the current day, kept in the database as a JSON array under
     * "key_boot_ad_state"; may be null until loaded or first recorded.
     */
    private List<BootAdStateInfo> stateList;
    /**
     * Held so cancelRequest can stop an unfinished config request before a new one starts.
     */
    private Disposable requestDisposable;
    public boolean loading;
    /**
     * Set to true by getBootAd when called with fragment index 0.
     */
    public boolean splashActive;

    public static BootAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * 条件：减去当前时间的时分与当天0时0分的差值，判断是否在期间内
     */
    private boolean isDisplayable(BootAdInfo bootAdInfo) {
        //减去当前已经显示过的
        BootAdStateInfo bootAdStateInfo = null;
        // The state is matched by id with a linear scan; only the first matching entry is used.
        if (stateList != null) {
            for (int i = 0; i < stateList.size(); i++) {
                if (bootAdInfo.id == stateList.get(i).id) {
                    bootAdStateInfo = stateList.get(i);
                    break;
                }
            }
        }

        // An ad whose count has reached its daily limit is rejected. For example, limitPerDay 3
        // with count 3 fails, while count 2 passes.
        if (bootAdStateInfo != null && bootAdStateInfo.count >= bootAdInfo.limitPerDay) {
            //显示超过次数限制
            return false;
        }

        Calendar calendar = Calendar.getInstance();
        //获取东八区时区
        TimeZone timeZone = DateUtils.BEIJI_TIMEZONE;
        calendar.setTimeZone(timeZone);

        // The calendar is moved to today's midnight in that zone, so the difference from now in
        // whole minutes gives the minute of the day. For example, 09:30 gives 570.
        calendar.setTimeInMillis(DateUtils.getTimestampFixed());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        //计算当前时间是当天0点0分的第几分钟
        int currentMinuteOfDay = (int) ((DateUtils.getTimestampFixed() -
                calendar.getTimeInMillis()) / (60 * 1000));

        List<List<Integer>> allowList = bootAdInfo.displayTimes;
        // An ad with no windows may show all day. Otherwise it needs a two-element window [start,
        // end] that contains the current minute, both ends inclusive; other windows are skipped.
        // For example, [480, 600] allows minute 570, and a non-empty list with no valid window
        // rejects the ad.
        boolean allowed = allowList == null || allowList.size() <= 0;
        if (allowList != null) {
            for (int i = 0; i < bootAdInfo.displayTimes.size(); i++) {
                if (bootAdInfo.displayTimes.get(i) == null || bootAdInfo.displayTimes.get(i).size() != 2) {
                    continue;
                }
                if (currentMinuteOfDay >= bootAdInfo.displayTimes.get(i).get(0) &&
                        currentMinuteOfDay <= bootAdInfo.displayTimes.get(i).get(1)) {
                    allowed = true;
                    break;
                }
            }
        }
        return allowed;
    }

    private void downloadImages() {
        // The ad list is read from the cache file rather than from the in-memory detail, so images
        // for a freshly saved config are fetched before loadCache runs.
        BootAdResponse.Detail detail = loadCachedDetail();
        if (detail != null && detail.list != null && detail.list.size() > 0) {
            for (int i = 0; i < detail.list.size(); i++) {
                // Each image is stored under the file name taken from its URL, and a download
                // starts only when that file is not already present; results and errors are
                // ignored.
                if (!AssetsReader.isFileExists(EMFileUtils.getBootAdDirPath() + AssetsReader.getFileNameFromUrl(detail.list.get(i).image))) {
                    FileDownloader.download(detail.list.get(i).image,
                            EMFileUtils.getBootAdDirPath(),
                            AssetsReader.getFileNameFromUrl(detail.list.get(i).image))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResourceSubscriber<ResponseInfo>() {
                                @Override
                                public void onNext(ResponseInfo responseInfo) {

                                }

                                @Override
                                public void onError(Throwable t) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            }
        }
    }

    private List<BootAdStateInfo> loadStates() {
        DBHelper dbHelper = Util.getDBHelper();
        // Returns null when the key is absent or empty, or when its JSON cannot be parsed.
        String json = dbHelper.getString("key_boot_ad_state", null);
        List<BootAdStateInfo> list = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                list = JSON.parseArray(json, BootAdStateInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    private void saveStates() {
        // With no loaded or recorded states there is nothing to save, so the stored value is left
        // as it is.
        if (stateList == null) return;
        String json = JSON.toJSONString(stateList);
        DBHelper dbHelper = Util.getDBHelper();
        dbHelper.putString("key_boot_ad_state", json);
    }

    private void removeState(int id) {
        if (stateList == null) return;
        for (int i = 0; i < stateList.size(); i++) {
            // Only the first entry with this id is removed, and the list is saved at once.
            if (id == stateList.get(i).id) {
                stateList.remove(i);
                saveStates();
                break;
            }
        }
    }

    private BootAdResponse.Detail loadCachedDetail() {
        String path = EMFileUtils.getBootAdDirPath() + cacheFileName;
        String json = AssetsReader.fileToString(path);
        // Returns null when the file is missing or empty, when parsing fails, or when the response
        // has no detail.
        if (TextUtils.isEmpty(json)) return null;
        BootAdResponse response = null;
        try {
            response = JSON.parseObject(json.getBytes("UTF-8"), BootAdResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (response != null && response.detail != null) {
            return response.detail;
        } else {
            return null;
        }
    }

    private EmAnalysisPkg.DeviceInfo buildDeviceInfo() {
        EmAnalysisPkg.DeviceInfo deviceInfo = new EmAnalysisPkg.DeviceInfo();
        deviceInfo.appVersion = DataModule.G_APK_VERSION_NAME;
        deviceInfo.channelId = DataModule.G_APK_SID;
        deviceInfo.ssid = DataModule.G_APK_SSID;
        deviceInfo.deviceName = AppInfo.getInstance().deviceModel;
        deviceInfo.guid = Util.getHardwareFingerprint();
        // The hardware field carries the MD5 hash of the device id, not the raw id.
        deviceInfo.hardware = Md5Util.md5(AppInfo.getInstance().deviceId);
        deviceInfo.osVersion = AppInfo.getInstance().osVersion;
        deviceInfo.platform = "android";
        deviceInfo.productId = 28;
        return deviceInfo;
    }

    private Observable parseBootAdResponse(ApiRequest apiRequest) throws Exception {
        Envelope data = new Envelope();
        data.code = -1;
        // The envelope keeps code -1 unless both the transport code and the body's result code are
        // 0, and one envelope is always emitted. Other parse failures propagate out of flatMap as
        // stream errors.
        if (apiRequest == null || apiRequest.getCode() != 0) {
            return Observable.just(data);
        }
        String json = "";
        try {
            json = new String(apiRequest.getBody(), "UTF-8");
            JSONObject result = JSON.parseObject(json).getJSONObject("result");
            int code = result.getIntValue("code");
            if (code == 0) {
                data.code = code;
                String path = EMFileUtils.getBootAdDirPath() + cacheFileName;
                // The cache file is replaced, not appended to, only on success, so a failed
                // request leaves the last good config in place.
                AssetsReader.stringToFile(path, json, false);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return Observable.just(data);
    }

    public void recordShown(int bootAdId) {
        // A missing list is created here so the first show of the day can be recorded.
        if (stateList == null) {
            stateList = new ArrayList<>();
        }
        boolean markedId = false;
        for (int i = 0; i < stateList.size(); i++) {
            if (bootAdId == stateList.get(i).id) {
                // An existing entry is incremented; otherwise a new entry starts at count 1.
                stateList.get(i).count++;
                markedId = true;
                break;
            }
        }
        if (!markedId) {
            BootAdStateInfo bootAdStateInfo = new BootAdStateInfo();
            bootAdStateInfo.id = bootAdId;
            bootAdStateInfo.count = 1;
            stateList.add(bootAdStateInfo);
        }
        saveStates();
        // The show time saved here is what getBootAd checks to decide whether today's counts are
        // still valid.
        Util.getDBHelper().putLong("key_boot_ad_show_time", DateUtils.getTimestampFixed());
    }

    public BootAdInfo getBootAd(int fragmentIndex) {
        //判断上次显示开机广告是不是今天
        if (!DateUtils.isToday(Util.getDBHelper().getLong("key_boot_ad_show_time", 0))) {
            // 不是今天 先把状态清掉
            Util.getDBHelper().putString("key_boot_ad_state", "");
            if (stateList != null) {
                stateList.clear();
            }
        }
        //没有广告
        if (detail == null || detail.list == null || detail.list.size() <= 0)
            return null;

        if (fragmentIndex == 0) {
            BootAdManager.getInstance().splashActive = true;
        }
        Integer index;
        // Each index the picker yields is tried in turn until it returns null, and the first ad
        // that passes every check below is returned.
        IndexPicker indexPicker = new IndexPicker(0, detail.list.size());
        while ((index = indexPicker.next()) != null) {
            //显示时间不在时间段按删除
            if (DateUtils.getTimestampFixed() < detail.list.get(index).startTime || DateUtils.getTimestampFixed() > detail.list.get(index).expireTime) {
                removeState(detail.list.get(index).id);
                AssetsReader.deleteFile(EMFileUtils.getBootAdDirPath() + AssetsReader.getFileNameFromUrl(detail.list.get(index).image));
                continue;
            }
            // Ads whose image has not been downloaded yet are skipped rather than shown blank.
            if (!AssetsReader.isFileExists(EMFileUtils.getBootAdDirPath() + AssetsReader.getFileNameFromUrl(detail.list.get(index).image))) {
                continue;
            }
            if (!isDisplayable(detail.list.get(index))) {
                continue;
            }
            return detail.list.get(index);
        }

        return null;
    }

    public boolean hasBootAd() {
        // Calling getBootAd with index 0 also sets splashActive and may clear stale states or
        // delete expired images.
        BootAdInfo ad = getInstance().getBootAd(0);
        if (ad == null) return false;
        // Only types 1 and 2 count as a showable boot ad.
        if (ad.type != 1 && ad.type != 2) return false;

        String path = EMFileUtils.getBootAdDirPath() + AssetsReader.getFileNameFromUrl(ad.image);
        if (!AssetsReader.isFileExists(path)) return false;
        return true;
    }

    public void loadCache() {
        // Must run before getBootAd can return an ad, since detail and stateList are only filled
        // from storage here.
        detail = loadCachedDetail();
        stateList = loadStates();
    }

    public void requestConfig() {
        // Any earlier config request still running is disposed so that two responses cannot
        // overwrite the cache file in turn.
        cancelRequest();

        JSONObject object = new JSONObject();
        object.put("width", DataModule.SCREEN_WIDTH);
        object.put("height", DataModule.SCREEN_HEIGHT);
        object.put("panelWidth", DataModule.SCREEN_WIDTH);
        // The panel height is the screen height minus the boot icon image height and its top and
        // bottom margins. For example, 1920 - 200 - 60 - 40 gives 1620.
        object.put("panelHeight", (int) (DataModule.SCREEN_HEIGHT - BitmapUtils.getImageHeight(R.drawable.img_boot_icon) - ResUtil.getRDimension(R.dimen.boot_logo_magrin_bottom) - ResUtil.getRDimension(R.dimen.boot_logo_magrin_top)));
        object.put("device", buildDeviceInfo());

        ApiRequest<Object> apiRequest = new ApiRequest<>();
        apiRequest.setPath("config/bootlogo");
        apiRequest.setContentType("application/json");
        apiRequest.setJsonBody(object.toJSONString());
        RequestBuilder.requestApi(apiRequest, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(new Function<ApiRequest, ObservableSource<Envelope>>() {
                    @Override
                    public ObservableSource<Envelope> apply(@NonNull ApiRequest apiRequest) throws Exception {
                        return parseBootAdResponse(apiRequest);
                    }
                })
                .subscribe(new Observer<Envelope>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is stored as soon as the subscription starts, so
                        // cancelRequest can stop the request before any response arrives.
                        requestDisposable = d;
                    }

                    @Override
                    public void onNext(Envelope response) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        downloadImages();
                    }

                    @Override
                    public void onComplete() {
                        downloadImages();
                    }
                });
    }

    public void cancelRequest() {
        // The reference is cleared only when this call disposes it; an already disposed handle
        // stays referenced until the next request replaces it.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
            requestDisposable = null;
        }
    }
}
