package cn.galvizo.acg.act.jn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.galvizo.acg.act.main.pages.JNPage;
import cn.galvizo.acg.act.main.pojo.All;
import cn.galvizo.acg.act.main.pojo.JN;
import cn.galvizo.acg.act.main.pojo.Title;
import cn.galvizo.acg.act.main.pojo.ZuHeItem;
import cn.galvizo.acg.act.main.vm.JNVM;
import cn.galvizo.acg.act.browser.BrowserAct;
import cn.galvizo.acg.act.manager.ManagerListActivity;
import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.act.my.login.LoginActivity;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.helper.social.pop.SharePop;
import cn.galvizo.acg.user.kick.LoginModule;
import cn.galvizo.acg.user.pojo.Permission;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import androidx.lifecycle.ViewModelProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppRun;

/** The JinNang tab, a strategy's detail and a package (组合), from the local server, with their buy gates. */
@RunWith(RobolectricTestRunner.class)
public class JinNangTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        ThemeUtil.getTheme();   // the start (BootAct) builds the theme before any screen binds its colours
        cn.galvizo.emstock.EMApplication.appState = 0;   // and leaves the app state at 0 (else a screen restarts BootAct)
    }

    @After
    public void tearDown() throws Exception {
        if (!User.Companion.getInstance().isGuest()) {
            LoginModule.api.reLogin(0, "");   // back to an anonymous session for the next test
            AppRun.settle(() -> User.Companion.getInstance().isGuest());
        }
        AppRun.stopServer();
    }

    static Intent intent(Class<?> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** The class of the next activity the app started (a route opened), or null. */
    static String nextStarted(android.app.Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theJinNangTabListsPackagesAndTheSelection() throws Exception {
        ActivityShell shell = AppRun.open(ActivityShell.class,
                intent(ActivityShell.class, "ROOT_PAGE_INTENT", JNPage.class.getName()));
        Fragment page = shell.getSupportFragmentManager().getFragments().get(0);
        JNVM vm = new ViewModelProvider(page).get(JNVM.class);
        assertTrue(AppRun.settle(() -> vm.getAdapter().datas.size() > 5));
        String rows = vm.getAdapter().datas.toString();
        View root = shell.getWindow().getDecorView();
        assertTrue(AppRun.shows(root, "最新推荐"));
        assertTrue(rows, vm.getAdapter().datas.stream().anyMatch(
                o -> o instanceof ZuHeItem && "价值成长组合".equals(((ZuHeItem) o).getTitle())));

        // the rows' taps: 全部 opens the list, a package its page, the experts' 更多 the expert list
        assertEquals(JNListActivity.class.getName(), tap(vm, root, o -> o instanceof All));
        assertEquals(ZuHeAct.class.getName(), tap(vm, root, o -> o instanceof ZuHeItem));
        assertEquals(ManagerListActivity.class.getName(), tap(vm, root, o -> o instanceof Title && "热门专家".equals(((Title) o).getName())));
        // its title bar reads 锦囊, and the search icon there opens the search
        View bar = page.getView().findViewById(R.id.titleBar);
        assertTrue(AppRun.texts(bar).toString(), AppRun.shows(bar, "锦囊"));
        AppRun.tap(bar.findViewById(R.id.iv_title));
        assertEquals(cn.galvizo.acg.act.search.SearchActivity.class.getName(), nextStarted(shell));
    }

    /** The activity that the JinNang tab's row matching {@code row} opens when tapped. */
    private static String tap(JNVM vm, View root, java.util.function.Predicate<Object> row) {
        int i = 0;
        while (!row.test(vm.getAdapter().datas.get(i))) {
            i++;
        }
        vm.getAdapter().onEvent(root, vm.getAdapter().datas.get(i), i);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void theStrategyListShowsItsFiltersAndSorts() throws Exception {
        JNListActivity list = AppRun.open(JNListActivity.class, intent(JNListActivity.class));
        View root = list.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "稳健型") && AppRun.shows(root, "推荐")));
        assertTrue(AppRun.settle(() -> strategies(list) == 3));
        // the level filter sends its name; the server keeps the strategies of that level
        clickable(AppRun.find(root, "稳健型")).performClick();
        assertTrue(AppRun.settle(() -> strategies(list) == 1));
        // the row shows its strategy and opens it
        clickable(AppRun.find(root, "稳健价值精选")).performClick();
        assertEquals(JNDetailActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    private static long strategies(JNListActivity list) {
        return list.vm.getMoreAdapter().datas.stream().filter(o -> o instanceof JN).count();
    }

    @Test
    public void theHoldingsPageListsTheStrategysHoldings() throws Exception {
        JNExtraActivity extra = AppRun.open(JNExtraActivity.class, intent(JNExtraActivity.class, "jinNangId", "3001", "index", "0"));
        View root = extra.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "601***") && AppRun.shows(root, "13.43%")));
    }

    @Test
    public void aStrategyShowsItsYieldsAndSendsAGuestBuyerToLogIn() throws Exception {
        JNDetailActivity detail = AppRun.open(JNDetailActivity.class, intent(JNDetailActivity.class, "jinNangId", "3001"));
        View root = detail.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "立即购买") && AppRun.shows(root, "****")));
        assertTrue(AppRun.shows(root, "稳健价值精选"));
        assertTrue(AppRun.shows(root, "创建时间 2026-09-15"));
        assertTrue(AppRun.shows(root, "￥299.00"));
        assertTrue(AppRun.shows(root, "近一月"));   // the first period row's name
        // the legend: each month's yield beside its own name
        assertTrue(AppRun.settle(() -> detail.binding.tvLegendYield.getText().length() > 0));
        // (the month's first day follows the clock, so the figures are read from the line the server answered)
        java.util.List<cn.galvizo.acg.act.jn.pojo.Item> line = detail.vm.getYieldLine().get().getItems();
        cn.galvizo.acg.act.jn.pojo.Item last = line.get(line.size() - 1);
        assertTrue(last.getGlYield() != last.getIndexYield());
        assertEquals(String.format("%.2f%%", last.getGlYield() / 100f), detail.binding.tvLegendYield.getText().toString());
        assertEquals(String.format("%.2f%%", last.getIndexYield() / 100f), detail.binding.tvBenchmarkYield.getText().toString());
        // not bought: the holdings' names and codes stay masked
        assertFalse(AppRun.shows(root, "贵州茅台"));
        app.push.ActivityTracker.startedAty = detail;   // the tracker registers with the first test's application only
        detail.binding.tvBuy.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(detail));
    }

    /** The yield chart's percent labels are drawn whole inside the chart: the top one not half above its top edge. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // the fonts' own heights
    public void theYieldChartsPercentLabelsStayInsideTheChart() throws Exception {
        JNDetailActivity detail = AppRun.open(JNDetailActivity.class, intent(JNDetailActivity.class, "jinNangId", "3001"));
        assertTrue(AppRun.settle(() -> detail.binding.tvLegendYield.getText().length() > 0));
        View chart = detail.binding.yieldChart;
        java.util.List<String> cut = new java.util.ArrayList<>();
        chart.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint p) {
                if (text.endsWith("%") && (y + p.getFontMetrics().ascent < 0 || y + p.getFontMetrics().descent > chart.getHeight())) {
                    cut.add(text + " at " + y);
                }
            }
        });
        assertEquals("[]", cut.toString());
    }

    @Test
    public void aPackageShowsItsMembersAndHistory() throws Exception {
        ZuHeAct zuHe = AppRun.open(ZuHeAct.class, intent(ZuHeAct.class, "id", "9001", "name", "价值成长组合"));
        View root = zuHe.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "稳健价值精选") && AppRun.shows(root, "立即购买")));
        assertTrue(AppRun.shows(root, "价值与成长搭配的锦囊组合"));
        assertTrue(AppRun.shows(root, "￥599.00"));
        assertTrue(AppRun.shows(root, "近一月"));   // a period row's name
        zuHe.bind.vCfjnTitle.performClick();   // the members' history link
        assertEquals(CfjnAty.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        ZuHeDtAty history = AppRun.open(ZuHeDtAty.class, intent(ZuHeDtAty.class, "id", "9001", "name", "价值成长组合"));
        View list = history.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(list, "2026-12-01")));
    }

    /** A theme switch while a package's trade history is open recolours its title in the new theme's text colour. */
    @Test
    public void aPackagesHistoryTitleTakesTheNewThemesColourWhenTheThemeSwitches() throws Exception {
        ZuHeDtAty history = AppRun.open(ZuHeDtAty.class, intent(ZuHeDtAty.class, "id", "9001", "name", "价值成长组合"));
        android.widget.TextView title = (android.widget.TextView) AppRun.find(history.getWindow().getDecorView(), "价值成长组合");
        cn.galvizo.acg.helper.theme.Theme old = ThemeUtil.getTheme();
        int t1 = cn.galvizo.acg.helper.theme.Theme.t1;
        try {
            cn.galvizo.acg.helper.theme.Theme.t1 = 0xFF123456;   // the new theme's colour, set as the switch sets it
            ThemeUtil.currentTheme.set(new cn.galvizo.acg.helper.theme.FlagTheme(2, ""));
            assertTrue(AppRun.settle(() -> title.getCurrentTextColor() == 0xFF123456));
        } finally {
            cn.galvizo.acg.helper.theme.Theme.t1 = t1;
            ThemeUtil.currentTheme.set(old);
        }
    }

    @Test
    public void aHoldingOpensItsStockPageOnlyOnceTheStrategyIsBought() throws Exception {
        JNDetailActivity unpaid = AppRun.open(JNDetailActivity.class, intent(JNDetailActivity.class, "jinNangId", "3001"));
        View masked = unpaid.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(masked, "****")));
        app.push.ActivityTracker.startedAty = unpaid;   // the tracker registers with the first test's application only
        clickable(AppRun.find(masked, "****")).performClick();
        assertEquals(null, nextStarted(unpaid));

        // the test's own grant of the strategy's product (the server sells none)
        Auth.Companion.setPermissions(Collections.singletonList(new Permission(0, Long.MAX_VALUE, "jn3001", false, false)));
        try {
            JNDetailActivity bought = AppRun.open(JNDetailActivity.class, intent(JNDetailActivity.class, "jinNangId", "3001"));
            View root = bought.getWindow().getDecorView();
            assertTrue(AppRun.settle(() -> AppRun.shows(root, "工商银行")));
            app.push.ActivityTracker.startedAty = bought;
            clickable(AppRun.find(root, "工商银行")).performClick();
            Intent next = shadowOf(bought).getNextStartedActivity();
            assertEquals(QuoteHomeAct.class.getName(), next.getComponent().getClassName());
            assertEquals("601398", next.getStringExtra("codes"));
        } finally {
            Auth.Companion.setPermissions(null);
        }
    }

    static View clickable(View v) {
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void aSignedInBuyerGetsThePurchasePageAndTheShareShowsTheStrategy() throws Exception {
        SignIn.phone("13800000051");
        JNDetailActivity detail = AppRun.open(JNDetailActivity.class, intent(JNDetailActivity.class, "jinNangId", "3001"));
        View root = detail.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "稳健价值精选") && AppRun.shows(root, "****")));
        app.push.ActivityTracker.startedAty = detail;   // the tracker registers with the first test's application only
        detail.binding.tvBuy.performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(BrowserAct.class.getName(), pay.getComponent().getClassName());
        assertEquals("https://static.example/html/app/pay/?productId=jn3001", pay.getStringExtra("url"));

        // the share button loads the share on its first tap and shows it on the next
        View share = clickable(root.findViewById(R.id.iv_title));
        share.performClick();
        assertTrue(AppRun.settle(() -> detail.vm.getShare() != null));
        share.performClick();
        SharePop pop = (SharePop) ShadowDialog.getLatestDialog();
        assertTrue(pop.isShowing());
        assertEquals("稳健价值精选", pop.getShareTitle());
        assertEquals("https://static.example/html/app/jinnang/?id=3001", pop.getShareUrl());
    }
}
