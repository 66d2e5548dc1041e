/*
 * Listens for CountEvent and treats it as a lost login: when rateCtrl.isTiming() returns true, it
 * logs the user out and, if an activity is in front, shows a dialog that offers to open the login
 * screen.
 */
package cn.galvizo.acg.user.kick;

import android.app.Activity;
import android.util.Log;

import app.core.event.EventDriven;
import app.navigation.SchemeRouter;
import app.event.CountEvent;
import app.push.ActivityTracker;
import app.datepicker.ButtonListener;
import app.datepicker.DialogHelper;

import cn.galvizo.acg.util.RateCtrl;
import cn.galvizo.compiler.Drivable;

@Drivable
public class KickOutHandler extends EventDriven {

    /**
     * Static, so every instance shares this one rate limit.
     */
    private static RateCtrl rateCtrl = new RateCtrl(10 * 1000);

    public KickOutHandler() {
        register(CountEvent.class);
    }

    @Override
    public void onEvent(Object event) {
        if (event instanceof CountEvent) {
            handleKick((CountEvent) event);
        }
    }


    private void handleKick(CountEvent event) {
        if (!rateCtrl.isTiming()) return;
        Log.d("kickm", "do kick ");
        LoginModule.api.logout();
        Activity activity = ActivityTracker.INSTANCE.currentActivity;
        // Logout has already happened, so without a current activity only the dialog is skipped.
        if (activity == null) return;
        DialogHelper.showCenteredDialog(activity, "提示", "登录已失效,请重新登录",
                "确定", "取消", new ButtonListener() {
                    @Override
                    public void onPositive() {
                        // The positive button opens the login route, and the negative button does
                        // nothing.
                        SchemeRouter.openUrl("ycstock://login");
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }
}
