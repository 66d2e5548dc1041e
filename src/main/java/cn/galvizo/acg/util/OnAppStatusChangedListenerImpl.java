/*
 * Tracks whether the app as a whole is in the foreground and ignores any transition reported for
 * the boot screen, which it matches by simple class name. On the first foreground event after a
 * background one, it sets the shared DataModule.G_APP_IS_ACTIVE_FOREGROUND flag and runs a refresh
 * sequence: it posts a close event, clears the string cache, resets the stock engine, registers
 * push and schedules a delayed ad request. Video resumes on every foreground event. On background
 * the flag is cleared, the stock engine is refreshed and video pauses.
 */
package cn.galvizo.acg.util;

import android.app.Activity;

import app.logging.Logger;

import cn.galvizo.acg.act.boot.BootAct;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.helper.advert.BengBengAdManager;
import cn.galvizo.acg.helper.event.CloseEvent;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.StringArrayCache;
import cn.galvizo.acg.service.StockService;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.libempushxinge.PushHelper;

import java.util.concurrent.TimeUnit;

public class OnAppStatusChangedListenerImpl implements ActivityUtils.OnAppStatusChangedListener {
    @Override
    public void onForeground(Activity activity) {

        if (BootAct.class.getSimpleName().equals(activity.getClass().getSimpleName()))
            return;


        // The flag makes the refresh run once per return to the foreground, so repeated
        // onForeground calls before the next onBackground skip it.
        if (!DataModule.G_APP_IS_ACTIVE_FOREGROUND) {
            DataModule.G_APP_IS_ACTIVE_FOREGROUND = true;
            doAppForGround(activity);
        }

        //视频切换回前台
        VideoMan.resume();


    }

    @Override
    public void onBackground(Activity activity) {
        if (BootAct.class.getSimpleName().equals(activity.getClass().getSimpleName()))
            return;
        DataModule.G_APP_IS_ACTIVE_FOREGROUND = false;
        StockService.refreshEngine();

        //暂停视频
        VideoMan.pause();

    }

    @Override
    public void onActivityCreated(Activity activity) {

    }

    @Override
    public void onActResume(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    private void doAppForGround(Activity activity) {
        Logger.debug("sky-emapplication", "doAppForGround");

        EventBus.getInstance().post(new CloseEvent());

        StringArrayCache.getInstance().clear();

        StockService.resetEngine();

        PushHelper.registerPush();

        if (!BootAct.class.getSimpleName().equals(activity.getClass().getSimpleName())) {
            if (activity instanceof BindingActivityImpl) {
                // Only activities that extend BindingActivityImpl schedule the ad request, and it
                // fires three seconds later.
                BengBengAdManager.scheduleRequest(3L, TimeUnit.SECONDS);
            }
        }
    }
}
