/*
 * Tests cancelling an open order on the simulated account. A limit buy priced under the ask is
 * placed through the trade screen, then two revoke lists are opened on that order. The second list
 * cancels it. The first list was loaded before the cancel and still holds the old row, so tapping
 * it must bring the server's refusal toast. revokeList opens a list and waits until it has loaded,
 * and tapFirstRow picks row 0 and presses revoke in its dialog.
 */
package cn.galvizo.acg.act.em.simulate.revoke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.act.em.simulate.SimRun;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.ycstock.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AppRun;

/** A limit buy below the market stays open; it is cancelled from the revoke list; a stale row can't be cancelled. */
@RunWith(RobolectricTestRunner.class)
public class SimulateRevokeTest {

    /**
     * The stock traded here; its name is the text the revoke lists are searched for.
     */
    static final Goods PFYH = new Goods(600000, "浦发银行", "600000", 0, 131074L);

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        SignIn.phone("13800000003");
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    /** The revoke list as the home page's and the quote footer's 撤单 open it, loaded. */
    private static View revokeList() throws Exception {
        // Each call opens a separate list activity, so two calls give two independent screens over
        // the same order.
        SimulateRevokeListAct act = AppRun.open(SimulateRevokeListAct.class,
                new Intent(RuntimeEnvironment.getApplication(), SimulateRevokeListAct.class));
        View root = act.getWindow().getDecorView();
        // Fails the test if the order never appears, so a caller always gets a loaded list.
        assertTrue("the open order is listed " + AppRun.texts(root), AppRun.settle(() -> AppRun.shows(root, "浦发银行")));
        return root;
    }

    private static void tapFirstRow(View root) {
        // Tapping the row opens a dialog, and its revoke button sends the cancel for that row.
        SimRun.tapRow(root, 0);
        SimRun.dialog().findViewById(R.id.btn_revoke).performClick();
    }

    @Test
    public void cancelsAnOpenOrder() throws Exception {
        // trade(0, …) opens the buy side. 98000 appears once the quote loads: 1,000,000 / 10.20 is
        // about 98,039, rounded down to whole lots of 100.
        View trade = SimRun.trade(0, PFYH).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(trade, "98000")));
        ((EditText) trade.findViewById(R.id.et_limit_price)).setText("10.00");   // below the 10.20 ask: stays open
        ((EditText) trade.findViewById(R.id.et_count)).setText("100");
        // Submit opens the confirmation; 确认买入 sends the order, and 确定 closes the result dialog.
        trade.findViewById(R.id.btn_submit).performClick();
        SimRun.press("确认买入");
        assertTrue(AppRun.settle(() -> SimRun.dialogShows("委托已提交")));
        SimRun.press("确定");

        View stale = revokeList();   // kept: its row is cancelled from the second list
        View root = revokeList();
        tapFirstRow(root);
        // The toast text is the only sign of a successful cancel that is read here.
        assertTrue("cancelled", AppRun.settle(() -> "撤单成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue("the order moves to the closed ones " + AppRun.texts(root), AppRun.settle(() -> AppRun.shows(root, "已撤")));

        // The stale list still offers the cancelled row, so revoking it again is refused with a
        // toast.
        tapFirstRow(stale);
        assertTrue(AppRun.settle(() -> "该委托已成交或已撤销，不能撤单".equals(ShadowToast.getTextOfLatestToast())));
        // After the refusal the stale list is expected to show the order as 已撤 as well.
        assertEquals(AppRun.texts(stale).toString(), true, AppRun.settle(() -> AppRun.shows(stale, "已撤")));
    }
}
