/*
 * Tests the simulated-trading home screen against the local server. A signed-in user sees the
 * default zone's total assets, its status, title and yield summary, and after a buy, 今日盈亏 reads
 * 0.00. A guest sees the zone but no account figures. Each test signs in, or re-logs in as a
 * guest, and opens SimulateAct with keyFrom "MainAct". It then polls with AppRun.settle until the
 * expected text appears in the decor view, since every figure arrives from server responses after
 * the screen opens.
 */
package cn.galvizo.acg.act.em.simulate.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.race.zone.ZoneManager;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.act.em.simulate.SimRun;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.ycstock.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testing.AppRun;

/** The simulated account of the default contest zone: assets, yield and positions from the server. */
@RunWith(RobolectricTestRunner.class)
public class SimulateActTest {

    @Before
    public void setUp() throws Exception {
        // One server run per test, stopped in tearDown even when the test fails.
        AppRun.startServer();
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    @Test
    public void showsTheAccountOfTheDefaultZone() throws Exception {
        SignIn.phone("13800000001");
        SimulateAct act = AppRun.open(SimulateAct.class, new Intent(RuntimeEnvironment.getApplication(), SimulateAct.class)
                .putExtra("keyFrom", "MainAct"));   // as SimulateAct.start(MainAct) sends it
        View root = act.getWindow().getDecorView();
        // The start capital, formatted with grouping and two decimals, stands for the total assets
        // of an account that has not traded.
        boolean shown = AppRun.settle(() -> AppRun.shows(root, "1,000,000.00"));
        assertTrue("the total assets: the start capital " + AppRun.texts(root), shown);
        assertTrue("the zone runs", AppRun.shows(root, "进行中"));
        assertTrue("the zone's title", AppRun.shows(root, "模拟炒股"));
        // the yield summary (6100): the account's 0% against 创业板指's fall of 3.15% on the market day
        assertTrue("the yield " + AppRun.texts(root), AppRun.settle(() -> AppRun.shows(root, "( 3.15%↑ )")));
    }

    /** Right after a buy, 今日盈亏 measures the shares from their buy price (the server's price they filled at). */
    @Test
    public void todaysPlOfABuyIsFromItsPrice() throws Exception {
        SignIn.phone("13800000004");
        // Type 0 opens the buy side for 600519.
        View trade = SimRun.trade(0, new Goods(600519, "贵州茅台", "600519", 0, 262146L)).getWindow().getDecorView();
        TextView maxPrice = trade.findViewById(R.id.tv_max_price);
        EditText price = trade.findViewById(R.id.et_limit_price);   // the limit price (1029) may come before the ask fills it
        // Waits until the max price shows something other than "--" and the limit price is filled,
        // so the order is submitted with a price.
        assertTrue(AppRun.settle(() -> maxPrice.getText().length() > 0 && !"--".contentEquals(maxPrice.getText()) && price.getText().length() > 0));
        ((EditText) trade.findViewById(R.id.et_count)).setText("100");
        trade.findViewById(R.id.btn_submit).performClick();
        // Confirms in the dialog that the submit opens.
        SimRun.press("确认买入");
        assertTrue(AppRun.settle(() -> SimRun.dialogShows("委托已提交")));
        View root = AppRun.open(SimulateAct.class, new Intent(RuntimeEnvironment.getApplication(), SimulateAct.class)
                .putExtra("keyFrom", "MainAct")).getWindow().getDecorView();
        // The home screen is opened afresh after the buy so that it loads the account with the new
        // shares.
        assertTrue("the shares held " + AppRun.texts(root), AppRun.settle(() -> AppRun.shows(root, "167,511.00")));
        List<String> texts = AppRun.texts(root);
        // The value is taken as the text right after the label "今日盈亏" in depth-first view order,
        // so it relies on the value view following its label.
        assertEquals(texts.toString(), "0.00", texts.get(texts.indexOf("今日盈亏") + 1));
    }

    @Test
    public void aGuestGetsNoYieldSummaryNorAccount() throws Exception {
        cn.galvizo.acg.user.kick.LoginModule.api.reLogin(0, "");   // nothing stored: an anonymous session
        // Waits for both the guest state and the zones, since the zone is needed before the screen
        // can show 进行中.
        assertTrue(AppRun.settle(() -> User.getInstance().isGuest() && ZoneManager.getDefaultZone() != null));
        SimulateAct act = AppRun.open(SimulateAct.class, new Intent(RuntimeEnvironment.getApplication(), SimulateAct.class)
                .putExtra("keyFrom", "MainAct"));
        View root = act.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "进行中")));
        Thread.sleep(1500);   // time for a request that a guest must not make
        // Runs whatever the wait queued before the texts are checked.
        AppRun.settle(() -> true);
        // The placeholder "--" shows in place of the account figures.
        assertTrue("no yield " + AppRun.texts(root), AppRun.shows(root, "--"));
        assertFalse(AppRun.shows(root, "1,000,000.00"));
        // Neither the start capital nor the yield percentage may appear for a guest.
        assertFalse(AppRun.shows(root, "3.15%"));
    }
}
