/*
 * Tests the message centre under Robolectric against the local test server. Most tests first save
 * a daily-rise price alert on AlertSetAct through alertRise, so the signed-in phone has met
 * alerts. They then open the home page, MessageCenterPage or MessagePage in ActivityShell and
 * check the texts the lists show. setUp must run before any alert is set: it starts the server,
 * signs in and initializes Fresco at most once. The helpers find the adapter-backed list, lay
 * views out at a fixed size so rows get bound, and pop the next started activity.
 */
package cn.galvizo.acg.act.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.alert.AlertSetAct;
import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.act.main.pages.HomePage;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.emstock.databinding.PageAlertSetBinding;
import cn.galvizo.ycstock.R;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import testing.AppRun;

/** The message centre, opened from the home title's message icon, lists the server's messages (met price alerts). */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        // Every test starts from the same app state value, 0, before any screen opens.
        cn.galvizo.emstock.EMApplication.appState = 0;
        // The hasBeenInitialized guard keeps setUp, which runs before every test in the same
        // process, from initializing Fresco again.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication());   // as BootAct does
        // Signs in before any alert is saved or any message page is opened, so every test uses one
        // account.
        SignIn.phone("13800000042");
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    /** Sets "daily rise of at least {@code rate}%" for the goods (shown at {@code price}) on AlertSetAct, as a user does. */
    private static void alertRise(String goodsId, String price, String rate) throws Exception {
        // Opens the alert page for the given goods id and waits until the given price shows, so
        // the quote has loaded before the form is filled.
        AlertSetAct set = AppRun.open(AlertSetAct.class,
                new Intent(RuntimeEnvironment.getApplication(), AlertSetAct.class).putExtra("goodsid", goodsId));
        View root = set.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(root, price)));
        // The binding sits on the titlebar's parent, the page's root; getBinding returns null for
        // a view that is not a binding root.
        PageAlertSetBinding b = DataBindingUtil.getBinding((View) set.findViewById(R.id.titlebar).getParent());
        b.checkChangeAbove.performClick();
        b.editChangeAbove.setText(rate);
        // Tapping the footer saves the form; the 保存成功 toast is the only sign the test waits for
        // that the save went through.
        b.textFooter.performClick();
        assertTrue(AppRun.settle(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    /**
     * RecyclerView creates and binds its rows only when it is laid out, so callers lay it out
     * again before each text check. A fixed 480 by 1600 box gives room for every row these tests
     * expect.
     */
    private static View laidOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 1600);
        return v;
    }

    /** The list with an adapter (the page's, not a title bar's). */
    static RecyclerView listOf(View v) {
        // Searches depth first and returns the first RecyclerView that has an adapter, skipping
        // lists without one. Returns null if none is found.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = listOf(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static Intent next() {
        shadowOf(android.os.Looper.getMainLooper()).idle();   // clicks come through Rx on the main thread
        // getNextStartedActivity takes the intent off the queue, so each call reads the next
        // launch, and an empty queue fails the assertion.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    static TextView find(View v, String text) {
        // contentEquals matches the whole text of any CharSequence, spans included. The first
        // match in depth-first order wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void listsTheMetAlertAndMarksItRead() throws Exception {
        // The alert must be met before the home page opens, so the message centre's first load
        // already lists it.
        alertRise("600000", "10.19", "0.5");   // 浦发银行 is up 0.89%: met
        Intent home = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class).putExtra("ROOT_PAGE_INTENT", HomePage.class.getName());
        ActivityShell homeAct = AppRun.open(ActivityShell.class, home);
        // Drops the launches queued while the home page opened, so next() returns the one from the
        // message icon's click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        homeAct.findViewById(R.id.logoView).performClick();
        RecyclerView list = listOf(AppRun.open(ActivityShell.class, next()).getWindow().getDecorView());
        assertTrue("listed " + AppRun.texts(list), AppRun.settle(() -> AppRun.shows(laidOut(list), "股价预警：浦发银行")));

        // the type's header opens its list; a message opens its link and reads as read when the list shows again
        ((View) find(list, "股价预警").getParent()).performClick();
        // setup() leaves the controller in hand, so the test can pause and resume the type list
        // after the message is opened.
        ActivityController<ActivityShell> typeList = Robolectric.buildActivity(ActivityShell.class, next()).setup();
        RecyclerView rows = listOf(typeList.get().getWindow().getDecorView());
        assertTrue("type list " + AppRun.texts(rows), AppRun.settle(() -> AppRun.shows(laidOut(rows), "浦发银行(600000)涨跌幅达到您设置的预警条件")));
        // An unread message's title is drawn in Theme.t1. After it is opened and the page resumes,
        // the title should turn to Theme.t2.
        assertEquals(Theme.t1, find(rows, "股价预警：浦发银行").getCurrentTextColor());
        ((View) find(rows, "股价预警：浦发银行").getParent()).performClick();
        assertEquals("cn.galvizo.acg.act.quote.QuoteHomeAct", next().getComponent().getClassName());
        typeList.pause().resume();
        assertTrue("read " + AppRun.texts(rows), AppRun.settle(() -> find(laidOut(rows), "股价预警：浦发银行") != null
                && find(rows, "股价预警：浦发银行").getCurrentTextColor() == Theme.t2));
    }

    /** MessagePage (no in-repo entry; opened in the page shell by its type) lists its type's messages; a type with none reads 暂无数据. */
    @Test
    public void messagePageListsItsTypesMessages() throws Exception {
        alertRise("600000", "10.19", "0.5");
        Intent notices = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class)
                .putExtra("ROOT_PAGE_INTENT", MessagePage.class.getName()).putExtra("type", 16);
        // Type 16 has no messages on this server. The same intent, with its type overwritten to 2,
        // then lists the alert saved above.
        View none = AppRun.open(ActivityShell.class, notices).getWindow().getDecorView();
        assertTrue("none " + AppRun.texts(none), AppRun.settle(() -> AppRun.shows(laidOut(none), "暂无数据")));
        RecyclerView list = listOf(AppRun.open(ActivityShell.class, notices.putExtra("type", 2)).getWindow().getDecorView());
        assertTrue("alerts " + AppRun.texts(list), AppRun.settle(() -> AppRun.shows(laidOut(list), "浦发银行(600000)涨跌幅达到您设置的预警条件")
                && AppRun.shows(list, "股价预警：浦发银行")));
    }

    /** A finger's pull-down on the message centre's list loads the messages that came after it opened. */
    @Test
    public void pullDownLoadsNewerMessages() throws Exception {
        alertRise("600000", "10.19", "0.5");
        View root = AppRun.open(ActivityShell.class, new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class)
                .putExtra("ROOT_PAGE_INTENT", MessageCenterPage.class.getName())).getWindow().getDecorView();
        assertTrue("listed " + AppRun.texts(root), AppRun.settle(() -> AppRun.shows(root, "股价预警：浦发银行")));
        // This alert is saved after the page has loaded, so 招商银行 can only show if the pull-down
        // fetches again.
        alertRise("600036", "33.77", "0.5");
        int[] at = new int[2];
        listOf(root).getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        // The finger goes down 100 px inside the list and moves 30 px per step for 20 steps, 20 ms
        // apart. It lifts 600 px lower, at the last move's height.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 100, at[1] + 100, 0));
        for (int i = 1; i <= 20; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, at[0] + 100, at[1] + 100 + i * 30, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, at[0] + 100, at[1] + 700, 0));
        assertTrue("refreshed " + AppRun.texts(root), AppRun.settle(() -> AppRun.shows(laidOut(listOf(root)), "股价预警：招商银行")));
    }

    /**
     * Counts the view's texts that start with the prefix. Each alert message's title starts with
     * 股价预警：.
     */
    private static int titled(View v, String prefix) {
        int n = 0;
        for (String t : AppRun.texts(v)) if (t.startsWith(prefix)) n++;
        return n;
    }

    /** A type's messages past the 3rd fold into its more row (余下1篇), which unfolds them when tapped. */
    @Test
    public void foldsATypesFourthMessage() throws Exception {
        // Four met alerts on four stocks give the alert type four messages: three are shown, and
        // the fourth folds into a row that reads 余下1篇.
        alertRise("600000", "10.19", "0.5");
        alertRise("600036", "33.77", "0.5");
        alertRise("601012", "17.75", "0.5");
        alertRise("601318", "60.70", "0.5");
        RecyclerView list = listOf(AppRun.open(ActivityShell.class, new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class)
                .putExtra("ROOT_PAGE_INTENT", MessageCenterPage.class.getName())).getWindow().getDecorView());
        assertTrue("listed " + AppRun.texts(list), AppRun.settle(() -> AppRun.shows(laidOut(list), "余下1篇")));
        assertEquals(3, titled(list, "股价预警："));
        ((View) find(list, "余下1篇").getParent()).performClick();
        assertTrue("unfolded " + AppRun.texts(list), AppRun.settle(() -> titled(laidOut(list), "股价预警：") == 4));
    }
}
