/*
 * Drives the in-app browser under Robolectric. Each test opens a link through SchemeRouter,
 * follows the started intent into BrowserAct, and waits until the page has added its web view.
 * Tests then take the object the page registered under the JavaScript name "goods" and call it as
 * page script would. They check the activities started, the javascript: URLs loaded back into the
 * web view, the title bar's items, and what the file chooser answers. The local server runs only
 * between start() and stop(), and the theme is loaded before any screen is built.
 */
package cn.galvizo.acg.act.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.act.my.AboutAct;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.EMApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.LocalServer;
import testing.AppRun;

/** A web link opens in the in-app browser (host override, {token}); the page's bridge opens routes and other apps. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActTest {

    /**
     * The Robolectric application. Its shadow queues every started activity, and
     * getNextStartedActivity takes them off in start order, so each check reads only the starts
     * since the previous read.
     */
    private Application app;

    @Before
    public void start() throws Exception {
        // The server is started before anything else in setup and stopped in stop(), so each test
        // gets its own server run.
        AppRun.startServer();
        EMApplication.appState = 0;   // as the start leaves it (else a screen restarts BootAct)
        // Screens are opened directly here rather than through the start screen, so the theme is
        // loaded by hand before any of them binds its colours.
        ThemeUtil.getTheme();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() {
        // @After runs whether the test passed or failed, so the server never outlives its test.
        AppRun.stopServer();
    }

    /**
     * Depth-first search for the first WebView: v itself, then each child in index order. It
     * returns null while the tree holds none, which is what openLink waits on.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /**
     * Follows a link as a screen would and returns the BrowserAct it started, once that page's web
     * view exists.
     */
    private BrowserAct openLink(String link) {
        // A plain activity is set up before routing. The router's result is then read from the
        // application's started-activity queue, not from this activity.
        Robolectric.buildActivity(Activity.class).setup();
        // openUrl must report the link as handled; the next lines check that what it started is
        // BrowserAct.
        assertTrue(SchemeRouter.openUrl(link));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserAct.class.getName(), next.getComponent().getClassName());
        // BrowserAct is built with the exact intent the router produced, so its extras are as
        // sent.
        BrowserAct page = AppRun.open(BrowserAct.class, next);
        while (webView(page.getWindow().getDecorView()) == null) {
            // runToNextTask moves the paused looper's clock to the next scheduled task, so the 100
            // ms delay passes with no real wait.
            shadowOf(android.os.Looper.getMainLooper()).runToNextTask();   // the page shows its web view after 100 ms
        }
        return page;
    }

    @Test
    public void aWebLinkLoadsThroughTheHostOverrideWithTheToken() throws Exception {
        // Signs in first so that User holds a token for {token} to be replaced with.
        SignIn.phone("13800000067");
        String link = "https://api.example/h5/notice?id=7&token={token}";
        BrowserAct page = openLink(link);
        // The intent carries the link unchanged, placeholder included; the substitution happens
        // only when the page loads it.
        assertEquals(link, page.getIntent().getStringExtra("url"));
        // The inner WebView's parent is a WebViewEx, and the next line calls that wrapper's
        // loadUrl directly.
        WebView inner = webView(page.getWindow().getDecorView());
        ((cn.galvizo.acg.widget.WebViewEx) inner.getParent()).loadUrl(link);   // as the page loads it (its own script calls follow at once)
        String loaded = shadowOf(inner).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(LocalServer.origin() + "/h5/notice?id=7&token=" + User.getInstance().getToken()));
    }

    @Test
    public void theBridgeOpensRoutesPagesAndOtherApps() throws Exception {
        BrowserAct page = openLink("ycstock://web?url=https%3A%2F%2Fapi.example%2Fh5%2Fhelp");
        WebView web = webView(page.getWindow().getDecorView());
        // The bridge object is fetched from the shadow by its JavaScript name, so calls on it take
        // the place of calls from page script.
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("goods");

        // An app route goes through the router. idle() runs the queued main-looper work before the
        // started activity is read.
        bridge.openurl("ycstock://about", null);   // an app route
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(AboutAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // An https link, with a JSON title, starts a further BrowserAct; the check follows without
        // idling the looper.
        bridge.openurl("https://api.example/h5/other", "{\"title\":\"其他\"}");   // a page: a new browser
        assertEquals(BrowserAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The answer comes back as a javascript: URL that calls the named callback. The checks
        // look only for the callback prefix and the words "installed" and "false", not the exact
        // format.
        bridge.isAppInstalled("{\"pkg\":\"com.example.other\",\"callback\":\"onInstalled\"}");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String answer = shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:onInstalled(") && answer.contains("installed") && answer.contains("false"));
        bridge.openApp("{\"pkg\":\"com.example.other\"}");   // not installed, no download url: nothing opens
        // Null means nothing was started since the previous read of the queue.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Both the package and a resolve entry for its MAIN/LAUNCHER intent are registered, so a
        // launch-intent lookup for the package finds com.example.other.Main.
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        shadowOf(app.getPackageManager()).installPackage(other);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.other");
        android.content.pm.ResolveInfo ri = new android.content.pm.ResolveInfo();
        ri.activityInfo = new android.content.pm.ActivityInfo();
        ri.activityInfo.packageName = "com.example.other";
        ri.activityInfo.name = "com.example.other.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launch, ri);
        bridge.openApp("{\"pkg\":\"com.example.other\"}");
        // Once installed, openApp starts an activity in that package.
        assertEquals("com.example.other", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());

        assertTrue("a mini program link is taken by the WeChat SDK", SchemeRouter.openUrl("ycstock://wxminiprogram?id=gh_1&path=pages/index&type=0"));
        // The mini program link counts as handled, yet no activity start is recorded.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** openApp for an app that isn't installed downloads its apk from downloadUrl and hands it to the system installer. */
    @Test
    public void theBridgeDownloadsAnAppThatIsNotInstalledAndOpensTheInstaller() throws Exception {
        BrowserAct page = openLink("ycstock://web?url=https%3A%2F%2Fapi.example%2Fh5%2Fhelp");
        JsBridge bridge = (JsBridge) shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface("goods");
        // downloadUrl points at a path on the local server; only the MIME type of the started
        // intent is checked, not what was fetched.
        bridge.openApp("{\"pkg\":\"com.example.other\",\"downloadUrl\":\"" + LocalServer.origin() + "/config/api/sysconfig\"}");
        // The download runs off the main thread, so settle polls. peekNextStartedActivity leaves
        // the start in the queue for the next line.
        assertTrue(AppRun.settle(() -> shadowOf(app).peekNextStartedActivity() != null));
        // The installer intent is recognised by the APK MIME type.
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
    }

    /** A menu item that the page gives an icon (showMenuItems) shows that icon in the title bar; its view held no image. */
    @Test
    public void aPageMenuItemShowsItsIcon() throws Exception {
        // Fresco has to be initialised before a SimpleDraweeView is inflated. The guard keeps it
        // from being initialised twice when several tests share one process.
        if (!com.facebook.drawee.backends.pipeline.Fresco.hasBeenInitialized()) com.facebook.drawee.backends.pipeline.Fresco.initialize(app);
        BrowserAct page = openLink("ycstock://web?url=https%3A%2F%2Fapi.example%2Fh5%2Fhelp");
        JsBridge bridge = (JsBridge) shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface("goods");
        // The item's icon is a remote image URL, not a name.
        bridge.showMenuItems("{\"menuItems\":[{\"callback\":\"onShare\",\"icon\":\"https://static.example/i/share.png\"}]}");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.facebook.drawee.view.SimpleDraweeView icon = icon(page.getWindow().getDecorView());
        // isShown needs the view and all its ancestors visible; a set controller is taken as the
        // icon having been given its image.
        assertTrue(icon != null && icon.isShown() && icon.getController() != null);
    }

    /** The page's font item (web_font_switch) shows in the title bar, and a finger on it calls the page's callback. */
    @Test
    public void aPageFontItemShowsAndCallsItsCallback() throws Exception {
        BrowserAct page = openLink("ycstock://web?url=https%3A%2F%2Fapi.example%2Fh5%2Fhelp");
        WebView web = webView(page.getWindow().getDecorView());
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("goods");
        // Here the icon is the name "web_font_switch" rather than a URL.
        bridge.showMenuItems("{\"menuItems\":[{\"callback\":\"showChangeFontSizeView\",\"icon\":\"web_font_switch\"}]}");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The item is found by its text "字体".
        View item = AppRun.find(page.getWindow().getDecorView(), "字体");
        // A width and height above zero show the item was laid out with a size, not merely added.
        assertTrue(item != null && item.getWidth() > 0 && item.getHeight() > 0);
        AppRun.tap(item);
        // The callback is loaded as javascript:name() with no arguments.
        assertEquals("javascript:showChangeFontSizeView()", shadowOf(web).getLastLoadedUrl());
    }

    /** A page's file input asks for the camera and storage first; refused, the page is told that no file comes. */
    @Test
    public void aRefusedFileInputIsAnswered() throws Exception {
        BrowserAct page = openLink("ycstock://web?url=https%3A%2F%2Fapi.example%2Fh5%2Fhelp");
        WebView web = webView(page.getWindow().getDecorView());
        java.util.List<android.net.Uri[]> answers = new java.util.ArrayList<>();
        // The chrome client is called directly. The callback collects each answer in the list, and
        // the params ask for a single image file.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, new android.webkit.WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT); }
        });
        // The file input first requested permissions. The same permissions are answered with an
        // array of the same length, every entry denied.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        int[] refused = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(refused, android.content.pm.PackageManager.PERMISSION_DENIED);
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        // Exactly one answer: the page is answered once even on refusal.
        assertEquals("the page's file input was never answered", 1, answers.size());
        // A null array tells the page that no file was chosen.
        assertNull(answers.get(0));
    }

    /**
     * The same depth-first search as webView, for the first SimpleDraweeView.
     */
    private static com.facebook.drawee.view.SimpleDraweeView icon(View v) {
        if (v instanceof com.facebook.drawee.view.SimpleDraweeView) return (com.facebook.drawee.view.SimpleDraweeView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                com.facebook.drawee.view.SimpleDraweeView w = icon(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
