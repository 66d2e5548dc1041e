/*
 * Runs one app-wide WeChat Pay or Alipay flow and reports progress to a single registered
 * PayCallback. pay2 records the order's return address and dispatches on the order type. The
 * WeChat path builds a PayReq from the order's map and hands it to the WeChat app; that payment's
 * outcome comes back later as a ShareResultEvent on the event bus. The Alipay path runs the
 * blocking PayTask off the main thread and maps its result code itself. Callers set the callback
 * and subscribe to result events before paying, and call release to drop the WeChat handle,
 * callback and subscription.
 */
package trade.pay;

import android.app.Activity;
import android.text.TextUtils;

import cn.galvizo.acg.data.protocol.pay.PayOrderResultV2;
import cn.galvizo.acg.data.protocol.pay.PayResult;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.ShareResultEvent;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.ycstock.R;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single-constant enum, so the whole app shares one manager along with its callback, WeChat
 * handle and subscription state.
 */
public enum PayManager {
    /**
     * 单例
     **/
    SINGLETON_INSTANCE;
    /**
     * The only listener; while it is null, every status and error notification is silently
     * dropped.
     */
    private PayCallback callback;
    /**
     * Created lazily on the first WeChat payment and kept until release.
     */
    private IWXAPI wxApi;
    /**
     * Subscription taken in subscribeResultEvents and disposed by release.
     */
    private Disposable disposable;
    /**
     * 保留返回地址
     */
    private String callbackUrl;

