/*
 * Shows a server-chosen popup web ad in a shared WebAdDialog over the top activity. A request is
 * scheduled three seconds out when MainAct is created, when any registered LoginEvent arrives, or
 * on resume after an earlier show was blocked. The request sends the last stored viewState for the
 * user, and a response with code 0 goes to showAd. showAd either marks the show as pending or
 * creates or reuses the dialog. The static fields dialog, pendingShow and lastShowTime are shared
 * across these paths. onShow stores the new viewState and the show time, which enforces a
 * 60-second gap between popups. The lifecycle callbacks drop the dialog reference when its
 * activity is paused over or destroyed.
 */
package cn.galvizo.acg.helper.advert;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.datepicker.WebAdDialog;
import app.core.event.EventDriven;
import app.logging.Logger;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.client.ApiClient;

import cn.galvizo.acg.act.boot.BootAct;
import cn.galvizo.acg.act.guide.WhatsNewActivity;
import cn.galvizo.acg.act.main.MainAct;
import cn.galvizo.acg.act.my.login.LoginActivity;
import cn.galvizo.acg.act.my.login.holder.LoginEvent;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.webapi.ad.BengBengAdResponse;
import cn.galvizo.acg.helper.AlarmPopupManager;
import cn.galvizo.acg.helper.SettingHelper;
import cn.galvizo.acg.helper.net.RequestBuilder;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.ActivityUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.compiler.Drivable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@Drivable
public class BengBengAdManager extends EventDriven {
    /**
     * The one dialog in use, tied to the activity it was built for; set to null on close, on
     * destroy of that activity, or when a different activity pauses.
     */
    private static WebAdDialog dialog;
    /**
     * Set when a show was blocked; the next resume that passes canShowDialog clears it and
     * schedules a new request.
     */
    private static boolean pendingShow = false;
    /**
     * Wall-clock milliseconds of the last onShow; the initial 0 lets the first popup pass the
     * 60-second check.
     */
    private static long lastShowTime = 0;

    private static boolean canShowDialog() {
        // Activities are compared by simple class name, so the boot, what's-new and login screens
        // are excluded by name rather than by type.
        Activity currentAct = ActivityUtils.getTopAct();
        if (currentAct == null) return false;
        if (!(currentAct instanceof BindingActivityImpl)) return false;
        if (BootAct.class.getSimpleName().equals(currentAct.getClass().getSimpleName()))
            return false;
        if (WhatsNewActivity.class.getSimpleName().equals(currentAct.getClass().getSimpleName()))
            return false;
        if (LoginActivity.class.getSimpleName().equals(currentAct.getClass().getSimpleName()))
            return false;

        boolean resumed = ((BindingActivityImpl) currentAct).isResumed();
        if (!resumed) return false;
        if (!Util.isScreenPortrait()) return false;
        if (!SettingHelper.isAgreeUse()) return false;

        if (dialog != null && dialog.isShowing()) return false;
        // The dialog may show at most once per 60000 ms. For example, with lastShowTime 100000, a
        // check at 159999 gives 59999 and fails, while a check at 160000 passes.
        return System.currentTimeMillis() - lastShowTime >= 60 * 1000;
    }

    public static void handleActivityResumed(Activity act) {
        if (pendingShow && canShowDialog()) {
            // The flag is cleared before scheduling, so one blocked show leads to one new request
            // rather than one per resume.
            pendingShow = false;
            scheduleRequest(3, TimeUnit.SECONDS);
        }
    }

    public static void handleActivityCreated(Activity act) {
        // Only creation of MainAct starts a request here; other activities are ignored.
        if (MainAct.class.getSimpleName().equals(act.getClass().getSimpleName())) {
            scheduleRequest(3, TimeUnit.SECONDS);
        }
    }

    public static void handleActivityPaused(Activity act) {
        if (dialog != null) {
            // Auto-show is turned off on every pause. The reference is kept only when the paused
            // activity is the dialog's own, so a later showAd for that activity can reuse it.
            dialog.disableAutoShow();
            if (dialog.getActivity() != act) {
                dialog = null;
            }
        }
    }

