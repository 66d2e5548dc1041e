/*
 * Signs in a phone user, places an order on the local server and opens its pay URL through the
 * app's scheme router, which starts the browser screen. The test then builds that screen, reaches
 * the system web view under its X5 view by reflection and takes the JavaScript object registered
 * as "goods". Each test calls payV2 on that object as the page's script would and waits for the
 * app's answer. That answer is a javascript: URL loaded into the web view for the callback the
 * order names, or a toast when the order names none.
 */
package trade.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import cn.galvizo.acg.act.browser.BrowserAct;
import cn.galvizo.acg.act.browser.JsBridge;
import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.user.pojo.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import stubs.server.LocalServer;
import testing.AppRun;

/** An order's pay page hands its order to the app (goods.payV2); WeChat Pay is not there, so the page hears "unpaid". */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private ActivityController<BrowserAct> screen;
    private JsBridge page;
    private WebView web;

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        // App state 0 keeps the screen from restarting the boot screen, as in the video test's
        // setup.
        cn.galvizo.emstock.EMApplication.appState = 0;
        SignIn.phone("13800138004");
        // Uses the signed-in user's token, so SignIn has to run before the order is placed.
        String id = LocalServer.placeOrder(User.getInstance().getToken(), "Level-2行情月卡", 30.0);
        assertTrue(app.navigation.SchemeRouter.openUrl("https://static.app.example/pay/order?orderId=" + id));   // the order's payUrl
        // The router's started intent is taken from the application's shadow and built here, so
        // the test holds the controller and can tear the screen down.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        screen = Robolectric.buildActivity(BrowserAct.class, intent).setup().visible();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));   // the page's web view comes 100 ms later
        // webView is a private field of BrowserAct, so it is read by reflection.
        java.lang.reflect.Field f = BrowserAct.class.getDeclaredField("webView");
        f.setAccessible(true);
        web = (WebView) ((com.tencent.smtt.sdk.WebView) f.get(screen.get())).getView();   // the X5 view runs on the system web view
        // Cast to JsBridge so the test can call payV2 directly.
        page = (JsBridge) ((ShadowWebView) org.robolectric.shadow.api.Shadow.extract(web)).getJavascriptInterface("goods");
    }

    @After
    public void stop() {
        // The screen goes through pause, stop and destroy before the server stops, so its last
        // requests still have a server to reach.
        screen.pause().stop().destroy();
        AppRun.stopServer();
    }

    /**
     * The app answers the page by loading a javascript: URL, so the last URL the shadow recorded
     * is the last script sent; null becomes an empty string so that startsWith in the wait cannot
     * throw.
     */
    private String lastScript() {
        String url = ((ShadowWebView) org.robolectric.shadow.api.Shadow.extract(web)).getLastLoadedUrl();
        return url == null ? "" : url;
    }

    @Test
    public void weChatPayAnswersThePageUnpaid() throws Exception {
        // A type 1 order whose callback is onPay; the answer expected below is status -1 with the
        // app's message.
        page.payV2("{\"type\":1,\"data\":{\"partnerid\":\"1\",\"prepayid\":\"wx1\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"package\":\"Sign=WXPay\",\"sign\":\"s\"},\"callback\":\"onPay\"}");
        assertTrue(AppRun.settle(() -> lastScript().startsWith("javascript:onPay(")));
        assertEquals("javascript:onPay({\"status\":-1,\"message\":\"尚未安装微信！\"})", lastScript());
    }

    /** An order without a callback for its result is refused before any payment starts. */
    @Test
    public void anOrderWithoutACallbackIsRefused() throws Exception {
        // No callback key, so there is nowhere to send a result, and the toast is the only sign of
        // the refusal.
        page.payV2("{\"type\":1,\"data\":{}}");
        assertTrue(AppRun.settle(() -> "无效支付参数".equals(ShadowToast.getTextOfLatestToast())));
    }
}