    /**
     * 生成包含 status 和可选 message 的 JSON 字符串，出错时返回空串
     * status:0 支付成功, status:-1 支付失败 ， status:1 正在支付中
     */
    public static String buildResultJson(int status, String errorMessage) {
        // Callers get this empty string back if building the JSON throws.
        String result = "";
        JSONObject localJSONObject = new JSONObject();
        try {
            localJSONObject.put("status", status);
            // A null or empty message leaves the key out, e.g. (0, null) gives {"status":0} and
            // (-1, "x") gives {"status":-1,"message":"x"}.
            if (!TextUtils.isEmpty(errorMessage)) {
                localJSONObject.put("message", errorMessage);
            }
            result = localJSONObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static PayManager getInstance() {
        return SINGLETON_INSTANCE;
    }

    /**
     * Never returns null: a missing or empty address from the last order comes back as an empty
     * string.
     */
    public String getCallbackUrl() {
        if (!TextUtils.isEmpty(callbackUrl))
            return callbackUrl;
        else
            return "";
    }

    /**
     * Null orders are ignored without any callback; a type other than 1 or 2 stores the return
     * address but starts and notifies nothing.
     */
    public void pay2(PayOrderResultV2 data, Activity activity) {
        if (data == null)
            return;

        // Stored before dispatch, so it is kept even when the payment fails to start.
        callbackUrl = data.callback;
        try {
            // 1: 微信, 2: 支付宝
            switch (data.type) {
                case 1:
                    startWechatPay(data, activity);
                    break;
                case 2:
                    startAlipay(data, activity);
                    break;
            }
        } catch (Exception e) {
            notifyError("支付发生异常，请检查手机内存后再试(请勿操作过快)，errormsg=" + e.getMessage());
        }
    }

    private void startWechatPay(PayOrderResultV2 data, Activity activity) {

        //微信支付
        if (wxApi == null) {
            // The handle is bound to the first activity passed in and reused for later payments
            // until release clears it.
            wxApi = WXAPIFactory.createWXAPI(activity, null);

            wxApi.registerApp(ResUtil.getRString(R.string.third_party_sdk_wechat));
        }

        if (wxApi.isWXAppInstalled()) {
            // 微信支持支付功能的最低 API 版本
            if (wxApi.getWXAppSupportAPI() < 570425345) {
                notifyError("当前微信版本不支持支付功能！");
            } else {

                // Any other payload shape, including null, is reported as bad server data.
                if (data.data instanceof Map) {
                    //微信
                    Map payData = (Map) data.data;
                    PayReq req = new PayReq();
                    req.appId = ResUtil.getRString(R.string.third_party_sdk_wechat);
                    // Each missing key leaves the matching PayReq field unset instead of failing
                    // here.
                    Object partnerId = payData.get("partnerid");
                    if (partnerId != null) {
                        req.partnerId = partnerId.toString();
                    }
                    Object prepayId = payData.get("prepayid");
                    if (prepayId != null) {
                        req.prepayId = prepayId.toString();
                    }
                    Object noncestr = payData.get("noncestr");
                    if (noncestr != null) {
                        req.nonceStr = noncestr.toString();
                    }
                    Object timestamp = payData.get("timestamp");
                    if (timestamp != null) {
                        req.timeStamp = timestamp.toString();
                    }
                    Object packageStr = payData.get("package");
                    if (packageStr != null) {
                        req.packageValue = packageStr.toString();
                    }
                    Object sign = payData.get("sign");
                    if (sign != null) {
                        req.sign = sign.toString();
                    }

                    // LOADING is sent before the hand-off; the final status arrives only through
                    // subscribeResultEvents, so nothing reports it if that subscription is not
                    // active.
                    notifyStatus(PayStatus.LOADING);
                    wxApi.sendReq(req);
                } else {
                    notifyError("服务端数据异常！");
                }
            }
        } else {
            notifyError("尚未安装微信！");
        }
    }

    private void startAlipay(PayOrderResultV2 data, Activity activity) {
        // A null payload does nothing, not even a LOADING notification.
        if (data != null && data.data != null) {

            //支付宝
            notifyStatus(PayStatus.LOADING);

            //防止同步方法阻塞UI线程
            Observable
                    .create((ObservableEmitter<String> emitter) -> {
                        String alipayInfo = data.data.toString();
                        if (!TextUtils.isEmpty(alipayInfo)) {
                            // PayTask.pay blocks until the user finishes, hence the io scheduler;
                            // an empty order string emits nothing, so neither handler runs.
                            emitter.onNext(new PayTask(activity).pay(alipayInfo, true));
                            emitter.onComplete();
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(json -> handleAlipayResult(json),
                            throwable -> notifyError("支付发生异常，errormsg=" + throwable.getMessage()));
        }
    }

    /**
     * 处理支付宝支付结果
     */
    private void handleAlipayResult(String json) throws Exception {
        // Exceptions thrown here are passed by RxJava to the subscriber's error consumer and
        // reported through notifyError.
        PayResult payResult = new PayResult(json);
        String resultStatus = payResult.getResultStatus();
        // Any other status, including a missing one, counts as FAIL; CANCEL is never produced on
        // this path.
        if (TextUtils.equals(resultStatus, "9000")) {
            notifyStatus(PayStatus.SUCCESS);
        } else if (TextUtils.equals(resultStatus, "8000")) {
            notifyStatus(PayStatus.UNKNOWN);
        } else {
            notifyStatus(PayStatus.FAIL);
        }
    }

    /**
     * 释放微信接口、回调和事件订阅
     */
    public void release() {
        // Unregister and detach before nulling, so the next WeChat payment builds a fresh handle.
        if (wxApi != null) {
            wxApi.unregisterApp();
            wxApi.detach();
            wxApi = null;
        }
        // Cleared so that late results from either payment path are dropped.
        callback = null;
        // After this, WeChat results no longer reach the manager until subscribeResultEvents is
        // called again.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        disposable = null;
    }

    /**
     * Replaces any previous listener; only one is notified at a time.
     */
    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    private void notifyStatus(PayStatus status) {
        if (callback != null) {
            callback.onPayStatusChanged(status);
        }
    }

    /**
     * Each event's model is forwarded as the payment status on the main thread; calling this again
     * starts another subscription, and the stored handle becomes the newest one.
     */
    public void subscribeResultEvents() {
        EventBus
                .getInstance()
                .toObservable(ShareResultEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShareResultEvent>() {
                    @Override
                    public void onNext(ShareResultEvent respEvent) {
                        notifyStatus(respEvent.model);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that release can stop this subscription.
                        PayManager.this.disposable = d;
                    }
                });
    }

    private void notifyError(String errorMsg) {
        if (callback != null) {
            callback.onPayError(errorMsg);
        }
    }
}
