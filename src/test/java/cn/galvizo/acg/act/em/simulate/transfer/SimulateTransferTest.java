/*
 * Exercises the simulated account's money screens, reached the way the home page reaches them.
 * fromHub opens SimulateTransferAct, clicks one of its icons, takes the intent that click started
 * and opens that activity. transfer types an amount into the screen's data binding and presses its
 * confirm button, picking the in or out binding by type. The tests check the bank balance after a
 * transfer out, a new account's bank number, and a failed balance query. A last test runs money
 * out, a refused and an accepted transfer in, and a reset; its cash figures follow from the
 * amounts moved.
 */
package cn.galvizo.acg.act.em.simulate.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.act.em.simulate.SimRun;
import cn.galvizo.acg.act.em.simulate.home.SimulateAct;
import cn.galvizo.emstock.databinding.ActSimulateResetBinding;
import cn.galvizo.emstock.databinding.ActSimulateTransferInBinding;
import cn.galvizo.emstock.databinding.ActSimulateTransferOutBinding;
import cn.galvizo.ycstock.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.LocalServer;
import testing.AppRun;

/** Money moves out to the bank and back in through the transfer screens; the bank balance shows; the account is reset. */
@RunWith(RobolectricTestRunner.class)
public class SimulateTransferTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        cn.galvizo.emstock.EMApplication.appState = 0;   // as the start leaves it (else a screen restarts BootAct)
        SignIn.phone("13800000039");
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    /** SimulateTransferAct as SimulateTransferAct.start opens it from the home page, then the page behind {@code icon}. */
    private static Activity fromHub(int icon) {
        SimulateTransferAct hub = AppRun.open(SimulateTransferAct.class,
                new Intent(RuntimeEnvironment.getApplication(), SimulateTransferAct.class).putExtra("keyFrom", SimulateAct.class.getSimpleName()));
        hub.findViewById(icon).performClick();
        // The click only records the started intent; the test opens the activity from it, so the
        // screen returned is the one the icon leads to.
        Intent next = shadowOf(hub).getNextStartedActivity();
        return AppRun.open(activityClass(next), next);
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent i) {
        try {
            // Reads the target class from the intent's component; a missing class fails the test
            // as an AssertionError.
            return (Class<Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen's binding (its views carry no ids): the one whose root holds the title bar. */
    static <T extends ViewDataBinding> T binding(Activity act) {
        // The title bar's parent is the layout root the binding is attached to. T is unchecked, so
        // the caller's type must match the screen's binding.
        return DataBindingUtil.getBinding((View) act.findViewById(R.id.titlebar).getParent());
    }

    /** Types the amount on a transfer screen and presses its button. */
    private static void transfer(Activity act, String amount) {
        ViewDataBinding b = binding(act);
        // Any binding that is not the transfer-in one is taken as transfer-out, so only these two
        // screens fit.
        EditText input = b instanceof ActSimulateTransferInBinding ? ((ActSimulateTransferInBinding) b).amountInput : ((ActSimulateTransferOutBinding) b).amountInput;
        input.setText(amount);
        (b instanceof ActSimulateTransferInBinding ? ((ActSimulateTransferInBinding) b).confirmButton : ((ActSimulateTransferOutBinding) b).confirmButton).performClick();
    }

    @Test
    public void showsTheBankBalance() throws Exception {
        Activity out = fromHub(R.id.iv_transfer_out);
        assertTrue(AppRun.settle(() -> AppRun.shows(out.getWindow().getDecorView(), "1,000,000.00")));
        // Moves 250 of the 1,000,000.00 usable cash to the bank; the toast plus the screen
        // finishing mark it done.
        transfer(out, "250");
        assertTrue(AppRun.settle(() -> "您的转出已成功".equals(ShadowToast.getTextOfLatestToast()) && out.isFinishing()));

        // With the bank starting at 0.00, it holds 250.00 after that transfer.
        View balance = fromHub(R.id.iv_fund_balance).getWindow().getDecorView();
        assertTrue("the bank's balance " + AppRun.texts(balance),
                AppRun.settle(() -> AppRun.shows(balance, "250.00") && AppRun.shows(balance, "模拟银行") && AppRun.shows(balance, "人民币")));
    }

    /** A new account's bank holds 0.00 (the balance unchanged), yet its account number shows. */
    @Test
    public void showsTheBankAccountOfANewAccount() throws Exception {
        View balance = fromHub(R.id.iv_fund_balance).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(balance, "模拟银行")));
        List<String> texts = AppRun.texts(balance);
        // The number is read as the text that follows the 银行账号 label, and only its 62 prefix is
        // checked.
        assertTrue("the account number " + texts, texts.get(texts.indexOf("银行账号") + 1).startsWith("62"));
    }

    @Test
    public void aFailedBalanceQueryShowsNoBalanceAndClosesItsLoading() throws Exception {
        LocalServer.answerNext("6800", 200, 3);   // the bank detail answers a result code
        // Opened directly with keyFrom set to the hub, after the server's next answer was replaced
        // above.
        Activity balance = AppRun.open(SimulateTransferBalanceAct.class,
                new Intent(RuntimeEnvironment.getApplication(), SimulateTransferBalanceAct.class).putExtra("keyFrom", SimulateTransferAct.class.getSimpleName()));
        // The latest dialog must be the loading dialog and no longer showing, so the failure path
        // still dismisses it.
        assertTrue("the loading shown, then closed", AppRun.settle(() ->
                ShadowDialog.getLatestDialog() instanceof app.datepicker.LoadingDialog && !ShadowDialog.getLatestDialog().isShowing()));
        // No bank rows appear when the query fails.
        assertFalse(AppRun.shows(balance.getWindow().getDecorView(), "模拟银行"));
    }

    @Test
    public void movesMoneyOutAndInAndResets() throws Exception {
        Activity out = fromHub(R.id.iv_transfer_out);
        View outRoot = out.getWindow().getDecorView();
        assertTrue("usable cash " + AppRun.texts(outRoot), AppRun.settle(() -> AppRun.shows(outRoot, "1,000,000.00")));
        // Moving 1000.5 out leaves 1,000,000.00 − 1,000.50 = 998,999.50 usable, and 1,000.50 in
        // the bank.
        transfer(out, "1000.5");
        assertTrue(AppRun.settle(() -> "您的转出已成功".equals(ShadowToast.getTextOfLatestToast()) && out.isFinishing()));

        Activity in = fromHub(R.id.iv_transfer_in);
        View inRoot = in.getWindow().getDecorView();
        assertTrue("bank balance " + AppRun.texts(inRoot), AppRun.settle(() -> AppRun.shows(inRoot, "1,000.50")));
        // 2000 exceeds the 1,000.50 in the bank, so the screen stays open with the refusal text;
        // the same screen then takes 400.
        transfer(in, "2000");
        assertTrue("more than the bank holds", AppRun.settle(() -> AppRun.shows(inRoot, "银行余额不足")));
        transfer(in, "400");
        assertTrue(AppRun.settle(() -> "您的转入已成功".equals(ShadowToast.getTextOfLatestToast()) && in.isFinishing()));

        Activity again = fromHub(R.id.iv_transfer_out);
        View againRoot = again.getWindow().getDecorView();
        // 998,999.50 + 400 = 999,399.50 usable, and the bank keeps 600.50.
        assertTrue("usable cash after both " + AppRun.texts(againRoot), AppRun.settle(() -> AppRun.shows(againRoot, "999,399.50")));

        Activity reset = fromHub(R.id.iv_simulate_reset);
        ((ActSimulateResetBinding) binding(reset)).mResetButton.performClick();
        // The reset asks for confirmation; its button is found by the app's own OK string.
        SimRun.press(reset.getString(R.string.common_dialog_ok));
        assertTrue(AppRun.settle(() -> SimRun.dialogShows("重置成功")));
        // Reopening the reset screen lists the reset just made as the first.
        View records = fromHub(R.id.iv_simulate_reset).getWindow().getDecorView();
        assertTrue("the reset's record " + AppRun.texts(records), AppRun.settle(() -> AppRun.shows(records, "第1次重置：")));
        Activity after = fromHub(R.id.iv_transfer_in);
        View afterRoot = after.getWindow().getDecorView();
        // After the reset the bank shows 0.00 and no longer the 600.50 left from the round trip.
        assertTrue("the bank is emptied " + AppRun.texts(afterRoot), AppRun.settle(() -> AppRun.shows(afterRoot, "0.00")));
        assertEquals(false, AppRun.shows(afterRoot, "600.50"));
    }
}
