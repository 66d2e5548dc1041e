package cn.galvizo.acg.act.fivestaryb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cn.galvizo.ycstock.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRun;

/** Without product "4" the reports show the half-year history only, and the unlock link sends a guest to log in. */
@RunWith(RobolectricTestRunner.class)
public class FiveStarYbActTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    @Test
    public void unpaidReadersGetTheOldHistoryAndAGuestIsSentToLogIn() throws Exception {
        FiveStarYbAct act = AppRun.open(FiveStarYbAct.class, new Intent(RuntimeEnvironment.getApplication(), FiveStarYbAct.class));
        assertEquals("近半年", ((TextView) act.findViewById(R.id.tvSubtitle)).getText().toString());
        // today's top report above the history: its stock and title
        assertTrue(AppRun.settle(() -> AppRun.texts(act.getWindow().getDecorView()).contains("浦发银行 600000")));
        java.util.List<String> texts = AppRun.texts(act.getWindow().getDecorView());
        assertTrue(texts.indexOf("浦发银行 600000") < texts.indexOf("近半年"));
        shadowOf(act).clearNextStartedActivities();
        act.findViewById(R.id.tvEmpty).performClick();
        AppRun.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || shadowOf(act).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) next = shadowOf(act).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(String.valueOf(next.getComponent()), next.getComponent().getClassName().toLowerCase().contains("login"));
    }

    /** A phone-bound reader without the product sees the reports older than a month; the unlock opens the order page of the config. */
    @Test
    public void aPhoneBoundReaderSeesTheOlderReportsAndTheUnlockOpensTheOrderPage() throws Exception {
        cn.galvizo.acg.act.em.simulate.SignIn.phone("13800000047");
        new app.push.ConfigLoader().onEvent(null);   // the start loads the config
        assertTrue(AppRun.settle(() -> !cn.galvizo.comm.pojo.Config.Companion.getInstance().getWxybUrl().isEmpty()));
        FiveStarYbAct act = AppRun.open(FiveStarYbAct.class, new Intent(RuntimeEnvironment.getApplication(), FiveStarYbAct.class));
        assertTrue(AppRun.settle(() -> AppRun.shows(act.getWindow().getDecorView(), "（示例研报）")));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        act.findViewById(R.id.tvEmpty).performClick();
        AppRun.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("https://static.example/html/app/pay/?productId=4", next.getStringExtra("url"));
    }

    /** The search icon above the history has a finger's room: a tap opens the stock search for the reports. */
    @Test
    public void aFingerOnTheSearchIconOpensTheStockSearch() throws Exception {
        FiveStarYbAct act = AppRun.open(FiveStarYbAct.class, new Intent(RuntimeEnvironment.getApplication(), FiveStarYbAct.class));
        assertTrue(act.findViewById(R.id.ivStarTop).getWidth() > 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRun.tap(act.findViewById(R.id.ivStarBottom));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(cn.galvizo.acg.act.common.CommonSearchAct.class.getName(), next.getComponent().getClassName());
    }

    /** The tag filter: a finger ticks a tag in its popup (its box shows the tick) and 确定 keeps the reports of that tag, each row showing it. */
    @Test
    public void aTickedTagInThePopupFiltersTheReports() throws Exception {
        FiveStarYbAct act = AppRun.open(FiveStarYbAct.class, new Intent(RuntimeEnvironment.getApplication(), FiveStarYbAct.class));
        android.view.View decor = act.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(decor, "业绩超预期（示例研报）")));
        AppRun.tap(act.findViewById(R.id.ivStarTop));
        assertTrue(AppRun.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && AppRun.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "上调评级") != null));
        android.view.View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        android.widget.CompoundButton tag = (android.widget.CompoundButton) AppRun.find(pop, "上调评级");
        AppRun.tap(tag);
        assertTrue(tag.isChecked());
        AppRun.tap(AppRun.find(pop, "确定"));
        assertTrue(AppRun.settle(() -> AppRun.shows(decor, "上调评级（示例研报）") && !AppRun.shows(decor, "业绩超预期（示例研报）")));
        assertNotNull("a report's tag in its row", AppRun.find(decor, "上调评级"));
    }
}