    private static void requestAd(Observer<BengBengAdResponse> observer, String viewState) {
        // When the feature flag is off or the user is logged out, the method returns without ever
        // calling the observer.
        if (!DataModule.G_AD_BENG_BENG_ENABLE) return;
        if (!User.getInstance().isLogin()) return;
        Log.d("bbm", "reqeustBengBengAdUrl: ");
        try {
            JSONObject object = new JSONObject();
            if (!TextUtils.isEmpty(viewState)) {
                object.put("viewState", viewState);
            }
            ApiRequest<Object> apiRequest = new ApiRequest<>();
            apiRequest.setPath("Message/UserMessage/Popup");
            apiRequest.setJsonBody(object.toJSONString());
            // The body is parsed on the io scheduler, and the result or error is delivered on the
            // main thread.
            RequestBuilder.requestApi(apiRequest, ApiClient.newTag())
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<ApiRequest, ObservableSource<BengBengAdResponse>>() {
                        @Override
                        public ObservableSource<BengBengAdResponse> apply(@NonNull ApiRequest apiRequest) throws Exception {
                            BengBengAdResponse response = JSON.parseObject(apiRequest.getBody(), BengBengAdResponse.class);
                            // A non-zero result code becomes an ApiException whose message is
                            // "code:msg", so the observer's onNext, and with it showAd, is not
                            // reached.
                            if (response.result.code == 0) {
                                return Observable.just(response);
                            } else {
                                return Observable.error(new ApiException(-1, response.result.code + ":" + response.result.msg));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } catch (JSONException e) {
            // Only failures while building the request body land here; parse errors inside flatMap
            // travel down the stream as errors.
            e.printStackTrace();
        }
    }

    public static void scheduleRequest(long delay, TimeUnit unit) {
        Log.d("bbm", "requestBengBengAppAd: ");
        // After the delay the request is sent with the viewState stored for the current user id,
        // read when the timer fires; the default is an empty string, in which case no viewState
        // field is sent.
        Observable.timer(delay, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        requestAd(new BaseObserver<BengBengAdResponse>() {
                                      @Override
                                      public void onNext(BengBengAdResponse response) {
                                          showAd(response);
                                      }
                                  },
                                Util.getDBHelper().getString("key_bengbeng_viewstate" + User.getInstance().getUid(), ""));
                    }
                });

        // Alarm fetching starts at once for a logged-in user, without waiting for the timer above.
        if (User.getInstance().isLogin()) {
            AlarmPopupManager.getInstance().fetchAlarms();
        }
    }

    private static void showAd(BengBengAdResponse response) {
        Logger.debug("qqq-bengbeng", " showBengBengAd()");
        Activity currentAct = ActivityUtils.getTopAct();
        if (currentAct == null) return;
        if (!(currentAct instanceof BindingActivityImpl)) return;
        BindingActivityImpl activity = (BindingActivityImpl) currentAct;
        // The viewState is saved only in onShow, so a response that never shows leaves the stored
        // value unchanged.
        String viewState = response.result.viewState;
        String url = response.detail != null ? response.detail.contentUrl : null;
        // A response without a detail or content URL shows nothing and does not set pendingShow.
        if (Util.isEmpty(url)) return;

        // A show blocked now is retried from handleActivityResumed.
        if (!canShowDialog()) {
            pendingShow = true;
            return;
        }

        // When the dialog's static showing flag is already set, this call clears it and drops the
        // response without showing.
        if (WebAdDialog.sShowing) {
            WebAdDialog.sShowing = false;
            return;
        }
        WebAdDialog.Interceptor interceptor = new WebAdDialog.Interceptor() {
            // The same checks run again when the dialog is about to show. If they fail, the show
            // is intercepted and marked pending, so a later resume retries it.
            @Override
            public boolean shouldIntercept(WebAdDialog dialog) {
                boolean canShow = canShowDialog();
                if (canShow) return false;
                pendingShow = true;
                return true;
            }
        };
        // A dialog built for the current top activity is reused with the new URL; any other dialog
        // is replaced by one built for this activity.
        if (dialog == null) {
            dialog = new WebAdDialog(activity, url, interceptor);
        } else if (dialog.getActivity() == activity) {
            dialog.setUrl(url);
        } else {
            dialog = null;
            dialog = new WebAdDialog(activity, url, interceptor);
        }
        if (!dialog.isShowing()) {
            // Auto-show is turned back on here because handleActivityPaused turns it off on every
            // pause.
            dialog.enableAutoShow();
            Log.d("bbm", "showBengBengAd: ");
            dialog.showWebPage(new WebAdDialog.Listener() {
                @Override
                public void onShow() {
                    Log.d("bbm", "onShow: ");
                    // Setting the show time here starts the 60-second gap that canShowDialog
                    // enforces.
                    lastShowTime = System.currentTimeMillis();
                    if (Util.isNotEmpty(viewState)) {
                        Util.getDBHelper().putString("key_bengbeng_viewstate" + User.getInstance().getUid(), viewState);
                    }
                }

                @Override
                public void onClose() {
                    // Clearing the reference makes the next showAd build a new dialog.
                    dialog = null;
                }
            });
        }
    }

    public BengBengAdManager() {
        // Any LoginEvent reaches onEvent, which schedules a new request.
        register(LoginEvent.class);
        // The callbacks are registered on the whole application, so created, resumed, paused and
        // destroyed events of every activity reach this manager.
        EventDriven.application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                handleActivityCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                handleActivityResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                handleActivityPaused(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // A dialog whose activity is destroyed is dropped so it cannot be reused for
                // another activity.
                if (dialog != null && dialog.getActivity() == activity) {
                    dialog = null;
                }
            }
        });
    }

    @Override
    public void onEvent(Object event) {
        // Any registered event, not only a completed login, schedules a new popup request after
        // three seconds.
        super.onEvent(event);
        scheduleRequest(3, TimeUnit.SECONDS);
    }


}
