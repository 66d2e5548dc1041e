/*
 * Drives login end to end against the local server, which is started before each test and stopped
 * after it. The first test starts an anonymous session, follows the login link to the SMS screen
 * and takes it through the agreement check, a wrong code and then the code read back from the
 * server. It ends by checking that the User singleton and the DB helper keys agree. The second
 * test gathers CountEvent and LoginErrorEvent in one list while it re-logs in, replays a used
 * token and tries a phone login with a wrong code. Login results arrive asynchronously, so every
 * check on them goes through AppRun.settle.
 */
package cn.galvizo.acg.user.kick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.core.event.EventDriven;
import app.event.CountEvent;
import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.my.login.LoginActivity;
import cn.galvizo.acg.act.my.login.holder.LoginErrorEvent;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.LoginActivityBinding;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.LocalServer;
import testing.AppRun;

/** The anonymous session, the SMS-code sign-in from the ycstock://login link, silent re-login and its refusal. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void start() throws Exception {
        // Each test gets its own server run, which stop() ends, so answers queued in one test do
        // not reach the next.
        AppRun.startServer();
        ThemeUtil.getTheme();   // as BootAct does first
    }

    @After
    public void stop() {
        AppRun.stopServer();
    }

    /**
     * Fetched anew on each call rather than kept in a field, so every assertion reads the instance
     * as it stands after the latest login.
     */
    private static User user() {
        return User.Companion.getInstance();
    }

    @Test
    public void loginLinkOpensSmsLoginWhichSignsInWithTheServersCode() throws Exception {
        // The account type is awaited through settle on the next line rather than read at once,
        // because the session is set up asynchronously.
        LoginModule.api.reLogin(0, "");   // nothing stored: an anonymous session
        assertTrue(AppRun.settle(() -> user().getAccType() == User.TYPE_GUEST));
        assertTrue(user().isGuest());

        // A bare activity whose only use is its application shadow, which records the intent that
        // the router starts.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(SchemeRouter.openUrl("ycstock://login"));   // no carrier gateway: the SMS screen
        // The popped intent is itself used to build LoginActivity, so whatever the link put into
        // it reaches the screen.
        Intent next = shadowOf(from.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class, next).setup();
        LoginActivity login = screen.get();
        LoginActivityBinding b = login.binding;
        ((EditText) login.findViewById(R.id.et_account)).setText("13800001234");   // the field beside +86 (请输入手机号)
        b.tvAuth.performClick();                             // agreement not ticked: no SMS
        assertEquals("同意隐私政策和用户协议可以登录", ShadowToast.getTextOfLatestToast());
        assertEquals(null, LocalServer.smsCode("13800001234"));

        b.cbAgremment.setChecked(true);
        b.tvAuth.performClick();
        assertTrue(AppRun.settle(() -> LocalServer.smsCode("13800001234") != null));
        assertTrue(AppRun.settle(() -> !b.tvAuth.isEnabled()));   // countdown running

        // Picks a code that cannot match the issued one: if the server issued 000000, 111111 is
        // typed, otherwise 000000.
        b.etCode.setText("000000".equals(LocalServer.smsCode("13800001234")) ? "111111" : "000000");
        b.tvLogin.performClick();                            // a wrong code: the screen says so
        assertTrue(AppRun.settle(() -> "短信验证码不正确".equals(ShadowToast.getTextOfLatestToast())));

        b.etCode.setText(LocalServer.smsCode("13800001234"));
        b.tvLogin.performClick();
        // Success is read from the account type, and only after that from the finishing screen and
        // the stored keys.
        assertTrue(AppRun.settle(() -> user().getAccType() == User.TYPE_PHONE));
        assertTrue(login.isFinishing());
        assertTrue(user().isPhoneBinded());
        assertEquals(user().getUid(), Util.getDBHelper().getInt("keyUidv1", 0));
        assertEquals(user().getToken(), Util.getDBHelper().getString("keyTokenv1", ""));
        assertEquals(2, Util.getDBHelper().getInt("accTypev1", 0));
        screen.pause().stop().destroy();   // the finished screen leaves; later login errors reach no toast
    }

    @Test
    public void reLoginKeepsTheAccountAndARefusedOneIsAKickOut() throws Exception {
        // One list in arrival order for both event types, so the refusal code and the later login
        // error can be told apart by position and by type.
        List<Object> events = new ArrayList<>();
        new EventDriven().register(CountEvent.class, LoginErrorEvent.class).setOnEventListener(events::add);

        // A null token, where the first test passed an empty one; either way a guest session
        // results.
        LoginModule.api.reLogin(0, null);
        assertTrue(AppRun.settle(() -> user().getAccType() == User.TYPE_GUEST));
        // The guest's uid and token are kept so they can be sent back for the silent re-login and
        // then replayed once they are stale.
        int uid = user().getUid();
        String token = user().getToken();

        LoginModule.api.reLogin(uid, token);   // silent re-login: same account, fresh token, type kept
        // Waits for the token to change rather than for a fixed time; uid and type are compared
        // only after that.
        assertTrue(AppRun.settle(() -> !token.equals(user().getToken())));
        assertEquals(uid, user().getUid());
        assertEquals(User.TYPE_GUEST, user().getAccType());

        LoginModule.api.reLogin(uid, token);   // the old token: the server refuses it with 22208
        assertTrue(AppRun.settle(() -> !events.isEmpty()));
        // The cast holds because nothing has posted a LoginErrorEvent yet, so the first event is
        // the refusal.
        assertEquals(22208, ((CountEvent) events.get(0)).code);

        LoginModule.api.loginWithPhone("13800001234", "000000");   // wrong code: a login error, nothing stored
        // anyMatch is used because the CountEvent already sits at index 0.
        assertTrue(AppRun.settle(() -> events.stream().anyMatch(e -> e instanceof LoginErrorEvent)));
        assertNotEquals(User.TYPE_PHONE, user().getAccType());
        // Both the live User and storage are checked, so a wrong code changes neither the account
        // type in memory nor the one persisted.
        assertFalse(Util.getDBHelper().getInt("accTypev1", 0) == User.TYPE_PHONE);
    }
}
