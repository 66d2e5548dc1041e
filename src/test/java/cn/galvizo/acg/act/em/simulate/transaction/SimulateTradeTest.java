package cn.galvizo.acg.act.em.simulate.transaction;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.annotation.Config;

import testing.AppRun;

/** Buying on the A-share trade page through its confirm dialog; the order the server fills. */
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

    /** The A-share page loaded with the server's quote: its price band and the most the cash buys. */
    private static View loaded(SimulateTransactionsAct act) throws Exception {
        View root = act.getWindow().getDecorView();
        TextView maxPrice = root.findViewById(R.id.tv_max_price);
        EditText price = root.findViewById(R.id.et_limit_price);   // the limit price (1029) may come before the ask fills it
        boolean band = AppRun.settle(() -> maxPrice.getText().length() > 0 && !"--".contentEquals(maxPrice.getText()) && price.getText().length() > 0);
        assertTrue("the price band loads " + AppRun.texts(root), band);
        return root;
    }

    private static void order(View root, String count) {
        ((EditText) root.findViewById(R.id.et_count)).setText(count);
        root.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void buysAStockThroughTheConfirmDialog() throws Exception {
        View root = loaded(SimRun.trade(0, PFYH));
        assertEquals("the current ask fills the price", "10.20", ((EditText) root.findViewById(R.id.et_limit_price)).getText().toString());
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> AppRun.shows(root, "98000")));   // 1,000,000 yuan at 10.20, in lots of 100
        order(root, "100");
        assertTrue(AppRun.settle(() -> SimRun.dialogShows("模拟买入确认")));
        assertTrue(AppRun.texts(SimRun.dialog().getWindow().getDecorView()).toString(), SimRun.dialogShows("100股"));
        SimRun.press("确认买入");
        assertTrue("the order is filled " + AppRun.texts(root), AppRun.settle(() -> SimRun.dialogShows("委托已提交")));
        SimRun.press("确定");
        SimulateTransactionsAct again = SimRun.trade(0, PFYH);
        View after = loaded(again);
        assertTrue("the shares are held " + AppRun.texts(after), AppRun.settle(() -> AppRun.texts(after).toString().replace("\u00a0", " ").contains("当前持股数 100 股")));
    }

    /** A limit buy below the ask stays open at the price typed: 100 at 9.87 freeze 987.00 yuan of the cash (the price went out as 9.8699). */
    @Test
    public void anOpenLimitBuyFreezesTheCashAtThePriceTyped() throws Exception {
        View root = loaded(SimRun.trade(0, PFYH));
        ((EditText) root.findViewById(R.id.et_limit_price)).setText("9.87");
        order(root, "100");
        SimRun.press("确认买入");
        assertTrue(AppRun.settle(() -> SimRun.dialogShows("委托已提交")));
        SimRun.press("确定");
        View out = AppRun.open(cn.galvizo.acg.act.em.simulate.transfer.SimulateTransferOutAct.class, new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), cn.galvizo.acg.act.em.simulate.transfer.SimulateTransferOutAct.class)).getWindow().getDecorView();
        assertTrue("the usable cash " + AppRun.texts(out), AppRun.settle(() -> AppRun.shows(out, "999,013.00")));
    }

    @Test
    public void theServerRefusesWhatTheAccountCannotPay() throws Exception {
        View root = loaded(SimRun.trade(0, PFYH));
        order(root, "200000");   // 2,040,000 yuan: more than the cash
        SimRun.press("确认买入");
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> SimRun.dialogShows("可用资金不足")));
        SimRun.press("确定");

        View sell = loaded(SimRun.trade(1, PFYH));   // nothing held yet
        order(sell, "100");
        SimRun.press("确认卖出");
        assertTrue(AppRun.settle(() -> SimRun.dialogShows("可卖股份不足")));
    }

    private static boolean lendable(View root, String yuan) {
        return AppRun.texts(root).toString().replace("\u00a0", " ").contains("可借 " + yuan + " 元");
    }

    /** A reverse repo is lent by finger from its quote's 借出 (the page in sell mode): 可借 is the cash, the loan is placed and the cash leaves 可借; the goods row names the repo and a tap on it opens the search, where the app's keyboard types another repo's code to lend it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void lendsARepoFromItsQuote() throws Exception {
        cn.galvizo.acg.data.DataModule.SCREEN_WIDTH = 720;   // as the start measures the screen (the dialog is 85% of it)
        android.os.Bundle b = new android.os.Bundle();
        b.putString("key_goodslist_json", "[[204001,\"204001\",\"GC001\",0,8388624]]");
        b.putInt("key_list_index", 0);
        View quote = AppRun.open(cn.galvizo.acg.act.quote.QuoteHomeAct.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), cn.galvizo.acg.act.quote.QuoteHomeAct.class).putExtras(b)).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.find(quote, "借出") != null));
        AppRun.tap(AppRun.find(quote, "借出"));
        android.content.Intent lend = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View root = AppRun.open(SimulateTransactionsAct.class, lend).getWindow().getDecorView();
        assertTrue("可借 is the cash " + AppRun.texts(root), AppRun.settle(() -> lendable(root, "1,000,000") && ((EditText) root.findViewById(R.id.etPrice)).length() > 0));
        ((EditText) root.findViewById(R.id.etCount)).setText("100000");
        AppRun.tap(AppRun.find(root, "借 出"));
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> SimRun.dialogShows("模拟借出确认") && AppRun.find(SimRun.dialog().getWindow().getDecorView(), "确认借出").getWidth() > 0));
        AppRun.tap(AppRun.find(SimRun.dialog().getWindow().getDecorView(), "确认借出"));
        assertTrue("the loan is placed", AppRun.settle(() -> SimRun.dialogShows("委托已提交")));
        SimRun.press("确定");
        View again = AppRun.open(SimulateTransactionsAct.class, lend).getWindow().getDecorView();
        assertTrue("the cash is lent " + AppRun.texts(again), AppRun.settle(() -> lendable(again, "900,000")));
        AppRun.tap(again.findViewById(R.id.llGoodsSearch));
        assertTrue("the goods row shows the repo and opens the search " + AppRun.texts(again), AppRun.find(again, "GC001") != null && AppRun.find(again, "204001") != null && again.findViewById(R.id.search_input).isShown());
        ((cn.galvizo.acg.service.StockService.LocalBinder) org.robolectric.Robolectric.buildService(cn.galvizo.acg.service.StockService.class).create().get().onBind(null)).resetAll();   // the code table the search reads, loaded as at the start
        assertTrue(AppRun.settle(() -> cn.galvizo.acg.helper.data.StockDbManager.getInstance().getStockDb().findByGoodId(204007) != null));
        View keys = again.findViewById(R.id.keyboard_digit), results = again.findViewById(R.id.result_list);   // the app's own keyboard types the code
        for (String key : "204007".split("")) {
            AppRun.tap(AppRun.find(keys, key));
        }
        assertTrue("the search finds GC007 " + AppRun.texts(again), AppRun.settle(() -> AppRun.find(results, "GC007") != null));
        AppRun.tap(AppRun.find(results, "GC007"));
        assertTrue("the page lends GC007 " + AppRun.texts(again), AppRun.settle(() -> AppRun.find(again.findViewById(R.id.llGoodsSearch), "204007") != null && !results.isShown()));
    }

    /** With a stock in the search history, the page's search opens on the history under its 清除历史 row, and a tap there clears it. */
    @Test
    public void theSearchOpensOnTheHistoryWithItsClearRow() throws Exception {
        cn.galvizo.acg.helper.data.SearchHistory.addHistory(600000);
        View root = loaded(SimRun.trade(0, PFYH));
        ((cn.galvizo.acg.service.StockService.LocalBinder) org.robolectric.Robolectric.buildService(cn.galvizo.acg.service.StockService.class).create().get().onBind(null)).resetAll();   // the code table the search reads, loaded as at the start
        assertTrue(AppRun.settle(() -> cn.galvizo.acg.helper.data.StockDbManager.getInstance().getStockDb().findByGoodId(600000) != null));
        AppRun.tap(root.findViewById(R.id.tv_goods_search));
        View results = root.findViewById(R.id.result_list);
        assertTrue("the search shows the history " + AppRun.texts(root), AppRun.settle(() -> AppRun.find(results, "浦发银行") != null));
        assertTrue("the history row shows " + AppRun.texts(root), AppRun.find(root, "清除历史") != null);
        AppRun.tap(AppRun.find(root, "清除历史"));
        assertTrue("the history is cleared " + AppRun.texts(root), AppRun.settle(() -> AppRun.find(results, "浦发银行") == null && AppRun.find(root, "清除历史") == null));
    }
}
