/*
 * Drives the simulated-trading query screen against a local server, with a signed-in account from
 * setUp. Each test acts through the app's own screens, then opens SimulateQueryHomeAct with a
 * business_type extra. It polls that screen with AppRun.settle until the expected text shows or
 * goes. One test places a buy and checks that a date range before it hides the order; the other
 * moves money out and checks that the transfers list shows the amount.
 */
package cn.galvizo.acg.act.em.simulate.query;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.act.em.simulate.positions.SimulatePositionsTest;
import cn.galvizo.acg.act.em.simulate.transfer.SimulateTransferOutAct;
import cn.galvizo.emstock.databinding.ActSimulateTransferOutBinding;
import cn.galvizo.ycstock.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRun;

/** The orders of the last days on the query page; a date range before them shows none. */
@RunWith(RobolectricTestRunner.class)
public class SimulateQueryTest {

    /**
     * Each test runs on a freshly started server, signed in with the phone number given here.
     */
    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        SignIn.phone("13800000005");
    }

    @After
    public void tearDown() {
        // Stops the server after every test so the next setUp can start it again.
        AppRun.stopServer();
    }

    @Test
    public void queriesOrdersByDate() throws Exception {
        // Buys 100 shares of PFYH first, so the orders tab has a row dated today.
        SimulatePositionsTest.buy(SimulatePositionsTest.PFYH, "100");
        // as the home page's 查询 opens it (SimulateQueryHomeAct.start(act, 2)): the orders tab first
        SimulateQueryHomeAct act = AppRun.open(SimulateQueryHomeAct.class,
                new Intent(RuntimeEnvironment.getApplication(), SimulateQueryHomeAct.class).putExtra("business_type", 2));
        // The date fields sit two levels below their page. Climbing from tv_start_date keeps the
        // later lookups inside the orders page and out of the fills page, which would also list
        // the stock.
        View orders = (View) act.findViewById(R.id.tv_start_date).getParent().getParent();   // the 委托 page (the 成交 page lists the fill)
        // The on-screen texts go into the message so that a failure shows what the page held.
        assertTrue("today's order " + AppRun.texts(orders), AppRun.settle(() -> AppRun.shows(orders, "浦发银行")));

        ((TextView) orders.findViewById(R.id.tv_start_date)).setText("2020-01-01");
        ((TextView) orders.findViewById(R.id.tv_end_date)).setText("2020-01-31");
        // The query sends the typed range, which lies wholly in January 2020, before today's
        // order.
        orders.findViewById(R.id.tv_query).performClick();
        // This settle's result is ignored: it only waits for the row to go, and the assertion
        // below decides.
        AppRun.settle(() -> !AppRun.shows(orders, "浦发银行"));
        assertFalse("none in January 2020 " + AppRun.texts(orders), AppRun.shows(orders, "浦发银行"));
    }

    /** A transfer out is listed with the amount moved (SimulateQueryHomeAct.start(act, 3), as the transfer hub opens it). */
    @Test
    public void listsATransferWithItsAmount() throws Exception {
        // Waiting for the 1,000,000.00 usable cash ensures the screen has loaded before an amount
        // is typed.
        Activity out = AppRun.open(SimulateTransferOutAct.class, new Intent(RuntimeEnvironment.getApplication(), SimulateTransferOutAct.class));
        assertTrue(AppRun.settle(() -> AppRun.shows(out.getWindow().getDecorView(), "1,000,000.00")));
        // The screen's views are reached through its data binding, found on the title bar's
        // parent.
        ActSimulateTransferOutBinding b = DataBindingUtil.getBinding((View) out.findViewById(R.id.titlebar).getParent());
        b.amountInput.setText("5000");
        b.confirmButton.performClick();
        // A successful transfer finishes the screen, so isFinishing serves as the success signal.
        assertTrue(AppRun.settle(out::isFinishing));
        // business_type 3 opens the query home on the transfers, where the 5000 moved shows as
        // 5,000.00.
        View root = AppRun.open(SimulateQueryHomeAct.class,
                new Intent(RuntimeEnvironment.getApplication(), SimulateQueryHomeAct.class).putExtra("business_type", 3)).getWindow().getDecorView();
        assertTrue("the transfer " + AppRun.texts(root), AppRun.settle(() -> AppRun.shows(root, "5,000.00")));
    }
}
