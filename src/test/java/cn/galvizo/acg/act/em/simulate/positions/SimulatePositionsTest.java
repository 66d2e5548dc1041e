package cn.galvizo.acg.act.em.simulate.positions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.act.em.simulate.SimRun;
import cn.galvizo.acg.act.em.simulate.transfer.SimulateResetAct;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.emstock.databinding.ActSimulatePositionDetailBinding;
import cn.galvizo.emstock.databinding.ActSimulateResetBinding;
import cn.galvizo.ycstock.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import testing.AppRun;

/** A bought stock in the positions list, and its statistics on the position's detail page. */
@RunWith(RobolectricTestRunner.class)
public class SimulatePositionsTest {

    public static final Goods PFYH = new Goods(600000, "浦发银行", "600000", 0, 131074L);

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        SignIn.phone("13800000004");
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    /** Buys {@code count} at the ask through the A-share page (filled at once). */
    public static void buy(Goods goods, String count) throws Exception {
        View trade = SimRun.trade(0, goods).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(trade, "98000")));
        ((EditText) trade.findViewById(R.id.et_count)).setText(count);
        trade.findViewById(R.id.btn_submit).performClick();
        SimRun.press("确认买入");
        assertTrue(AppRun.settle(() -> SimRun.dialogShows("委托已提交")));
        SimRun.press("确定");
    }

    /** SimulatePositionDetailAct as the row's detail icon opens it (SimulatePositionDetailAct.start(SimulatePositionsAct, goodsId)). */
    private static View detail(int goodsId) {
        return AppRun.open(SimulatePositionDetailAct.class, new Intent(RuntimeEnvironment.getApplication(), SimulatePositionDetailAct.class)
                .putExtra("goodsId", goodsId).putExtra("keyFrom", "SimulatePositionsAct").putExtra("resetNO", 0)).getWindow().getDecorView();
    }

    /** The screen laid out on a phone-sized window; its list keeps the height under the statistics. */
    private static View laidOut(View root, View list) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
        return list;
    }

    @Test
    public void showsAPositionAndItsHistory() throws Exception {
        buy(PFYH, "300");
        SimulatePositionsAct positions = AppRun.open(SimulatePositionsAct.class,
                new Intent(RuntimeEnvironment.getApplication(), SimulatePositionsAct.class));
        View root = positions.getWindow().getDecorView();
        assertTrue("the position " + AppRun.texts(root), AppRun.settle(() -> AppRun.shows(root, "浦发银行") && AppRun.shows(root, "300")));

        View d = detail(600000);
        // its trade statistics (6701), then its trades (6700) as rows of the list under them
        assertTrue("the position's statistics " + AppRun.texts(d), AppRun.settle(() -> AppRun.shows(d, "浦发银行") && AppRun.shows(d, "天")));
        View list = SimRun.first(d, com.jingchen.pulltorefresh.PullableRecyclerView.class);
        assertTrue("the buy " + AppRun.texts(list), AppRun.settle(() -> AppRun.shows(laidOut(d, list), "300") && AppRun.shows(list, "10.19")));
    }

    @Test
    public void aResetSeparatesTheTradesBeforeIt() throws Exception {
        buy(PFYH, "300");
        SimulateResetAct reset = AppRun.open(SimulateResetAct.class, new Intent(RuntimeEnvironment.getApplication(), SimulateResetAct.class));
        ((ActSimulateResetBinding) DataBindingUtil.getBinding((View) reset.findViewById(R.id.titlebar).getParent())).mResetButton.performClick();
        SimRun.press(reset.getString(R.string.common_dialog_ok));
        assertTrue(AppRun.settle(() -> SimRun.dialogShows("重置成功")));
        buy(PFYH, "200");

        View d = detail(600000);
        View list = SimRun.first(d, com.jingchen.pulltorefresh.PullableRecyclerView.class);
        assertTrue("the trades " + AppRun.texts(list), AppRun.settle(() -> AppRun.shows(laidOut(d, list), "300")));
        // newest first: the separator of reset 1, its buy, then the separator before the trades of reset 0
        List<String> rows = AppRun.texts(list);
        assertEquals("账户重置，重置次数：1", rows.get(0));
        assertTrue(rows.toString(), rows.indexOf("200") < rows.indexOf("账户重置，重置次数：0") && rows.indexOf("账户重置，重置次数：0") < rows.indexOf("300"));
    }

    /** 平均持股 follows the days held: bought, and sold two days on (held 3 days, 2 trades), it reads 1.5天, where it read 0.5天 whatever the days. */
    @Test
    public void averageHoldingFollowsTheDaysHeld() throws Exception {
        buy(PFYH, "300");
        stubs.server.LocalServer.passDays(2);   // the server's trades on a later day
        View sell = SimRun.trade(1, PFYH).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.texts(sell).toString().replace("\u00a0", " ").contains("最大可卖 300 股")
                && ((EditText) sell.findViewById(R.id.et_limit_price)).length() > 0));   // the quote's price is in
        ((EditText) sell.findViewById(R.id.et_count)).setText("300");
        sell.findViewById(R.id.btn_submit).performClick();
        SimRun.press("确认卖出");
        assertTrue(AppRun.settle(() -> SimRun.dialogShows("委托已提交")));
        SimRun.press("确定");
        View d = detail(600000);
        assertTrue("the statistics " + AppRun.texts(d), AppRun.settle(() -> AppRun.shows(d, "浦发银行") && AppRun.texts(d).stream().anyMatch(t -> t.endsWith("天"))));
        List<String> texts = AppRun.texts(d);
        assertEquals(texts.toString(), "1.5天", texts.get(texts.indexOf("平均持股") + 1));
    }

    @Test
    public void theOpenDateStandsBeside建仓日期AndTheLastBeside最后交易() throws Exception {
        buy(PFYH, "300");
        View d = detail(600000);
        assertTrue(AppRun.settle(() -> AppRun.shows(d, "浦发银行") && AppRun.shows(d, "天")));
        // the server trades on one day only, so the statistics' two dates are set apart here
        ActSimulatePositionDetailBinding binding = DataBindingUtil.getBinding((View) d.findViewById(R.id.titlebar).getParent());
        binding.getViewModel().openDate.set("2026-01-05");
        binding.getViewModel().lastDate.set("2026-02-06");
        binding.executePendingBindings();
        assertEquals(List.of("建仓日期", "2026-01-05"), AppRun.texts((View) d.findViewById(R.id.row_label_one).getParent()));
        assertEquals(List.of("最后交易", "2026-02-06"), AppRun.texts((View) d.findViewById(R.id.row_label_four).getParent()));
    }
}
