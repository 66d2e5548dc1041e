package cn.galvizo.acg.act.em.simulate;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.race.zone.ZoneManager;

import cn.galvizo.acg.act.my.login.LoginActivity;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.LoginActivityBinding;

import stubs.server.LocalServer;
import testing.AppRun;

/** Signs in through the app's own login screen (phone and SMS code from the server's stand-in), then waits for the zones. */
public final class SignIn {

    private SignIn() {
    }

    public static void phone(String phone) throws Exception {
        ThemeUtil.getTheme();   // the theme the start (BootAct) sets up before any screen binds its colours
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup();
        LoginActivity login = controller.get();
        LoginActivityBinding b = login.getBinding();
        b.etAccount.setText(phone);
        b.cbAgremment.setChecked(true);
        b.tvAuth.performClick();
        assertTrue("SMS code sent", AppRun.settle(() -> LocalServer.smsCode(phone) != null));
        b.etCode.setText(LocalServer.smsCode(phone));
        b.tvLogin.performClick();
        assertTrue("signed in", AppRun.settle(() -> User.getInstance().getAccType() == 2 && login.isFinishing()));
        controller.pause().stop().destroy();   // the finished screen goes, with its login-event listener
        assertTrue("zones loaded", AppRun.settle(() -> ZoneManager.getDefaultZone() != null));
    }
}
