package cn.galvizo.acg.act.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.act.message.MessageListAdapter;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.emstock.databinding.PageAlertSetBinding;
import cn.galvizo.ycstock.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testing.AppRun;

/** An alert whose condition the server's price meets comes back as a message on AlertAllAct's 预警消息 page. */
@RunWith(RobolectricTestRunner.class)
public class AlertMessageTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        cn.galvizo.emstock.EMApplication.appState = 0;
        SignIn.phone("13800000133");
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    /** Sets an alert for the day's rise reaching {@code percent} on AlertSetAct (600000 is up 0.89%). */
    private static void saveRiseAbove(String percent) throws Exception {
        AlertSetAct set = AppRun.open(AlertSetAct.class,
                new Intent(RuntimeEnvironment.getApplication(), AlertSetAct.class).putExtra("goodsid", AlertTest.PFYH + ""));
        View root = set.getWindow().getDecorView();
        assertTrue("the latest price " + AppRun.texts(root), AppRun.settle(() -> AppRun.shows(root, "10.19")));
        PageAlertSetBinding b = DataBindingUtil.getBinding((View) set.findViewById(R.id.titlebar).getParent());
        b.checkChangeAbove.performClick();
        b.editChangeAbove.setText(percent);
        b.textFooter.performClick();
        assertTrue("saved " + ShadowToast.getTextOfLatestToast(),
                AppRun.settle(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()) && set.isFinishing()));
    }

    /** The message list of AlertAllAct, as its 预警消息 segment shows it. */
    private static RecyclerView messages() {
        AlertAllAct all = AppRun.open(AlertAllAct.class, new Intent(RuntimeEnvironment.getApplication(), AlertAllAct.class));
        all.findViewById(R.id.rb_right).performClick();
        return messageList(all.getWindow().getDecorView());
    }

    private static RecyclerView messageList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof MessageListAdapter) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView list = messageList(((ViewGroup) v).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** The list laid out on a phone-sized screen, so that it makes its rows. */
    private static View laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    @Test
    public void showsTheTriggeredAlert() throws Exception {
        saveRiseAbove("0.5");
        RecyclerView root = messages();
        assertTrue("the alert message " + AppRun.texts(root),
                AppRun.settle(() -> AppRun.shows(laidOut(root), "浦发银行(600000)涨跌幅达到您设置的预警条件")));
    }

    /**
     * At 01:49 Beijing time (17:49 UTC the day before) an alert triggered minutes ago stands under 今日, whatever the hour
     * the suite runs: JsonApi, instrumented here, reads Robolectric's clock, set to 01:49; the app's clock is put 5 minutes
     * on from the server's through the gap that StockService.applyServerTime keeps.
     */
    @Test
    @Config(instrumentedPackages = "stubs.server.JsonApi")
    public void anAlertTriggeredAfterMidnightStandsUnderToday() throws Exception {
        long triggered = java.time.ZonedDateTime.parse("2026-12-11T01:49:00+08:00").toInstant().toEpochMilli();
        SystemClock.setCurrentTimeMillis(triggered);
        DateUtils.G_LOCAL_SERVER_TIME_GAP = triggered + 5 * 60_000 - System.currentTimeMillis();
        saveRiseAbove("0.5");
        AlertAllAct all = AppRun.open(AlertAllAct.class, new Intent(RuntimeEnvironment.getApplication(), AlertAllAct.class));
        AppRun.tap(all.findViewById(R.id.rb_right));   // 预警消息
        RecyclerView list = messageList(all.getWindow().getDecorView());
        assertTrue("the alert message " + AppRun.texts(list), AppRun.settle(() -> AppRun.shows(laidOut(list), "浦发银行(600000)")));
        assertEquals("今日", AppRun.texts(list).get(0));
    }

    @Test
    public void anUnmetAlertSendsNoMessage() throws Exception {
        AlertTest.saveAbove(AlertTest.PFYH, "11.00");   // the price is 10.19
        RecyclerView root = messages();
        assertTrue("the list loaded " + AppRun.texts(root), AppRun.settle(() -> AppRun.shows(laidOut(root), "暂无数据")));
        assertFalse(AppRun.shows(root, "浦发银行"));
    }
}
