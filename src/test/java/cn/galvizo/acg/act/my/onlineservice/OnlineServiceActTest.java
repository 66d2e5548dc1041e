/*
 * Tests the customer-service chat opened through Config's service URI. A signed-in user with an IM
 * id opens a session, sends a message that the server records, and uses the attachment and emoji
 * panels. A guest whose IM id is 0 gets a failure dialog offering a phone number, cannot send, and
 * dialing closes the chat. Network and IM work finish asynchronously, so conditions are polled
 * with AppRun.settle instead of being asserted at once.
 */
package cn.galvizo.acg.act.my.onlineservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.user.kick.LoginModule;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.comm.pojo.Config;
import cn.galvizo.emim.IM;
import cn.galvizo.ycstock.R;

import java.time.Duration;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ServiceApi;
import testing.AppRun;

/** The service link's chat runs through the IM stand-in on the local server (never the fixed IM address). */
@RunWith(RobolectricTestRunner.class)
public class OnlineServiceActTest {

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        cn.galvizo.emstock.EMApplication.appState = 0;   // as the start leaves it (else a screen restarts BootAct)
        ThemeUtil.getTheme();   // the start (BootAct) builds the theme and sets up Fresco (chat avatars)
        // Fresco stays initialized across tests in one process, so it is only initialized when no
        // earlier test did it.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        AppRun.stopServer();
    }

    /**
     * Routes the service URI, checks that it targets OnlineServiceAct with code "mine", then
     * builds the screen from that same intent.
     */
    private static ActivityController<OnlineServiceAct> openChat() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(SchemeRouter.openUrl(Config.getInstance().getServiceUri()));   // the Mine tab's service row
        Intent next = shadowOf(from.getApplication()).getNextStartedActivity();
        assertEquals(OnlineServiceAct.class.getName(), next.getComponent().getClassName());
        assertEquals("mine", next.getStringExtra("code"));
        return Robolectric.buildActivity(OnlineServiceAct.class, next).setup();
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly; contentEquals also
     * matches spanned text. Returns null when none matches.
     */
    static View withText(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View e = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (e != null) return e;
            }
        }
        return null;
    }

    /**
     * Depth-first search that returns the first EditText, which the tests take to be the chat
     * input; returns null if there is none.
     */
    static android.widget.EditText firstEditText(View v) {
        if (v instanceof android.widget.EditText) return (android.widget.EditText) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.EditText e = firstEditText(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    @Test
    public void aSignedInUserChatsWithTheDesk() throws Exception {
        SignIn.phone("13800000060");
        // A session can only open for an account with an IM id, so the profile is awaited until it
        // has one.
        assertTrue("profile with IM account", AppRun.settle(() -> User.getInstance().getImId() > 0));
        ActivityController<OnlineServiceAct> screen = openChat();
        OnlineServiceAct chat = screen.get();
        View root = chat.getWindow().getDecorView();
        assertTrue("session opened, the desk greets", AppRun.settle(() ->
                IM.instance.isGroupCreated() && AppRun.shows(root, "请问有什么可以帮您")));
        // Once the session is up the loading overlay must be gone, not just covered.
        assertEquals(View.GONE, chat.findViewById(R.id.layout_progress).getVisibility());

        firstEditText(root).setText("怎么开户");
        for (int id : new int[] {R.id.iv_chat_emoji, R.id.iv_chat_add, R.id.iv_input_send}) {
            // Each input icon must already carry a drawable before any remote image could load.
            assertNotNull("its placeholder shows", ((android.widget.ImageView) chat.findViewById(id)).getDrawable());
        }
        AppRun.tap(chat.findViewById(R.id.iv_input_send));
        // Lets delayed main-thread work from the send run before the server is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The server keeps chat texts by IM id; the id is read once, outside the polled lambda.
        long imid = User.getInstance().getImId();
        assertTrue("the server has the message", AppRun.settle(() ->
                ServiceApi.current().chatTexts(imid).contains("怎么开户") && AppRun.shows(root, "怎么开户")));
        AppRun.tap(chat.findViewById(R.id.iv_chat_add));   // the "+" panel: its entries read 图片 and 拍照
        assertTrue(AppRun.shows(root, "拍照"));
        AppRun.tap(AppRun.find(root, "图片"));
        assertNotNull("asks for storage to pick a picture", shadowOf(chat).getLastRequestedPermission());
        AppRun.tap(chat.findViewById(R.id.iv_chat_emoji));   // the 表情 panel: a page of 21 in 7 columns, the dots under it
        android.widget.GridView grid = chat.findViewById(R.id.grid);
        // A page holds 21 cells in 7 columns, so three full rows.
        assertEquals(21, grid.getChildCount());
        int[] gridAt = new int[2], dotsAt = new int[2];
        grid.getLocationInWindow(gridAt);
        chat.findViewById(R.id.indicator).getLocationInWindow(dotsAt);
        // The dots' top must be at or below the grid's bottom edge, so they do not overlap the
        // cells.
        assertTrue(dotsAt[1] >= gridAt[1] + grid.getHeight());
        // With 7 columns, index 7 is row 7/7 = 1 and column 7%7 = 0, and its first child holds the
        // emoji text.
        android.widget.TextView eighth = (android.widget.TextView) ((android.view.ViewGroup) grid.getChildAt(7)).getChildAt(0);
        AppRun.tap(eighth);   // the second row's first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The input must hold exactly the cell's text, which also needs the earlier send to have
        // emptied it.
        assertEquals(eighth.getText().toString(), firstEditText(root).getText().toString());
        screen.pause().stop().destroy();
    }

    @Test
    public void aGuestWithoutAnImAccountIsOfferedThePhoneAndCannotSend() throws Exception {
        LoginModule.api.logout();   // a fresh anonymous session, whatever ran before (statics)
        // Ends any session left by an earlier test, so isGroupCreated starts false.
        IM.instance.destory();
        // Waits until the new anonymous profile has loaded, so the IM id of 0 that is checked next
        // belongs to a guest.
        assertTrue("guest profile", AppRun.settle(() -> User.getInstance().getAccType() == User.TYPE_GUEST
                && User.getInstance().getInfo() != null));
        assertEquals(0, User.getInstance().getImId());
        ActivityController<OnlineServiceAct> screen = openChat();
        OnlineServiceAct chat = screen.get();
        assertTrue("the IM refuses the unregistered account", AppRun.settle(() ->
                ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertFalse(IM.instance.isGroupCreated());
        firstEditText(chat.getWindow().getDecorView()).setText("在吗");
        // With no session, a send shows the retry toast instead of going out.
        chat.findViewById(R.id.iv_input_send).performClick();
        assertEquals(chat.getString(R.string.im_connect_retry_later), ShadowToast.getTextOfLatestToast());

        View offer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.shows(offer, chat.getString(R.string.im_register_fail_phone)));
        withText(offer, "拨打").performClick();
        // Dialing reuses the number string resource shown in the dialog, and the chat finishes as
        // it hands over.
        Intent dial = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + chat.getString(R.string.im_register_fail_phone), dial.getDataString());
        assertTrue(chat.isFinishing());
    }
}
