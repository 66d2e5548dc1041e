package cn.galvizo.acg.act.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.emstock.databinding.PageAlertSetBinding;
import cn.galvizo.ycstock.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AppRun;

/** A price alert is set on a stock; a threshold on the wrong side of the latest price is refused. */
@RunWith(RobolectricTestRunner.class)
public class AlertTest {

    static final int PFYH = 600000;

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        cn.galvizo.emstock.EMApplication.appState = 0;   // as the start leaves it (else a screen restarts BootAct)
        SignIn.phone("13800000032");
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    /** AlertSetAct as AlertSetAct.start(context, goodsId) opens it from the quote footer's 预警. */
    private static AlertSetAct alertSet(int goodsId) {
        return AppRun.open(AlertSetAct.class,
                new Intent(RuntimeEnvironment.getApplication(), AlertSetAct.class).putExtra("goodsid", goodsId + ""));
    }

    /** Sets an alert for the price rising to {@code price} on AlertSetAct, as a user does. */
    static void saveAbove(int goodsId, String price) throws Exception {
        AlertSetAct set = alertSet(goodsId);
        View setRoot = set.getWindow().getDecorView();
        assertTrue("the latest price " + AppRun.texts(setRoot), AppRun.settle(() -> AppRun.shows(setRoot, "10.19")));
        PageAlertSetBinding b = DataBindingUtil.getBinding((View) set.findViewById(R.id.titlebar).getParent());
        b.checkPriceAbove.performClick();
        b.editPriceAbove.setText(price);
        b.textFooter.performClick();
        assertTrue("saved " + ShadowToast.getTextOfLatestToast(),
                AppRun.settle(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()) && set.isFinishing()));
    }

    @Test
    public void setsAnAlert() throws Exception {
        AlertSetAct set = alertSet(PFYH);
        View setRoot = set.getWindow().getDecorView();
        assertTrue("the latest price " + AppRun.texts(setRoot), AppRun.settle(() -> AppRun.shows(setRoot, "10.19")));
        PageAlertSetBinding b = DataBindingUtil.getBinding((View) set.findViewById(R.id.titlebar).getParent());
        b.checkPriceAbove.performClick();
        b.editPriceAbove.setText("10.10");   // under the latest price: refused, nothing saved
        b.textFooter.performClick();
        Thread.sleep(600);   // past the footer's 500 ms click throttle
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!set.isFinishing() && !"保存成功".equals(ShadowToast.getTextOfLatestToast()));
        b.editPriceAbove.setText("11.00");
        b.textFooter.performClick();
        assertTrue("saved " + ShadowToast.getTextOfLatestToast(),
                AppRun.settle(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()) && set.isFinishing()));

    }

    /** A rise threshold comes back as it was entered: 1.13% is stored as 113, not truncated to 112. */
    @Test
    public void aChangeThresholdIsSavedAsEntered() throws Exception {
        AlertSetAct set = alertSet(PFYH);
        View setRoot = set.getWindow().getDecorView();
        assertTrue("the latest price " + AppRun.texts(setRoot), AppRun.settle(() -> AppRun.shows(setRoot, "10.19")));
        PageAlertSetBinding b = DataBindingUtil.getBinding((View) set.findViewById(R.id.titlebar).getParent());
        b.checkChangeAbove.performClick();
        b.editChangeAbove.setText("1.13");
        b.textFooter.performClick();
        assertTrue("saved " + ShadowToast.getTextOfLatestToast(),
                AppRun.settle(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()) && set.isFinishing()));

        AlertSetAct again = alertSet(PFYH);
        PageAlertSetBinding b2 = DataBindingUtil.getBinding((View) again.findViewById(R.id.titlebar).getParent());
        assertTrue("the stored alert", AppRun.settle(() -> b2.editChangeAbove.getText().length() > 0));
        assertEquals("1.13", b2.editChangeAbove.getText().toString());
    }
}
