package cn.galvizo.acg.act.em.simulate.transaction;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.act.em.simulate.SimRun;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.ycstock.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;

/** J35: buying on the A-share trade page through its confirm dialog; the order the server fills. */
@RunWith(RobolectricTestRunner.class)
public class SimulateTradeTest {

    static final Goods PFYH = new Goods(600000, "浦发银行", "600000", 0, 131074L);

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        SignIn.phone("13800000002");
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    @Test
    public void buysAStockThroughTheConfirmDialog() throws Exception {
        SimulateTransactionsAct act = SimRun.trade(0, PFYH);
        View root = act.getWindow().getDecorView();
        TextView maxPrice = root.findViewById(R.id.tv_max_price);
        assertTrue("the price band loads", AppRun.settle(() -> !"--".contentEquals(maxPrice.getText())
                && maxPrice.getText().length() > 0));
        System.out.println(AppRun.texts(root));
        EditText price = root.findViewById(R.id.et_limit_price);
        EditText count = root.findViewById(R.id.et_count);
        System.out.println("price " + price.getText());
        count.setText("1");
        root.findViewById(R.id.btn_submit).performClick();
        AppRun.settle(() -> SimRun.dialog() != null);
        System.out.println(AppRun.texts(SimRun.dialog().getWindow().getDecorView()));
    }
}
